/*
 * Handles clicks for targets chosen by kind; only kind 3 acts, and any other kind does nothing.
 */
package clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.model.LanguageItem;
import app.ui.adapters.LanguageAdapter;
import app.ui.listeners.LanguageBottomSheetFragment;

import java.util.List;

/**
 * Click listener whose kind selects the target. Kind 3 is the language sheet's select button: the
 * chosen row's code is stored as "languages" (the language speech alerts use) and the sheet
 * closes.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // target must be the LanguageBottomSheetFragment, and its list adapter a
                // LanguageAdapter, or the casts throw.
                LanguageBottomSheetFragment sheet = (LanguageBottomSheetFragment) this.target;
                List languages = ((LanguageAdapter) sheet.recyclerView.getAdapter()).languages;
                SharedPreferences.Editor editor = sheet.requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
                // LanguageAdapter.selectedIndex is static, so the row selected last is the one
                // stored; an index outside the list throws IndexOutOfBoundsException.
                editor.putString("languages", ((LanguageItem) languages.get(LanguageAdapter.selectedIndex)).code);
                // apply writes in the background, so the sheet can close at once.
                editor.apply();
                // Removing the sheet from its manager dismisses its dialog.
                sheet.getParentFragmentManager().remove(sheet);
                return;
            }
            default:
                return;
        }
    }
}
