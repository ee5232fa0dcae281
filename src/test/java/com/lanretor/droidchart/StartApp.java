package com.lanretor.droidchart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app on a 1280 x 800 screen, draws frames until it
 * has loaded, saves the control strip and the chart area under target/ and prints the status.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        DroidChartMainActivity activity = AppHost.launchAndLoad();
        // The 2500-high area takes in every chart; the files go under target/, which must exist.
        AppHost.save(AppHost.frame(activity.ControlAreaImageViewInstance, 1280, 180), "target/control-strip.png");
        AppHost.save(AppHost.frame(activity.ChartAreaImageViewInstance, 1280, 2500), "target/chart-area.png");
        // Printed, not asserted, so a run that never loaded still finishes.
        System.out.println("Status: " + AppHost.status(activity));
    }
}
