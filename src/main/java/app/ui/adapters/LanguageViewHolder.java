package app.ui.adapters;

import app.ui.binding.LanguageItemBindingBase;

import recycler.ItemHolder;

/**
 * Keeps the row binding. The holder's item view is binding.c.
 */
public final class LanguageViewHolder extends ItemHolder {
    public final LanguageItemBindingBase binding;

    public LanguageViewHolder(LanguageItemBindingBase languageItemBindingBase) {
        super(languageItemBindingBase.c);
        this.binding = languageItemBindingBase;
    }
}
