package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Stand-in for the physics library's RK4: one classical Runge-Kutta step, through commons-math3. */
public class RK4 implements ODESolverInterpolator {
    private final ODE ode;
    private final FirstOrderDifferentialEquations equations;
    private double stepSize = 0.1;

    public RK4(ODE ode) {
        this.ode = ode;
        equations = new FirstOrderDifferentialEquations() {
            public int getDimension() {
                return ode.getState().length;
            }

            public void computeDerivatives(double time, double[] state, double[] rate) {
                ode.getRate(state, rate);
            }
        };
    }

    public ODE getODE() {
        return ode;
    }

    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    public double getInternalStepSize() {
        return stepSize;
    }

    /** commons-math refuses a zero-length step with an exception */
    public double step() {
        double[] state = ode.getState();
        new ClassicalRungeKuttaIntegrator(stepSize).integrate(equations, 0, state, stepSize, state);
        return stepSize;
    }
}
