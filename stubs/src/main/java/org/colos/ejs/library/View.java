// Stand-in for the runtime's view interface, written from this project's calls alone.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void update();
  void reset();
  void initialize();
  void read();
  void read(String name);
  void propagateValues();
}
