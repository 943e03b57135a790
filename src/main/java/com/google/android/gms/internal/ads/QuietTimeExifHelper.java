/*
 * Answers two unrelated questions with static helpers. isQuietTime reads the sleep settings,
 * reduces now and both stored moments to minutes of the day through minuteOfDay, and tests them
 * with inInterval. Failing that, it asks AudioManager whether a call is going on. rotateByExif
 * reads the orientation tag from the picked file and redraws the bitmap through a matching Matrix.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;
import java.util.Calendar;

/**
 * App helpers merged under this name: the quiet-time test of the alert pipeline and the EXIF
 * rotation of a picked lock-screen image.
 */
public final class QuietTimeExifHelper {

    private QuietTimeExifHelper() {
    }

    /**
     * True while alerts must stay quiet: inside the sleep interval set on the settings screen
     * ("sleep_interval_enabled", "sleep_interval_start", "sleep_interval_end" in "preferences";
     * only the time of day of the two stored moments counts, and the interval may run past
     * midnight), or during a call when "in_call_disabled" is on.
     */
    public static boolean isQuietTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        if (preferences.getBoolean("sleep_interval_enabled", false)) {
            long start = preferences.getLong("sleep_interval_start", 0L);
            long end = preferences.getLong("sleep_interval_end", 0L);
            // An unset bound (0) means no interval. For example, 22:00 to 07:00 becomes start 1320
            // and end 420, so 23:30 (1410) is quiet.
            if (start > 0 && end > 0 && inInterval(minuteOfDay(System.currentTimeMillis()), minuteOfDay(start), minuteOfDay(end))) {
                return true;
            }
        }
        // The call check runs only when the sleep interval did not already return true; with this
        // option off, the result is false.
        if (preferences.getBoolean("in_call_disabled", false)) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = audioManager.getMode();
            // Ringing counts as a call, alongside an active phone or VoIP call.
            return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
                    || mode == AudioManager.MODE_RINGTONE;
        }
        return false;
    }

    /** Minutes since midnight, local time, of the given moment. */
    public static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.getInstance uses the device's default time zone, so only the local clock time
        // of each moment is compared.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Whether now lies in [start, end). With start after end the interval runs over midnight, e.g.
     * 22:00-07:00 holds 23:30 and 06:59. Equal bounds make an empty interval.
     */
    public static boolean inInterval(int now, int start, int end) {
        if (start == end) {
            return false;
        }
        if (start < end) {
            return now >= start && now < end;
        }
        // Wrapped case: the end bound is excluded, so 420 and 600 are outside while 0 is inside.
        return now >= start || now < end;
    }

    /**
     * Turns the decoded image upright according to the EXIF orientation stored in the picked file.
     * Without EXIF data, or when it cannot be read, the bitmap is returned as it is.
     */
    public static Bitmap rotateByExif(Uri uri, Bitmap bitmap, Context context) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // try-with-resources closes the stream; any failure to open or parse returns the bitmap
        // untouched.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null; the orientation then stays normal.
            if (input != null) {
                orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Mirror orientations combine a rotation with a horizontal flip: transpose is 90° then
        // flip, transverse 270° then flip; normal and undefined return the bitmap as it is.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270f);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1f, -1f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270f);
                matrix.postScale(-1f, 1f);
                break;
            default:
                return bitmap;
        }
        try {
            // filter true smooths the transformed pixels; if the new bitmap cannot be made, even
            // on OutOfMemoryError, the unrotated one is returned.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return bitmap;
        }
    }
}
