// Stand-in for Material BottomNavigationView: the bottom bar form of NavBarView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import navbar.NavBarView;

public class BottomNavigationView extends NavBarView {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
