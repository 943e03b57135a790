/*
 * Opens AnimationPreviewActivity when a uri-backed preview image is tapped. The intent extra is
 * chosen from the item's type, and the activity is started from the adapter's context.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.AnimationItem;

import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final AnimationItem model;
    public final AnimationsAdapter adapter;

    public PreviewClickListener(AnimationItem animationItem, AnimationsAdapter adapter) {
        this.model = animationItem;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationItem item = this.model;

        AnimationsAdapter owner = this.adapter;

        Context context = owner.context;
        int type = item.type;
        Intent intent;
        // Type -1 sends the int resId as "anim". Type 0 sends the uri string as "uri", and any
        // other type sends it as "img_uri", unlike the "animUri" key AnimRowClickListener uses for
        // that type.
        if (type == -1) {
            intent = new Intent(context, (Class<?>) AnimationPreviewActivity.class);
            intent.putExtra("anim", item.resId);
        } else {
            Uri uri = item.uri;
            if (type == 0) {
                intent = new Intent(context, (Class<?>) AnimationPreviewActivity.class);
                intent.putExtra("uri", String.valueOf(uri));
            } else {
                intent = new Intent(context, (Class<?>) AnimationPreviewActivity.class);
                intent.putExtra("img_uri", String.valueOf(uri));
            }
        }
        // The adapter's context is the AllAnimsActivity passed to its constructor, so the preview
        // starts from an activity context.
        context.startActivity(intent);
    }
}
