/*
 * Transparent until given a background.
 */
package org.colos.ejs.library.control.swing;

/** Stand-in for the simulation runtime's panel. */
public class ControlPanel extends ControlSwingElement {
    private final javax.swing.JPanel panel = new javax.swing.JPanel();

    public ControlPanel() {
        panel.setOpaque(false);
    }

    @Override
    public Object getObject() {
        return panel;
    }
}
