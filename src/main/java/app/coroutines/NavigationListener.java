/*
 * Reacts to each navigation change in MainActivity. It logs the destination id, records the
 * destination in the activity's navState, and, for every destination except the dashboard, asks
 * InterstitialAdHelper to show an interstitial using the activity's ad unit string. The ad call
 * gets an ActionHandler of type 2 that holds this listener.
 */
package app.coroutines;

import android.os.Bundle;
import android.util.Log;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.MainActivity;

import app.ads.InterstitialAdHelper;
import navigation.NavigationDestination;
import navigation.DestinationListener;
import navigation.NavigationController;

public final class NavigationListener implements DestinationListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override 
    public final void onDestinationChanged(NavigationController host, NavigationDestination destination, Bundle bundle) {
        Log.d("MainActivity", "onDestinationChanged: " + destination.id);
        // Recorded before the ad request, so the activity already holds the new destination when
        // the ad is asked for.
        activity.navState = destination;
        if (destination.id != R.id.navigation_dashboard) {
            InterstitialAdHelper.showInterstitialAd(activity, activity.getString(R.string.interstitial_id), false, new ActionHandler(2, this));
        }
    }
}
