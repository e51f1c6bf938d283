package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * Stand-in for the simulation runtime's LocaleItem: one of the JVM's locales by its name (en,
 * es_ES), or the default item under its reserved name.
 */
public class LocaleItem {
    public static final String DEFAULT_NAME = "_default_";
    private final String name;
    private final Locale locale;

    private LocaleItem(String name, Locale locale) {
        this.name = name;
        this.locale = locale;
    }

    /** The item of a locale name, or null for a name that is no locale */
    public static LocaleItem getLocaleItem(String name) {
        if (DEFAULT_NAME.equals(name)) return new LocaleItem(name, Locale.ROOT);
        for (Locale locale : Locale.getAvailableLocales()) {
            if (!locale.equals(Locale.ROOT) && locale.toString().equals(name)) return new LocaleItem(name, locale);
        }
        return null;
    }

    public boolean isDefaultItem() {
        return DEFAULT_NAME.equals(name);
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
