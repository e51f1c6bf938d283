/*
 * Wires the model to the simulation runtime and builds the single-window view. The constructor
 * links model and view both ways, sets the display rate, resets with autoplay off in an order
 * chosen by resetFirst, and then reapplies the locale. setViewLocale sets the translatable
 * properties of the window, text, buttons and slider by element name before deferring to the
 * superclass.
 */
package users.Eg.ahmed.circularMotionProjection_pkg;

class circularMotionProjectionSimulation extends org.colos.ejs.library.Simulation {

    public circularMotionProjectionSimulation(circularMotionProjection _model, String mainWindowName, java.awt.Frame parentFrame, java.net.URL _codebase, boolean resetFirst) {
        videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
        try {
            // A SecurityException while reading the property is caught below and treated as not
            // running under EJS.
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch(Exception exc) {
            setUnderEjs(false);
        }

        setCodebase(_codebase);

        // Set the model
        setModel(_model);
        // The model gets its back-reference before the view is built and before reset runs.
        _model._simulation = this;

        // Set the view
        setView(_model._view = new circularMotionProjectionView(this, mainWindowName, parentFrame));
         // The following lines are very useful for visual output warnings
        if(_model._isApplet()) {
            _model._getApplet().captureWindow(_model, "drawingFrame"); // captures the message log
        }

              // Display
        setFPS(20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

        // Both branches end with autoplay off. They differ only in whether reset runs while
        // autoplay is already disabled.
        if(resetFirst) {      // the order is important
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }

        setLocaleItem(getLocaleItem(),false);
    }

    /** getWindows
     * Returns the window names
     */
    public java.util.List<String> getWindowsList() {
        // Only the main frame is listed as a window.
        java.util.List<String> windowsNames = new java.util.ArrayList<String>();
        windowsNames.add("drawingFrame");
        return windowsNames;
    }

    /** getMainWindow
     * Returns the name of the main component
     */
    public String getMainWindow() { return "drawingFrame"; }

    protected void setViewLocale() {
        // Each property is set through translateString with a key and a literal value. Elements
        // fetched without setProperty below have nothing to translate.
        getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"461,426\""));
        getView().getElement("drawingPanel");
        getView().getElement("shape2D");
        getView().getElement("segment");
        getView().getElement("shape");
        getView().getElement("shape2");
        getView().getElement("arrow");
        getView().getElement("arrow2");
        getView().getElement("trace");
        getView().getElement("text").setProperty("text",translateString("View.text.text","\"x(t)=R cos(? t),V_{x}(t)=-R ? sin(? t) \""));
        getView().getElement("segment2");
        getView().getElement("panel");
        getView().getElement("buttonsPanel");
        getView().getElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size","\"80,35\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\"")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""));
        getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"_data/_data3/reset.gif\"")).setProperty("size",translateString("View.resetButton.size","\"80,35\""));
        getView().getElement("panel2");
        getView().getElement("sliderfps").setProperty("format",translateString("View.sliderfps.format","\"fps=0\""));
        // Runs after the element-specific properties have been set.
        super.setViewLocale();
    }


}
