// Stand-in for AndroidX emoji2 EmojiTextViewHelper: keeps the text view it serves.
package text;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
