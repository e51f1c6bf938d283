package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the physics library's 2D drawing panel: draws its elements in world coordinates
 * from minimumX..maximumX and minimumY..maximumY; square gives one unit the same length on both axes.
 */
public class DrawingPanel2D extends javax.swing.JPanel {
    public double minimumX = -1;
    public double maximumX = 1;
    public double minimumY = -1;
    public double maximumY = 1;
    public boolean square;
    private final List<Element> elements = new ArrayList<>();

    public void addElement(Element element) {
        elements.add(element);
        repaint();
    }

    /** Pixels in one world unit along x */
    public double unitX() {
        double unit = getWidth() / (maximumX - minimumX);
        return square ? Math.min(unit, getHeight() / (maximumY - minimumY)) : unit;
    }

    /** Pixels in one world unit along y */
    public double unitY() {
        double unit = getHeight() / (maximumY - minimumY);
        return square ? Math.min(unit, getWidth() / (maximumX - minimumX)) : unit;
    }

    public double toPixelX(double x) {
        return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * unitX();
    }

    public double toPixelY(double y) {
        return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * unitY();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (Element element : elements) {
            g2.setStroke(new java.awt.BasicStroke(element.lineWidth));
            element.draw(this, g2);
        }
        g2.dispose();
    }
}
