// Stand-in for the runtime's trace: the points it is given, as a line or as dots.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public boolean active, norepeat, connected;
  private final List<double[]> points = new ArrayList<>();

  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] {px, py});
  }

  public int getNumberOfPoints() { return points.size(); }

  public void clear() { points.clear(); }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(color);
    Path2D.Double line = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (!connected) g.fill(new Rectangle2D.Double(px - 1, py - 1, 2, 2));
      else if (line.getCurrentPoint() == null) line.moveTo(px, py);
      else line.lineTo(px, py);
    }
    g.draw(line);
  }
}
