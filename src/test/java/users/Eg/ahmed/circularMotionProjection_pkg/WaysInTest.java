/*
 * Checks the ways into the program other than main: as a pane inside the caller's own frame,
 * inside an applet container, with look-and-feel and screen options on the command line, and
 * through its help-page and resource tables. The pane test finds components by walking the Swing
 * tree with find and compares off-screen paints made by pixels, so it needs none of the view's
 * fields. The command-line test changes global Swing and system state, and its finally block puts
 * that state back.
 */
package users.Eg.ahmed.circularMotionProjection_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.Eg.ahmed.circularMotionProjection_pkg.AnimationTest.onEdt;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class WaysInTest {

    private static boolean simulationWindowShows() {
        // WindowTest asserts that the program's own window has the title "Frame"; any showing
        // frame with that title counts.
        return Arrays.stream(JFrame.getFrames()).anyMatch(frame -> frame.isShowing() && "Frame".equals(frame.getTitle()));
    }

    /**
     * Searches depth-first with each parent before its children, so the list follows the order of
     * the component tree. Nothing found gives an empty list.
     */
    private static <T extends Component> List<T> find(Class<T> type, Component root) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof Container) for (Component child : ((Container) root).getComponents()) found.addAll(find(type, child));
        return found;
    }

    private static int[] pixels(JComponent panel) throws Exception {
        // The panel must already be laid out, because a zero width or height makes the
        // BufferedImage constructor throw.
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Painting on the event thread keeps the drawing from being read while a frame changes it.
        onEdt(() -> panel.paint(image.getGraphics()));
        // Returns one int per pixel in row order, so Arrays.equals compares two paints pixel for
        // pixel.
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    @Test
    void modelPaneRunsInTheCallersFrame() throws Exception {
        JFrame frame = new JFrame("Caller");
        // The pane is built for the caller's frame, and the program's own window must not appear.
        JComponent pane = circularMotionProjection.getModelPane(new String[0], frame);
        try {
            onEdt(() -> {
                frame.add(pane);
                frame.setSize(461, 426);
                frame.setVisible(true);
            });
            assertFalse(simulationWindowShows());
            DrawingPanel2D drawing = find(DrawingPanel2D.class, pane).get(0);
            int[] start = pixels(drawing);
            // In tree order the first button is play and the second is reset, as the assertions
            // show.
            onEdt(find(JButton.class, pane).get(0)::doClick);
            // The 300 ms sleep lets several frames run, so the point has moved.
            Thread.sleep(300);
            assertFalse(Arrays.equals(start, pixels(drawing)), "play moves the point");
            onEdt(find(JButton.class, pane).get(1)::doClick);
            // No wait is needed here: the paint that follows the click on the event thread must
            // already match the first image exactly.
            assertTrue(Arrays.equals(start, pixels(drawing)), "reset puts it back");
        } finally {
            // Disposes the frame even when an assertion fails.
            onEdt(frame::dispose);
        }
    }

    @Test
    void appletTakesTheWindowsContent() throws Exception {
        LauncherApplet applet = new LauncherApplet();
        // Passing the applet makes the model an applet, and the drawing panel must end up inside
        // the applet's component tree.
        circularMotionProjection model = new circularMotionProjection("drawingFrame", null, null, applet, null, true);
        assertTrue(model._isApplet());
        assertSame(applet, model._getApplet());
        assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
        // Even after a reset, the window whose content the applet took stays hidden.
        onEdt(model::_reset);
        assertFalse(simulationWindowShows());
        onEdt(((JFrame) model._view.drawingFrame)::dispose);
    }

    @Test
    void commandLineSetsLookAndFeelAndProperties() throws Exception {
        try {
            // The look and feel can be named by its short name or by its class name.
            // -_doNotDecorateWindows and -_decorateWindows switch JFrame's default window
            // decoration.
            circularMotionProjection._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
            assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
            assertFalse(JFrame.isDefaultLookAndFeelDecorated());
            circularMotionProjection._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows"});
            assertEquals("Metal", UIManager.getLookAndFeel().getName());
            assertTrue(JFrame.isDefaultLookAndFeelDecorated());

            // This part needs at least two screens, since screens[1] is read.
            java.awt.GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
            System.setProperty("screen", "1");
            circularMotionProjection._common_initialization(new String[0]);
            // Setting "none" after "1" must not undo the earlier choice: the frame still opens on
            // the second screen.
            System.setProperty("screen", "none");
            circularMotionProjection._common_initialization(new String[0]);
            circularMotionProjection model = new circularMotionProjection(new String[0]);
            JFrame frame = (JFrame) model._view.drawingFrame;
            assertSame(screens[1], frame.getGraphicsConfiguration().getDevice());
            // Decoration is still on from the second call, because calls with neither flag keep
            // the setting, and a decorated JFrame gets the FRAME style.
            assertEquals(javax.swing.JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
            onEdt(frame::dispose);
        } finally {
            // Puts the global state back so later tests in the same JVM start from the usual
            // defaults.
            System.clearProperty("screen");
            EjsControl.setDefaultScreen(0);
            JFrame.setDefaultLookAndFeelDecorated(false);
            javax.swing.JDialog.setDefaultLookAndFeelDecorated(false);
            UIManager.setLookAndFeel(new javax.swing.plaf.metal.MetalLookAndFeel());
        }
    }

    @Test
    void helpPagesPreferTheExactLocaleThenTheDefault() {
        LocaleItem english = LocaleItem.getLocaleItem("en");
        // Entries are keyed by element name and by locale name.
        circularMotionProjection._addHtmlPageInfo("drawingPanel", "en", "en.html", "Circle");
        circularMotionProjection._addHtmlPageInfo("drawingPanel", LocaleItem.DEFAULT_NAME, "default.html", "Circle");
        circularMotionProjection._addHtmlPageInfo("drawingPanel", "no locale", "x.html", "X");
        circularMotionProjection._addHtmlPageInfo("slider", "no locale", "x.html", "X");
        // An exact locale match wins, and French, which has no entry, falls back to the default
        // entry. Both the element registered only under an unknown locale name and the element
        // never registered give null.
        assertEquals(english, circularMotionProjection._getHtmlPageClassInfo("drawingPanel", english).getLocaleItem());
        assertTrue(circularMotionProjection._getHtmlPageClassInfo("drawingPanel", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
        assertNull(circularMotionProjection._getHtmlPageClassInfo("slider", english));
        assertNull(circularMotionProjection._getHtmlPageClassInfo("unknown", english));
        // Every resource path the program lists must be found on the test class path, and the path
        // itself is the failure message.
        for (String resource : circularMotionProjection._getEjsResources()) assertNotNull(getClass().getResource(resource), resource);
    }
}
