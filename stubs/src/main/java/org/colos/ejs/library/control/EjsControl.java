// Stand-in for the runtime's view base: variables, targets, elements, listeners and action strings.
package org.colos.ejs.library.control;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen;
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, java.awt.Frame frame) {
    this.simulation = simulation;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public abstract void read(String name);
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setValue(String name, double value) { variables.put(name, value); }
  public void setValue(String name, boolean value) { variables.put(name, value); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  boolean isVariable(String name) { return variables.containsKey(name); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }
  public void apply(String name) { read(name); }
  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }
  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  // The user changed a bound value: it goes into its variable and, when allowed, to its listeners.
  void userChanged(String variable, Object value) {
    variables.put(variable, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  Object value(String binding) {
    if (binding.startsWith("%")) return invoke(binding.substring(1, binding.length() - 1));
    return variables.get(binding);
  }

  // Runs "[target.]method()" or "method(\"text\")" on the named target, or on this control.
  Object invoke(String action) {
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException(action);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(action, exception);
    }
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  // Not through reset(): the view overrides that to re-apply its constants, before its elements exist.
  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      DrawingPanel2D panel = (DrawingPanel2D) element.getObject();
      panel.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent event) {
          if (!SwingUtilities.isRightMouseButton(event)) return;
          JPopupMenu menu = new JPopupMenu();
          simulation.getDescriptionPages().forEach((page, open) -> menu.add(page).addActionListener(a -> open.run()));
          menu.show(panel, event.getX(), event.getY());
        }
      });
    }
  }
}
