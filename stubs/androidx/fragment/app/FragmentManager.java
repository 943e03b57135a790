// Stand-in for AndroidX FragmentManager: adds fragments to their container
// views (or none, for dialogs), brings each to the host's state and along with it, and routes a
// fragment's startActivityForResult back to it (deque C of pending requests, store c of fragments,
// result callback app.wrap.TypedWrapper kind 13). Changes are applied at once.
package androidx.fragment.app;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

import app.contract.StartForResultContract;
import app.wrap.TypedWrapper;
import holder.TaggedRecord;

public final class FragmentManager {
    /** Fragments waiting for an activity result, oldest first. */
    public final ArrayDeque<i0_2> C = new ArrayDeque<>();
    /** The added fragments. */
    public final TaggedRecord c = new TaggedRecord(0);
    /** Fragments that retain their instance. */
    public final RetainedFragments L = new RetainedFragments();

    final FragmentActivity host;
    private int state = Fragment.INITIALIZING;
    private ActivityResultLauncher resultLauncher;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Keeps the fragments whose instance is retained. */
    public static final class RetainedFragments {
        private final HashSet<Fragment> fragments = new HashSet<>();

        public void addRetainedFragment(Fragment fragment) {
            fragments.add(fragment);
        }
    }

    /** Adds the fragment into the container (null for a dialog) and brings it to this manager's state. */
    public void add(Fragment fragment, ViewGroup container, String tag) {
        // The tag argument is ignored here. In AndroidX a transaction's tag is what
        // findFragmentByTag matches.
        fragment.N = this;
        fragment.container = container;
        c.fragments.add(fragment);
        fragment.moveToState(state);
    }

    /** Removes every fragment shown in the container, then adds this one there. */
    public void replace(ViewGroup container, Fragment fragment, String tag) {
        for (Fragment old : new ArrayList<>(c.fragments)) {
            if (old.container == container) {
                remove(old);
            }
        }
        add(fragment, container, tag);
    }

    public void remove(Fragment fragment) {
        if (c.fragments.remove(fragment)) {
            fragment.moveToState(Fragment.INITIALIZING);
            fragment.N = null;
            fragment.container = null;
        }
    }

    /** Transactions here are not kept on a back stack, so there is nothing to pop. */
    public boolean popBackStackImmediate() {
        // This stub always returns false. AndroidX pops the top back-stack entry at once and
        // returns true when there was one.
        return false;
    }

    /** Moves the manager and every added fragment to the host's new state. */
    public void dispatchState(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(c.fragments)) {
            fragment.moveToState(newState);
        }
    }

    void launchForResult(Fragment fragment, Intent intent, int requestCode) {
        if (resultLauncher == null) {
            resultLauncher = host.D.register("FragmentManager:StartActivityForResult:" + System.identityHashCode(this), host,
                    new StartForResultContract(), new TypedWrapper(13, this));
        }
        C.addLast(new i0_2(fragment.who, requestCode));
        resultLauncher.launch(intent);
    }
}
