// Stand-in for Material NavigationBarView: a bar of menu items (from app:menu) with one checked item; a tap
// goes to the OnItemSelectedListener and checks the item when the listener accepts it.
package navbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Layout attribute read (app namespace): {@code menu} (menu resource); items take the theme's colours. */
public class NavBarView extends LinearLayout {

    /** Told when the user taps an item; returning true checks that item. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private final List<ItemView> itemViews = new ArrayList<>();
    private final ColorStateList colors;
    private OnItemSelectedListener listener;
    private int checkedId = View.NO_ID;

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(56));
        int menuRes = 0;
        // Only app:menu is read; NavigationBarView's other attributes, such as itemIconTint or
        // labelVisibilityMode, have no effect here.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        int checked = themeColor(context, "colorPrimary", android.R.attr.colorPrimary, 0xFF6200EE);
        int unchecked = themeColor(context, "colorOnSurface", android.R.attr.textColorSecondary, 0x99000000);
        colors = new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_checked}, new int[0]},
                new int[] {checked, unchecked});
        PopupMenu holder = new PopupMenu(context, this);
        menu = holder.getMenu();
        if (menuRes != 0) {
            holder.getMenuInflater().inflate(menuRes, menu);
        }
        // No item count limit here, unlike NavigationBarView, which throws once its maximum item
        // count is passed.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // One checked item at a time: checking one unchecks the rest of its group.
            menu.setGroupCheckable(item.getGroupId(), true, true);
            if (item.isVisible()) {
                ItemView view = new ItemView(context, item);
                itemViews.add(view);
                addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
        if (!itemViews.isEmpty()) {
            check(itemViews.get(0).item);
        }
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                syncChecked();
                return true;
            }
        });
    }

    /** The bar's menu; checking one of its items checks it in the bar. */
    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void onItemTapped(MenuItem item) {
        syncChecked();
        // Tapping the checked item again does nothing here; NavigationBarView calls the reselected
        // listener, or, without one, the selected listener again.
        if (item.getItemId() == checkedId) {
            return;
        }
        if (listener != null && !listener.onNavigationItemSelected(item)) {
            return;
        }
        check(item);
    }

    private void check(MenuItem item) {
        checkedId = item.getItemId();
        item.setChecked(true);
        refreshItems();
    }

    /** Follows an item checked through the menu (for example by navigation). */
    private void syncChecked() {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isChecked() && item.getItemId() != checkedId) {
                check(item);
                return;
            }
        }
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        syncChecked();
        super.dispatchDraw(canvas);
    }

    private void refreshItems() {
        for (ItemView view : itemViews) {
            view.setChecked(view.item.getItemId() == checkedId);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** The theme colour of the app's attribute of that name if the theme sets it, else of the platform one. */
    private static int themeColor(Context context, String appAttr, int platformAttr, int fallback) {
        int attr = context.getResources().getIdentifier(appAttr, "attr", context.getPackageName());
        TypedValue value = new TypedValue();
        if (attr == 0 || !context.getTheme().resolveAttribute(attr, value, true)) {
            attr = platformAttr;
        }
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getColor(0, fallback);
        } catch (RuntimeException e) {
            return fallback;
        } finally {
            array.recycle();
        }
    }

    /** One item: icon over title, showing the checked state to its children. */
    private final class ItemView extends LinearLayout {
        final MenuItem item;
        private boolean checked;

        ItemView(Context context, MenuItem item) {
            super(context);
            this.item = item;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            setFocusable(true);
            setId(item.getItemId());
            setContentDescription(item.getTitle());
            ImageView icon = new ImageView(context);
            Drawable drawable = item.getIcon();
            if (drawable != null) {
                drawable = drawable.mutate();
                drawable.setTintList(colors);
            }
            icon.setImageDrawable(drawable);
            icon.setDuplicateParentStateEnabled(true);
            addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(colors);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setDuplicateParentStateEnabled(true);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> onItemTapped(this.item));
        }

        void setChecked(boolean value) {
            if (checked != value) {
                checked = value;
                setSelected(value);
                refreshDrawableState();
            }
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, new int[] {android.R.attr.state_checked});
            }
            return state;
        }
    }
}
