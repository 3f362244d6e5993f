// Stand-in for the runtime's view element: properties are constants, variables or %model methods%.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> constants = new HashMap<>();
  private String position = "center";

  public abstract Object getObject();

  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (property.equals("parent")) control.getElement(value).addChild(this, position);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if ((value.length() > 1 && value.startsWith("%") && value.endsWith("%")) || control.isVariable(value)) {
      bindings.put(property, value);
      apply(property, control.value(value));
    } else {
      if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
      constants.put(property, value);
      apply(property, value);
    }
    return this;
  }

  protected Container container() { return (Container) getObject(); }

  protected void addChild(ControlElement child, String position) {
    container().add((Component) child.getObject(), position);
    container().validate();
  }

  void update() {
    bindings.forEach((property, binding) -> apply(property, control.value(binding)));
    refresh();
  }

  protected void refresh() {
  }

  protected void reset() {
  }

  // Runs the action string given to one of the element's properties, if any.
  protected void action(String property) {
    String action = constants.get(property);
    if (action != null) control.invoke(action);
  }

  // The user dragged the element: each bound property hands its new value on.
  protected void userChanged(Map<String, Double> values) {
    values.forEach((property, value) -> {
      String binding = bindings.get(property);
      if (binding != null && !binding.startsWith("%")) control.userChanged(binding, value);
    });
    action("_ejs_SecondAction_");
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] numbers(Object value) {
    String[] parts = value.toString().split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  protected static Dimension dimension(Object value) {
    int[] size = numbers(value);
    return new Dimension(size[0], size[1]);
  }

  // A colour is a name such as "blue" or "r,g,b[,a]".
  protected static Color color(Object value) {
    String text = value.toString();
    if (!Character.isDigit(text.charAt(0))) {
      try {
        return (Color) Color.class.getField(text).get(null);
      } catch (ReflectiveOperationException exception) {
        throw new IllegalArgumentException(text, exception);
      }
    }
    int[] c = numbers(text);
    return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
  }
}
