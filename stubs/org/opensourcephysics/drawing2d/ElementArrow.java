package org.opensourcephysics.drawing2d;

import java.awt.geom.Path2D;

/** Stand-in for the physics library's arrow: from (x, y) by (sizeX * scaleX, sizeY * scaleY), with a head. */
public class ElementArrow extends Element {
    private static final double HEAD = 8;
    public double scaleX = 1;
    public double scaleY = 1;

    @Override
    public void draw(DrawingPanel2D panel, java.awt.Graphics2D g) {
        double x0 = panel.toPixelX(x);
        double y0 = panel.toPixelY(y);
        double x1 = panel.toPixelX(x + sizeX * scaleX);
        double y1 = panel.toPixelY(y + sizeY * scaleY);
        double length = Math.hypot(x1 - x0, y1 - y0);
        if (length == 0) return;
        double ux = (x1 - x0) / length;
        double uy = (y1 - y0) / length;
        g.setColor(lineColor);
        g.draw(new java.awt.geom.Line2D.Double(x0, y0, x1, y1));
        Path2D head = new Path2D.Double();
        head.moveTo(x1, y1);
        head.lineTo(x1 - HEAD * ux - HEAD / 2 * uy, y1 - HEAD * uy + HEAD / 2 * ux);
        head.lineTo(x1 - HEAD * ux + HEAD / 2 * uy, y1 - HEAD * uy - HEAD / 2 * ux);
        head.closePath();
        g.setColor(fillColor != null ? fillColor : lineColor);
        g.fill(head);
    }
}
