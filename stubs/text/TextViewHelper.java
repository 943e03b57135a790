// Stand-in for AndroidX emoji2 EmojiTextViewHelper: made for a text view; emoji processing is not needed.
package text;

import android.widget.TextView;

public final class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
