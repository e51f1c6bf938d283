/*
 * Drives the program through its own controls and checks its animation, reset, frame-rate slider,
 * solver pages and ODE error dialog. Each test starts the program with start(), and the @AfterEach
 * method pauses it and disposes its frame, so every test must assign model before anything can
 * fail. Swing work goes through onEdt, which blocks until the event thread has run it. waitFor
 * polls a condition from the test thread while frames advance on their own. Many checks read the
 * model's and view's fields directly and compare them with values worked out from the number of
 * steps taken.
 */
package users.Eg.ahmed.circularMotionProjection_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.numerics.rk.RK4;

class AnimationTest {
    /**
     * Each test assigns this field; close() reads it after the test ends.
     */
    private circularMotionProjection model;

    /** Starts the program as main does */
    static circularMotionProjection start() {
        String[] args = {};
        // Static setup from the arguments runs before the constructor, in the same order main
        // uses; WindowTest checks that the constructor then opens the window paused.
        circularMotionProjection._common_initialization(args);
        return new circularMotionProjection(args);
    }

    static void onEdt(Runnable action) throws Exception {
        // invokeAndWait returns only after the action has run on the event thread, so the next
        // assertion sees its effect. An exception or failed assertion inside the action comes back
        // wrapped in an InvocationTargetException and fails the test.
        SwingUtilities.invokeAndWait(action);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, then asserts once more,
        // so a condition that never holds fails the test instead of hanging it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }

    private static String icon(javax.swing.JButton button) {
        // An ImageIcon made from a file or URL takes that location as its description, so the
        // ending of the description names the image file being shown.
        return ((javax.swing.ImageIcon) button.getIcon()).getDescription();
    }

    private int tracePoints() {
        return ((InteractiveTrace) model._view.trace).getNumberOfPoints();
    }

    @AfterEach
    void close() throws Exception {
        onEdt(() -> {
            // Pauses before disposing, so no frame runs after the window is gone.
            model._pause();
            ((Window) model._view.drawingFrame).dispose();
        });
    }

    @Test
    void playStepsTheModelEachFrameAndPauseKeepsItsState() throws Exception {
        model = start();
        circularMotionProjectionView view = model._view;
        onEdt(view.playPauseButton::doClick);
        assertTrue(model._simulation.isPlaying());
        assertTrue(icon(view.playPauseButton).endsWith("pause.gif"));
        // Frames come at their own pace, so the test waits for progress rather than sleeping a
        // fixed time.
        waitFor(() -> model.t > 0.3);
        onEdt(view.playPauseButton::doClick);
        assertTrue(model._simulation.isPaused());
        assertTrue(icon(view.playPauseButton).endsWith("play.gif"));
        double t = model.t;
        // Worked example: if the pause lands at t = 0.35, steps = 7 and 7 × 0.05 gives back 0.35.
        // The test therefore expects t to be a whole number of 0.05 steps.
        long steps = Math.round(t / 0.05);
        assertEquals(steps * 0.05, t, 1e-9);
        // The expected values follow c = π·t. At t = 0.35, c ≈ 1.0996, shape.x = 0.6·cos c ≈
        // 0.2724, and arrow2.sizeX = −0.6·π·sin c ≈ −1.680.
        assertEquals(Math.PI * t, model.c, 1e-9);
        assertEquals(0.6 * Math.cos(model.c), view.shape.x, 1e-9);
        assertEquals(view.shape.x, view.shape2.x);
        assertEquals(-0.6 * Math.PI * Math.sin(model.c), view.arrow2.sizeX, 1e-9);
        // The trace has one point per frame plus the starting point, so 7 frames give 8 points.
        assertEquals(steps + 1, tracePoints());
        // After 200 ms paused, t must be exactly unchanged, which shows that no frame ran after
        // the pause.
        Thread.sleep(200);
        assertEquals(t, model.t);

        onEdt(() -> {
            // Reset, then 20 steps with no view update: 20 × 0.05 gives t = 1 and c = π, so x =
            // 0.6·cos π = −0.6 and y is within 1e-12 of 0.
            model._reset();
            for (int i = 0; i < 20; i++) model._stepModel();
            model._updateModel();
        });
        assertEquals(1, model.t, 1e-12);
        assertEquals(Math.PI, model.c, 1e-12);
        assertEquals(-0.6, model.x, 1e-12);
        assertEquals(0, model.y, 1e-12);
        onEdt(() -> {
            // Here each step is followed by the view update, which is what adds trace points.
            // Forty-five updates after the reset's single point would give 46 points, yet 40 are
            // expected, so the trace keeps no more than 40.
            for (int i = 0; i < 45; i++) {
                model._stepModel();
                model._simulation.updateAfterModelAction();
            }
        });
        assertEquals(40, tracePoints());
    }

    @Test
    void resetReturnsToTheStartPaused() throws Exception {
        model = start();
        circularMotionProjectionView view = model._view;
        onEdt(view.playPauseButton::doClick);
        waitFor(() -> model.t > 0.2);
        // Reset is clicked while playing, and must still end paused at exactly t = 0 and c = 0.
        onEdt(view.resetButton::doClick);
        assertTrue(model._simulation.isPaused());
        assertEquals(0, model.t);
        assertEquals(0, model.c);
        assertEquals(0.6, view.shape.x, 1e-12);
        assertEquals(0, view.shape.y, 1e-12);
        assertEquals(1, tracePoints(), "only the point where it stands");
    }

    @Test
    void sliderSetsTheModelsFpsAndTheFrameRate() throws Exception {
        model = start();
        circularMotionProjectionView view = model._view;
        // setDoubleValue runs on the event thread, as a user's drag would. The model's fps and the
        // slider's border title both follow it.
        onEdt(() -> view.sliderfps.setDoubleValue(40));
        assertEquals(40, model.fps);
        assertEquals("fps=40", ((javax.swing.border.TitledBorder) view.sliderfps.getBorder()).getTitle());
        onEdt(() -> view.sliderfps.setDoubleValue(1));
        assertEquals(1, model.fps);
        onEdt(view.playPauseButton::doClick);
        // The 500 ms sleep is half of the one-second frame period at 1 fps.
        Thread.sleep(500);
        assertEquals(0, model.t, "at 1 fps the first frame comes after a second");
    }

    @Test
    void solverAndPagesAsACallerUsesThem() throws Exception {
        model = start();
        // An unknown page name gives null rather than an exception, both for _getODE and for
        // _getEventSolver.
        assertNotNull(model._getODE("Evol Page"));
        assertNull(model._getODE("Other Page"));
        assertNull(model._getEventSolver("Other Page"));
        // All of these calls run on the event thread, so no timer frame can interleave with the
        // steps. Failed assertions inside the action surface through onEdt.
        onEdt(() -> {
            model._stepModel();
            Object solver = model._getEventSolver("Evol Page");
            // Setting a solver class builds a new event solver, so a different object comes back
            // afterwards. For a page that does not exist the call must simply not throw.
            model._setSolverClass("Evol Page", RK4.class);
            model._setSolverClass("Other Page", RK4.class);
            assertNotSame(solver, model._getEventSolver("Evol Page"));
            model._stepModel();
            // Two steps of 0.05 give t = 0.1, and the ODE's independent variable keeps pace with
            // t.
            assertEquals(0.1, model.t, 1e-12);
            assertEquals(0.1, model._getODE("Evol Page").getIndependentVariableValue(), 1e-12);

            // With the Evol page off, a step must leave t at 0.1.
            model._setPageEnabled("Evol Page", false);
            model._stepModel();
            assertEquals(0.1, model.t, 1e-12);
            model._setPageEnabled("Evol Page", true);
            // With FixRel off instead, the third step takes t to 0.15 and c to 0.15·π, but x keeps
            // exactly its old value, so x is set on the FixRel page.
            model._setPageEnabled("FixRel Page", false);
            double x = model.x;
            model._stepModel();
            model._updateModel();
            assertEquals(0.15 * Math.PI, model.c, 1e-12);
            assertEquals(x, model.x);
            // Disabling a page that does not exist must not throw.
            model._setPageEnabled("No Page", false);
        });
    }

    private static JOptionPane openDialog() {
        // JOptionPane.createDialog makes the option pane the only component of the dialog's
        // content pane, so component 0 is the pane. The result is null when no dialog is showing.
        return Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing())
                .map(w -> (JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).findFirst().orElse(null);
    }

    private void answer(int option) throws Exception {
        waitFor(() -> openDialog() != null);
        JOptionPane pane = openDialog();
        // Waits 300 ms so that a frame running behind the modal dialog would have had time to open
        // a second one.
        Thread.sleep(300);
        assertEquals(1, Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).count(),
                "no frame starts while the dialog is open");
        assertEquals(Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
        // Setting the value closes a dialog made by createDialog and passes the choice back to the
        // code that opened it.
        onEdt(() -> pane.setValue(option));
        waitFor(() -> openDialog() == null);
    }

    @Test
    void aFailedStepAsksWhetherToGoOn() throws Exception {
        model = start();
        // With dt at 0, the test expects the first step to fail and open the ODE error dialog.
        model.dt = 0;
        onEdt(model::_play);
        answer(JOptionPane.YES_OPTION);
        // After YES the program keeps playing, later failures open no dialog, and t stays 0
        // because dt is still 0.
        Thread.sleep(300);
        assertNull(openDialog(), "YES ignores the later errors");
        assertTrue(model._simulation.isPlaying());
        assertEquals(0, model.t);

        onEdt(model::_reset);
        // dt is set to 0 again after _reset, so the next play fails the same way.
        model.dt = 0;
        onEdt(model::_play);
        answer(JOptionPane.CANCEL_OPTION);
        // CANCEL must end with the program paused.
        waitFor(model._simulation::isPaused);
    }
}
