/*
 * Checks two start-up effects of MyApplication: it creates at least one notification channel, and
 * it records each started activity as currentActivity. Robolectric creates the application before
 * the test runs, so the test only reads the results.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startCreatesChannelAndTracksTheStartedActivity() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.getSystemService(NotificationManager.class).getNotificationChannels().isEmpty());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.currentActivity);
    }
}
