package org.colos.ejs.library.external;

/** Stand-in for the simulation runtime's link to an external application: none is connected here. */
public interface ExternalApp {
}
