package org.opensourcephysics.drawing2d;

/** Stand-in for the physics library's shape: an ellipse of sizeX by sizeY centred at (x, y). */
public class ElementShape extends Element {

    /**
     * Only ellipses here; the library's ElementShape also draws other shape types.
     */
    @Override
    public void draw(DrawingPanel2D panel, java.awt.Graphics2D g) {
        double width = sizeX * panel.unitX();
        double height = sizeY * panel.unitY();
        java.awt.geom.Ellipse2D ellipse = new java.awt.geom.Ellipse2D.Double(
                panel.toPixelX(x) - width / 2, panel.toPixelY(y) - height / 2, width, height);
        if (fillColor != null) {
            g.setColor(fillColor);
            g.fill(ellipse);
        }
        if (lineColor != null) {
            g.setColor(lineColor);
            g.draw(ellipse);
        }
    }
}
