// Stand-in for AndroidX DialogFragment: a fragment shown in a Dialog instead of a
// container, as show(manager, tag) asks; v0 the style and w0 the theme (setStyle);
// the dialog shows while the fragment is started, and dismissing it removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public int v0;
    public int w0;
    private Dialog dialog;
    private boolean dismissed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.add(this, null, tag);
    }

    /**
     * Takes no saved-state Bundle, unlike AndroidX's onCreateDialog(Bundle), so an override with
     * that signature is never called here.
     */
    public Dialog onCreateDialog() {
        return new Dialog(requireContext(), w0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!dismissed) {
            dismissed = true;
            if (N != null) {
                N.remove(this);
            }
        }
    }

    @Override
    void performCreateView() {
        super.performCreateView();
        dialog = onCreateDialog();
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.show();
    }

    @Override
    public void onStop() {
        dialog.hide();
        super.onStop();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (dialog != null) {
            dismissed = true;
            dialog.dismiss();
            dialog = null;
        }
    }
}
