package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the simulation runtime's translator: a key's translation from the properties bundle
 * that bears the model's class name on the class path.
 */
public class TranslatorResourceUtil {
    private final String bundleName;

    public TranslatorResourceUtil(String className) {
        bundleName = className;
    }

    /** The translation, or null where no bundle of the locale holds the key */
    public String getString(String key, java.util.Locale locale) {
        try {
            return ResourceBundle.getBundle(bundleName, locale,
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
        } catch (MissingResourceException exc) {
            return null;
        }
    }
}
