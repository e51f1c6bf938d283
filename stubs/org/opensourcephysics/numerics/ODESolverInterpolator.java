package org.opensourcephysics.numerics;

/** Stand-in for the physics library's ODE solver: steps its ODE's state in place. */
public interface ODESolverInterpolator {
    ODE getODE();

    void setStepSize(double stepSize);

    double getInternalStepSize();

    /** Advances the ODE's state by the step size and returns the step taken */
    double step();
}
