/*
 * Each view update appends one point through addPoint, and each reset clears the trace; other
 * properties go to ControlElement2D.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** Stand-in for the simulation runtime's trace: adds (x, y) at each update, emptied by a reset. */
public class ControlTrace extends org.colos.ejs.library.control.drawing2d.ControlElement2D {

    public ControlTrace() {
        super(new InteractiveTrace());
    }

    @Override
    protected void setValue(String property, Object value) {
        InteractiveTrace trace = (InteractiveTrace) element;
        switch (property) {
            case "maxpoints" -> trace.maxPoints = (int) toDouble(value);
            case "norepeat" -> trace.noRepeat = toBoolean(value);
            case "connected" -> trace.connected = toBoolean(value);
            case "style" -> trace.style = value.toString();
            case "markersize" -> trace.markerSize = (int) toDouble(value);
            case "secondaryColor" -> trace.secondaryColor = toColor(value);
            default -> super.setValue(property, value);
        }
    }

    @Override
    protected void update() {
        ((InteractiveTrace) element).addPoint();
    }

    @Override
    protected void reset() {
        ((InteractiveTrace) element).clear();
    }
}
