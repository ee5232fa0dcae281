package com.lanretor.droidchart;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Does the host's part for the app under Robolectric: starts it, draws frames, idles the UI thread. */
final class AppHost {
    private AppHost() {
    }

    static DroidChartMainActivity launch() {
        return Robolectric.buildActivity(DroidChartMainActivity.class).setup().get();
    }

    static String status(DroidChartMainActivity activity) {
        return ReflectionHelpers.getField(activity, "strInitializationStatusDrawTextValue");
    }

    /** Draws the control strip and idles the main looper, as frames go on a device, until loaded. */
    static void waitUntilLoaded(DroidChartMainActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            frame(activity.ControlAreaImageViewInstance, 1280, 180);
            shadowOf(Looper.getMainLooper()).idle();
            if ("INITIALIZED".equals(status(activity)) && activity.ControlsAddedFlag) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Idles the UI thread, then draws the view into a bitmap of the given size (clipped there). */
    static Bitmap frame(View view, int width, int height) {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void save(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
