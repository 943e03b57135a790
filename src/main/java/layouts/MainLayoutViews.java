/*
 * Plain field holder for the main screen's views, with no logic. Each field is null until
 * MainActivity assigns it, and nothing here checks that the views come from one inflated layout.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.UnifiedAdLoadingBase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main, filled field by field by MainActivity.
 */
public final class MainLayoutViews {
    public ConstraintLayout root;
    public FrameLayout adView;
    public ConstraintLayout container;
    public BottomNavigationView navView;
    public UnifiedAdLoadingBase shimmerLayout;
    public Toolbar toolbar;
    public View viewBorder;
}
