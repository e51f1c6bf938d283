package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;

/** Stand-in for the simulation runtime's 2D drawing element: the properties that they share. */
public abstract class ControlElement2D extends org.colos.ejs.library.control.ControlElement {
    protected final Element element;

    protected ControlElement2D(Element element) {
        this.element = element;
    }

    @Override
    public Object getObject() {
        return element;
    }

    @Override
    protected void setValue(String property, Object value) {
        switch (property) {
            case "x" -> element.x = toDouble(value);
            case "y" -> element.y = toDouble(value);
            case "sizeX" -> element.sizeX = toDouble(value);
            case "sizeY" -> element.sizeY = toDouble(value);
            case "lineColor" -> element.lineColor = toColor(value);
            case "fillColor" -> element.fillColor = toColor(value);
            case "lineWidth" -> element.lineWidth = (float) toDouble(value);
            default -> { } // properties that change nothing here
        }
    }
}
