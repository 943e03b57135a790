/*
 * Walks the app from launch the way a device would, one activity at a time, to look at each
 * screen. start() owns the loop: each pass builds the activity named by the current intent,
 * advances simulated time until that activity launches another or finishes, then hands it to
 * show(), which prints and draws its window. The intent it launched becomes the next pass's input,
 * so the run stops at the first screen that launches nothing, or after eight screens.
 */
package com.calvetec.charge.sound.alert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part and no more. Starts the app from its manifest's launcher intent,
 * lets time pass, follows each activity it starts, prints each screen's visible text and writes
 * target/screen-N.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of eight ends a chain of activities that keep launching one another.
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = null;
            // Each pass advances the main looper by one simulated second, for at most 15, and ends
            // early once a launch is recorded or the activity finishes.
            for (int second = 0; second < 15 && intent == null && !activity.isFinishing(); second++) {
                // A real pause, unlike idleFor, gives threads other than the main looper time to
                // run.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // If the activity finished during setup the loop never runs, so a launch made then
            // (e.g. a splash screen starting the next one in onCreate) is caught here.
            if (intent == null) intent = shadowOf(activity).getNextStartedActivity();
            show(activity, screen);
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName());
        printText(root);
        // Before layout the size can be zero, and createBitmap throws for a zero width or height,
        // so each side is at least 1.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, so the target folder must already exist.
        try (FileOutputStream o = new FileOutputStream("target/screen-" + screen + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private static void printText(View v) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printText(((ViewGroup) v).getChildAt(i));
        }
    }
}
