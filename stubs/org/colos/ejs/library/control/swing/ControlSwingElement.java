/*
 * Layout takes HBOX, VBOX or FLOW, and anything else gives BorderLayout; FLOW needs alignment,
 * hgap and vgap after a colon or comma, or it falls back to FlowLayout's defaults. Size sets both
 * the preferred and maximum size, and border needs four insets.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.FlowLayout;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation runtime's Swing element: the properties that the Swing controls
 * share. A component without a background of its own shows its parent's.
 */
public abstract class ControlSwingElement extends ControlElement {

    @Override
    protected void setValue(String property, Object value) {
        JComponent component = (JComponent) getContainer();
        switch (property) {
            case "background" -> {
                Color color = toColor(value);
                component.setBackground(color);
                component.setOpaque(color != null);
            }
            case "foreground" -> component.setForeground(toColor(value));
            case "size" -> {
                int[] size = toInts(value);
                component.setPreferredSize(new java.awt.Dimension(size[0], size[1]));
                component.setMaximumSize(component.getPreferredSize());
            }
            case "border" -> {
                int[] insets = toInts(value);
                component.setBorder(javax.swing.BorderFactory.createEmptyBorder(insets[0], insets[1], insets[2], insets[3]));
            }
            case "layout" -> {
                String[] parts = value.toString().split("[:,]");
                switch (parts[0].toUpperCase()) {
                    case "HBOX" -> component.setLayout(new BoxLayout(component, BoxLayout.X_AXIS));
                    case "VBOX" -> component.setLayout(new BoxLayout(component, BoxLayout.Y_AXIS));
                    case "FLOW" -> component.setLayout(parts.length < 4 ? new FlowLayout()
                            : new FlowLayout(parts[1].equals("left") ? FlowLayout.LEFT : parts[1].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER,
                                    Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim())));
                    default -> component.setLayout(new java.awt.BorderLayout());
                }
            }
            default -> { } // properties that change nothing here
        }
    }

    /** An image that the ResourceLoader finds, or none */
    protected static javax.swing.Icon toIcon(Object path) {
        java.net.URL url = org.opensourcephysics.tools.ResourceLoader.getResource(path.toString());
        return url == null ? null : new javax.swing.ImageIcon(url);
    }
}
