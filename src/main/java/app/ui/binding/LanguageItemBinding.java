/*
 * Binds a LanguageItem's title and subtitle into two text views of a card row. The public
 * constructor maps six slots: slot 0 is the root CardView, slots 1 and 2 are the bound text views,
 * and slots 3 to 5 are the ids in sViewsWithIds. executeBindings takes and clears mDirtyFlags
 * under the lock. Then, if a bit in mask 3 is set, it passes title with titleText and subtitle
 * with mboundView2 to c_2.w.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.charge.sound.alert.R;
import com.bumptech.glide.c_2;

import app.model.LanguageItem;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBindingBase {
    /**
     * The subtitle view, fed from languageItem.subtitle.
     */
    public final TextView mboundView2;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The private constructor casts slot 3 to a RelativeLayout, slot 4 to a CircleImageView
        // and slot 5 to a RadioButton.
        sparseIntArray.put(R.id.layoutBtn, 3);
        sparseIntArray.put(R.id.flagIV, 4);
        sparseIntArray.put(R.id.lanRadio, 5);
    }

    public LanguageItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }

    private LanguageItemBinding(View view, Object[] bindings) {
        // Slot 1 becomes titleText in the base class.
        super(view, (CircleImageView) bindings[4], (RadioButton) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Cast into a local and not kept; the cast throws ClassCastException if the view's type
        // differs.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        ((CardView) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 falls inside the mask 3 tested in executeBindings, so the first pass writes both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.e_2
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageItem languageItem = this.languageItem;
        // Both strings stay null if no bit in mask 3 is set or if languageItem is null.
        if (!((dirtyFlags & 3) == 0 || languageItem == null)) {
            title = languageItem.title;
            subtitle = languageItem.subtitle;
        } else {
            subtitle = null;
            title = null;
        }
        // If languageItem is still null on the first pass, both views receive null.
        if ((dirtyFlags & 3) != 0) {
            c_2.w(this.mboundView2, subtitle);
            c_2.w(this.titleText, title);
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the 2 set by the constructor before
        // the first executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
