// Stand-in for the runtime's trace element: each update adds the point x,y while active.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    switch (property) {
      case "active": trace.active = bool(value); break;
      case "norepeat": trace.norepeat = bool(value); break;
      case "connected": trace.connected = bool(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void refresh() {
    InteractiveTrace trace = (InteractiveTrace) element;
    if (trace.active) trace.addPoint(trace.x, trace.y);
  }

  @Override
  protected void reset() { ((InteractiveTrace) element).clear(); }
}
