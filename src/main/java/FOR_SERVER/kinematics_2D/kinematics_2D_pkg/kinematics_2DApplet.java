package FOR_SERVER.kinematics_2D.kinematics_2D_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * kinematics_2DApplet contains code applicable only when the Model is an Applet
 * 
 */
public class kinematics_2DApplet extends LauncherApplet {

  /**
   * Initialize the simulation
   */
  @Override
  public void init() {
    // Runs the launcher's own setup before the model is built.
    super.init();

  // Add search paths for resources
    ResourceLoader.addSearchPath(getCodeBase()+"FOR_SERVER/kinematics_2D/");
    // Adds paths both relative to the code base and as plain paths, so resources are found in
    // either case.
    ResourceLoader.addSearchPath("FOR_SERVER/kinematics_2D/");

//  Create the model and run
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      // With a parent frame, the view window is named "Frame", matching the simulation's window
      // list.
      _model = new kinematics_2D("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
    	_view = _model.getView();
    } else {
      // With no parent frame, no window name is passed.
      _model = new kinematics_2D(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
  		_view = _model.getView();
    }
// Tell Emersion application that everything is done.
    _simulation.initEmersion();

  }

  /**
   * Resets the model
   */
  @Override
  public void _reset() {_model._reset();}

  /**
   * Initializes the model
   */
  @Override
  public void _initialize() {_model._initialize();}

  /**
   * Exits the model when the applet stops
   */
  @Override
  public void stop() { _model._onExit(); }

}
