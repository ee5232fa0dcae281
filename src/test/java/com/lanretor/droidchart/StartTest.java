/*
 * Checks start-up: the counts the app reads from its data files, the status text and progress bar
 * it draws on the control strip, and loading sax rows that lack their trailing field. The third
 * test runs under an Application whose asset manager is built from a zip of the app's assets, with
 * the sax files cut, so the same activity reads the altered data. countPixels serves both strip
 * checks.
 */
package com.lanretor.droidchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void loadsTheDataFilesAndShowsTheStatusOnTheStrip() throws Exception {
        DroidChartMainActivity activity = AppHost.launchAndLoad();

        assertEquals("INITIALIZED", AppHost.status(activity));
        assertEquals(3, activity.MaxScaleArrayEntries);
        // Seven modes for each of the three scales, plus one.
        assertEquals(1 + 3 * 7, activity.MaxModeArrayEntries);
        assertEquals(3, activity.MaxAvailableScales);
        assertEquals(7, activity.MaxStringPresetsArrayEntries);
        assertEquals(7, activity.NumberOfStrings);
        assertEquals(1 + 32, activity.MaxAltoSaxArrayEntries);
        assertEquals(1 + 32, activity.MaxBbSaxArrayEntries);
        assertEquals(1 + 12, activity.MaxTromboneBaritoneArrayEntries);
        assertEquals(4, activity.SMMFromNumberOfPossibleScalesToMarchToArray[1]);
        // every scale in all twelve keys is kept as a difference record
        assertEquals(3 * 12, activity.DifferencesArrayIndex);
        assertTrue(Arrays.asList(activity.SortedActualChartXmlPathnamesArray).contains("TwoFiveOne"));

        Bitmap strip = AppHost.frame(activity.ControlAreaImageViewInstance, 1280, 180);
        // Black pixels in the top-left band of the strip, where the status text is drawn.
        assertTrue("status text drawn", countPixels(strip, 10, 250, 20, 50, Color.BLACK) > 50);
    }

    @Test
    public void theStatusBarIsFilledCurrentOverRange() throws Exception {
        DroidChartMainActivity activity = AppHost.launchAndLoad();
        // The status text and bar values are set directly, so the bar is drawn without running any
        // load.
        ReflectionHelpers.setField(activity, "strInitializationStatusDrawTextValue", "load modes.csv");
        activity.intInitializationStatusDrawStatusBarRange = 100;
        activity.intInitializationStatusDrawStatusBarCurrentValue = 50;
        Bitmap strip = AppHost.frame(activity.ControlAreaImageViewInstance, 1280, 180);
        // The bar starts 20 pixels past the status text and ends 10 from the right edge, and 50 of
        // 100 fills half of it: with text 200 wide it runs from 220, and (1280 - 220 - 10) / 2 =
        // 525 makes it blue up to 745.
        int barStart = (int) activity.fTextWidth + 20;
        int half = (1280 - barStart - 10) / 2;
        assertEquals(Color.BLUE, strip.getPixel(barStart + 5, 35));
        assertEquals(Color.BLUE, strip.getPixel(barStart + half - 5, 35));
        // Just past the halfway point the bar is unfilled.
        assertNotEquals(Color.BLUE, strip.getPixel(barStart + half + 5, 35));

        // With a range of 0, no blue is drawn anywhere on the strip.
        activity.intInitializationStatusDrawStatusBarRange = 0;
        strip = AppHost.frame(activity.ControlAreaImageViewInstance, 1280, 180);
        assertEquals(0, countPixels(strip, 0, 1280, 0, 180, Color.BLUE));
    }

    @Test
    @Config(application = SaxRowsOfTwentyOneFields.class)
    public void loadsSaxRowsThatEndAtTheLastKey() throws Exception {
        DroidChartMainActivity activity = AppHost.launchAndLoad();
        assertEquals("INITIALIZED", AppHost.status(activity));
        assertEquals(1 + 32, activity.MaxAltoSaxArrayEntries);
        assertEquals(1 + 32, activity.MaxBbSaxArrayEntries);
        // Rows without the trailing field still load their leading fields, as field 2 of row 1
        // shows.
        assertEquals(1, activity.AltoSaxArray[1][2]);
    }

    /** The app with the assets, but the sax rows cut after the last key (21 fields, no MIDI number). */
    public static class SaxRowsOfTwentyOneFields extends Application {
        private AssetManager assets;

        @Override
        public AssetManager getAssets() {
            // Built on the first call and kept, so later calls return the same manager.
            if (assets == null) {
                try {
                    File apk = new File("target/sax-rows-of-21-fields.zip");
                    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                        // Every plain file directly in src/main/assets is copied under assets/ in
                        // the zip.
                        for (File file : new File("src/main/assets").listFiles(File::isFile)) {
                            String text = new String(Files.readAllBytes(file.toPath()));
                            if (file.getName().endsWith("Sax.csv")) {
                                // Removes the last comma and field on each line that ends in a
                                // newline, so "a,b,60\n" becomes "a,b\n"; a final line with no
                                // newline keeps its field.
                                text = text.replaceAll(",[^,\\n]*\\n", "\n");
                            }
                            zip.putNextEntry(new ZipEntry("assets/" + file.getName()));
                            zip.write(text.getBytes());
                        }
                    }
                    // The new manager reads the zip just written.
                    assets = new AssetManager();
                    assets.addAssetPath(apk.getPath());
                } catch (IOException e) {
                    // Wrapped because getAssets cannot throw a checked exception.
                    throw new UncheckedIOException(e);
                }
            }
            return assets;
        }
    }

    /**
     * Counts exact colour matches in the half-open box from x0 to x1 - 1 and y0 to y1 - 1; alpha
     * is compared too, so a blended pixel does not count.
     */
    static int countPixels(Bitmap bitmap, int x0, int x1, int y0, int y1, int color) {
        int count = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }
}
