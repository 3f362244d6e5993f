// Stand-in for the runtime's panel element: a JPanel with a border, box or grid layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Layouts here are only border with two gaps, vbox, or grid with four numbers; others throw,
 * whereas the runtime's panel also takes flow.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": setLayout(panel, value.toString()); break;
      case "size": setSize(panel, value); break;
      case "borderType": if ("LINE".equals(value)) panel.setBorder(BorderFactory.createLineBorder(Color.black)); break;
      default:
    }
  }

  static void setSize(javax.swing.JComponent component, Object value) {
    component.setPreferredSize(dimension(value));
    component.setMaximumSize(dimension(value));
  }

  // "border:h,v", "vbox" or "grid:rows,columns,h,v".
  static void setLayout(Container container, String layout) {
    String[] parts = layout.split(":");
    int[] n = parts.length > 1 ? numbers(parts[1]) : new int[0];
    switch (parts[0]) {
      case "border": container.setLayout(new BorderLayout(n[0], n[1])); break;
      case "vbox": container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS)); break;
      case "grid": container.setLayout(new GridLayout(n[0], n[1], n[2], n[3])); break;
      default: throw new IllegalArgumentException(layout);
    }
  }
}
