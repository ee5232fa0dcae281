/*
 * Loads two chart files through the load select and the Load button, then checks the chart count,
 * the stored chart fields and the colours drawn on the keys.
 */
package com.lanretor.droidchart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadTest {
    /**
     * Anchor id of the load select, which offers the chart files by name.
     */
    private static final int LOAD_SELECT = 8;

    @Test
    public void loadShowsTheChartsOfTheChosenFile() throws Exception {
        DroidChartMainActivity activity = AppHost.launchAndLoad();

        AppHost.choose(activity, LOAD_SELECT, "TwoFiveOne");
        Bitmap chart = AppHost.pressAndDraw(activity, "Load");
        assertEquals(4, activity.NumberOfCharts);
        // scale, mode, key, operand scale, operand key, operator: MAJOR Dorian in C, and so on
        assertArrayEquals(new int[] {1, 2, 1, 1, 1, 0}, java.util.Arrays.copyOfRange(activity.ChartModeArray[1], 1, 7));
        // Charts 2 and 4 are modes 5 and 6 of scale 1, both in key 1.
        assertArrayEquals(new int[] {1, 5, 1}, java.util.Arrays.copyOfRange(activity.ChartModeArray[2], 1, 4));
        assertArrayEquals(new int[] {1, 6, 1}, java.util.Arrays.copyOfRange(activity.ChartModeArray[4], 1, 4));
        // y 350 lies in the white-key part of chart 1; with keys 75 wide from x 15, x 130 falls on
        // the second white key.
        assertEquals(Color.BLACK, chart.getPixel(130, 350));   // D, the tonic of D Dorian
        assertEquals(Color.RED, chart.getPixel(50, 350));      // C, its seventh

        AppHost.choose(activity, LOAD_SELECT, "MinorColours");
        chart = AppHost.pressAndDraw(activity, "Load");
        assertEquals(3, activity.NumberOfCharts);
        // The file turns the second octave off, so the C at x 577 is left undrawn below.
        assertEquals("DisableSecondOctave", activity.FormData.get("SecondOctaveCheckbox"));
        assertArrayEquals(new int[] {3, 1, 10, 1, 1, 1}, java.util.Arrays.copyOfRange(activity.ChartModeArray[2], 1, 7));
        // Charts 2 and 3 also carry operand fields and an operator, read in the same field order
        // as chart 1 above.
        assertArrayEquals(new int[] {3, 5, 10, 2, 10, 2}, java.util.Arrays.copyOfRange(activity.ChartModeArray[3], 1, 7));
        assertTrue(Color.alpha(chart.getPixel(577, 350)) < 16);
    }
}
