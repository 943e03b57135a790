// Stand-in for an R8-merged class: the WorkManager Operation.State base and data binding's TextView setText adapter.
package com.bumptech.glide;

import android.text.Spanned;
import android.widget.TextView;

public abstract class c_2 {
    /** Sets the text only when it differs from what the view shows. */
    public static void w(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && old != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
