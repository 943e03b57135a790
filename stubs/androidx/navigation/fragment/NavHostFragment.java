// Stand-in for AndroidX NavHostFragment: reads its graph (app:navGraph, a res/navigation XML whose
// <fragment> children give android:id, android:name and android:label, and whose root gives
// app:startDestination), shows the start destination in its own view and puts its
// NavigationController on that view and on the container as their tag, where MainActivity finds it.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import navigation.NavigationController;
import navigation.NavigationDestination;

public class NavHostFragment extends Fragment {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int graphId;
    private FragmentManager childFragments;
    private NavigationController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childFragments = new FragmentManager(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<NavigationDestination> destinations = new ArrayList<>();
        int start = readGraph(destinations);
        controller = new NavigationController(destinations, childFragments, (ViewGroup) view);
        // Plain setTag here replaces the view's untyped tag. AndroidX keeps the controller under
        // its own tag key through Navigation.setViewNavController.
        view.setTag(controller);
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).setTag(controller);
        }
        childFragments.dispatchState(VIEW_CREATED);
        // This stub goes to the start destination on every view creation and saves nothing.
        // AndroidX restores a saved back stack and shows the start destination only when there is
        // none.
        controller.navigate(start);
    }

    /** Reads the graph's destinations into the list and returns the start destination's id. */
    private int readGraph(List<NavigationDestination> destinations) {
        int start = 0;
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("startDestination".equals(parser.getAttributeName(i))) {
                            start = parser.getAttributeResourceValue(i, 0);
                        }
                    }
                } else {
                    // Every start tag other than navigation becomes a destination here, so action,
                    // argument or nested graph tags are read as destinations too. AndroidX parses
                    // these as actions, arguments and subgraphs.
                    int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                    int labelId = parser.getAttributeResourceValue(ANDROID_NS, "label", 0);
                    CharSequence label = labelId != 0 ? getResources().getText(labelId) : parser.getAttributeValue(ANDROID_NS, "label");
                    destinations.add(new NavigationDestination(id, label, parser.getAttributeValue(ANDROID_NS, "name")));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphId, e);
        }
        return start;
    }

    @Override
    public void onStart() {
        super.onStart();
        childFragments.dispatchState(STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        childFragments.dispatchState(RESUMED);
    }

    @Override
    public void onPause() {
        childFragments.dispatchState(STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        childFragments.dispatchState(VIEW_CREATED);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        childFragments.dispatchState(CREATED);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        childFragments.dispatchState(INITIALIZING);
        super.onDestroy();
    }
}
