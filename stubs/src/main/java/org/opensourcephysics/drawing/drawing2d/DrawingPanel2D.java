// Stand-in for the runtime's 2D drawing panel: a world range on screen, drawn elements and mouse drags.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  private static final int MARGIN = 20;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<InteractiveElement> elements = new ArrayList<>();
  private InteractiveElement dragged;
  private int handle;

  public DrawingPanel2D() {
    setBackground(Color.white);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          handle = elements.get(i).handleAt(DrawingPanel2D.this, event.getX(), event.getY());
          if (handle != InteractiveElement.NONE) dragged = elements.get(i);
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.drag(handle, pixToX(event.getX()), pixToY(event.getY()));
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(InteractiveElement element) { elements.add(element); }

  // Pixels per world unit on each axis; one scale for both when square.
  private double scaleX() {
    double scale = (getWidth() - 2 * MARGIN) / (maximumX - minimumX);
    return square ? Math.min(scale, (getHeight() - 2 * MARGIN) / (maximumY - minimumY)) : scale;
  }

  private double scaleY() {
    return square ? scaleX() : (getHeight() - 2 * MARGIN) / (maximumY - minimumY);
  }

  public double xToPix(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scaleX(); }
  public double yToPix(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scaleY(); }
  public double pixToX(double px) { return (minimumX + maximumX) / 2 + (px - getWidth() / 2.0) / scaleX(); }
  public double pixToY(double py) { return (minimumY + maximumY) / 2 - (py - getHeight() / 2.0) / scaleY(); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.lightGray);
    g.draw(new Rectangle2D.Double(xToPix(minimumX), yToPix(maximumY), xToPix(maximumX) - xToPix(minimumX), yToPix(minimumY) - yToPix(maximumY)));
    for (InteractiveElement element : elements) if (element.visible) element.draw(g, this);
  }
}
