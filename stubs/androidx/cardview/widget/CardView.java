// Stand-in for AndroidX CardView: a FrameLayout on a rounded card background (app:cardBackgroundColor,
// app:cardCornerRadius; white with 8dp corners by default).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        card.setCornerRadius(8 * density);
        card.setColor(Color.WHITE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            String value = attrs.getAttributeValue(i);
            if ("cardBackgroundColor".equals(name)) {
                card.setColor(res != 0 ? context.getColor(res) : Color.parseColor(value));
            } else if ("cardCornerRadius".equals(name)) {
                card.setCornerRadius(res != 0 ? context.getResources().getDimension(res)
                        : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(value.replaceAll("[a-z]+$", "")), getResources().getDisplayMetrics()));
            }
        }
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }
}
