package org.opensourcephysics.numerics;

/** Stand-in for the physics library's EJSODE: an ODE of a model page, with its own solver. */
public interface EJSODE extends ODE {
    ODEInterpolatorEventSolver getEventSolver();

    void setSolverClass(Class<?> solverClass);

    void setEnabled(boolean enabled);

    double getIndependentVariableValue();

    double getInternalStepSize();

    boolean isAccelerationIndependentOfVelocity();

    void initializeSolver();

    void resetSolver();

    double step();

    double solverStep();
}
