/*
 * Drives the kinematics_2D program end to end: each test builds the model, which opens its window,
 * then acts on its Swing components and checks the model's fields and the view's elements. Clicks,
 * drags and state changes run on the event thread through onEdt. Drags are given in the panel's
 * world coordinates, and waitFor polls for results that arrive later. After each test,
 * closeWindows pauses the model built by start and disposes every window, so no frame or play loop
 * carries over into the next test. One test starts this class's own main in a separate JVM to
 * check what happens when the window closes.
 */
package FOR_SERVER.kinematics_2D.kinematics_2D_pkg;

import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class KinematicsTest {
  /**
   * Set only by start. JUnit 4 makes a new instance for each test, so this stays null in tests
   * that build the program another way.
   */
  private kinematics_2D model;

  @After
  public void closeWindows() throws Exception {
    // Pausing and disposing run on the event thread, like every other change the tests make to the
    // program's components.
    onEdt(() -> {
      if (model != null) model._simulation.pause();
      // Window.getWindows also lists windows the program opened by itself, such as the intro page
      // or the applet viewer's frame, so those close too.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  private kinematics_2D start() {
    // Passes no start options, and keeps the model so closeWindows can pause it.
    return model = new kinematics_2D(new String[0]);
  }

  @Test
  public void opensTheWindowWithTheStartingValues() {
    kinematics_2DView view = start()._view;
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Kinematics in 2D", frame.getTitle());
    // The window must come out at exactly 539 by 485 pixels.
    assertEquals(new Dimension(539, 485), frame.getSize());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.object_display, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.controls, layout.getLayoutComponent(BorderLayout.EAST));
    // The acceleration control panel sits inside the controls panel on the east side, not directly
    // in the frame.
    assertSame(view.controls, view.acc_control.getParent());
    assertEquals(-1, view.object.x, 0);
    assertEquals(-0.5, view.object.y, 0);
    assertEquals(-1, view.position.sizex, 0);
    assertEquals(0.5, view.velocity.sizey, 0);
    // Checks with a 1e-12 tolerance allow for floating-point rounding; the other checks need exact
    // equality.
    assertEquals(0.5, view.acceleration.sizex, 1e-12);
    assertEquals(0.1, view.acc_vector.sizex, 0);
    assertEquals(-0.21, view.acc_control.minimumX, 1e-12);
    assertEquals(0.4, view.acc_bound.sizex, 1e-12);
    assertEquals("position  r", view.pos_label.text);
    assertEquals("SOUTH_EAST", view.acc_label.elementposition);
    assertEquals("Acceleration Control", view.Text.text);
    assertFalse(view.out_of_bounds_message.visible);
    assertTrue(view.object.enabled);
    for (javax.swing.JButton button : new javax.swing.JButton[] {view.play, view.pause, view.reset}) {
      // An icon 16 pixels wide on each of the three buttons shows that their images were found and
      // loaded.
      assertEquals(16, button.getIcon().getIconWidth());
    }
  }

  // Run by closingTheWindowEndsTheProgram in a JVM of its own.
  public static void main(String[] args) {
    // The model is not kept in a field, because this runs in its own JVM where no @After method
    // applies.
    Window frame = (Window) new kinematics_2D(args)._view.Frame;
    // The hook runs as the JVM exits, so its output tells the parent test whether the frame had
    // been disposed by then.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.print(frame.isDisplayable() ? "open" : "disposed")));
    // invokeLater queues the close behind start-up work already waiting on the event thread; the
    // event acts like the user closing the window.
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    // Uses the java launcher of the JVM that is running the tests, so the child runs on the same
    // runtime.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The child gets the same class path and this class as its main class, so main above runs
    // there.
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName()).start();
    // waitFor returns false if the child is still alive after 60 seconds, for example because
    // closing the window did not end it.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    // The output must be exactly "disposed". "open" means the JVM exited while the frame was still
    // displayable, and any extra output also fails.
    assertEquals("disposed", new String(process.getInputStream().readAllBytes()));
  }

  @Test
  public void stepsMoveTheParticleUnderConstantAcceleration() throws Exception {
    kinematics_2D m = start();
    // Expected values follow constant acceleration from r=(-1,-0.5), v=(0,0.5), a=(0.1,0) up to
    // t=1: x = -1 + ½·0.1·1² = -0.95, y = -0.5 + 0.5·1 = 0, and v_x = 0.1·1 = 0.1.
    onEdt(() -> { for (int i = 0; i < 250; i++) m._simulation.step(); });
    assertEquals(1.0, m.t, 1e-9);
    assertEquals(-0.95, m.r_x, 1e-9);
    assertEquals(0.0, m.r_y, 1e-9);
    assertEquals(0.1, m.v_x, 1e-9);
    assertEquals(0.5, m.v_y, 1e-9);
    assertEquals(-0.95, m._view.object.x, 1e-9);
    // Calling step directly leaves the trace empty, while pressing play in the next test does add
    // points.
    assertEquals(0, m._view.Trace.getNumberOfPoints());
  }

  @Test
  public void playRunsTheLoopAndPauseStopsIt() throws Exception {
    kinematics_2D m = start();
    onEdt(() -> m._view.play.doClick());
    assertTrue(m._simulation.isPlaying());
    // The particle cannot be dragged while the loop is playing.
    assertFalse(m._view.object.enabled);
    // More than three trace points show that the loop has stepped on its own several times.
    waitFor(() -> m._view.Trace.getNumberOfPoints() > 3);
    onEdt(() -> m._view.pause.doClick());
    // onEdt has returned, so the pause is done before t is read. The 200 ms sleep below then shows
    // that no further step moves t.
    double t = m.t;
    assertTrue(t > 0);
    assertTrue(m._view.object.enabled);
    Thread.sleep(200);
    assertEquals(t, m.t, 0);
  }

  @Test
  public void leavingTheSquarePausesAndResetRestores() throws Exception {
    kinematics_2D m = start();
    onEdt(() -> {
      // Starts the particle moving fast to the right from x = 1.49, so playing soon carries it out
      // of the square. The program must then pause by itself.
      m.r_x = 1.49;
      m.v_x = 5;
      m._view.play.doClick();
    });
    waitFor(() -> !m._simulation.isPlaying());
    assertTrue(m.is_out);
    assertTrue(m._view.out_of_bounds_message.visible);
    assertTrue(m._view.Trace.getNumberOfPoints() > 0);
    onEdt(() -> m._view.reset.doClick());
    // Reset must put back the starting position, velocity and time, hide the message and clear the
    // trace.
    assertEquals(-1, m.r_x, 0);
    assertEquals(0, m.v_x, 0);
    assertEquals(0, m.t, 0);
    assertFalse(m._view.out_of_bounds_message.visible);
    assertEquals(0, m._view.Trace.getNumberOfPoints());
  }

  @Test
  public void draggingTheAccelerationArrowIsLimitedToAmax() throws Exception {
    kinematics_2D m = start();
    // Starts at the arrow's tip (0.1, 0) and pulls it to (0.3, 0.4), which is 0.5 long. The
    // expected result keeps the direction and shortens it to 0.2: (0.3, 0.4)/0.5·0.2 = (0.12,
    // 0.16). The 3e-3 tolerance covers rounding to whole pixels.
    onEdt(() -> drag(m._view.acc_control, 0.1, 0, 0.3, 0.4));
    assertEquals(0.2, Math.hypot(m.a_x, m.a_y), 1e-9);
    assertEquals(0.12, m.a_x, 3e-3);
    assertEquals(0.16, m.a_y, 3e-3);
    assertEquals(m.a_x, m._view.acc_vector.sizex, 0);
    // The acceleration arrow in the main display is drawn at five times a. At the start that gives
    // 5·0.1 = 0.5, as checked in the first test.
    assertEquals(m.a_y * 5, m._view.acceleration.sizey, 1e-12);
  }

  @Test
  public void theParticleAndVelocityAreDraggedOnlyWhilePaused() throws Exception {
    kinematics_2D m = start();
    onEdt(() -> {
      // Both drags run in one event-thread task. The second drag reads the position the first drag
      // left, because dispatchEvent handles each event before it returns.
      drag(m._view.object_display, -1, -0.5, 0.5, 0.25);
      // Grabs the tip of the velocity arrow, half a unit above the particle while v=(0,0.5), and
      // moves it to r+(0.3,0). This gives v=(0.3,0).
      drag(m._view.object_display, m.r_x, m.r_y + 0.5, m.r_x + 0.3, m.r_y);
    });
    assertEquals(0.5, m.r_x, 0.02);
    assertEquals(0.25, m.r_y, 0.02);
    assertEquals(0.3, m.v_x, 0.02);
    assertEquals(0, m.v_y, 0.02);
    // The position arrow's length must follow r_x exactly.
    assertEquals(m.r_x, m._view.position.sizex, 0);
    onEdt(() -> {
      // Play, drag and check share one event-thread task, so a play loop that runs on the event
      // thread cannot move the particle between reading x and the check.
      m._view.play.doClick();
      double x = m.r_x;
      drag(m._view.object_display, m.r_x, m.r_y, -1, -1);
      assertEquals(x, m.r_x, 0);
    });
  }

  @Test
  public void theAppletHoldsTheViewAndStopsOnStop() throws Exception {
    String name = kinematics_2DApplet.class.getName();
    // AppletViewer sits in the default package, which a named package cannot import, so it is
    // reached by reflection.
    Class.forName("AppletViewer").getMethod("main", String[].class).invoke(null, (Object) new String[] {name});
    // The viewer titles its frame with the applet's class name and puts the applet first in the
    // content pane.
    kinematics_2DApplet applet = (kinematics_2DApplet) ((JFrame) frame(name)).getContentPane().getComponent(0);
    kinematics_2D m = (kinematics_2D) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(m._view.object_display, applet));
    // The view's drawing panel now lives inside the applet, and the program's own frame stays
    // hidden.
    assertFalse(m._view.Frame.isShowing());
    onEdt(() -> m._view.play.doClick());
    waitFor(() -> m.t > 0);
    // stop is called straight from the test thread and must leave the simulation paused.
    applet.stop();
    assertFalse(m._simulation.isPlaying());
  }

  @Test
  public void startOptionsSetTheLookAndFeelAndTheIntroPageOpens() throws Exception {
    kinematics_2D.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // -_doNotDecorateWindows must leave Swing's default window decoration switched off.
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    JFrame window = (JFrame) frame("Kinematics in 2D");
    Component panel = ((BorderLayout) window.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
    onEdt(() -> {
      // A right click at (50, 50) on the central panel; the menu that opens lists the description
      // pages.
      panel.dispatchEvent(new MouseEvent(panel, MOUSE_CLICKED, 0, 0, 50, 50, 1, true, BUTTON3));
      // The popup being shown is the first element of the selected menu path, and its first item
      // opens the intro page.
      JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
      ((JMenuItem) menu.getComponent(0)).doClick();
    });
    waitFor(() -> frame("Intro Page") != null);
    JFrame page = (JFrame) frame("Intro Page");
    assertEquals(new Dimension(558, 345), page.getSize());
    // The chain goes from the content pane to the scroll pane, then to its viewport, and finds the
    // editor at the viewport's corner.
    JEditorPane text = (JEditorPane) ((Container) page.getContentPane().getComponent(0)).getComponent(0).getComponentAt(0, 0);
    // An editor pane may load an HTML page in the background, so the test waits for the text
    // instead of reading it at once.
    waitFor(() -> text.getText().contains("Acceleration Control"));
  }

  private static Frame frame(String title) {
    // Returns the first showing frame with exactly this title, or null if there is none; a hidden
    // frame with the same title is skipped.
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) return frame;
    return null;
  }

  private static void drag(DrawingPanel2D panel, double x0, double y0, double x1, double y1) {
    // A press, a single drag step and a release at the end point; no positions in between are
    // sent.
    mouse(panel, MOUSE_PRESSED, x0, y0);
    mouse(panel, MOUSE_DRAGGED, x1, y1);
    mouse(panel, MOUSE_RELEASED, x1, y1);
  }

  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    // Converts world coordinates to pixels and rounds them to whole pixels. This rounding is why
    // the drag tests use tolerances.
    int px = (int) Math.round(panel.xToPix(x)), py = (int) Math.round(panel.yToPix(y));
    // dispatchEvent handles the event at once, on the calling thread, so callers run this on the
    // event thread.
    panel.dispatchEvent(new MouseEvent(panel, id, 0, BUTTON1_DOWN_MASK, px, py, 1, false, BUTTON1));
  }

  private static void onEdt(Runnable task) throws Exception {
    // invokeAndWait blocks until the task finishes. An assertion failure inside the task comes
    // back wrapped in InvocationTargetException, so the test still fails.
    SwingUtilities.invokeAndWait(task);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; !condition.getAsBoolean(); i++) {
      // Checks every 50 ms and fails after 200 checks that come out false, which is about ten
      // seconds.
      assertTrue("timed out", i < 200);
      Thread.sleep(50);
    }
  }
}
