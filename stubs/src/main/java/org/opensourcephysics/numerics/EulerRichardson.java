// Stand-in for the runtime's Euler-Richardson solver: each step is commons-math3's midpoint method.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;

public class EulerRichardson {
  private final ODE ode;
  private double stepSize;

  public EulerRichardson(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) { this.stepSize = stepSize; }
  public double getStepSize() { return stepSize; }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  // Advances the ODE's state in place by one step.
  public double step() {
    double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override
      public int getDimension() { return state.length; }

      @Override
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    new MidpointIntegrator(stepSize).integrate(equations, 0, state, stepSize, state);
    return stepSize;
  }
}
