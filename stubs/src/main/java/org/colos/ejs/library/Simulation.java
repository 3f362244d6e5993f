// Stand-in for the runtime's simulation: the play loop and the order of reset, initialize and update.
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private boolean underEjs;
  private URL codebase;
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean loopEnabled = true;
  private final Timer timer = new Timer(40, event -> {
    if (loopEnabled) step();
  });
  private final Map<String, Runnable> descriptionPages = new LinkedHashMap<>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public abstract ArrayList getWindowsList();
  public abstract String getMainWindow();

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  protected void setViewLocale() {
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  // main reads the only start options this program has; none are left for the simulation.
  public void processArguments(String[] args) {
  }

  // No outside program follows this simulation here: there is nobody to tell.
  public void initEmersion() {
  }

  public void addDescriptionPage(String name, String file, int width, int height) {
    descriptionPages.put(name, () -> {
      try {
        JEditorPane page = new JEditorPane(ResourceLoader.getResource(file));
        page.setEditable(false);
        JFrame frame = new JFrame(name);
        frame.add(new JScrollPane(page));
        frame.setSize(width, height);
        frame.setVisible(true);
      } catch (IOException exception) {
        throw new UncheckedIOException(exception);
      }
    });
  }

  public Map<String, Runnable> getDescriptionPages() { return descriptionPages; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.initialize();
    view.update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  public void onExit() {
    pause();
    model._freeMemory();
    for (Object name : getWindowsList()) {
      Object window = view.getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }
}
