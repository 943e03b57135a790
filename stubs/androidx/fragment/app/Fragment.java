// Stand-in for AndroidX Fragment. The fragment manager calls the
// lifecycle methods (onCreate, onCreateView, onViewCreated, onStart, onResume, onPause, onStop,
// onDestroyView, onDestroy). Fields: N the fragment manager, W retain-instance, X retain changed
// while detached, Z "super was called".
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.UUID;

public class Fragment {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    /** The fragment manager this fragment is added to (null while not added). */
    public FragmentManager N;
    public boolean W;
    public boolean X;
    public boolean Z;

    public final String who = UUID.randomUUID().toString();
    int state = INITIALIZING;
    ViewGroup container;
    View view;
    private int nextRequestKey;

    // ---- lifecycle (called by the fragment manager) ----

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
        Z = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** onCreateView without the saved state: the one the app's Java fragments override. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        Z = true;
    }

    public void onResume() {
        Z = true;
    }

    public void onPause() {
        Z = true;
    }

    public void onStop() {
        Z = true;
    }

    public void onDestroyView() {
        Z = true;
    }

    public void onDestroy() {
        Z = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---- host access ----

    public final FragmentActivity getActivity() {
        return N == null ? null : N.host;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final boolean isAdded() {
        return N != null;
    }

    public final FragmentManager getParentFragmentManager() {
        return N;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Started through the manager's launcher; the result comes back to onActivityResult. */
    public final void startActivityForResult(Intent intent, int requestCode) {
        // Fails with a NullPointerException when the fragment is not added, where AndroidX throws
        // IllegalStateException for a fragment not attached to an activity.
        N.launchForResult(this, intent, requestCode);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // No state check here: AndroidX throws IllegalStateException when this is called after the
        // fragment is created; keys count up per fragment from 0.
        return new ActivityResultLauncher<>(this, "fragment_" + who + "_rq#" + nextRequestKey++, contract, callback);
    }

    /** registerForActivityResult, arguments the other way round. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    // ---- state changes, driven by FragmentManager ----

    void performCreateView() {
        view = onCreateView(LayoutInflater.from(requireActivity()), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void performDestroyView() {
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
    }

    /** Moves this fragment one state at a time up or down to the target. */
    void moveToState(int target) {
        while (state < target) {
            switch (state) {
                // onCreate, and later onCreateView and onViewCreated, always get a null Bundle, so
                // no saved state is restored, unlike AndroidX, which passes it; there is also no
                // onAttach or onDetach step, both of which AndroidX calls.
                case INITIALIZING: onCreate(null); break;
                case CREATED: performCreateView(); break;
                case VIEW_CREATED: onStart(); break;
                case STARTED: onResume(); break;
            }
            state++;
        }
        while (state > target) {
            switch (state) {
                case RESUMED: onPause(); break;
                case STARTED: onStop(); break;
                case VIEW_CREATED: performDestroyView(); break;
                case CREATED: onDestroy(); break;
            }
            state--;
        }
    }
}
