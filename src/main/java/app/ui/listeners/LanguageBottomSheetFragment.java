/*
 * Bottom sheet that shows a list in a RecyclerView, with a progress bar and an ad container taken
 * from its layout. onCreate sets the style fields before any view exists. onCreateView then
 * inflates the layout, wires the list and the select button, and posts a task on the list's
 * message queue.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charge.sound.alert.R;

import clicks.ViewActionListener;
import sheets.BottomSheetBase;

public class LanguageBottomSheetFragment extends BottomSheetBase {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        // Priority 2 is Log.VERBOSE, so this style message is only written when verbose logging is
        // enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132082974");
        }
        v0 = 0;
        w0 = R.style.BottomSheetDialogStyle;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(
            R.layout.fragment_language_bottom_sheet, viewGroup, false
        );
        SharedPreferences sharedPreferences = requireActivity()
            .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
         sharedPreferences.edit();

        progressBar = inflate.findViewById(R.id.progBar);
        adContainer = inflate.findViewById(R.id.adView);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        // The list is laid out vertically. setHasFixedSize lets RecyclerView skip re-measuring
        // itself when only the adapter contents change.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setHasFixedSize(true);
        ((ImageView) inflate.findViewById(R.id.selectBtn))
            .setOnClickListener(
                new ViewActionListener(3, this)
            );

        // View.post holds the task until the RecyclerView is attached to a window, so it runs
        // after this method has returned the inflated view.
        recyclerView.post(new androidx.activity.FragmentTask(16, this));
        FrameLayout adView = inflate.findViewById(R.id.adView);
        View shShimmerLayout  = inflate.findViewById(R.id.shimmerLayout);
        return inflate;

    }
}
