/*
 * Runnable that asks an AnimationFragment to show its overlay permission dialog when run. Both
 * switch branches make the same call, so the kind value passed at construction does not change the
 * outcome.
 */
package app.ui.listeners;

import com.calvetec.charge.sound.alert.ui.AnimationFragment;

public final class AnimationRefreshRunnable implements Runnable {
    public final int kind;
    public final AnimationFragment fragment;

    public AnimationRefreshRunnable(AnimationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int selected = this.kind;
       AnimationFragment animationFragment = this.fragment;
        switch (selected) {
            case 0:
                animationFragment.showOverlayPermissionDialog();
                break;
            default:
                animationFragment.showOverlayPermissionDialog();

        }
    }
}
