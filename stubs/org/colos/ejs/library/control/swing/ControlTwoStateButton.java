package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

/**
 * Stand-in for the simulation runtime's two-state button: while its boolean variable is true it
 * shows imageOn and a click runs actionOn; while false, imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlSwingElement {
    private final javax.swing.JButton button = new javax.swing.JButton();
    private boolean state;
    private Icon imageOn;
    private Icon imageOff;

    public ControlTwoStateButton() {
        button.addActionListener(event -> fire(state ? "actionOn" : "actionOff"));
    }

    @Override
    public Object getObject() {
        return button;
    }

    @Override
    protected void setValue(String property, Object value) {
        switch (property) {
            case "variable" -> state = toBoolean(value);
            case "imageOn" -> imageOn = toIcon(value);
            case "imageOff" -> imageOff = toIcon(value);
            default -> super.setValue(property, value);
        }
        button.setIcon(state ? imageOn : imageOff);
    }
}
