package org.opensourcephysics.drawing2d;

/** Stand-in for the physics library's segment: from (x, y) to (x + sizeX, y + sizeY). */
public class ElementSegment extends Element {

    @Override
    public void draw(DrawingPanel2D panel, java.awt.Graphics2D g) {
        g.setColor(lineColor);
        g.draw(new java.awt.geom.Line2D.Double(panel.toPixelX(x), panel.toPixelY(y),
                panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY)));
    }
}
