package org.colos.ejs.library;

/** Stand-in for the simulation runtime's View: what the simulation and the model call on a view. */
public interface View {
    java.awt.Component getComponent(String name);

    org.colos.ejs.library.control.ControlElement getElement(String name);

    void reset();

    void update();

    void read(String variable);

    void blockVariable(String variable);
}
