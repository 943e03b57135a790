/*
 * Click handler whose int kind picks a target; only kind 2 acts. It casts the target to the
 * language activity, saves the chosen language code, then continues through an interstitial ad
 * whose completion handler moves on.
 */
package receiver;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.InterstitialAdHelper;
import app.coroutines.ActionHandler;
import app.model.LanguageItem;
import app.ui.adapters.LanguageAdapter;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.LanguageActivityNew;

import java.util.List;

/**
 * Click listener whose kind selects the target. Kind 2 is the language screen's select button: the
 * chosen row's code is stored as "languages" and the screen moves on to onboarding the way Back
 * does, through the interstitial and ActionHandler(1).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2: {
                LanguageActivityNew activity = (LanguageActivityNew) this.target;
                List languages = ((LanguageAdapter) activity.languageList.getAdapter()).languages;
                // The row comes from the static selectedIndex set when a radio button was clicked,
                // not from the clicked view.
                String code = ((LanguageItem) languages.get(LanguageAdapter.selectedIndex)).code;
                SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
                editor.putString("languages", code);
                // apply writes in the background, so the code is saved without blocking the click.
                editor.apply();
                // The navigation lives in ActionHandler(1), passed as the ad's handler, so it
                // follows the ad instead of happening here.
                InterstitialAdHelper.showInterstitialAd(activity, activity.getString(R.string.interstitial_id), false, new ActionHandler(1, activity));
                return;
            }
            default:
                return;
        }
    }
}
