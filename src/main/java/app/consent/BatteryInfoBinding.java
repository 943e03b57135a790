/*
 * Holds either views or a provider for three different callers, and kind records which constructor
 * filled it. The first public constructor (kind 1) and the second (kind given by the caller) each
 * set only their own group of view fields and leave the other group null, so a caller must read
 * only the fields of the layout it inflated. The private constructor (kind 0, null root) is
 * reached only through from, which builds one shared instance on its first call and returns that
 * same instance on every later call.
 */
package app.consent;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One holder serving three users. As the view binding of fragment_animation it holds the six
 * category images, the header rows and the service status views; as the view binding of
 * fragment_battery_info (kind 2) it holds the usage button, the wave view and the battery texts;
 * and from(Context) gives the process-wide holder whose provider hands out the consent state.
 */
public final class BatteryInfoBinding {
    /**
     * Created on the first call to from and then kept for the life of the process; reads and
     * writes happen only inside that synchronized method.
     */
    private static BatteryInfoBinding shared;

    public final int kind;
    public final RelativeLayout root;

    // fragment_animation
    public ImageView animals;
    public ImageView cartoons;
    public ImageView charging;
    public ImageView circles;
    public LinearLayout header;
    public ImageView love;
    public ImageView nature;
    public LinearLayout secondLayout;
    public TextView serviceStatus;
    public ImageButton vRunning;
    public ImageButton vStatus;

    // fragment_battery_info
    public LinearLayout btnBtryUsage;
    public RelativeLayout llTop;
    public TextView capacityTxt;
    public View progressBar;
    public TextView healthTxt;
    public TextView levelTxt;
    public TextView scaleTxt;
    public TextView temperatureTxt;
    public TextView typeTxt;
    public TextView voltageTxt;
    public TextView powerSourceTxt;

    // process-wide consent holder
    public Object provider;

    public BatteryInfoBinding(RelativeLayout root, ImageView animals, ImageView cartoons, ImageView charging,
            ImageView circles, LinearLayout header, ImageView love, ImageView nature, LinearLayout secondLayout,
            TextView serviceStatus, ImageButton vRunning, ImageButton vStatus) {
        // Fixed at 1 for the animation layout; the battery-info fields and provider stay null.
        this.kind = 1;
        this.root = root;
        this.animals = animals;
        this.cartoons = cartoons;
        this.charging = charging;
        this.circles = circles;
        this.header = header;
        this.love = love;
        this.nature = nature;
        this.secondLayout = secondLayout;
        this.serviceStatus = serviceStatus;
        this.vRunning = vRunning;
        this.vStatus = vStatus;
    }

    public BatteryInfoBinding(RelativeLayout root, LinearLayout btnBtryUsage, RelativeLayout llTop, TextView capacityTxt,
            View progressBar, TextView healthTxt, TextView levelTxt, TextView scaleTxt, TextView temperatureTxt,
            TextView typeTxt, TextView voltageTxt, TextView powerSourceTxt, int kind) {
        // Taken from the caller rather than fixed, so this constructor can serve any layout with
        // this view set; the animation fields and provider stay null.
        this.kind = kind;
        this.root = root;
        this.btnBtryUsage = btnBtryUsage;
        this.llTop = llTop;
        this.capacityTxt = capacityTxt;
        this.progressBar = progressBar;
        this.healthTxt = healthTxt;
        this.levelTxt = levelTxt;
        this.scaleTxt = scaleTxt;
        this.temperatureTxt = temperatureTxt;
        this.typeTxt = typeTxt;
        this.voltageTxt = voltageTxt;
        this.powerSourceTxt = powerSourceTxt;
    }

    private BatteryInfoBinding(Object provider) {
        // kind 0 with a null root marks the shared holder, which has no views at all.
        this.kind = 0;
        this.root = null;
        this.provider = provider;
    }

    public static synchronized BatteryInfoBinding from(Context context) {
        // Because the method is synchronized, the null check and the assignment act as one step,
        // so two threads calling at once still get the same instance.
        if (shared == null) {
            // Built from the application context, so the shared holder does not keep any activity
            // that was passed in; the cast relies on getApplicationContext returning the
            // Application object.
            shared = new BatteryInfoBinding(new r_2((Application) context.getApplicationContext()));
        }
        return shared;
    }
}
