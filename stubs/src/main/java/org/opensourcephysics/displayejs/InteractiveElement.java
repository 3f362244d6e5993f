// Stand-in for what the runtime's interactive drawables share: a place, a size, colours and drags.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;
import java.util.function.Consumer;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public static final int NONE = 0, POSITION = 1, SIZE = 2;
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled, enabledSecondary;
  public Color color = Color.black, secondaryColor = Color.black;
  // Told of the values that a drag by the user has set.
  public Consumer<Map<String, Double>> dragListener = values -> { };

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  // Which part of the element, if any, a press at this pixel takes hold of.
  public int handleAt(DrawingPanel2D panel, int px, int py) { return NONE; }

  public void drag(int handle, double worldX, double worldY) {
    if (handle == SIZE) {
      sizex = worldX - x;
      sizey = worldY - y;
      dragListener.accept(Map.of("sizex", sizex, "sizey", sizey));
    } else {
      x = worldX;
      y = worldY;
      dragListener.accept(Map.of("x", x, "y", y));
    }
  }

  protected static boolean near(DrawingPanel2D panel, double x, double y, int px, int py) {
    return Math.hypot(panel.xToPix(x) - px, panel.yToPix(y) - py) <= 6;
  }
}
