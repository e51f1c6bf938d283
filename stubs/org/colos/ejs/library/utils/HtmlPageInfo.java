package org.colos.ejs.library.utils;

/** Stand-in for the simulation runtime's HtmlPageInfo: a help page of an element for one locale. */
public class HtmlPageInfo {
    private final LocaleItem localeItem;
    private final String file;
    private final String title;

    public HtmlPageInfo(LocaleItem localeItem, String file, String title) {
        this.localeItem = localeItem;
        this.file = file;
        this.title = title;
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }
}
