/*
 * Only onMeasure is changed; the constructors pass straight to VideoView, so the view can be built
 * in code or inflated from layout XML.
 */
package com.calvetec.charge.sound.alert.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/**
 * The video view of the charging overlay. Unlike a plain VideoView, which keeps the video's aspect
 * ratio, it always fills the space it is given, so the animation covers the whole screen.
 */
public class LockScreenChargingAnimationView extends VideoView {

    public LockScreenChargingAnimationView(Context context) {
        super(context);
    }

    public LockScreenChargingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockScreenChargingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize ignores the video's own dimensions and takes the offered size for AT_MOST
        // or EXACTLY (0 for UNSPECIFIED), so the picture is stretched rather than letterboxed.
        int width = View.getDefaultSize(0, widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
