// Stand-in for the runtime's window element: a JFrame that can be captured by an applet.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame;
  private boolean captured;

  public ControlFrame() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    GraphicsConfiguration configuration = (screen < screens.length ? screens[screen] : screens[0]).getDefaultConfiguration();
    frame = new JFrame(configuration);
    frame.setLocation(configuration.getBounds().getLocation());
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container container() { return frame.getContentPane(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(dimension(value)); break;
      case "layout": ControlPanel.setLayout(frame.getContentPane(), value.toString()); break;
      case "visible": frame.setVisible(bool(value) && !captured); break;
      case "resizable": frame.setResizable(bool(value)); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "exit":
        if (bool(value)) frame.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent event) {
            action("onExit");
            System.exit(0);
          }
        });
        break;
      default:
    }
  }

  // The content moves into the target, and the window stays hidden from then on.
  public void capture(RootPaneContainer target) {
    captured = true;
    frame.setVisible(false);
    target.setContentPane(frame.getContentPane());
  }
}
