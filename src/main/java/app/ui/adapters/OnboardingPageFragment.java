/*
 * Shows one onboarding page, chosen by the page index given at construction. It inflates a fixed
 * layout and fills its image and title from two parallel arrays.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvetec.charge.sound.alert.R;

/**
 * One of the four onboarding pages: the app, the charging alerts, the discharging alerts and the
 * sleep mode, each an image over its title.
 */
public final class OnboardingPageFragment extends Fragment {
    /**
     * IMAGES and TITLES are parallel: index i of each belongs to page i, so both arrays must keep
     * four entries in the same order.
     */
    public static final int[] IMAGES = {
            R.drawable.ic_baseline_battery_charging_full_24,
            R.drawable.charging,
            R.drawable.baseline_alarm_24,
            R.drawable.baseline_alarm_off_24,
    };
    public static final int[] TITLES = {
            R.string.app_name,
            R.string.charging,
            R.string.discharging,
            R.string.sleep_mode,
    };

    public final int page;

    /**
     * The no-argument form shows page 0. Any page outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException in onCreateView.
     */
    public OnboardingPageFragment() {
        this(0);
    }

    public OnboardingPageFragment(int page) {
        this.page = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so inflate returns the view unattached and the fragment machinery
        // adds it to the container.
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        ((ImageView) view.findViewById(R.id.onboardingImage)).setImageResource(IMAGES[page]);
        ((TextView) view.findViewById(R.id.onboardingTitle)).setText(TITLES[page]);
        return view;
    }
}
