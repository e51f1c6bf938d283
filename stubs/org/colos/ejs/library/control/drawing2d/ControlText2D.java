/*
 * The font value needs three comma-separated parts; any style other than BOLD or ITALIC becomes
 * PLAIN.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** Stand-in for the simulation runtime's 2D text; its font is "name,STYLE,size". */
public class ControlText2D extends ControlElement2D {

    public ControlText2D() {
        super(new ElementText());
    }

    @Override
    protected void setValue(String property, Object value) {
        ElementText text = (ElementText) element;
        switch (property) {
            case "text" -> text.text = value.toString();
            case "pixelSize" -> text.pixelSize = toBoolean(value);
            case "elementposition" -> text.position = value.toString();
            case "font" -> {
                String[] font = value.toString().split(",");
                int style = font[1].trim().equals("BOLD") ? java.awt.Font.BOLD : font[1].trim().equals("ITALIC") ? java.awt.Font.ITALIC : java.awt.Font.PLAIN;
                text.font = new java.awt.Font(font[0].trim(), style, Integer.parseInt(font[2].trim()));
            }
            default -> super.setValue(property, value);
        }
    }
}
