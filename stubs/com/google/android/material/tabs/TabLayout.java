// Stand-in for Material TabLayout: a row of tabs (here page-indicator dots) with one selected; a tap selects
// a tab and tells the tab-selected listeners in j0.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * This extends LinearLayout rather than HorizontalScrollView as Material's TabLayout does, so a
 * row too long for the screen cannot scroll.
 */
public class TabLayout extends LinearLayout {

    /** Told when a tab is selected, unselected or selected again. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its position in the row and its view. */
    public static final class Tab {
        public int position = -1;
        public ImageView view;
    }

    /** The tab-selected listeners (OnTabSelectedListener). */
    public final ArrayList j0 = new ArrayList();

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final int indicatorColor;
    private Tab selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The app theme's colorAccent if it sets one, else the platform's.
        int attr = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());
        if (attr == 0 || !context.getTheme().resolveAttribute(attr, new TypedValue(), true)) {
            attr = android.R.attr.colorAccent;
        }
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        indicatorColor = array.getColor(0, 0xFF03DAC5);
        array.recycle();
    }

    public Tab newTab() {
        Tab tab = new Tab();
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(dot());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setMinimumWidth(dp(8));
        view.setMinimumHeight(dp(8));
        view.setClickable(true);
        view.setOnClickListener(v -> selectTab(tab));
        tab.view = view;
        return tab;
    }

    /** addTab (the mediator adds them unselected). */
    public void addTab(Tab tab, boolean setSelected) {
        // The setSelected argument is ignored and a tab is never selected on adding, whereas
        // Material selects the added tab when setSelected is true.
        tab.position = tabs.size();
        tabs.add(tab);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        params.gravity = Gravity.CENTER_VERTICAL;
        addView(tab.view, params);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    /** Selects the tab and tells the listeners (reselected if it already was the current one). */
    public void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (tab != null) {
                for (int i = j0.size() - 1; i >= 0; i--) {
                    ((OnTabSelectedListener) j0.get(i)).onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        showSelected(tab == null ? -1 : tab.position);
        if (previous != null) {
            for (int i = j0.size() - 1; i >= 0; i--) {
                ((OnTabSelectedListener) j0.get(i)).onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (int i = j0.size() - 1; i >= 0; i--) {
                ((OnTabSelectedListener) j0.get(i)).onTabSelected(tab);
            }
        }
    }

    /** Shows the tab nearest position + offset as selected (without telling the listeners). */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition,
            boolean updateSelectedTabView) {
        // Only the nearest tab is marked, so position 1 with offset 0.6 rounds to tab 2; the three
        // flags are ignored and no indicator slides with the offset, unlike Material.
        int nearest = Math.round(position + positionOffset);
        if (nearest >= 0 && nearest < tabs.size()) {
            showSelected(nearest);
        }
    }

    private void showSelected(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == index);
        }
    }

    /** The dot of a tab: the theme accent when selected, else grey. */
    private Drawable dot() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_selected}, dot(indicatorColor));
        states.addState(new int[0], dot(0xFFBDBDBD));
        return states;
    }

    private GradientDrawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(dp(8), dp(8));
        return dot;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
