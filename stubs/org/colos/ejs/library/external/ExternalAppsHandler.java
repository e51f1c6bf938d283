package org.colos.ejs.library.external;

/**
 * Stand-in for the simulation runtime's handler of external applications: this program connects
 * none, so there are no initial conditions to reset.
 */
public class ExternalAppsHandler {

    public ExternalAppsHandler(org.colos.ejs.library.Model model) {
    }

    public void resetIC() {
    }
}
