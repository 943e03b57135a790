package clicks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
                LanguageBottomSheetFragment sheet = (LanguageBottomSheetFragment) this.target;
                RecyclerView list = sheet.recyclerView;
                if (list != null && list.getAdapter() instanceof LanguageAdapter) {
                    List languages = ((LanguageAdapter) list.getAdapter()).languages;
                    int index = LanguageAdapter.selectedIndex;
                    if (index >= 0 && index < languages.size()) {
                        SharedPreferences.Editor editor = sheet.c0().getSharedPreferences("MyPrefs", 0).edit();
                        editor.putString("languages", ((LanguageItem) languages.get(index)).code);
                        editor.apply();
                    }
                }
                // Removing the sheet from its manager dismisses its dialog.
                if (sheet.z() != null) {
                    sheet.z().remove(sheet);
                }
                return;
            }
            default:
                return;
        }
    }
}
