package org.opensourcephysics.display;

import javax.swing.UIManager;

/** Stand-in for the physics library's OSPRuntime: how the program runs, and its look and feel. */
public class OSPRuntime {

    /** No launcher hosts this program */
    public static boolean isLauncherMode() {
        // Always false here; the library's answer is true when its Launcher runs the program.
        return false;
    }

    /** Sets Swing's look and feel by an installed look and feel's name or a class name */
    public static void setLookAndFeel(boolean decorateWindows, String name) {
        String className = name;
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
        }
        try {
            UIManager.setLookAndFeel(className);
        } catch (Exception exc) {
            System.err.println("Look and feel not found: " + name);
        }
        javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
        javax.swing.JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    }
}
