package org.opensourcephysics.numerics;

/** Stand-in for the physics library's ODE: a state and the rates of its entries. */
public interface ODE {
    double[] getState();

    void getRate(double[] state, double[] rate);
}
