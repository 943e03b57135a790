/*
 * Abstract data-binding base that keeps the CircleImageView, RadioButton and title TextView handed
 * in by the subclass. It also holds a public languageItem, which LanguageItemBinding's
 * executeBindings reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.LanguageItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBindingBase extends ViewDataBinding {
    public final CircleImageView flagImage;

    public final RadioButton selectRadio;

    public final TextView titleText;

    public LanguageItem languageItem;

    public LanguageItemBindingBase(View view, CircleImageView circleImageView, RadioButton radioButton, TextView textView) {
        super(view);
        this.flagImage = circleImageView;
        this.selectRadio = radioButton;
        this.titleText = textView;
    }
}
