// Stand-in for what the runtime's drawable elements share: the properties of an InteractiveElement.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  protected final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
    element.dragListener = this::userChanged;
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.x = number(value); break;
      case "y": element.y = number(value); break;
      case "sizex": element.sizex = number(value); break;
      case "sizey": element.sizey = number(value); break;
      case "visible": element.visible = bool(value); break;
      case "enabled": element.enabled = bool(value); break;
      case "enabledSecondary": element.enabledSecondary = bool(value); break;
      case "color": element.color = color(value); break;
      case "secondaryColor": element.secondaryColor = color(value); break;
      default:
    }
  }
}
