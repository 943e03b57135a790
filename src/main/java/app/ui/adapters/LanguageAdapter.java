/*
 * Binds language entries into rows that each show a flag and a radio button. Each bind pushes the
 * item into the row's data binding, sets the flag image and the radio's checked state directly,
 * and tags the radio with its position. A row whose item is selected and whose radio is checked is
 * recorded in the static selectedRadio and selectedIndex. Radio clicks go to a
 * DispatchingClickListener built with this adapter, code 2 and the holder.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LanguageItem;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.LanguageItemBindingBase;

import com.calvetec.charge.sound.alert.R;

import java.util.ArrayList;
import java.util.List;

import listeners.DispatchingClickListener;


public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Static, so the recorded radio and index are shared by every instance and outlive the
     * adapter. This class only sets them and never clears them.
     */
    public static RadioButton selectedRadio;
    public static int selectedIndex;
    public final List languages;
    public final SharedPreferences prefs;

    public LanguageAdapter(FragmentActivity activity, ArrayList arrayList) {
        this.languages = arrayList;
        this.prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View view = inflater.inflate(R.layout.item_language, recyclerView, false);
        LanguageItemBindingBase bind = (LanguageItemBindingBase) DataBindingUtil.a.getDataBinder(view, R.layout.item_language);
        return new LanguageViewHolder(bind);
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) itemHolder;
        List list = this.languages;
        LanguageItem languageItem = (LanguageItem) list.get(i);
        LanguageItemBinding binding = (LanguageItemBinding) holder.binding;
        binding.languageItem = languageItem;
        // After the new item is set, the dirty bit is raised under the binding's monitor, before
        // p() and requestRebind() run.
        synchronized (binding) {
            binding.mDirtyFlags |= 1;
        }
        binding.p();
        binding.requestRebind();

        LanguageItemBindingBase binding2 = holder.binding;
        // The flag image and radio state are set straight on the views, in addition to the binding
        // update above.
        binding2.flagImage.setImageDrawable(languageItem.icon);
        LanguageItem item = (LanguageItem) list.get(i);
        binding2.selectRadio.setChecked(item.selected);
        RadioButton radioButton = binding2.selectRadio;
        Integer num = new Integer(i);
        // The position is boxed and stored as the radio's tag so it can be read back from the
        // view.
        radioButton.setTag(num);
        // Both the model flag and the view state must hold; right after setChecked(item.selected)
        // they agree. Example: binding row 3 with selected true records that radio and sets
        // selectedIndex to 3.
        if (((LanguageItem) list.get(i)).selected && binding2.selectRadio.isChecked()) {
            selectedRadio = binding2.selectRadio;
            selectedIndex = i;
        }

        binding2.selectRadio.setOnClickListener(new DispatchingClickListener(this, 2, holder));
    }
}
