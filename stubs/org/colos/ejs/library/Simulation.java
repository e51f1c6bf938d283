package org.colos.ejs.library;

import java.util.Map;

/**
 * Stand-in for the simulation runtime's Simulation: the animation of a model and its view. A Swing
 * timer runs the frames on the event thread.
 */
public abstract class Simulation {
    private static final Map<String, String> EJS_STRINGS = Map.of(
            "ODEError.Continue", "The ODE solver reported an error. Yes ignores further errors, No continues, Cancel pauses.",
            "Error", "Error");
    private static String pathToLibrary;

    protected org.colos.ejs.library.utils.VideoUtilClass videoUtil;
    private Model model;
    private View view;
    private boolean underEjs;
    private java.net.URL codebase;
    private int stepsPerDisplay = 1;
    private boolean autoplay;
    private org.colos.ejs.library.utils.LocaleItem localeItem =
            org.colos.ejs.library.utils.LocaleItem.getLocaleItem(org.colos.ejs.library.utils.LocaleItem.DEFAULT_NAME);
    private final javax.swing.Timer timer = new javax.swing.Timer(50, event -> frame());

    public abstract String getMainWindow();

    public abstract java.util.List<String> getWindowsList();

    public static String getEjsString(String key) {
        return EJS_STRINGS.getOrDefault(key, key);
    }

    public static void setPathToLibrary(String path) {
        pathToLibrary = path;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setUnderEjs(boolean underEjs) {
        this.underEjs = underEjs;
    }

    public void setCodebase(java.net.URL codebase) {
        this.codebase = codebase;
    }

    /** The runtime takes no command-line arguments of its own here */
    public void processArguments(String[] args) {
    }

    public void setFPS(int fps) {
        timer.setDelay(1000 / fps);
        timer.setInitialDelay(1000 / fps);
    }

    public void setStepsPerDisplay(int steps) {
        stepsPerDisplay = steps;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public boolean isPlaying() {
        return timer.isRunning();
    }

    public boolean isPaused() {
        return !timer.isRunning();
    }

    public void play() {
        timer.start();
    }

    public void pause() {
        timer.stop();
    }

    /**
     * The timer coalesces: it posts no frame while the last one runs, so a modal dialog shown by a
     * step holds the next frame back.
     */
    private void frame() {
        for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
        model._updateModel();
        view.update();
    }

    public void reset() {
        pause();
        model._resetModel();
        view.reset();
        model._initializeModel();
        model._updateModel();
        view.update();
        if (autoplay) play();
    }

    /** The second action of the view's controls */
    public void updateAfterModelAction() {
        model._updateModel();
        view.update();
    }

    /** The listener of a variable that a control changed: the model reads it from the view */
    public void apply(String variable) {
        view.read(variable);
    }

    public org.colos.ejs.library.utils.LocaleItem getLocaleItem() {
        return localeItem;
    }

    public void setLocaleItem(org.colos.ejs.library.utils.LocaleItem item, boolean fromUser) {
        localeItem = item;
        setViewLocale();
    }

    /** Runs after the subclass set the translated properties: the view shows them */
    protected void setViewLocale() {
        view.update();
    }

    /** The model class's translation of the key for the current locale, else the default as it is */
    public String translateString(String key, String defaultValue) {
        String translation = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem.getLocale());
        return translation == null ? defaultValue : translation;
    }
}
