package org.colos.ejs.library.control.drawing2d;

/** Stand-in for the simulation runtime's 2D shape: an ellipse centred at (x, y). */
public class ControlShape2D extends ControlElement2D {

    public ControlShape2D() {
        super(new org.opensourcephysics.drawing2d.ElementShape());
    }
}
