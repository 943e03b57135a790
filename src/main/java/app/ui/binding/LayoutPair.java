/*
 * Holds a RelativeLayout and a LinearLayout together in two final fields, set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class LayoutPair {
  public final RelativeLayout headerLayout;
  public final LinearLayout bodyLayout;

  public LayoutPair(RelativeLayout headerLayout, LinearLayout bodyLayout) {
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
  }
}
