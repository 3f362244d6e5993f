package FOR_SERVER.kinematics_2D.kinematics_2D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EulerRichardson;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * kinematics_2D contains the data and methods of the EJS model called kinematics_2D.
 * 
 */
public class kinematics_2D extends AbstractModel {

// ------------------------
// Aliases to the containers
// ------------------------
	public kinematics_2DSimulation _simulation = null;
  public kinematics_2DView _view = null;
  public kinematics_2D _model = this;

  /**
   * Gets the path to the Ejs model file
   * @return java.lang.String
   */
  public static String _getEjsModel() {
    return "FOR_SERVER/kinematics_2D/kinematics_2D.xml";
  }

  /**
   * Gets the model directory, i.e., the directory or jar file with the Ejs model and all the associated resources
   * @return java.lang.String
   */
  public static String _getModelDirectory() {
    return "FOR_SERVER/kinematics_2D/";
  }

  /**
   * Gets a list of all resources that could be explicitly needed by a packed Ejs model
   * @return java.util.Set <String>
   */
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }


/**
 * The  main method used when this is an application
 */
  public static void main(String[] args) {
  
  // Special processing for more Look and Feel control
  	String laf = null;
  	boolean decorate = true;
  	if (args!=null) for (int i=0;i<args.length;i++) {
  		if (args[i].equals("-_lookAndFeel")) {
  			// The value is read from the next argument and skipped by the loop; a trailing
  			// "-_lookAndFeel" with no value throws ArrayIndexOutOfBoundsException.
  			laf = args[++i];
  		} else if (args[i].equals("-_decorateWindows")) {
  			decorate = true;
  		} else if (args[i].equals("-_doNotDecorateWindows")) {
  			decorate = false;
  		}
  	}
  	// The decoration flags only take effect together with a look and feel; without "-_lookAndFeel"
  	// they are parsed but ignored.
  	if (laf!=null) OSPRuntime.setLookAndFeel(decorate,laf);

  // Continue
    ResourceLoader.addSearchPath("FOR_SERVER/kinematics_2D/");
    
  // Determine if under ejs
		boolean underEjs = false; 
		try {
			// Any value of osp_ejs, even an empty one, counts as running under EJS here.
			if (System.getProperty("osp_ejs")!=null)  {
				Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
				underEjs = true;
			}
		} catch (Exception exception) {
			underEjs = false;
		}
		
	// Find if there is any screen selection	
		try {
			// A missing or non-numeric "screen" property throws and is ignored, leaving the
			// default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exception) {
		}

  // Select whether we need to go to the Library state
  	if (!underEjs) Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");

  // Construct the simulation
    new kinematics_2D(args);
  }
  
//----------------------------------------------------------------------
// Constructors
//----------------------------------------------------------------------

   /**
  * The constructor.
  */
  public kinematics_2D() { this(null,null,null,null,null,false); }
  
//----------------------------------------------------------------------

 /**
  * The constructor.
  */
  public kinematics_2D(String[] args) { this(null,null,null,null,args,true); }

//----------------------------------------------------------------------

 /**
  * The constructor.
  */
  public kinematics_2D(
  	String windowName, 
    Frame frame,
    URL codeBase, 
    LauncherApplet applet,
    String[] arguments, boolean autoplayFirst) {
    	
  // Collect the arguments
    __theArguments = arguments;
    __theApplet    = applet;

  // Fix the number format of this locale
    NumberFormat nf = NumberFormat.getInstance();
    if ( nf instanceof DecimalFormat ) {
      DecimalFormat df = (DecimalFormat) nf;
      DecimalFormatSymbols ndfs = df.getDecimalFormatSymbols();
      ndfs.setDecimalSeparator('.');
    }

  // Create the simulation
    _simulation = new kinematics_2DSimulation(this,windowName,frame,codeBase,autoplayFirst);
    // The simulation constructor creates and stores the view, so it must run before this cast.
    _view = (kinematics_2DView) _simulation.getView();
    _simulation.processArguments(arguments);
  }

  	/**
 	 * Gets the view
 	 */
  @Override
  public View getView() {
		return _view;
	}
  	/**
 	 * Gets the simulation
 	 */
  @Override
   public Simulation getSimulation() {
		return _simulation;
	}
   
//----------------------------------------------------------------------
// Initialization methods
//----------------------------------------------------------------------
  
 /**
  * Resets the ODE solvers
  */
  @Override
  public void _resetSolvers() { 
    // Needs a solver object made by reset(); after _freeMemory() this throws NullPointerException
    // until reset() runs again.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
    
  	@Override
  	public String _externalInitCommand(String name) {
		return "";
  	}
    
  	@Override
  	synchronized public void _externalSetValues(boolean immediate,ExternalApp externalApp) {
   	}
    
  	@Override
  	synchronized public void _externalGetValues(boolean immediate,ExternalApp externalApp) {
  	}
  
 //----------------------------------------------------------------------
// Model Specific Data Fields
//----------------------------------------------------------------------


public double r_x=-1.0D, r_y=-0.5D;
public double v_x=0.0D, v_y=0.5D;
public double a_x=0.1D, a_y=0.0D;
public double t=0.0D;
public double amag=0.1D;
public boolean running=false;
public boolean is_out=false;
public double amax=0.2D;
public double vscale=3.0D;
/**
 * Computed once from amax; if amax changes, ascale stays stale until reset(). With amax 0.2,
 * ascale is 5, so a_x 0.1 is drawn 0.5 long.
 */
public double ascale = 1./amax;
private _ODE_evolution1 _ODEi_evolution1;


//----------------------------------------------------------------------
// ODE components machinery
//----------------------------------------------------------------------

  /**
   * An inner class for equations kind : direct ODE.
   */
  private class _ODE_evolution1 implements ODE {

    private EulerRichardson __solver = null;
    private double[] __state = null; 
  
    /** 
     * Constructs a new instance. 
     */
    _ODE_evolution1() { 
      super();
      initArrays();
      resetSolver();
    }

    /** 
     * Initializes the arrays. 
     */
    private void initArrays() { 
      // State order is r_x, r_y, v_x, v_y, t; resetSolver, step and getRate must all use this same
      // order.
      __state = new double[5];
    }
  
    /** 
     * Resets the solver
     */
    void resetSolver() {
      int index=0;
      __state[index++]=r_x;
      __state[index++]=r_y;
      __state[index++]=v_x;
      __state[index++]=v_y;
      __state[index++]=t;
      __solver = new EulerRichardson(this);
      // Fixed step of 0.004; step() puts it back if the solver's step size was changed.
      __solver.initialize(0.004);
    }

    /** 
     * Advances the state by one solver step. 
     */
    void step() {
      if (0.004!=__solver.getStepSize()) __solver.setStepSize(0.004);
      int index=0;
      // Copies the fields in before every step, so values changed between steps, for example from
      // the view, are used.
      __state[index++]=r_x;
      __state[index++]=r_y;
      __state[index++]=v_x;
      __state[index++]=v_y;
      __state[index++]=t;
      __solver.step();
      index=0;
      // Copies the result back to the fields, which the view and constraints read.
      r_x=__state[index++];
      r_y=__state[index++];
      v_x=__state[index++];
      v_y=__state[index++];
      t=__state[index++];
  }

    /** 
    * Gets the state array. 
    */ 
    public double[] getState() {
      return __state;
    }
      
    /** 
     * Calculates the derivatives 
     */
    public void getRate(double[] _state_, double[] _rate_) {
      int rindex=0;
      double r_x = _state_[rindex++];
      double r_y = _state_[rindex++];
      double v_x = _state_[rindex++];
      double v_y = _state_[rindex++];
      double t = _state_[rindex++];

      rindex=0;
      _rate_[rindex++]=v_x;
      _rate_[rindex++]=v_y;
      // Acceleration comes from the fields, not the state, so it is constant within one step.
      _rate_[rindex++]=a_x;
      _rate_[rindex++]=a_y;
      // Time has rate 1, so each step adds 0.004 to t.
      _rate_[rindex++]=1.0D;
    }
  }
 
   
//----------------------------------------------------------------------
// Custom Methods
//----------------------------------------------------------------------


public void _initialization1() {
}

/**
 * Pauses when the object leaves the display and limits the acceleration to amax.
 */
public void _constraints1() {
 // Leaving the square |x| < 1.5, |y| < 1.5 on either axis pauses the run; is_out is cleared only
 // while inside.
 if ( Math.abs(r_x) >= 1.5 ) { 
   is_out=true;
   _pause(); 
 } else if ( Math.abs(r_y) >= 1.5 ) { 
   is_out=true;
   _pause(); 
 } else { 
   is_out=false; 
}
 // Limits the magnitude to amax and keeps the direction: (0.3, 0.4) has magnitude 0.5 and becomes
 // (0.12, 0.16). A zero vector is left as is, because 0 >= 0.2 is false.
 amag = Math.sqrt(a_x*a_x + a_y*a_y); 
 if ( amag >= amax ) { 
   a_x = a_x*amax/amag; 
   a_y = a_y*amax/amag; 
  } 
}


public double _method_for_acceleration_sizex() {
return a_x*ascale;
}


public double _method_for_acceleration_sizey() {
return a_y*ascale;
}


/**
 * The control range is 5% wider than amax so a vector at the limit stays inside: ±0.21 for amax
 * 0.2.
 */
public double _method_for_acc_control_minimumX() {
return -amax*1.05;
}


public double _method_for_acc_control_maximumX() {
return amax*1.05;
}


public double _method_for_acc_control_minimumY() {
return -amax*1.05;
}


public double _method_for_acc_control_maximumY() {
return amax*1.05;
}


/**
 * Twice amax, so the bound spans -amax to amax: 0.4 for amax 0.2.
 */
public double _method_for_acc_bound_sizex() {
return amax*2.0;
}


public double _method_for_acc_bound_sizey() {
return amax*2.0;
}


/**
 * 0.216 for amax 0.2, just past the control range.
 */
public double _method_for_Text_y() {
return amax*1.08;
}


public void _method_for_play_action() {
    // The loop is disabled while the run state changes and enabled again afterwards; pause and
    // reset follow the same pattern.
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
    
}


public void _method_for_pause_action() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
    
}


public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
    
}

   
//----------------------------------------------------------------------
// Main Methods
//----------------------------------------------------------------------

  /**
   * Restores the initial values of the model variables
   */
  synchronized public void reset() {
  	// These values must match the field initializers so that a reset restores the starting state.
  	r_x=-1.0D;
    r_y=-0.5D;
    v_x=0.0D;
    v_y=0.5D;
    a_x=0.1D;
    a_y=0.0D;
    t=0.0D;
    amag=0.1D;
    running=false;
    is_out=false;
    amax=0.2D;
    vscale=3.0D;
    ascale = 1./amax;
    // Must come after the assignments, because the new solver reads r_x, r_y, v_x, v_y and t when
    // it is built.
    _ODEi_evolution1 = new _ODE_evolution1();
    
  }

  /**
   * Runs the initialization and resets the solvers
   */
  synchronized public void initialize() { 
    // The initialization runs before the solvers are reset, so the solver state picks up any
    // values it sets.
    _initialization1(); 
    _resetSolvers();
  }

  /**
   * Advances the evolution one step
   */
  synchronized public void step() {
    _ODEi_evolution1.step();
  }

  /**
   * Applies the constraints
   */
  synchronized public void update() { _constraints1(); }
  
  public void _freeMemory() {
    
    // Leaves the model unable to step until reset() builds a new solver.
    _ODEi_evolution1 = null;
    System.gc(); 
  }
    

} // end of class
