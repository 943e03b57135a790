// Stand-in for AndroidX FragmentActivity: an activity whose fragments
// follow its lifecycle. L is the fragment controller (app.wrap.TypedWrapper over the host
// FragmentHostCallback, whose C is the fragment manager). A layout tag <fragment android:name="...">
// becomes a FragmentContainerView with that fragment added to it.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.j_2;

import app.wrap.TypedWrapper;

public class FragmentActivity extends j_2 {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final TypedWrapper L = new TypedWrapper(15, new FragmentHostCallback(this));

    private FragmentManager fragments() {
        return L.getSupportFragmentManager();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        // Only android:name is read; AndroidX also accepts the class attribute and reuses a
        // fragment already found by id or tag.
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        Fragment fragment;
        try {
            // Calls the no-argument constructor directly; AndroidX goes through the
            // FragmentFactory.
            fragment = (Fragment) Class.forName(className, false, getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        FragmentContainerView container = new FragmentContainerView(context, attrs);
        fragment.onInflate(context, attrs, null);
        fragments().add(fragment, container, null);
        return container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments().dispatchState(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments().dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments().dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments().dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments().dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments().dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
