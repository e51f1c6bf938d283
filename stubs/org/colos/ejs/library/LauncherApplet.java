package org.colos.ejs.library;

/**
 * Stand-in for the browser applet host, which no machine here runs: a Swing container that takes
 * a window's content from a model's view into itself.
 */
public class LauncherApplet extends javax.swing.JPanel {

    public LauncherApplet() {
        super(new java.awt.BorderLayout());
    }

    public void captureWindow(Model model, String windowName) {
        java.awt.Component content = model._getView().getComponent(windowName);
        java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(content);
        add(content, java.awt.BorderLayout.CENTER);
        if (window != null) window.setVisible(false);
        revalidate();
    }
}
