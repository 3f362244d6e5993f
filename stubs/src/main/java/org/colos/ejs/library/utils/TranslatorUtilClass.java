// Stand-in for the runtime's translator; the model ships no translations, so the default comes back.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translate(String key, String defaultValue) {
    return defaultValue;
  }
}
