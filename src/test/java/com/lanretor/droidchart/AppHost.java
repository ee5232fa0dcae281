package com.lanretor.droidchart;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Does the host's part for the app under Robolectric: starts it, draws frames, idles the UI thread. */
final class AppHost {
    private AppHost() {
    }

    /**
     * Runs the activity through setup() only; loading goes on after this returns, so callers that
     * need the data files use launchAndLoad.
     */
    static DroidChartMainActivity launch() {
        return Robolectric.buildActivity(DroidChartMainActivity.class).setup().get();
    }

    static DroidChartMainActivity launchAndLoad() throws InterruptedException {
        DroidChartMainActivity activity = launch();
        waitUntilLoaded(activity);
        return activity;
    }

    static String status(DroidChartMainActivity activity) {
        // The field is read by reflection, so renaming it in the activity breaks every caller only
        // at run time.
        return ReflectionHelpers.getField(activity, "strInitializationStatusDrawTextValue");
    }

    /** Draws the control strip and idles the main looper, as frames go on a device, until loaded. */
    static void waitUntilLoaded(DroidChartMainActivity activity) throws InterruptedException {
        // Gives up after 60 s without failing; the caller's own checks then fail instead.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            frame(activity.ControlAreaImageViewInstance, 1280, 180);
            shadowOf(Looper.getMainLooper()).idle();
            // Both must hold, because the status alone does not show that the controls have been
            // added.
            if ("INITIALIZED".equals(status(activity)) && activity.ControlsAddedFlag) {
                return;
            }
            // Real sleep, because idle() runs only main-looper tasks and work elsewhere needs wall
            // time.
            Thread.sleep(50);
        }
    }

    /** Idles the UI thread, then draws the view into a bitmap of the given size (clipped there). */
    static Bitmap frame(View view, int width, int height) {
        // Idle first, so posted updates land before the view is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        // ARGB_8888 keeps the alpha channel that the tests compare.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A control by its anchor id (the activity's RL_AR_ANCHOR_VIEWID_* numbers). */
    @SuppressWarnings("unchecked")
    static <T extends View> T control(DroidChartMainActivity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /** A button by its word. */
    static Button button(DroidChartMainActivity activity, String text) {
        // Searches only the siblings of the chart area view, and the first button whose text
        // matches exactly wins.
        ViewGroup layout = (ViewGroup) activity.ChartAreaImageViewInstance.getParent();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Chooses an option of a select as the user does; the select reports it on the next frame. */
    static void choose(DroidChartMainActivity activity, int selectId, String option) {
        Spinner select = control(activity, selectId);
        for (int i = 0; i < select.getCount(); i++) {
            // Option text must match exactly, and the first match wins.
            if (option.equals(select.getItemAtPosition(i).toString())) {
                select.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** Presses a button, then draws the chart area (the part that holds chart 1 and 2). */
    static Bitmap pressAndDraw(DroidChartMainActivity activity, String button) {
        button(activity, button).performClick();
        // 3000 x 1300 takes in charts 1 and 2 at the start-up geometry.
        return frame(activity.ChartAreaImageViewInstance, 3000, 1300);
    }

    static void save(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
