/*
 * Simulates a point moving around a circle at constant angular speed and supplies the values the
 * view draws. An RK4 ODE advances the angle c and the time t (dc/dt = w, dt/dt = 1). After each
 * step, _constraints1 recomputes position x, y and velocity vx, vy from c. The constructor builds
 * the simulation, which builds the view and resets the model. _resetModel restores every public
 * variable and creates a fresh ODE object, which registers itself in _privateOdesList. Stepping
 * then alternates _stepModel (advance c and t) with _updateModel (refresh x, y, vx, vy), and the
 * view reads the public fields directly.
 */
package users.Eg.ahmed.circularMotionProjection_pkg;

public class circularMotionProjection extends org.colos.ejs.library.Model {

    // Reference to the simulation and view
    public circularMotionProjectionSimulation _simulation = null;
    public circularMotionProjectionView _view = null;
    public circularMotionProjection _model = this;

    /** Constructor. Creates the simulation and its view */
    public circularMotionProjection(String mainWindowName, java.awt.Frame parentFrame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean resetFirst) {
        __theArguments = _arguments;
        __theApplet = _applet;
        java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
        if (numberFormat instanceof java.text.DecimalFormat) {
            java.text.DecimalFormatSymbols dcf = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
            dcf.setDecimalSeparator('.');
        }
        // The simulation constructor creates the view, stores it in _view itself and calls
        // reset(), so the variables and the ODE exist before the next line reads the view back.
        _simulation = new circularMotionProjectionSimulation(this,mainWindowName, parentFrame, _codebase, resetFirst);
        _view = (circularMotionProjectionView) _simulation.getView();
        _simulation.processArguments(_arguments);
    }

    /**
     * The ODE state vector is [c, t]. Values are copied from the model fields into __state before
     * each step and back out after it, so both copies must keep the same slot order.
     */
    private class _ODE_evolution1 implements org.opensourcephysics.numerics.EJSODE {

        private org.opensourcephysics.numerics.ODESolverInterpolator __solver = null;
        private org.opensourcephysics.numerics.ODEInterpolatorEventSolver __eventSolver = null;
        private Class<?> __solverClass = null;
        private double[] __state = null;
        private boolean __ignoreErrors = false;
        private boolean __mustInitialize = true;
        private boolean __isEnabled = true;
        /**
         * Set whenever a model field differs from its copy in __state. Outside edits to c or t,
         * such as a reset or a user change, therefore make the solver restart from the new values
         * instead of continuing from stale ones.
         */
        private boolean __mustReinitialize = true;

        /**
         * Registers under "Evol Page", the same key that _setPageEnabled uses. Each _resetModel
         * creates a new instance, and this put replaces the previous entry.
         */
        _ODE_evolution1() {
            __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
            __instantiateSolver();
            _privateOdesList.put("Evol Page", this);
        }

        public org.opensourcephysics.numerics.ODEInterpolatorEventSolver getEventSolver() {
            return __eventSolver;
        }

        public void setSolverClass(Class<?> solverClass) {
            __solverClass = solverClass;
            __instantiateSolver();
        }

        /**
         * Rebuilds a two-slot state array, one slot per ODE variable. The solver class must have a
         * constructor taking an ODE; any reflection failure is only printed. Setting
         * __mustInitialize makes the next step run initializeSolver before use.
         */
        private void __instantiateSolver() {
            __state = new double[2];
            // The new array starts at zeros, so any nonzero c or t here marks the solver for
            // reinitialization.
            __pushState();
            try {
                Class[] parameterTypes = {org.opensourcephysics.numerics.ODE.class};
                Object[] parameters = {this};
                __solver = (org.opensourcephysics.numerics.ODESolverInterpolator) __solverClass.getDeclaredConstructor(parameterTypes).newInstance(parameters);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            __eventSolver = new org.opensourcephysics.numerics.ODEInterpolatorEventSolver(__solver);
            __mustInitialize = true;
        }

        public void setEnabled(boolean enabled) {
            __isEnabled = enabled;
        }

        public double getIndependentVariableValue() {
            return __eventSolver.getIndependentVariableValue();
        }

        public double getInternalStepSize() {
            return __eventSolver.getSolver().getInternalStepSize();
        }

        public boolean isAccelerationIndependentOfVelocity() {
            return false;
        }

        /**
         * Loads the current fields, clears events and configures the event solver with dt and
         * fixed tolerances. It clears __mustInitialize but still requests a reinitialize on the
         * next step.
         */
        public void initializeSolver() {
            __pushState();
            __eventSolver.removeAllEvents();
            __eventSolver.initialize(dt);
            __eventSolver.setBestInterpolation(false);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.setEstimateFirstStep(false);
            __eventSolver.setEnableExceptions(false);
            __eventSolver.setTolerances(1.0e-5, 1.0e-5);
            __mustReinitialize = true;
            __mustInitialize = false;
        }

        /**
         * Writes c then t, matching getRate and the read-back in __privateStep. For example, if c
         * was changed from 0 to 1.2 outside the solver, __state[0] = 0 differs from 1.2 and a
         * reinitialize is flagged.
         */
        private void __pushState() {
            int __index = 0;
            if (__state[__index] != c) __mustReinitialize = true;
            __state[__index++] = c;
            if (__state[__index] != t) __mustReinitialize = true;
            __state[__index++] = t;
        }

        public void resetSolver() {
            __mustReinitialize = true;
        }

        /**
         * Answering Yes silences later errors for this ODE instance, Cancel pauses the simulation,
         * and No only continues. Every answer forces a reinitialize before the next step.
         */
        private void __errorAction() {
            if (__ignoreErrors) return;
            System.err.println(__eventSolver.getErrorMessage());
            int result = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), org.colos.ejs.library.Simulation.getEjsString("ODEError.Continue"), org.colos.ejs.library.Simulation.getEjsString("Error"), javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
            if (result == javax.swing.JOptionPane.YES_OPTION) {
                __ignoreErrors = true;
            } else if (result == javax.swing.JOptionPane.CANCEL_OPTION) {
                _pause();
            }
            __mustReinitialize = true;
        }

        public double step() {
            return __privateStep(false);
        }

        public double solverStep() {
            return __privateStep(true);
        }

        /**
         * Returns 0 and leaves c and t untouched when disabled. The step size is reapplied from dt
         * on every call, so a changed dt takes effect on the next step without a reset.
         */
        private double __privateStep(boolean __useSolverStep) {
            if (!__isEnabled) return 0;
            if (__mustInitialize) initializeSolver();
            __eventSolver.setStepSize(dt);
            __eventSolver.setInternalStepSize(dt);
            __eventSolver.setMaximumInternalSteps(10000);
            __eventSolver.setTolerances(1.0e-5, 1.0e-5);
            // Picks up any change made to c or t since the last step before the solver runs.
            __pushState();
            if (__mustReinitialize) {
                __eventSolver.reinitialize();
                __mustReinitialize = false;
                if (__eventSolver.getErrorCode() != 0) __errorAction();
            }
            double stepTaken = __useSolverStep ? __eventSolver.maxStep() : __eventSolver.step();
            int __index = 0;
            // Copies the advanced state back into the model fields, in the same order as
            // __pushState.
            c = __state[__index++];
            t = __state[__index++];
            if (__eventSolver.getErrorCode() != 0) __errorAction();
            return stepTaken;
        }

        public double[] getState() {
            return __state;
        }

        /**
         * The rates ignore the state, so c grows linearly. With T = 2, w = π, and one step of dt =
         * 0.05 adds about 0.157 rad; a full turn takes 40 steps.
         */
        public void getRate(double[] state, double[] rate) {
            // Clears the last slot first; both slots are then assigned below, so it is
            // overwritten.
            rate[rate.length - 1] = 0; // just in case not defined
            {
                int __r__index = 0;
                rate[__r__index++] = w; // rate for c
                rate[__r__index++] = 1; // rate for t
            }
        }
    } // end of the ODE class

    /**
     * The images used by the play/pause and reset buttons, as set in the simulation's
     * setViewLocale.
     */
    public static java.util.Set<String> _getEjsResources() {
        java.util.Set<String> set = new java.util.HashSet<String>();
        set.add("/_data/_data3/play.gif");
        set.add("/_data/_data3/reset.gif");
        set.add("/_data/_data3/pause.gif");
        return set;
    }

    /**
     * Static and shared by every instance. It maps an element name to its help pages, one entry
     * per locale.
     */
    private static java.util.Map<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

    /**
     * If the tooltip yields no LocaleItem, nothing is added, though an empty set is still created
     * for the element.
     */
    public static void _addHtmlPageInfo(String elementName, String tooltip, String htmlFile, String title) {
        java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(elementName);
        if (set == null) {
            set = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
            __htmlPagesMap.put(elementName, set);
        }
        org.colos.ejs.library.utils.LocaleItem item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(tooltip);
        if (item != null) set.add(new org.colos.ejs.library.utils.HtmlPageInfo(item, htmlFile, title));
    }

    /**
     * Returns the entry matching the locale exactly. Otherwise it returns the default-flagged
     * entry found last in HashSet iteration order, or null when the element is unknown or has no
     * default.
     */
    public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String elementName, org.colos.ejs.library.utils.LocaleItem locale) {
        java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(elementName);
        if (set == null) return null;
        org.colos.ejs.library.utils.HtmlPageInfo defaultPageInfo = null;
        for (org.colos.ejs.library.utils.HtmlPageInfo info : set) {
            if (info.getLocaleItem().isDefaultItem()) defaultPageInfo = info;
            if (info.getLocaleItem().equals(locale)) return info;
        }
        return defaultPageInfo;
    }

    public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String elementName, org.colos.ejs.library.utils.LocaleItem locale) {
        return _getHtmlPageClassInfo(elementName, locale);
    }

    public static String _getEjsModel() {
        return "/users/Eg/sampleuser/circularMotionProjection.ejs";
    }

    public static String _getModelDirectory() {
        return "users/Eg/sampleuser/";
    }

    public static java.awt.Dimension _getEjsAppletDimension() {
        return new java.awt.Dimension(461, 449);
    }

    // Now it is our turn to create the class and the simulation
    public static boolean _common_initialization(String[] args) {
        String lookAndFeel = null;
        boolean decorateWindows = true;
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                // "-_lookAndFeel" consumes the following argument as its value.
                if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
                else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
                else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
            }
        }
        if (lookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/Eg/sampleuser/");
        boolean useEjsLib = false;
        try {
            String prop = System.getProperty("osp_ejs");
            if (prop != null) { // yes, we are running under EJS
                org.colos.ejs.library.Simulation.setPathToLibrary("D:/EJS_4.3.3.1/bin/config/");
                useEjsLib = true;
            }
        } catch (Exception exc) {
            useEjsLib = false;
        }
        try {
            // A missing or non-numeric "screen" property makes parseInt throw, which is ignored
            // and leaves the default screen.
            int val = Integer.parseInt(System.getProperty("screen"));
            org.colos.ejs.library.control.EjsControl.setDefaultScreen(val);
        } catch (Exception exc) { /* ignore */ }
        if (!useEjsLib) org.colos.ejs.library.Simulation.setPathToLibrary("D:/EJS_4.3.3.1/bin/config/");
        return true;
    }

    // Simulation initialization
    public static void main(String[] args) { // Only called when used as an application
        if (!_common_initialization(args)) {
            if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
            System.exit(-1);
        }
        new circularMotionProjection(args);
    }

    /**
     * Builds a model with resetFirst set and returns its main frame component for embedding
     * elsewhere. Returns null if initialization fails.
     */
    public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame parentFrame) {
        if (!_common_initialization(args)) return null;
        circularMotionProjection model = new circularMotionProjection("drawingFrame", parentFrame, null, null, args, true);
        return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
    }

    /**
     * Passes resetFirst = false, so the simulation resets before disabling autoplay.
     */
    public circularMotionProjection() {
        this(null, null, null, null, null, false);
    }

    public circularMotionProjection(String[] args) {
        this(null, null, null, null, args, true);
    }

    public java.util.Set<String> _getClassEjsResources() {
        return _getEjsResources();
    }

    public String _getClassEjsModel() {
        return _getEjsModel();
    }

    public String _getClassModelDirectory() {
        return _getModelDirectory();
    }

    public org.colos.ejs.library.View _getView() {
        return _view;
    }

    public org.colos.ejs.library.Simulation _getSimulation() {
        return _simulation;
    }

    /**
     * One model step per display refresh.
     */
    public int _getPreferredStepsPerDisplay() {
        return 1;
    }

    /**
     * Derived values must follow the values they use. Range 2 gives bounds ±1, R = 0.6, D = 1.2, w
     * = π and v = Rw ≈ 1.885. With c = 0 that gives x = 0.6, y = 0, vx = 0, vy ≈ 1.885 and y1 =
     * -0.72.
     */
    public void _resetModel() {
        _isEnabled_evolution1 = true;
        _isEnabled_constraints1 = true; // enabled by default
        t = 0;
        dt = 0.05;
        range = 2.0;
        xmin = -range / 2;
        xmax = range / 2;
        ymin = -range / 2;
        ymax = range / 2;
        size = range / 50;
        pi = Math.PI;
        stroke = 2;
        npt = 40;
        psize = 3;
        fps = 20;
        R = 0.6 * xmax;
        D = 2 * R;
        T = 2;
        w = 2 * pi / T;
        c = 0;
        x = R * Math.cos(c);
        y = R * Math.sin(c);
        y1 = -1.2 * R;
        v = R * w;
        vx = -v * Math.sin(c);
        vy = v * Math.cos(c);
        vcst = 0.2;
        // Must come last, because the ODE constructor pushes the current c and t into its new
        // state array.
        _ODEi_evolution1 = new _ODE_evolution1();
    } // end of resetModel

    /**
     * Visits every ODE registered under a page name.
     */
    public void _initializeSolvers() {
        // Initialize all the ODEs
        for (org.opensourcephysics.numerics.EJSODE ode : _privateOdesList.values()) {
            ode.initializeSolver();
        }
    }

    public void _initializeModel() {
        _initializeSolvers();
    }

    /**
     * Only flags a reinitialize, so the next step restarts the solver from the current c and t.
     */
    public void _resetSolvers() {
        _ODEi_evolution1.resetSolver();
        _external.resetIC();
    }

    /**
     * Advances only c and t; x, y, vx and vy are refreshed afterwards by _updateModel.
     */
    public void _stepModel() {
        if (_isEnabled_evolution1) {
            _ODEi_evolution1.step();
        }
    }

    public void _updateModel() {
        if (_isEnabled_constraints1)
            _constraints1();
    }

    public void _freeMemory() {
        _ODEi_evolution1 = null;
        System.gc();
    }

    /**
     * Filled by the ODE constructor, keyed by page name.
     */
    protected java.util.Hashtable<String, org.opensourcephysics.numerics.EJSODE> _privateOdesList = new java.util.Hashtable<String, org.opensourcephysics.numerics.EJSODE>();

    /**
     * Gets the ODE
     *
     * @param ODEname the name of the ode as a String
     * @return EJSODE
     */
    public org.opensourcephysics.numerics.EJSODE _getODE(String ODEname) {
        // Hashtable.get returns null for an unknown name; a null name throws, which is caught and
        // also yields null.
        try {
            return _privateOdesList.get(ODEname);
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * Gets the ODE event solver
     *
     * @param ODEname the name of the ode as a String
     * @return ODEInterpolatorEventSolver
     */
    public org.opensourcephysics.numerics.ODEInterpolatorEventSolver _getEventSolver(String ODEname) {
        try {
            // An unknown name makes get return null, so calling getEventSolver throws and the
            // catch returns null.
            return _privateOdesList.get(ODEname).getEventSolver();
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * Sets solver for an ODE
     *
     * @param ODEname the name of the ode as a String
     * @param solverClass extends ODESolverInterpolator
     */
    public void _setSolverClass(String ODEname, Class<?> solverClass) {
        try {
            // An unknown name throws here, which is reported as a missing ODE.
            _privateOdesList.get(ODEname).setSolverClass(solverClass);
        } catch (Exception exc) {
            System.err.println("There is no ODE with this name " + ODEname);
        }
    }

    // EXTERNAL COMMUNICATION
    public String _externalInitCommand(String initValues) {
        return null;
    }

    public void _externalSetValues(boolean initialize, org.colos.ejs.library.external.ExternalApp _ref) {
    }

    public void _externalGetValues(boolean initialize, org.colos.ejs.library.external.ExternalApp _ref) {
    }

    // The external object
    private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);

    /******************************************
     *             V a r i a b l e s          *
     *             ------------          *
     ******************************************/
    public double t = 0;
    public double dt = 0.05;
    public double range = 2.0;
    /**
     * Field initializers run in declaration order, so each derived value depends on the fields
     * declared above it (xmin = -1 here). Reordering these lines would change the starting values.
     */
    public double xmin = -range / 2;
    public double xmax = range / 2;
    public double ymin = -range / 2;
    public double ymax = range / 2;
    public double size = range / 50;
    public double pi = Math.PI;
    public double stroke = 2;
    public int npt = 40;
    public int psize = 3;
    public int fps = 20;
    public double R = 0.6 * xmax;
    public double D = 2 * R;
    public double T = 2;
    /**
     * Angular speed in radians per time unit. c is the angle the ODE advances at this rate.
     */
    public double w = 2 * pi / T;
    public double c = 0;
    public double x = R * Math.cos(c);
    public double y = R * Math.sin(c);
    /**
     * A fixed level below the circle, -0.72 with the defaults, used by the segment and text
     * helpers.
     */
    public double y1 = -1.2 * R;
    public double v = R * w;
    public double vx = -v * Math.sin(c);
    public double vy = v * Math.cos(c);
    public double vcst = 0.2;

    /**
     * Toggled by _setPageEnabled and checked on each step and update.
     */
    private boolean _isEnabled_evolution1 = true;
    private boolean _isEnabled_constraints1 = true;

    private _ODE_evolution1 _ODEi_evolution1;


    static {
        __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("users.Eg.ahmed.circularMotionProjection_pkg.circularMotionProjection");
    }

    /**
     * Both page checks run independently. A name matching neither prints a warning. Changing the
     * evolution page also flags the solver, so evolution restarts from the current c and t.
     */
    public void _setPageEnabled(String pageName, boolean enabled) {
        boolean found = false;
        if ("Evol Page".equals(pageName)) {
            found = true;
            _isEnabled_evolution1 = enabled;
            _resetSolvers();
        }
        if ("FixRel Page".equals(pageName)) {
            found = true;
            _isEnabled_constraints1 = enabled;
        }

        if (!found) {
            System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
        }
    }

    /**
     * Uses the stored speed v, which is set only at reset. For example, c = π/2 gives x ≈ 0, y =
     * 0.6, vx ≈ -1.885 and vy ≈ 0.
     */
    public void _constraints1() {
        x = R * Math.cos(c);
        y = R * Math.sin(c);
        vx = -v * Math.sin(c);
        vy = v * Math.cos(c);
    } // end of constraints1 method

    public double _method_for_segment_sizeY() {
        // The vertical span from the point down to y1. With y = 0.6 and y1 = -0.72 it is -1.32,
        // meaning downward.
        return y1 - y;
    }

    public double _method_for_text_y() {
        // Places the label one size (0.04 by default) below y1.
        return y1 - size;
    }

    public void _method_for_playPauseButton_actionOn() {
        _play();
    }

    public void _method_for_playPauseButton_actionOff() {
        _pause();
    }

    public void _method_for_resetButton_action() {
        _reset();
    }

    public void _method_for_sliderfps_dragaction() {
        // Applies the fps value the slider has just written into the field.
        _setFPS(fps);
    }


}
