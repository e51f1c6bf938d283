package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the simulation runtime's view control: a table of variables, the named elements
 * whose properties follow them, and the actions that the elements call on the named targets.
 */
public abstract class EjsControl {
    /** target.method(), method() or method("argument") */
    private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
    static int defaultScreen = -1;

    private final org.colos.ejs.library.Simulation simulation;
    final String replacedWindowName;
    final java.awt.Frame parentFrame;
    private final Map<String, Object> variables = new HashMap<>();
    private final Map<String, Object> targets = new HashMap<>();
    private final Map<String, List<String>> listeners = new HashMap<>();
    private final Map<String, ControlElement> elements = new LinkedHashMap<>();
    private boolean updateSimulation = true;

    public EjsControl(org.colos.ejs.library.Simulation simulation, String replacedWindowName, java.awt.Frame parentFrame) {
        this.simulation = simulation;
        this.replacedWindowName = replacedWindowName;
        this.parentFrame = parentFrame;
    }

    /** The screen that the windows open on, where that screen exists */
    public static void setDefaultScreen(int screen) {
        defaultScreen = screen;
    }

    /** Pushes the model's variables to the table */
    public abstract void propagateValues();

    public abstract void read(String variable);

    public abstract void blockVariable(String variable);

    public void setValue(String name, boolean value) {
        set(name, value);
    }

    public void setValue(String name, double value) {
        set(name, value);
    }

    public void setValue(String name, int value) {
        set(name, value);
    }

    private void set(String name, Object value) {
        variables.put(name, value);
        for (ControlElement element : elements.values()) element.variableChanged(name, value);
    }

    boolean isVariable(String name) {
        return variables.containsKey(name);
    }

    Object getVariable(String name) {
        return variables.get(name);
    }

    public double getDouble(String name) {
        return ((Number) variables.get(name)).doubleValue();
    }

    public int getInt(String name) {
        return (int) Math.round(getDouble(name));
    }

    public void addTarget(String name, Object target) {
        targets.put(name, target);
    }

    public void addListener(String variable, String method) {
        listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
    }

    public ControlElement addElement(ControlElement element, String name) {
        element.control = this;
        element.name = name;
        elements.put(name, element);
        return element;
    }

    public ControlElement getElement(String name) {
        return elements.get(name);
    }

    /** An element's component; for a window, its content pane */
    public java.awt.Component getComponent(String name) {
        return elements.get(name).getContainer();
    }

    /** The elements drop what they collected */
    public void initialize() {
        for (ControlElement element : elements.values()) element.reset();
    }

    public void reset() {
        initialize();
    }

    public void update() {
        propagateValues();
        for (ControlElement element : elements.values()) element.refresh();
    }

    /** While false, a control that changes a variable runs none of its listeners and actions */
    public void setUpdateSimulation(boolean update) {
        updateSimulation = update;
    }

    /** Resources come from the class path and the ResourceLoader's search paths here */
    public void setUserCodebase(java.net.URL codebase) {
    }

    /** No menu of elements here */
    public void addElementsMenuEntries() {
    }

    /** Calls a method on its target, or on the simulation where it names none */
    Object call(String method) {
        if (method == null) return null;
        Matcher call = CALL.matcher(method.trim());
        if (!call.matches()) throw new IllegalArgumentException("Not a method call: " + method);
        Object target = call.group(1) == null ? simulation : targets.get(call.group(1));
        try {
            if (call.group(3) == null) return target.getClass().getMethod(call.group(2)).invoke(target);
            return target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
        } catch (ReflectiveOperationException exc) {
            throw new IllegalStateException("Cannot call " + method, exc);
        }
    }

    /** A control changed a variable: its listeners run, then the control's action */
    void userChanged(ControlElement source, String variable, Object value, String action) {
        set(variable, value);
        if (!updateSimulation) return;
        blockVariable(variable);
        for (String listener : listeners.getOrDefault(variable, List.of())) call(listener);
        source.fire(action);
    }
}
