// Stand-in for the runtime's link to an outside program; none is ever connected here.
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() {
  }
}
