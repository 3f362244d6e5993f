// Stand-in for the runtime's text: the side or corner named by elementposition sits on x,y.
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "", elementposition = "CENTERED";
  public Font font = new Font("Dialog", Font.PLAIN, 12);

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    double px = panel.xToPix(x), py = panel.yToPix(y), width = metrics.stringWidth(text);
    double left = elementposition.contains("WEST") ? px : elementposition.contains("EAST") ? px - width : px - width / 2;
    double baseline = elementposition.startsWith("SOUTH") ? py - metrics.getDescent()
        : elementposition.startsWith("NORTH") ? py + metrics.getAscent() : py + (metrics.getAscent() - metrics.getDescent()) / 2.0;
    g.setColor(color);
    g.drawString(text, (float) left, (float) baseline);
  }
}
