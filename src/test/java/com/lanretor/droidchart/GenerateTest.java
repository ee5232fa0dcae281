/*
 * Checks the Generate button across its methods: each press must leave every shown chart with a
 * valid scale, mode and key that the chart selects reflect. Methods and types are picked through
 * their selects, Generate is pressed, and a one-pixel frame then idles the looper so the app's
 * follow-up work runs. Two tests compare generated charts note by note with the major scale in
 * chart 1's key, reading the app's ModeArray rows as twelve semitone flags.
 */
package com.lanretor.droidchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class GenerateTest {
    /**
     * Anchor ids of the method, type, differences-set and additional-charts selects.
     */
    private static final int METHOD = 39, TYPE = 57, DIFFERENCES = 51, ADDITIONAL = 53;

    private DroidChartMainActivity activity;

    @Before
    public void start() throws Exception {
        activity = AppHost.launchAndLoad();
    }

    @Test
    public void everyMethodFillsTheChartsAndMovesTheSelectsToThem() {
        // Each run names a method and, for DOC and WAYNE, also a type.
        String[][] runs = {{"DOC", "A"}, {"DOC", "B"}, {"DOC", "C"}, {"WAYNE", "A"}, {"WAYNE", "B"},
                {"WAYNE", "C"}, {"DIFFERENCES"}, {"MARCH"}, {"ArrangedInfluence"},
                {"ArrangedInfluence2"}, {"DAVE"}};
        for (String[] run : runs) {
            AppHost.choose(activity, METHOD, run[0]);
            if (run.length > 1) {
                AppHost.choose(activity, TYPE, run[1]);
            }
            // Chart 1's mode is drawn once a press, so 40 presses would show a mode 8 if one could come.
            Set<Integer> laterScales = new HashSet<>();
            for (int press = 0; press < 40; press++) {
                generate();
                assertChartsFilled(run[0]);
                // FormData holds the select value as an object, so it is parsed from its string
                // form.
                int charts = Integer.parseInt(activity.FormData.get("NumberOfChartsSelect").toString());
                for (int n = 2; n <= charts; n++) {
                    // Field 1 is the scale number, and only charts after the first are collected.
                    laterScales.add(activity.ChartModeArray[n][1]);
                }
            }
            if (run[0].equals("DOC")) {
                // DOC draws each later chart from every filtered scale, the last one too.
                assertEquals(run[1], Set.of(1, 2, 3), laterScales);
            }
        }
    }

    @Test
    public void randomMethodAndTypeGenerateWithARealMethodAndTypeEveryPress() {
        // random is chosen again on each press, because after a press the select shows the method
        // actually used, as assertChartsFilled checks.
        for (int press = 0; press < 40; press++) {
            AppHost.choose(activity, METHOD, "random");
            AppHost.choose(activity, TYPE, "random");
            generate();
            String method = activity.FormData.get("GenerateMethodSelect").toString();
            assertTrue(method, Arrays.asList("DOC", "WAYNE", "DIFFERENCES", "MARCH", "ArrangedInfluence", "DAVE").contains(method));
            // The type is checked only for DOC and WAYNE, the two methods that take one.
            if (method.equals("DOC") || method.equals("WAYNE")) {
                assertTrue(Arrays.asList("A", "B", "C").contains(activity.FormData.get("TypesSelect").toString()));
            }
            assertChartsFilled(method);
        }
    }

    /** Each chart has a scale, one of its seven modes and a key, and the selects show them. */
    private void assertChartsFilled(String method) {
        int charts = Integer.parseInt(activity.FormData.get("NumberOfChartsSelect").toString());
        for (int n = 1; n <= charts; n++) {
            int[] chart = activity.ChartModeArray[n];
            String where = method + " chart " + n;
            // Scale 1 to 3, mode 1 to 7, key 1 to 12.
            assertTrue(where, chart[1] >= 1 && chart[1] <= 3);
            assertTrue(where, chart[2] >= 1 && chart[2] <= 7);
            assertTrue(where, chart[3] >= 1 && chart[3] <= 12);
            // The key select lists the 12 keys in order, so key k sits at position k - 1.
            assertEquals(where, chart[3] - 1, activity.sChartModeArray_XX_3SelectSpinner[n].getSelectedItemPosition());
            // The scale and mode select lists 7 modes for each scale, so scale 2 mode 3 is at (2 -
            // 1) * 7 + 3 - 1 = 9.
            assertEquals(where, (chart[1] - 1) * 7 + chart[2] - 1, activity.sChartModeArray_XX_1SelectSpinner[n].getSelectedItemPosition());
        }
        Spinner select = AppHost.control(activity, METHOD);
        assertEquals(method, select.getSelectedItem());
    }

    @Test
    public void differencesTakeRecordsOfTheChosenSetAgainstChartOnesKey() {
        AppHost.choose(activity, METHOD, "DIFFERENCES");
        // Two additional charts are asked for, and the loop below checks charts 2 and 3.
        AppHost.choose(activity, ADDITIONAL, "2");
        // Each set from 1 to 5 gets 8 presses, and every time both charts must differ from the
        // major scale in chart 1's key by exactly that many notes.
        for (int set = 1; set <= 5; set++) {
            AppHost.choose(activity, DIFFERENCES, String.valueOf(set));
            for (int i = 0; i < 8; i++) {
                clearChartsTwoAndThree();
                generate();
                assertEquals(set, differencesFromMajorOfChartOne(2));
                assertEquals(set, differencesFromMajorOfChartOne(3));
            }
        }
    }

    @Test
    public void arrangedInfluenceChartTwoIsASetOneRecordOfChartOnesKey() {
        AppHost.choose(activity, METHOD, "ArrangedInfluence");
        for (int i = 0; i < 12; i++) {
            clearChartsTwoAndThree();
            generate();
            // The chart count is 8 after every press, whatever the count select held before.
            assertEquals(8, activity.NumberOfCharts);
            // Chart 2 has exactly one note outside the major scale in chart 1's key.
            assertEquals(1, differencesFromMajorOfChartOne(2));
        }
    }

    private void generate() {
        AppHost.button(activity, "Generate").performClick();
        // A 1 by 1 frame is enough here, since it is drawn only for the looper idling inside
        // frame.
        AppHost.frame(activity.ChartAreaImageViewInstance, 1, 1);
    }

    /** So that only what Generate writes there stands. */
    private void clearChartsTwoAndThree() {
        activity.ChartModeArray[2][1] = 0;
        activity.ChartModeArray[3][1] = 0;
    }

    /** How many notes of chart n's scale, in its key, are not in the major scale of chart 1's key. */
    private int differencesFromMajorOfChartOne(int n) {
        // For example, with chart 1 in C the major notes are {0,2,4,5,7,9,11}; a chart with
        // {0,2,3,5,7,9,11} keeps only {3}, so the result is 1.
        Set<Integer> notes = notes(activity.ChartModeArray[n][1], activity.ChartModeArray[n][3]);
        notes.removeAll(notes(1, activity.ChartModeArray[1][3]));
        return notes.size();
    }

    private Set<Integer> notes(int scale, int key) {
        // The scale number is made 0-based to look up its ModeArray row; fields 2 to 13 of that
        // row are the twelve semitones, with "0" meaning absent.
        String[] row = activity.ModeArray[activity.ModeArrayBaseScaleIndexArray[scale - 1]];
        Set<Integer> notes = new HashSet<>();
        for (int semitone = 0; semitone < 12; semitone++) {
            if (!row[semitone + 2].equals("0")) {
                // Key 1 gives pitch class 0; key 8 with semitone 7 gives (7 + 7) % 12 = 2.
                notes.add((key - 1 + semitone) % 12);
            }
        }
        return notes;
    }
}
