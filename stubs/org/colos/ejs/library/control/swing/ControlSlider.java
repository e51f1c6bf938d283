/*
 * The setting flag keeps values set by the program from coming back as user changes, so only real
 * drags call userChanged and dragaction.
 */
package org.colos.ejs.library.control.swing;

/** Stand-in for the simulation runtime's slider: moving it changes its variable, then runs dragaction. */
public class ControlSlider extends ControlSwingElement {
    private final JSliderDouble slider = new JSliderDouble();
    private boolean setting;

    public ControlSlider() {
        slider.setOpaque(false);
        slider.addChangeListener(event -> {
            slider.showValue();
            if (!setting) userChanged("variable", slider.getDoubleValue(), "dragaction");
        });
    }

    @Override
    public Object getObject() {
        return slider;
    }

    @Override
    protected void setValue(String property, Object value) {
        setting = true;
        switch (property) {
            case "variable" -> slider.setDoubleValue(toDouble(value));
            case "minimum" -> slider.setDoubleMinimum(toDouble(value));
            case "maximum" -> slider.setDoubleMaximum(toDouble(value));
            case "format" -> slider.setFormat(new java.text.DecimalFormat(value.toString()));
            default -> super.setValue(property, value);
        }
        setting = false;
        if (!property.equals("variable")) slider.showValue(); // a new value shows through the change listener
    }
}
