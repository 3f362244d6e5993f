/*
 * Builds and runs the Swing window of a two-dimensional kinematics simulation. The left side is a
 * square drawing panel with a particle, its position, velocity and acceleration arrows, and a
 * trace. The right side has a small panel for setting the acceleration, plus play, pause and reset
 * buttons. The constructor resets the model, builds every element on the event dispatch thread,
 * and then registers one listener per model variable. Values flow from the model fields into named
 * view variables through propagateValues. They flow back one variable at a time through
 * read(String). reset restores the fixed element properties and then hands off to the superclass.
 */
package FOR_SERVER.kinematics_2D.kinematics_2D_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;

/**
 * Binds a kinematics_2D model to its EJS view elements; the public element fields are filled only
 * by createControl, so they stay null until the constructor has run it.
 */
class kinematics_2DView extends EjsControl implements View {
    /**
     * Supplies the play and pause state read by propagateValues and the translated strings for
     * titles, sizes and images.
     */
    private kinematics_2DSimulation _simulation;
    /**
     * Holds the variables that the view reads and writes, taken from the simulation in the
     * constructor.
     */
    private kinematics_2D _model;

    // ---- Element fields ----
    public java.awt.Component Frame;
    /**
     * Main display, fixed to the square from -1.5 to 1.5 on both axes.
     */
    public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D object_display;
    public org.opensourcephysics.displayejs.InteractiveText pos_label;
    public org.opensourcephysics.displayejs.InteractiveText acc_label;
    public org.opensourcephysics.displayejs.InteractiveText vel_label;
    public org.opensourcephysics.displayejs.InteractiveText out_of_bounds_message;
    /**
     * Particle drawn at the model position; it can be dragged only while the simulation is paused.
     */
    public org.opensourcephysics.displayejs.InteractiveParticle object;
    public org.opensourcephysics.displayejs.InteractiveArrow velocity;
    public org.opensourcephysics.displayejs.InteractiveArrow acceleration;
    public org.opensourcephysics.displayejs.InteractiveArrow origin_v;
    public org.opensourcephysics.displayejs.InteractiveArrow origin_h;
    public org.opensourcephysics.displayejs.InteractiveArrow position;
    /**
     * Records the particle path while the simulation is playing.
     */
    public org.opensourcephysics.displayejs.InteractiveTrace Trace;
    public javax.swing.JPanel controls;
    /**
     * Panel where the user sets the acceleration by dragging acc_vector; its axis range comes from
     * model methods.
     */
    public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D acc_control;
    public org.opensourcephysics.displayejs.InteractiveArrow acc_vector;
    /**
     * Ellipse in acc_control whose size comes from the model, drawn with a fully transparent fill.
     */
    public org.opensourcephysics.displayejs.InteractiveParticle acc_bound;
    public org.opensourcephysics.displayejs.InteractiveText Text;
    public javax.swing.JPanel play_panel;
    public javax.swing.JButton play;
    public javax.swing.JButton pause;
    public javax.swing.JButton reset;

    /**
     * The order of steps matters: the model is reset and its names are registered before any
     * element is built, because the property strings such as "_model._onExit()" refer to those
     * names.
     */
    public kinematics_2DView(kinematics_2DSimulation simulation, String windowName, Frame _frame) {
        super(simulation,windowName,_frame);
        _simulation = simulation;
        // The cast assumes that the simulation's model is a kinematics_2D; any other model fails
        // here with a ClassCastException.
        _model = (kinematics_2D) _simulation.getModel();
        // Registers the names "_simulation" and "_model" used inside property and action strings,
        // for example "_model._method_for_play_action()" on the play button.
        addTarget("_simulation",_simulation);
        addTarget("_model",_model);
        // Gives the model fields their starting values before propagateValues first copies them
        // into the view.
        _model.reset();
        initialize();
        // Turned off while elements are built and turned back on once the listeners are about to
        // be added.
        setUpdateSimulation(false);
        try {
            // If the jnlp.codebase property is absent, getProperty returns null, new URL(null)
            // throws MalformedURLException, and the empty catch leaves the codebase unset.
            setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
        } catch(Exception exc) {}
        // Pushes the freshly reset model values into the view variables before any element exists
        // to display them.
        update();
        // Swing components must be built on the event dispatch thread; invokeAndWait blocks the
        // constructor until createControl has finished, so the fields below are set before use.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else try {
            // Both exceptions are ignored, so if the wait is interrupted construction goes on with
            // whatever elements already exist.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() { createControl(); }
            });
        } catch(InvocationTargetException exc) { // do nothing
        } catch(InterruptedException exc) { // do nothing
        }
        addElementsMenuEntries();
        // A second update is needed because the elements created above exist only now and must
        // receive the current values.
        update();
        setUpdateSimulation(true);
        // Each of the thirteen model variables gets an action that calls apply with that same
        // name, so a change made in the view is handled per variable rather than by a full read.
        addListener("r_x", "apply(\"r_x\")");
        addListener("r_y", "apply(\"r_y\")");
        addListener("v_x", "apply(\"v_x\")");
        addListener("v_y", "apply(\"v_y\")");
        addListener("a_x", "apply(\"a_x\")");
        addListener("a_y", "apply(\"a_y\")");
        addListener("t", "apply(\"t\")");
        addListener("amag", "apply(\"amag\")");
        addListener("running", "apply(\"running\")");
        addListener("is_out", "apply(\"is_out\")");
        addListener("amax", "apply(\"amax\")");
        addListener("vscale", "apply(\"vscale\")");
        addListener("ascale", "apply(\"ascale\")");
    }

    /**
     * Left empty on purpose: model values are read back one variable at a time through
     * read(String).
     */
    public void read() {
    }

    /**
     * Copies one view variable into the matching model field. For example, dragging the velocity
     * tip changes "v_x", and the model field v_x then takes getDouble("v_x"). The names are
     * distinct, so at most one branch matches; an unknown or null name changes nothing.
     */
    public void read(String _name) {
        if("r_x".equals(_name)) _model.r_x = getDouble("r_x");
        if("r_y".equals(_name)) _model.r_y = getDouble("r_y");
        if("v_x".equals(_name)) _model.v_x = getDouble("v_x");
        if("v_y".equals(_name)) _model.v_y = getDouble("v_y");
        if("a_x".equals(_name)) _model.a_x = getDouble("a_x");
        if("a_y".equals(_name)) _model.a_y = getDouble("a_y");
        if("t".equals(_name)) _model.t = getDouble("t");
        if("amag".equals(_name)) _model.amag = getDouble("amag");
        // running and is_out are booleans and are read with getBoolean; every other variable here
        // is a double.
        if("running".equals(_name)) _model.running = getBoolean("running");
        if("is_out".equals(_name)) _model.is_out = getBoolean("is_out");
        if("amax".equals(_name)) _model.amax = getDouble("amax");
        if("vscale".equals(_name)) _model.vscale = getDouble("vscale");
        if("ascale".equals(_name)) _model.ascale = getDouble("ascale");
    }

    /**
     * Copies the model to the view variables. _isPlaying and _isPaused come from the simulation,
     * not the model, and drive the particle's drag state and whether Trace records.
     */
    public void propagateValues() {
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
        setValue("r_x",_model.r_x);
        setValue("r_y",_model.r_y);
        setValue("v_x",_model.v_x);
        setValue("v_y",_model.v_y);
        setValue("a_x",_model.a_x);
        setValue("a_y",_model.a_y);
        setValue("t",_model.t);
        setValue("amag",_model.amag);
        setValue("running",_model.running);
        setValue("is_out",_model.is_out);
        setValue("amax",_model.amax);
        setValue("vscale",_model.vscale);
        setValue("ascale",_model.ascale);
    }

    /**
     * Creates every element in parent-before-child order, since each child names its parent
     * through the "parent" property. Property values that name a variable, such as "r_x", follow
     * that variable. Values between % signs are recomputed from model methods.
     */
    private void createControl() {
        // Hidden helper frame registered under the name "_TOP_SECRET_"; it is never shown and has
        // no children here.
        addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
        // Closing this frame ends the program and first calls _model._onExit(); the title and size
        // go through translateString with the quoted text as default.
        Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","\"Kinematics in 2D\"")).setProperty("layout","border:0,0").setProperty("visible","true").setProperty("size",_simulation.translateString("View.Frame.size","\"539,485\"")).setProperty("resizable","true").getObject();
        // Autoscale is off and the range is fixed at plus or minus 1.5, so a particle at r_x = 2
        // lies outside the visible square; out_of_bounds_message reports that case.
        object_display = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"object_display")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.5").setProperty("maximumX","1.5").setProperty("minimumY","-1.5").setProperty("maximumY","1.5").setProperty("square","true").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.object_display.size","300,300")).getObject();
        // The three labels sit on the bottom edge y = -1.5, at x = -1.5, 0 and 1.5, with left,
        // centre and right anchoring so that they do not overlap.
        pos_label = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"pos_label")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","-1.5").setProperty("y","-1.5").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.pos_label.text","\"position  r\"")).setProperty("elementposition","SOUTH_WEST").setProperty("color","blue").setProperty("font","Dialog,BOLD,12").getObject();
        acc_label = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"acc_label")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","1.5").setProperty("y","-1.5").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.acc_label.text","\"acceleration   a\"")).setProperty("elementposition","SOUTH_EAST").setProperty("color","red").setProperty("font","Dialog,BOLD,12").getObject();
        vel_label = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"vel_label")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","0").setProperty("y","-1.5").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.vel_label.text","\"velocity   v\"")).setProperty("elementposition","SOUTH").setProperty("color","64,128,0").setProperty("font","Dialog,BOLD,12").getObject();
        // Shown only while is_out is true, just under the top edge at y = 1.45.
        out_of_bounds_message = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"out_of_bounds_message")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","0").setProperty("y","1.45").setProperty("visible","is_out").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.out_of_bounds_message.text","Object is out of bounds.  Try resetting.")).setProperty("elementposition","NORTH").setProperty("color","200,100,0,255").setProperty("font","Dialog,BOLD,13").getObject();
        // sizex and sizey of 0.1 give a dot about one thirtieth of the display width.
        object = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"object")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","r_x").setProperty("y","r_y").setProperty("sizex",".1").setProperty("sizey",".1").setProperty("enabled","_isPaused").getObject();
        // The arrow starts at the particle and its components are v_x and v_y as they stand. Its
        // tip can be dragged to set them, and only while paused.
        velocity = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"velocity")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","r_x").setProperty("y","r_y").setProperty("sizex","v_x").setProperty("sizey","v_y").setProperty("enabledSecondary","false").setProperty("enabled","_isPaused").setProperty("color","64,128,0").setProperty("secondaryColor","64,128,0").getObject();
        // Unlike velocity, the lengths come from model methods rather than straight from a_x and
        // a_y, and the arrow cannot be dragged.
        acceleration = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"acceleration")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","r_x").setProperty("y","r_y").setProperty("sizex","%_model._method_for_acceleration_sizex()%").setProperty("sizey","%_model._method_for_acceleration_sizey()%").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").getObject();
        // Vertical segment of length 0.2 centred on the origin, from y = -0.1 to 0.1; with
        // origin_h it draws a small cross at (0,0).
        origin_v = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"origin_v")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","0").setProperty("y","-.1").setProperty("sizex","0").setProperty("sizey",".2").setProperty("enabled","true").setProperty("style","SEGMENT").getObject();
        // Horizontal partner of origin_v, running from x = -0.1 to 0.1.
        origin_h = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"origin_h")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","-.1").setProperty("y","0").setProperty("sizex",".2").setProperty("sizey","0").setProperty("enabled","true").setProperty("style","SEGMENT").getObject();
        // Drawn from the origin to (r_x, r_y), so its tip always meets the particle; it cannot be
        // dragged.
        position = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"position")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","0").setProperty("y","0").setProperty("sizex","r_x").setProperty("sizey","r_y").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue").getObject();
        // norepeat keeps a point from being added twice when the position has not changed, and
        // connected joins the points into a line.
        Trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Trace")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","object_display").setProperty("x","r_x").setProperty("y","r_y").setProperty("active","_isPlaying").setProperty("norepeat","true").setProperty("connected","true").getObject();
        // Sits east of the main display and stacks the acceleration panel above the buttons.
        controls = (javax.swing.JPanel) addElement(new ControlPanel(),"controls")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Frame").setProperty("layout","vbox").setProperty("size",_simulation.translateString("View.controls.size","154,300")).setProperty("borderType","LINE").getObject();
        // The axis limits come from model methods, so the visible range follows the model rather
        // than a fixed number.
        acc_control = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"acc_control")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","controls").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_acc_control_minimumX()%").setProperty("maximumX","%_model._method_for_acc_control_maximumX()%").setProperty("minimumY","%_model._method_for_acc_control_minimumY()%").setProperty("maximumY","%_model._method_for_acc_control_maximumY()%").setProperty("square","true").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.acc_control.size","154,154")).getObject();
        // Enabled at all times, so dragging its tip writes a_x and a_y back through read(String),
        // even while the simulation runs.
        acc_vector = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"acc_vector")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","acc_control").setProperty("x","0").setProperty("y","0").setProperty("sizex","a_x").setProperty("sizey","a_y").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","true").setProperty("color","red").setProperty("secondaryColor","red").getObject();
        // The fill colour has alpha 0, so only the blue edge shows and marks the outline that the
        // model sizes.
        acc_bound = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"acc_bound")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","acc_control").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizex","%_model._method_for_acc_bound_sizex()%").setProperty("sizey","%_model._method_for_acc_bound_sizey()%").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","blue").setProperty("color","255,255,255,0").getObject();
        // Its y position comes from the model, so the caption moves with the panel's range.
        Text = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Text")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","acc_control").setProperty("x","0").setProperty("y","%_model._method_for_Text_y()%").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.Text.text","Acceleration Control")).setProperty("elementposition","SOUTH").setProperty("color","red").setProperty("font","Dialog,BOLD,12").getObject();
        // A 3-by-1 grid gives play, pause and reset one row each, 20 pixels high within the
        // 60-pixel panel.
        play_panel = (javax.swing.JPanel) addElement(new ControlPanel(),"play_panel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controls").setProperty("layout","grid:3,1,0,0").setProperty("size",_simulation.translateString("View.play_panel.size","150,60")).getObject();
        // Each button runs a model method; the "_ejs_SecondAction_" of updateAfterModelAction() is
        // attached to it as to every element here.
        play = (javax.swing.JButton) addElement(new ControlButton(),"play")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","play_panel").setProperty("image",_simulation.translateString("View.play.image","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("alignment","CENTER").setProperty("action","_model._method_for_play_action()").setProperty("size",_simulation.translateString("View.play.size","150,20")).getObject();
        pause = (javax.swing.JButton) addElement(new ControlButton(),"pause")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","play_panel").setProperty("image",_simulation.translateString("View.pause.image","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("alignment","CENTER").setProperty("action","_model._method_for_pause_action()").setProperty("size",_simulation.translateString("View.pause.size","150,20")).getObject();
        reset = (javax.swing.JButton) addElement(new ControlButton(),"reset")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","play_panel").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("alignment","CENTER").setProperty("action","_model._method_for_reset_action()").setProperty("size",_simulation.translateString("View.reset.size","150,20")).getObject();
    }

    /**
     * Reapplies only the fixed property values. Properties tied to variables or model methods,
     * such as the particle's x, the enabled state of object and velocity, and the visible state of
     * the out-of-bounds message, are left alone and keep following their sources.
     */
    public void reset() {
        getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Kinematics in 2D\"")).setProperty("visible","true").setProperty("resizable","true");
        getElement("object_display").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.5").setProperty("maximumX","1.5").setProperty("minimumY","-1.5").setProperty("maximumY","1.5").setProperty("square","true").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.object_display.size","300,300"));
        getElement("pos_label").setProperty("x","-1.5").setProperty("y","-1.5").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.pos_label.text","\"position  r\"")).setProperty("elementposition","SOUTH_WEST").setProperty("color","blue").setProperty("font","Dialog,BOLD,12");
        getElement("acc_label").setProperty("x","1.5").setProperty("y","-1.5").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.acc_label.text","\"acceleration   a\"")).setProperty("elementposition","SOUTH_EAST").setProperty("color","red").setProperty("font","Dialog,BOLD,12");
        getElement("vel_label").setProperty("x","0").setProperty("y","-1.5").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.vel_label.text","\"velocity   v\"")).setProperty("elementposition","SOUTH").setProperty("color","64,128,0").setProperty("font","Dialog,BOLD,12");
        getElement("out_of_bounds_message").setProperty("x","0").setProperty("y","1.45").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.out_of_bounds_message.text","Object is out of bounds.  Try resetting.")).setProperty("elementposition","NORTH").setProperty("color","200,100,0,255").setProperty("font","Dialog,BOLD,13");
        getElement("object").setProperty("sizex",".1").setProperty("sizey",".1");
        getElement("velocity").setProperty("enabledSecondary","false").setProperty("color","64,128,0").setProperty("secondaryColor","64,128,0");
        getElement("acceleration").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red");
        getElement("origin_v").setProperty("x","0").setProperty("y","-.1").setProperty("sizex","0").setProperty("sizey",".2").setProperty("enabled","true").setProperty("style","SEGMENT");
        getElement("origin_h").setProperty("x","-.1").setProperty("y","0").setProperty("sizex",".2").setProperty("sizey","0").setProperty("enabled","true").setProperty("style","SEGMENT");
        getElement("position").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","blue");
        getElement("Trace").setProperty("norepeat","true").setProperty("connected","true");
        getElement("controls").setProperty("size",_simulation.translateString("View.controls.size","154,300")).setProperty("borderType","LINE");
        getElement("acc_control").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.acc_control.size","154,154"));
        getElement("acc_vector").setProperty("x","0").setProperty("y","0").setProperty("visible","true").setProperty("enabledSecondary","false").setProperty("enabled","true").setProperty("color","red").setProperty("secondaryColor","red");
        getElement("acc_bound").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","blue").setProperty("color","255,255,255,0");
        getElement("Text").setProperty("x","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.Text.text","Acceleration Control")).setProperty("elementposition","SOUTH").setProperty("color","red").setProperty("font","Dialog,BOLD,12");
        getElement("play_panel").setProperty("size",_simulation.translateString("View.play_panel.size","150,60"));
        getElement("play").setProperty("image",_simulation.translateString("View.play.image","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("alignment","CENTER").setProperty("size",_simulation.translateString("View.play.size","150,20"));
        getElement("pause").setProperty("image",_simulation.translateString("View.pause.image","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("alignment","CENTER").setProperty("size",_simulation.translateString("View.pause.size","150,20"));
        getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("alignment","CENTER").setProperty("size",_simulation.translateString("View.reset.size","150,20"));
        // Called last, after the fixed properties have been restored, so the superclass reset runs
        // on the restored elements.
        super.reset();
    }
}
