// Stand-in for AndroidX CardView: a FrameLayout on a rounded card background (white with 8dp corners until
// setCardBackgroundColor).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores cardCornerRadius and other card attributes, which AndroidX CardView reads from
        // XML.
        card.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        card.setColor(Color.WHITE);
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }
}
