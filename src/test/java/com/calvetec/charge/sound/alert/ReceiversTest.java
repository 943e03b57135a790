/*
 * Tests the receivers that restart BatteryService, and the notification that FCMService posts for
 * a push message. started collects the names of services started since the last call, polling
 * because the watchdog path starts its service from a worker thread. push delivers a message
 * intent straight to FCMService and waits for the one notification it posts. Both helpers drain
 * shared Robolectric queues, so each call sees only new events.
 */
package com.calvetec.charge.sound.alert;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvetec.charge.sound.alert.fcm.FCMService;
import com.calvetec.charge.sound.alert.receiver.AlarmReceiver;
import com.calvetec.charge.sound.alert.service.BatteryService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Services started so far (the watchdog starts from a worker thread, so wait a little). */
    List<String> started() throws InterruptedException {
        // Up to 40 rounds of a main-looper idle, a queue drain and a 25 ms sleep, about 1 s in
        // all. It returns as soon as anything has started, so an empty list after the full wait
        // means nothing started.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 40 && names.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent s;
            while ((s = shadowOf(app).getNextStartedService()) != null) names.add(s.getComponent().getClassName());
            if (names.isEmpty()) Thread.sleep(25);
        }
        return names;
    }

    @Test
    public void bootUpdateAndWatchdogRestartTheServiceWhenItIsOn() throws Exception {
        // With default preferences, boot, package replacement and the alarm with MODE 1 each start
        // BatteryService. Once "service_status" is false in "preferences", boot and update start
        // nothing, so an unset status counts as on.
        String service = BatteryService.class.getName();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(started().contains(service));
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertTrue(started().contains(service));
        // An explicit intent to AlarmReceiver with MODE 1 is the watchdog path.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("MODE", 1));
        assertTrue(started().contains(service));

        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("service_status", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertTrue(started().isEmpty());
    }

    /** Sends a push message through the messaging service and returns the notification it posts. */
    Notification push(String icon, String image) throws Exception {
        // Granting the notification permission keeps posting from being blocked on API levels that
        // require it.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "New animations")
                .putExtra("body", "Try them now").putExtra("icon", icon).putExtra("image", image)
                .putExtra("link", "https://example.com/app");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared first, so the count below reflects only this message.
        nm.cancelAll();
        // startCommand hands the MESSAGING_EVENT intent to the service. The notification can be
        // posted after the call returns, so the loop polls for up to about 2 s.
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(nm).getAllNotifications();
        }
        // Exactly one notification, and the service has created the "FcmChannel" channel for it.
        assertEquals(1, posted.size());
        assertNotNull(nm.getNotificationChannel("FcmChannel"));
        return posted.get(0);
    }

    @Test
    public void pushMessageShowsCustomNotificationWithImagesAndLink() throws Exception {
        // A real PNG in a temp file; its file URI is used for both the icon and the image.
        File png = File.createTempFile("push", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = png.toURI().toString();
        Notification n = push(url, url);
        assertEquals("FcmChannel", n.getChannelId());
        // Applying the expanded RemoteViews inflates them into real views so their texts and
        // visibility can be checked.
        View big = n.bigContentView.apply(app, null);
        assertEquals("New animations", ((TextView) big.findViewById(R.id.tvNotificationTitle)).getText().toString());
        assertEquals("Try them now", ((TextView) big.findViewById(R.id.tvNotificationBody)).getText().toString());
        for (int id : new int[]{R.id.ivNotificationIcon, R.id.ivNotificationImage}) {
            assertEquals(View.VISIBLE, big.findViewById(id).getVisibility());
        }
        // Tapping the notification opens the message's link as an ACTION_VIEW intent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/app", open.getDataString());

        // Images that can't be read stay hidden.
        String missing = new File(png.getParentFile(), "missing.png").toURI().toString();
        big = push(missing, missing).bigContentView.apply(app, null);
        for (int id : new int[]{R.id.ivNotificationIcon, R.id.ivNotificationImage}) {
            assertEquals(View.GONE, big.findViewById(id).getVisibility());
        }
    }
}
