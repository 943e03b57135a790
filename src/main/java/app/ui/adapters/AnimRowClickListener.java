/*
 * Opens the animation preview screen for a tapped Lottie row. At click time it looks up the item
 * at the stored position in the activity's item list, which it reaches through the adapter's
 * holder, and passes that item's uri or raw resource id as an intent extra.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import app.coroutines.ActivityHolder;
import app.model.AnimationItem;

import com.calvetec.charge.sound.alert.activities.AllAnimsActivity;
import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity;

public final class AnimRowClickListener implements View.OnClickListener
{
    public final AnimationsAdapter adapter;
    public final int position;

    public AnimRowClickListener(AnimationsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationsAdapter adapter = this.adapter;
        ActivityHolder holder = adapter.listener;

        AllAnimsActivity activity = holder.activity;

        Object obj = activity.items.get(this.position);
        AnimationItem animationItem = (AnimationItem) obj;

        Intent intent = new Intent(activity, (Class<?>) AnimationPreviewActivity.class);
        int type = animationItem.type;
        // Type -1 sends the int resId as "anim". Type 0 sends the uri string as "uri", and any
        // other type sends it as "animUri"; String.valueOf turns a null uri into "null".
        if (type != -1) {
            intent.putExtra(type == 0 ? "uri" : "animUri", String.valueOf(animationItem.uri));
        } else {
            intent.putExtra("anim", animationItem.resId);
        }
        activity.startActivity(intent);
    }
}
