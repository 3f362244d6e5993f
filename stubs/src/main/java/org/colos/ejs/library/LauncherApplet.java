// Stand-in for the runtime's applet base: it holds the model and can take over one of its windows.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  public void captureWindow(AbstractModel model, String name) {
    ((ControlFrame) model.getView().getElement(name)).capture(this);
    validate();
  }

  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
}
