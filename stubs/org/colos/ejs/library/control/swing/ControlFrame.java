/*
 * Exiting happens only outside launcher mode; in launcher mode, or with exit false, closing merely
 * hides the frame, whose content pane serves as its container.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

/**
 * Stand-in for the simulation runtime's window. Closing it runs its onExit action, then ends the
 * program where exit is true. A window whose content another container took stays hidden.
 */
public class ControlFrame extends ControlSwingElement {
    private final JFrame frame = new JFrame(getScreenConfiguration());

    public ControlFrame() {
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent event) {
                call(getProperty("onExit"));
                if (toBoolean(getProperty("exit")) && !org.opensourcephysics.display.OSPRuntime.isLauncherMode()) System.exit(0);
                frame.setVisible(false);
            }
        });
    }

    @Override
    public Object getObject() {
        return frame;
    }

    @Override
    public java.awt.Container getContainer() {
        return frame.getContentPane();
    }

    @Override
    protected void setValue(String property, Object value) {
        switch (property) {
            case "title" -> frame.setTitle(value.toString());
            case "size" -> {
                int[] size = toInts(value);
                frame.setSize(size[0], size[1]);
            }
            case "visible" -> frame.setVisible(toBoolean(value) && !isReplacedWindow()
                    && frame.getContentPane().getParent() == frame.getLayeredPane());
            default -> super.setValue(property, value);
        }
    }
}
