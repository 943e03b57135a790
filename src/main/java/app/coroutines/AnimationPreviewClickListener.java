/*
 * Handles clicks on AnimationPreviewActivity, with the action code choosing the behaviour. Code 0
 * enters the full preview by showing the preview, back view and frame layout and hiding the action
 * view. Code 1 reverses that and then decides whether the action view stays visible. Any other
 * code shows an interstitial ad and passes an ActionHandler with action 0 as its callback; that
 * handler's performAction case 0 stores the chosen animation and closes the screen.
 */
package app.coroutines;

import android.view.View;

import app.ads.InterstitialAdHelper;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationPreviewClickListener implements View.OnClickListener {
    public final int action;

    public final AnimationPreviewActivity activity;

    public AnimationPreviewClickListener(AnimationPreviewActivity animationPreviewActivity, int action) {
        this.action = action;
        this.activity = animationPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AnimationPreviewActivity animationPreviewActivity = this.activity;
        switch (action) {
            case 0:
                // Each checkNotNull throws if that activity view has not been set yet; a null
                // frameLayout raises Kotlin's uninitialized-property exception instead.
                Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
                View view2 = animationPreviewActivity.previewView;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(View.VISIBLE);
                View view3 = animationPreviewActivity.actionView;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(View.GONE);
                View view4 = animationPreviewActivity.backView;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(View.VISIBLE);
                View view5 = animationPreviewActivity.frameLayout;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("frameLayout");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
                View view6 = animationPreviewActivity.previewView;
                Intrinsics.checkNotNull(view6);
                view6.setVisibility(View.GONE);
                View view7 = animationPreviewActivity.backView;
                Intrinsics.checkNotNull(view7);
                view7.setVisibility(View.GONE);
                View view8 = animationPreviewActivity.frameLayout;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                    View view9 = animationPreviewActivity.actionView;
                    Intrinsics.checkNotNull(view9);
                    view9.setVisibility(View.VISIBLE);
                    // canApply is read only after refreshState returns, so the visibility chosen
                    // below reflects whatever state refreshState leaves; the VISIBLE set just
                    // above turns back to GONE when canApply is false.
                    animationPreviewActivity.refreshState();
                    boolean canApply = animationPreviewActivity.canApply;
                    View view10 = animationPreviewActivity.actionView;
                    if (canApply) {
                        Intrinsics.checkNotNull(view10);
                        view10.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.checkNotNull(view10);
                        view10.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("frameLayout");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
                String string = animationPreviewActivity.getString(R.string.interstitial_id);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The animation is applied through the ActionHandler callback, not here, so the
                // selection is saved only if InterstitialAdHelper calls that handler back.
                InterstitialAdHelper.showInterstitialAd(animationPreviewActivity, string, false, new ActionHandler(0, animationPreviewActivity));
                return;
        }
    }
}
