package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** Stand-in for the simulation runtime's 2D arrow, its size scaled by scalex and scaley. */
public class ControlArrow2D extends ControlElement2D {

    public ControlArrow2D() {
        super(new ElementArrow());
    }

    @Override
    protected void setValue(String property, Object value) {
        switch (property) {
            case "scalex" -> ((ElementArrow) element).scaleX = toDouble(value);
            case "scaley" -> ((ElementArrow) element).scaleY = toDouble(value);
            default -> super.setValue(property, value);
        }
    }
}
