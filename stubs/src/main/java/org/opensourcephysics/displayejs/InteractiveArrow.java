// Stand-in for the runtime's arrow: from x,y to x+sizex,y+sizey, with a head unless a segment.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public boolean segment;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (segment || length == 0) return;
    double head = Math.min(10, length / 2), ux = (x1 - x0) / length * head, uy = (y1 - y0) / length * head;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - ux + uy / 2, y1 - uy - ux / 2);
    tip.lineTo(x1 - ux - uy / 2, y1 - uy + ux / 2);
    tip.closePath();
    g.setColor(secondaryColor);
    g.fill(tip);
  }

  @Override
  public int handleAt(DrawingPanel2D panel, int px, int py) {
    if (!visible) return NONE;
    if (enabled && near(panel, x + sizex, y + sizey, px, py)) return SIZE;
    return enabledSecondary && near(panel, x, y, px, py) ? POSITION : NONE;
  }
}
