// Stand-in for the runtime's font helper, written from this project's calls alone.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  public FontUtil(Simulation simulation) {
  }
}
