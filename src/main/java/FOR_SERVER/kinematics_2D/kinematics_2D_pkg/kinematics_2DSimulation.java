/*
 * Builds the simulation that ties the kinematics_2D model to its view and sets up font and
 * translation helpers, frame rate, autoplay and a description page. The constructor links both
 * ways: it stores itself in the model and creates the view, storing it in the model, before the
 * first reset. setViewLocale pushes titles, label texts, sizes and button images into named view
 * elements, passing each a translation key and a default text, then calls the superclass version.
 */
package FOR_SERVER.kinematics_2D.kinematics_2D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * kinematics_2DSimulation provides access to all methods in the view and the model.
 */
class kinematics_2DSimulation extends Simulation {

  
  //----------------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------------
  
    /** 
     * The constructor
     */
    public kinematics_2DSimulation(kinematics_2D model, String windowName, Frame frame, URL codeBase, boolean autoplayFirst) { 

    // Set up the locale and possible redirection utilities
      fontUtil          = new FontUtil(this);
      translatorUtil    = new TranslatorUtilClass(this);
      try {
        // "true".equals gives false when the property is absent, so a null never reaches
        // setUnderEjs.
        setUnderEjs("true".equals(System.getProperty("osp_ejs")));
      } catch (Exception exception) {
        // System.getProperty can throw a SecurityException where property access is restricted;
        // the simulation then counts as not running under EJS.
        setUnderEjs(false);
      }
    // Set the code base
      setCodebase(codeBase); 

    // Create the model and view
      setModel(model);
      // The model's own constructor assigns _simulation only after this constructor returns, so it
      // is set here first, making it available to the view creation and the reset below.
      model._simulation = this;
			// The model constructor later reads this view back through getView and casts it to
			// kinematics_2DView.
			setView(model._view = new kinematics_2DView(this,windowName,frame));
     // In the applet case, the window named "Frame" is captured by the launching applet.
     if (model._isApplet()) model._getApplet().captureWindow(model,"Frame");

     // With one model step per frame and the model's 0.004 solver step, model time t advances 25 ×
     // 1 × 0.004 = 0.1 per second of display.
     setFPS(25);
     setStepsPerDisplay(1);
     // Both branches turn autoplay off and reset; they differ only in order, so with autoplayFirst
     // the reset runs with autoplay already off.
     if (autoplayFirst) {
        setAutoplay(false);
        reset();
     } else {
        reset();
        setAutoplay(false);
     }
       // Add the multimedia descriptions
        addDescriptionPage("Intro Page","kinematics_2D_Intro 1.html",558,345);
    }  
    
//----------------------------------------------------------------------
// Windows
//----------------------------------------------------------------------

  /**
   * Override to return the windows
   */
  @Override
  public ArrayList getWindowsList() {
    // The list has one entry, "Frame", the same name getMainWindow returns.
    ArrayList list = new ArrayList();
    list.add("Frame");
    return list;
  }
  
  /**
   * Override to return the main window name
   */
  @Override
  public String getMainWindow() { return "Frame"; }

 
  //----------------------------------------------------------------------
  // View Locale Methods
  //----------------------------------------------------------------------
    
    @Override
    protected void setViewLocale() {
      // Size values are comma-separated width and height strings, such as "539,485".
      getView().getElement("Frame").setProperty("title", translateString("View.Frame.title", "\"Kinematics in 2D\"")).setProperty("size", translateString("View.Frame.size", "\"539,485\""));
      getView().getElement("object_display").setProperty("size", translateString("View.object_display.size", "300,300"));
      getView().getElement("pos_label").setProperty("text", translateString("View.pos_label.text", "\"position  r\""));
      getView().getElement("acc_label").setProperty("text", translateString("View.acc_label.text", "\"acceleration   a\""));
      getView().getElement("vel_label").setProperty("text", translateString("View.vel_label.text", "\"velocity   v\""));
      getView().getElement("out_of_bounds_message").setProperty("text", translateString("View.out_of_bounds_message.text", "Object is out of bounds.  Try resetting."));
      getView().getElement("object");
      getView().getElement("velocity");
      getView().getElement("acceleration");
      getView().getElement("origin_v");
      getView().getElement("origin_h");
      getView().getElement("position");
      getView().getElement("Trace");
      getView().getElement("controls").setProperty("size", translateString("View.controls.size", "154,300"));
      getView().getElement("acc_control").setProperty("size", translateString("View.acc_control.size", "154,154"));
      getView().getElement("acc_vector");
      getView().getElement("acc_bound");
      getView().getElement("Text").setProperty("text", translateString("View.Text.text", "Acceleration Control"));
      getView().getElement("play_panel").setProperty("size", translateString("View.play_panel.size", "150,60"));
      getView().getElement("play").setProperty("image", translateString("View.play.image", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("size", translateString("View.play.size", "150,20"));
      getView().getElement("pause").setProperty("image", translateString("View.pause.image", "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("size", translateString("View.pause.size", "150,20"));
      getView().getElement("reset").setProperty("image", translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("size", translateString("View.reset.size", "150,20"));
      // Runs after every element above has its properties.
      super.setViewLocale();
    }

} // end of Simulation class
