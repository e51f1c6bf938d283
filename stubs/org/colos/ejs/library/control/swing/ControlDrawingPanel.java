/*
 * Children join through addElement rather than Swing add, and each view update just repaints the
 * panel.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Stand-in for the simulation runtime's drawing panel: draws its elements in world coordinates. */
public class ControlDrawingPanel extends ControlSwingElement {
    private final DrawingPanel2D panel = new DrawingPanel2D();

    @Override
    public Object getObject() {
        return panel;
    }

    @Override
    protected void setValue(String property, Object value) {
        switch (property) {
            case "minimumX" -> panel.minimumX = toDouble(value);
            case "maximumX" -> panel.maximumX = toDouble(value);
            case "minimumY" -> panel.minimumY = toDouble(value);
            case "maximumY" -> panel.maximumY = toDouble(value);
            case "square" -> panel.square = toBoolean(value);
            default -> super.setValue(property, value);
        }
    }

    @Override
    protected void addChild(ControlElement child) {
        panel.addElement((org.opensourcephysics.drawing2d.Element) child.getObject());
    }

    @Override
    protected void update() {
        panel.repaint();
    }
}
