package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;

/**
 * Stand-in for the physics library's text, drawn in lineColor and centred on x. At position NORTH
 * the point (x, y) is the top centre of the text, else its centre.
 */
public class ElementText extends Element {
    public String text = "";
    public java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
    public boolean pixelSize = true;
    public String position = "CENTER";

    @Override
    public void draw(DrawingPanel2D panel, java.awt.Graphics2D g) {
        g.setFont(pixelSize ? font : font.deriveFont((float) (font.getSize2D() * panel.unitY())));
        FontMetrics metrics = g.getFontMetrics();
        double top = position.equals("NORTH") ? panel.toPixelY(y)
                : panel.toPixelY(y) - (metrics.getAscent() + metrics.getDescent()) / 2.0;
        g.setColor(lineColor);
        g.drawString(text, (float) (panel.toPixelX(x) - metrics.stringWidth(text) / 2.0), (float) (top + metrics.getAscent()));
    }
}
