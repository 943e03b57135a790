/*
 * Every field is set once by the constructor and stored as given, except selected, which is the
 * one field that can change after construction.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * A row of the language list: English name, native name, language code, flag and whether the row
 * is the chosen one.
 */
public final class LanguageItem {
    public final String title;
    public final String subtitle;
    public final String code;
    public final Drawable icon;
    public boolean selected;

    public LanguageItem(String title, String subtitle, String code, Drawable icon, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.icon = icon;
        this.selected = selected;
    }
}
