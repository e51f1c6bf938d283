/*
 * A click fires action; only image is handled here.
 */
package org.colos.ejs.library.control.swing;

/** Stand-in for the simulation runtime's button: a click runs its action. */
public class ControlButton extends ControlSwingElement {
    private final javax.swing.JButton button = new javax.swing.JButton();

    public ControlButton() {
        button.addActionListener(event -> fire("action"));
    }

    @Override
    public Object getObject() {
        return button;
    }

    @Override
    protected void setValue(String property, Object value) {
        if (property.equals("image")) button.setIcon(toIcon(value));
        else super.setValue(property, value);
    }
}
