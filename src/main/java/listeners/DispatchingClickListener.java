/*
 * Shared click handler whose int kind picks the behaviour; only kind 2 acts, casting the adapter
 * and holder to the language adapter and row holder. The choice is written three ways, as item
 * flags, the static radio and the static index, and all three are updated together on each click
 * so they stay in step.
 */
package listeners;

import android.view.View;
import android.widget.RadioButton;

import app.model.LanguageItem;
import app.ui.adapters.LanguageAdapter;
import app.ui.adapters.LanguageViewHolder;

import java.util.List;

/**
 * Click listener for adapter rows; the kind selects the behaviour. Kind 2 is the language row's
 * radio button: single choice over the list, kept in LanguageAdapter's shared selectedRadio and
 * selectedIndex and in each item's selected flag.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int kind;
    public final Object holder;

    public DispatchingClickListener(Object adapter, int kind, Object holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2: {
                LanguageAdapter languageAdapter = (LanguageAdapter) this.adapter;
                LanguageViewHolder viewHolder = (LanguageViewHolder) this.holder;
                RadioButton radio = viewHolder.binding.selectRadio;
                // The row's position is the tag set when the row was bound.
                int position = (Integer) radio.getTag();
                List languages = languageAdapter.languages;
                // Every item's flag is rewritten, not just two, so exactly one is true; clicking
                // position 2 of 4 items leaves only item 2 selected.
                for (int i = 0; i < languages.size(); i++) {
                    ((LanguageItem) languages.get(i)).selected = i == position;
                }
                RadioButton previous = LanguageAdapter.selectedRadio;
                // A repeated click on the current button leaves it checked; only a different,
                // earlier button is cleared.
                if (previous != null && previous != radio) {
                    previous.setChecked(false);
                }
                radio.setChecked(true);
                // Both are static, so they outlive any one adapter instance, and selectedIndex is
                // what the language screen's select button reads.
                LanguageAdapter.selectedRadio = radio;
                LanguageAdapter.selectedIndex = position;
                return;
            }
            default:
                return;
        }
    }
}
