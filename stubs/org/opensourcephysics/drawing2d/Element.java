package org.opensourcephysics.drawing2d;

import java.awt.Color;

/** Stand-in for the physics library's 2D element: a position, a size and colours in world units. */
public abstract class Element {
    public double x;
    public double y;
    public double sizeX;
    public double sizeY;
    public Color lineColor = Color.BLACK;
    public Color fillColor;
    public float lineWidth = 1;

    public abstract void draw(DrawingPanel2D panel, java.awt.Graphics2D g);
}
