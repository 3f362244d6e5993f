// Stand-in for the runtime's text element; a font is "Name,STYLE,size".
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlInteractiveElement {
  public ControlText() { super(new InteractiveText()); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveText text = (InteractiveText) element;
    switch (property) {
      case "text": text.text = value.toString(); break;
      case "font": text.font = Font.decode(value.toString().replace(',', '-')); break;
      case "elementposition": text.elementposition = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
