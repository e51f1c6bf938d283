package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the simulation runtime's view element. A property's value is a variable of the
 * table, which it follows; a %method()% evaluated at each update; or a constant.
 */
public abstract class ControlElement {
    EjsControl control;
    String name;
    private final Map<String, String> constants = new HashMap<>();
    private final Map<String, String> variables = new HashMap<>();
    private final Map<String, String> expressions = new HashMap<>();

    public abstract Object getObject();

    /** Applies a property's value: a number or boolean of the table, or the text of a constant */
    protected abstract void setValue(String property, Object value);

    public ControlElement setProperty(String property, String value) {
        constants.remove(property);
        variables.remove(property);
        expressions.remove(property);
        if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
            expressions.put(property, value.substring(1, value.length() - 1));
        } else if (control.isVariable(value)) {
            variables.put(property, value);
            setValue(property, control.getVariable(value));
        } else {
            String constant = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
            constants.put(property, constant);
            if (property.equals("parent")) control.getElement(constant).addChild(this);
            else setValue(property, constant);
        }
        return this;
    }

    protected String getProperty(String property) {
        return constants.get(property);
    }

    void variableChanged(String variable, Object value) {
        variables.forEach((property, bound) -> {
            if (bound.equals(variable)) setValue(property, value);
        });
    }

    void refresh() {
        expressions.forEach((property, expression) -> setValue(property, control.call(expression)));
        update();
    }

    /** Runs at the end of each update of the view */
    protected void update() {
    }

    /** Drops what the element collected */
    protected void reset() {
    }

    /** Runs the action that a property names, then the second action */
    protected void fire(String action) {
        control.call(getProperty(action));
        control.call(getProperty("_ejs_SecondAction_"));
    }

    /** A control changed the variable of a property */
    protected void userChanged(String property, Object value, String action) {
        control.userChanged(this, variables.get(property), value, action);
    }

    protected Object call(String method) {
        return control.call(method);
    }

    /** The container that the children go into */
    public java.awt.Container getContainer() {
        return (java.awt.Container) getObject();
    }

    protected void addChild(ControlElement child) {
        String position = child.getProperty("position");
        getContainer().add((java.awt.Component) child.getObject(),
                position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
        getContainer().revalidate();
    }

    /** The window that a caller's frame replaces stays hidden */
    protected boolean isReplacedWindow() {
        return name.equals(control.replacedWindowName) && control.parentFrame != null;
    }

    /** The default screen's configuration, or null for the primary screen */
    protected static java.awt.GraphicsConfiguration getScreenConfiguration() {
        java.awt.GraphicsDevice[] screens = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.defaultScreen;
        return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
    }

    protected static double toDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }

    protected static boolean toBoolean(Object value) {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    protected static int[] toInts(Object value) {
        return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
    }

    /** "r,g,b", a java.awt.Color field name, or "null" for none */
    protected static Color toColor(Object value) {
        String text = value.toString().trim();
        if (text.equals("null")) return null;
        if (Character.isDigit(text.charAt(0))) {
            int[] rgb = toInts(text);
            return rgb.length > 3 ? new Color(rgb[0], rgb[1], rgb[2], rgb[3]) : new Color(rgb[0], rgb[1], rgb[2]);
        }
        try {
            return (Color) Color.class.getField(text).get(null);
        } catch (ReflectiveOperationException exc) {
            throw new IllegalArgumentException("Not a colour: " + text, exc);
        }
    }
}
