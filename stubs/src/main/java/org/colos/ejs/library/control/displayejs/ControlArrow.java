// Stand-in for the runtime's arrow element.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {
  public ControlArrow() { super(new InteractiveArrow()); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("style")) ((InteractiveArrow) element).segment = "SEGMENT".equals(value);
    else super.apply(property, value);
  }
}
