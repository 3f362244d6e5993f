// Stand-in for the runtime's particle: an ellipse sizex by sizey centred on x,y.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public InteractiveParticle() { color = Color.blue; }

  private Ellipse2D shape(DrawingPanel2D panel) {
    double width = Math.abs(panel.xToPix(sizex) - panel.xToPix(0)), height = Math.abs(panel.yToPix(sizey) - panel.yToPix(0));
    return new Ellipse2D.Double(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height);
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Ellipse2D shape = shape(panel);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }

  @Override
  public int handleAt(DrawingPanel2D panel, int px, int py) {
    return visible && enabled && (shape(panel).contains(px, py) || near(panel, x, y, px, py)) ? POSITION : NONE;
  }
}
