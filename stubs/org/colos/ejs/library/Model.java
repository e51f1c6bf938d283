package org.colos.ejs.library;

/**
 * Stand-in for the simulation runtime's Model: the base of a model, whose public calls go to its
 * simulation.
 */
public abstract class Model {
    protected static org.colos.ejs.library.utils.TranslatorResourceUtil __translatorUtil;
    protected String[] __theArguments;
    protected LauncherApplet __theApplet;

    public abstract Simulation _getSimulation();

    public abstract View _getView();

    public abstract void _resetModel();

    public abstract void _initializeModel();

    public abstract void _stepModel();

    public abstract void _updateModel();

    public abstract void _freeMemory();

    public void _play() {
        _getSimulation().play();
    }

    public void _pause() {
        _getSimulation().pause();
    }

    public void _reset() {
        _getSimulation().reset();
    }

    public void _setFPS(int fps) {
        _getSimulation().setFPS(fps);
    }

    public boolean _isApplet() {
        return __theApplet != null;
    }

    public LauncherApplet _getApplet() {
        return __theApplet;
    }

    /** The action of the main window's onExit property */
    public void _onExit() {
        _pause();
        _freeMemory();
    }
}
