package com.lanretor.droidchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The instrument charts, driven by the controls. Chart 1 starts as C MAJOR (4 charts, second
 * octave on); the geometry follows from the start-up scale factors 6.0 (a white key 75 wide,
 * chart 1 from x 15 and y 5, 412 high). Degrees are coloured 1 black, 2 4 6 cyan, 3 5 7 red.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartsTest {
    /**
     * Anchor ids of the controls; the CHART1_* ids are chart 1's selects.
     */
    private static final int INSTRUMENT = 3, SECOND_OCTAVE = 23, FULL_RANGE = 29, STRING_PRESET = 61;
    private static final int CHART1_KEY = 251, CHART1_OPERATOR = 351, CHART1_OPERAND = 451;

    private DroidChartMainActivity activity;

    @Before
    public void start() throws Exception {
        activity = AppHost.launchAndLoad();
    }

    @Test
    public void keyboardChartsColourKeysByDegreeInOneOrTwoOctaves() {
        Bitmap chart = AppHost.pressAndDraw(activity, "ReDraw");
        // White keys are 75 wide from x 15, so C is 15..90, D is 90..165 and E is 165..240; x 577
        // falls in 540..615, the eighth white key.
        assertEquals(Color.BLACK, chart.getPixel(50, 350));   // C, the tonic
        assertEquals(Color.CYAN, chart.getPixel(130, 350));   // D
        assertEquals(Color.RED, chart.getPixel(200, 350));    // E
        // x 165 sits on the D/E edge; at y 100 that is the black key between them.
        assertEquals(Color.WHITE, chart.getPixel(165, 100));  // D#, not in the scale
        assertEquals(Color.BLACK, chart.getPixel(577, 350));  // C of the second octave

        AppHost.choose(activity, CHART1_KEY, "D");
        // The second octave starts on, so this click turns it off and x 577 draws nothing.
        activity.findViewById(SECOND_OCTAVE).performClick();
        chart = AppHost.pressAndDraw(activity, "ReDraw");
        assertEquals(Color.BLACK, chart.getPixel(130, 350));
        assertNothingAt(chart, 577, 350);
    }

    @Test
    public void stringChartsMarkTheScaleOnEachStringWithMarkersBelow() {
        AppHost.choose(activity, INSTRUMENT, "Strings");
        Bitmap chart = AppHost.pressAndDraw(activity, "ReDraw");
        // top string of the 7-string preset is E: fret 1 is F, fret 8 is C
        assertEquals(Color.CYAN, chart.getPixel(48, 57));
        // Fret 8 is C, the tonic, so it is black.
        assertEquals(Color.BLACK, chart.getPixel(354, 57));
        assertEquals(Color.YELLOW, chart.getPixel(526, 540));

        // 4 strings, the top one G: fret 5 is C
        AppHost.choose(activity, STRING_PRESET, "Bass 4-String Standard");
        chart = AppHost.pressAndDraw(activity, "ReDraw");
        // With fewer strings, the top string's row lies at y 88 rather than 57.
        assertEquals(Color.BLACK, chart.getPixel(223, 88));
    }

    @Test
    public void altoSaxChartsDrawTwelveNotesOrTheFullRange() {
        AppHost.choose(activity, INSTRUMENT, "AltoSax");
        // F is degree 4 of C major, so it is cyan; in the Bb test C is the tonic, so it is black.
        assertSaxRange(Color.CYAN);    // written D sounds F
    }

    @Test
    public void bbSaxChartsDrawTwelveNotesOrTheFullRange() {
        AppHost.choose(activity, INSTRUMENT, "BbSax");
        assertSaxRange(Color.BLACK);   // written D sounds C
    }

    /** Seven diagrams 150 wide of the 12 notes from written D; the full range draws past them. */
    private void assertSaxRange(int firstDiagramColour) {
        Bitmap chart = AppHost.pressAndDraw(activity, "ReDraw");
        // Diagram k starts at 15 + k * 150: x 155 lies in the first, x 1055 in the seventh and x
        // 1205 in an eighth, which only full range draws.
        assertEquals(firstDiagramColour, chart.getPixel(155, 380));
        assertEquals(255, Color.alpha(chart.getPixel(15 + 6 * 150 + 140, 380)));
        assertNothingAt(chart, 15 + 7 * 150 + 140, 380);
        activity.findViewById(FULL_RANGE).performClick();
        chart = AppHost.pressAndDraw(activity, "ReDraw");
        assertEquals(255, Color.alpha(chart.getPixel(15 + 7 * 150 + 140, 380)));
    }

    @Test
    public void tromboneChartsAreTwiceAsTallInFullRange() {
        AppHost.choose(activity, INSTRUMENT, "Trombone/Baritone");
        Bitmap chart = AppHost.pressAndDraw(activity, "ReDraw");
        assertEquals(Color.BLACK, chart.getPixel(150, 300));  // C, first diagram
        // y 600 is below a diagram's normal height.
        assertNothingAt(chart, 150, 600);
        activity.findViewById(FULL_RANGE).performClick();
        chart = AppHost.pressAndDraw(activity, "ReDraw");
        assertEquals(Color.BLACK, chart.getPixel(150, 600));
    }

    @Test
    public void operatorChartsCombineTheScaleWithTheOperandByAndOrOr() {
        AppHost.choose(activity, CHART1_OPERAND, "MELODIC MINOR");
        AppHost.choose(activity, CHART1_OPERATOR, "AND");
        Bitmap chart = AppHost.pressAndDraw(activity, "ReDraw");
        // AND keeps notes in both scales; OR keeps notes in either.
        assertEquals(Color.WHITE, chart.getPixel(200, 350));  // E is not in C melodic minor
        assertEquals(Color.CYAN, chart.getPixel(130, 350));   // D is in both

        AppHost.choose(activity, CHART1_OPERATOR, "OR");
        chart = AppHost.pressAndDraw(activity, "ReDraw");
        assertEquals(Color.RED, chart.getPixel(200, 350));
        assertEquals(Color.RED, chart.getPixel(165, 100));    // Eb, the third of C melodic minor
    }

    /** Nothing drawn there but the almost clear wash that DrawAllCharts lays over the area. */
    private static void assertNothingAt(Bitmap chart, int x, int y) {
        // The wash stays below alpha 16, and any drawn colour is well above it.
        assertTrue(Color.alpha(chart.getPixel(x, y)) < 16);
    }
}
