// Stand-in for the runtime's button element: a click runs its action, then its second action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> {
      action("action");
      action("_ejs_SecondAction_");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(new ImageIcon(ResourceLoader.getResource(value.toString()))); break;
      case "alignment":
        try {
          button.setHorizontalAlignment(SwingConstants.class.getField(value.toString()).getInt(null));
        } catch (ReflectiveOperationException exception) {
          throw new IllegalArgumentException(value.toString(), exception);
        }
        break;
      case "size": ControlPanel.setSize(button, value); break;
      default:
    }
  }
}
