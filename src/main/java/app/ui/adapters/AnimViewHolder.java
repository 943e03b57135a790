/*
 * Holds the four views of one animation row, found once when the row is inflated so that each bind
 * can show or hide them: a static preview image, a selection marker, a Lottie view and a second
 * image view that the adapter hides or reshapes.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charge.sound.alert.R;

public final class AnimViewHolder extends RecyclerView.ViewHolder {
    public final ImageView animImage;
    public final ImageView doneImage;
    public final ImageView gifImage;
    public final LottieAnimationView lottieView;

    /**
     * Each cast assumes the inflated row layout has a view of that type under that id. A missing
     * id leaves the field null and fails only when the adapter uses it.
     */
    public AnimViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.imgAnimation);
        this.animImage = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.imgDone);
        this.doneImage = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.animationView);
        this.lottieView = (LottieAnimationView) findViewById3;

        View findViewById4 = view.findViewById(R.id.gifView);
        this.gifImage = (ImageView) findViewById4;
    }
}
