// Stand-in for AndroidX Fragment (also named t_2 by the shrinker). The fragment manager calls the
// real lifecycle names (onCreate, onCreateView, onViewCreated, onStart, onResume, onPause, onStop,
// onDestroyView, onDestroy); by default each hands on to the shrinker-named method the app's Java
// fragments override (K, L, W, U, S, X, N, M). Fields: N the fragment manager, W retain-instance,
// X retain changed while detached, Z "super was called".
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.c_2;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.UUID;

public class Fragment {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    /** The fragment manager this fragment is added to (null while not added). */
    public m0_2 N;
    public boolean W;
    public boolean X;
    public boolean Z;

    public final String who = UUID.randomUUID().toString();
    int state = INITIALIZING;
    ViewGroup container;
    View view;
    private int nextRequestKey;

    // ---- lifecycle, real names (called by the fragment manager) ----

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
        K(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L(inflater, container);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        W();
    }

    public void onResume() {
        U();
    }

    public void onPause() {
        S();
    }

    public void onStop() {
        X();
    }

    public void onDestroyView() {
        N();
    }

    public void onDestroy() {
        M();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---- lifecycle, shrinker names (overridden by the Java fragments) ----

    /** onCreate. */
    public void K(Bundle savedInstanceState) {
        Z = true;
    }

    /** onCreateView. */
    public View L(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onDestroy. */
    public void M() {
        Z = true;
    }

    /** onDestroyView. */
    public void N() {
        Z = true;
    }

    /** onPause. */
    public void S() {
        Z = true;
    }

    /** onResume. */
    public void U() {
        Z = true;
    }

    /** onStart. */
    public void W() {
        Z = true;
    }

    /** onStop. */
    public void X() {
        Z = true;
    }

    /** onActivityResult. */
    public void I(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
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

    /** requireActivity. */
    public final FragmentActivity c0() {
        return requireActivity();
    }

    public final Context getContext() {
        return getActivity();
    }

    /** getContext. */
    public final Context x() {
        return getContext();
    }

    /** getContext (DialogFragment's callers). */
    public final Context u() {
        return getContext();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context e0() {
        return requireContext();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    /** getResources. */
    public final Resources A() {
        return getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** getString. */
    public final String B(int resId) {
        return getString(resId);
    }

    public final boolean isAdded() {
        return N != null;
    }

    /** isAdded. */
    public final boolean E() {
        return isAdded();
    }

    /** getParentFragmentManager. */
    public final m0_2 z() {
        return N;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** startActivity. */
    public final void k0(Intent intent) {
        startActivity(intent);
    }

    /** Started through the manager's launcher; the result comes back to I / onActivityResult. */
    public final void startActivityForResult(Intent intent, int requestCode) {
        N.launchForResult(this, intent, requestCode);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, c_2<O> callback) {
        return new ActivityResultLauncher<>(this, "fragment_" + who + "_rq#" + nextRequestKey++, contract, callback);
    }

    /** registerForActivityResult, arguments the other way round. */
    public final ActivityResultLauncher b0(c_2 callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    // ---- state changes, driven by m0_2 ----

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
