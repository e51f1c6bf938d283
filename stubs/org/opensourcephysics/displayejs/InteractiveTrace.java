package org.opensourcephysics.displayejs;

import java.awt.geom.Point2D;
import java.util.List;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the physics library's trace: the newest maxPoints points that (x, y) took, joined
 * by lines where connected, with ELLIPSE markers of markerSize pixels in secondaryColor.
 */
public class InteractiveTrace extends org.opensourcephysics.drawing2d.Element {
    public int maxPoints;
    public boolean noRepeat;
    public boolean connected = true;
    public String style = "";
    public int markerSize;
    public java.awt.Color secondaryColor;
    /** Copied on write: the animation adds points while the event thread may draw them */
    private final List<Point2D> points = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds the point (x, y) now, unless it repeats the last one and noRepeat is set */
    public void addPoint() {
        Point2D point = new Point2D.Double(x, y);
        if (noRepeat && !points.isEmpty() && point.equals(points.get(points.size() - 1))) return;
        points.add(point);
        while (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
    }

    public void clear() {
        points.clear();
    }

    public int getNumberOfPoints() {
        return points.size();
    }

    @Override
    public void draw(DrawingPanel2D panel, java.awt.Graphics2D g) {
        Point2D previous = null;
        for (Point2D point : points) {
            double px = panel.toPixelX(point.getX());
            double py = panel.toPixelY(point.getY());
            if (connected && previous != null) {
                g.setColor(lineColor);
                g.draw(new java.awt.geom.Line2D.Double(panel.toPixelX(previous.getX()), panel.toPixelY(previous.getY()), px, py));
            }
            if (style.equals("ELLIPSE") && markerSize > 0) {
                java.awt.geom.Ellipse2D marker = new java.awt.geom.Ellipse2D.Double(px - markerSize, py - markerSize, 2 * markerSize, 2 * markerSize);
                if (secondaryColor != null) {
                    g.setColor(secondaryColor);
                    g.fill(marker);
                }
                g.setColor(lineColor);
                g.draw(marker);
            }
            previous = point;
        }
    }
}
