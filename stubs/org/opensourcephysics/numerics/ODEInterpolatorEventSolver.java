package org.opensourcephysics.numerics;

/**
 * Stand-in for the physics library's event solver: wraps a solver and reports a step that failed.
 * No events exist here; the tolerances and limits it is given are kept.
 */
public class ODEInterpolatorEventSolver {
    private final ODESolverInterpolator solver;
    private double stepSize = 0.1;
    private double internalStepSize = 0.1;
    private int maximumInternalSteps;
    private boolean bestInterpolation;
    private boolean estimateFirstStep;
    private boolean enableExceptions = true;
    private double absoluteTolerance;
    private double relativeTolerance;
    private int errorCode;
    private String errorMessage;

    public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
        this.solver = solver;
    }

    public ODESolverInterpolator getSolver() {
        return solver;
    }

    public void initialize(double stepSize) {
        this.stepSize = stepSize;
        internalStepSize = stepSize;
        reinitialize();
    }

    /** Restarts from the ODE's current state, with no error */
    public void reinitialize() {
        errorCode = 0;
        errorMessage = null;
    }

    public double step() {
        return advance(stepSize);
    }

    public double maxStep() {
        return advance(internalStepSize);
    }

    /**
     * Steps the wrapped solver once by the given length, unlike the library's solver, which also
     * applies the stored tolerances, internal step limit and events; those setters only keep their
     * values here.
     */
    private double advance(double length) {
        reinitialize();
        solver.setStepSize(length);
        try {
            return solver.step();
        } catch (RuntimeException exc) {
            errorCode = 1;
            errorMessage = "The solver failed to step: " + exc.getMessage();
            if (enableExceptions) throw exc;
            return 0;
        }
    }

    /** The last entry of the state, the time */
    public double getIndependentVariableValue() {
        double[] state = solver.getODE().getState();
        return state[state.length - 1];
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    public void setInternalStepSize(double stepSize) {
        internalStepSize = stepSize;
    }

    public void removeAllEvents() {
    }

    public void setBestInterpolation(boolean best) {
        bestInterpolation = best;
    }

    public void setMaximumInternalSteps(int steps) {
        maximumInternalSteps = steps;
    }

    public void setEstimateFirstStep(boolean estimate) {
        estimateFirstStep = estimate;
    }

    public void setEnableExceptions(boolean enable) {
        enableExceptions = enable;
    }

    public void setTolerances(double absolute, double relative) {
        absoluteTolerance = absolute;
        relativeTolerance = relative;
    }
}
