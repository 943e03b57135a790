/*
 * Click listener that routes a tap to an AnimationFragment by the index fixed at construction.
 * Indices 0 through 5 open the animation list for that same index, and any other index runs the
 * fragment's permission check instead of opening a list.
 */
package app.ui.listeners;

import android.view.View;

import com.calvetec.charge.sound.alert.ui.AnimationFragment;

public final class AnimationTabClickListener implements View.OnClickListener {
    public final int index;
    public final AnimationFragment fragment;

    public AnimationTabClickListener(AnimationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selected = this.index;
        AnimationFragment animationFragment = this.fragment;
        switch (selected) {
            case 0:
            animationFragment.openAnimationList(0);
            break;
            case 1:
            animationFragment.openAnimationList(1);
            break;
            case 2:
                animationFragment.openAnimationList(2);
                break;
            case 3:
                animationFragment.openAnimationList(3);
                break;
            case 4:
                animationFragment.openAnimationList(4);
                break;
            case 5:
                animationFragment.openAnimationList(5);
                break;
            // Any index outside 0–5, such as 6 or -1, lands here and calls checkPermissions rather
            // than openAnimationList.
            default:
            animationFragment.checkPermissions();
        }
    }
}
