package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the simulation runtime's slider of a double value, to two decimals, with the value
 * shown in its format above it.
 */
public class JSliderDouble extends javax.swing.JSlider {
    private static final double SCALE = 100;
    private java.text.DecimalFormat format;

    public double getDoubleValue() {
        return getValue() / SCALE;
    }

    public void setDoubleValue(double value) {
        setValue((int) Math.round(value * SCALE));
    }

    public void setDoubleMinimum(double minimum) {
        setMinimum((int) Math.round(minimum * SCALE));
    }

    public void setDoubleMaximum(double maximum) {
        setMaximum((int) Math.round(maximum * SCALE));
    }

    public void setFormat(java.text.DecimalFormat format) {
        this.format = format;
    }

    /** Shows the value in the format, in the foreground colour */
    public void showValue() {
        javax.swing.border.TitledBorder border = javax.swing.BorderFactory.createTitledBorder(
                javax.swing.BorderFactory.createEmptyBorder(), format == null ? "" : format.format(getDoubleValue()));
        border.setTitleColor(getForeground());
        setBorder(border);
    }
}
