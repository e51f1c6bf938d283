package org.colos.ejs.library.control.drawing2d;

/** Stand-in for the simulation runtime's 2D segment. */
public class ControlSegment2D extends ControlElement2D {

    public ControlSegment2D() {
        super(new org.opensourcephysics.drawing2d.ElementSegment());
    }
}
