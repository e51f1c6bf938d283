/*
 * Starts the program as main does and checks the window it opens before any frame runs: its title,
 * size, paused state and controls, the initial positions of the view's elements, and the drawing
 * itself, painted off-screen on the event thread. The finally block pauses the program and
 * disposes the window even when a check fails.
 */
package users.Eg.ahmed.circularMotionProjection_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class WindowTest {

    @Test
    void startShowsTheWindowPausedAtTheInitialState() throws Exception {
        String[] args = {};
        // The static setup must report success before the constructor runs.
        assertTrue(circularMotionProjection._common_initialization(args));
        circularMotionProjection model = new circularMotionProjection(args);
        circularMotionProjectionView view = model._view;
        JFrame frame = (JFrame) view.drawingFrame;
        try {
            assertEquals("Frame", frame.getTitle());
            assertEquals(new java.awt.Dimension(461, 426), frame.getSize());
            assertTrue(frame.isShowing());
            assertTrue(model._simulation.isPaused());
            assertTrue(((javax.swing.ImageIcon) view.playPauseButton.getIcon()).getDescription().endsWith("play.gif"));
            assertEquals("fps=20", ((TitledBorder) view.sliderfps.getBorder()).getTitle());
            assertEquals(0.6, view.shape.x, 1e-12);
            assertEquals(0.0, view.shape.y, 1e-12);
            assertEquals(-0.72, view.shape2.y, 1e-12);
            assertEquals(-0.72, view.segment.sizeY, 1e-12);
            assertEquals(0.6, view.segment2.sizeX, 1e-12);
            // The arrow's drawn length is its size times its scale, so only the product is
            // compared.
            assertEquals(0.2 * 0.6 * Math.PI, view.arrow.sizeY * view.arrow.scaleY, 1e-12);
            assertEquals("x(t)=R cos(? t),V_{x}(t)=-R ? sin(? t) ", view.text.text);
            assertEquals(-0.76, view.text.y, 1e-12);
            DrawingPanel2D panel = view.drawingPanel;
            // Painting into an off-screen image lets the pixels be read regardless of what covers
            // the window on screen.
            BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
            SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
            // Equal units on both axes keep the circle round, so x and y pixel positions can be
            // used alike.
            assertEquals(panel.unitX(), panel.unitY(), 1e-12);
            // Pixel (1, 1) must show the panel's background colour.
            assertEquals(new Color(200, 220, 208).getRGB(), image.getRGB(1, 1));
            // The circle's leftmost point (−0.6, 0) is converted to pixels, and five columns from
            // left − 2 to left + 2 are searched for the red, allowing for rounding in the
            // conversion.
            int left = (int) panel.toPixelX(-0.6);
            int row = (int) panel.toPixelY(0);
            boolean red = false;
            for (int px = left - 2; px <= left + 2; px++) red |= image.getRGB(px, row) == new Color(192, 0, 0).getRGB();
            assertTrue(red, "the circle of radius 0.6 is drawn");
        } finally {
            model._pause();
            frame.dispose();
        }
    }
}
