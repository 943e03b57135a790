/*
 * Keeps a language row's binding so the adapter can reach its views; the binding's c field is
 * passed to RecyclerView as the row view.
 */
package app.ui.adapters;

import app.ui.binding.LanguageItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBindingBase binding;

    public LanguageViewHolder(LanguageItemBindingBase languageItemBindingBase) {
        super(languageItemBindingBase.c);
        this.binding = languageItemBindingBase;
    }
}
