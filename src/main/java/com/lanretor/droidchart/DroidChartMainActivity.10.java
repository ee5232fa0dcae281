package com.lanretor.droidchart;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import java.util.HashMap;
import java.util.Scanner;

public class DroidChartMainActivity extends Activity {

    public int ScaleOperatorIndex;
    public int KeyOperandStartingIndex;
    public int ScaleOperandStartingIndex;
    public int ModeStartingIndex;

    //HashMap: ColorRgbValues
    public HashMap ColorRgbValues;

    public String[][] ModeArray;

    //HashMap: Form Data
    public HashMap FormData = new HashMap<>();

    //string arrays
    public String[][] ChartColors;
    public String[][] TromboneBaritoneArray;

    //Integer Arrays:
    public int[] ChartStyles;

    private Canvas cPCACASVTrCanvas;
    public Rect rLockCanvasRect;
    public Scanner scTempScanner;
    public String strLogString;

    public float ChartVerticalSeparation;
    public float ChartHeight;
    public float ChartWidth;

    public float TromboneBaritoneDiagramWidth;
    public float VerticalUnits;
    public float HorizontalUnits;
    public float ChartTextVerticalOffset;
    public float OriginalXStart;
    private int[] TromboneBaritoneKeyFieldIndexArrayRef;
    private int intTromboneBaritoneKeyFieldIndexArrayRefLength;
    private int TromboneBaritoneKeyFieldIndexArrayRefIndex;
    private int TromboneBaritoneKeyFieldIndex;
    private String strTromboneBaritoneKeyFieldIndexArrayRefIndex;
    private String strTromboneBaritoneKeyFieldIndex;
    private String strTromboneBaritoneArraySecondaryIndex;
    private int TromboneBaritoneRecordNumber;
    public float ChartScaleSize;
    public float ChartVerticalSeparationSplitHeight;

    public float fBaseKeyTextStyle_left;
    public float fBaseKeyTextStyle_top;
    public float fBaseKeyTextStyle_width;
    public float fBaseKeyTextStyle_height;
    private String strBaseKeyTextStyle_BackgroundColor;
    private String strBaseKeyTextStyle_color;
    public float fBaseKeyTextStyle_FontSize;

    public float fModeTextStyle_left;
    public float fModeTextStyle_top;
    public float fModeTextStyle_width;
    public float fModeTextStyle_height;
    private String strModeTextStyle_BackgroundColor;
    private String strModeTextStyle_color;
    public float fModeTextStyle_FontSize;

    public float fOperatorTextStyle_left;
    public float fOperatorTextStyle_top;
    public float fOperatorTextStyle_width;
    public float fOperatorTextStyle_height;
    private String strOperatorTextStyle_BackgroundColor;
    private String strOperatorTextStyle_color;
    public float fOperatorTextStyle_FontSize;

    public float fRectTop;
    public float fRectLeft;
    public float fRectRight;
    public float fRectBottom;

    public int CurrentCOffset;
    public String TempString;
    public int NoteIndex;
    public int NoteNumber;
    public int SecondaryNoteNumber;
    public int PrimaryOperandArrayIndex;
    public int SecondaryOperandArrayIndex;
    public int StyleColorArrayIndex;
    public int TargetObjectFillStyle;
    public String TargetObjectFillColor;
    public String strColorString;
    private int intColor;
    public Paint pChartKeyPaint;

    public int DroidHorizontalScaleMultplier;
    public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
    public String BaseKey_XX_TextStyleFontColorRgbValue;
    public float BaseKey_XX_TextStyleFontSize;

    public String Mode_XX_TextStyleFontColorReverseRgbValue;
    public String Mode_XX_TextStyleFontColorRgbValue;
    public float Mode_XX_TextStyleFontSize;
    public float BaseKey_XX_TextStyleWidth;
    public float BaseKey_XX_TextStyleHeight;
    public float Mode_XX_TextStyleHeight;
    public float Mode_XX_TextStyleWidth;

    public void DrawTromboneBaritoneChart(float DTBCXStart, float DTBCYStart, String DTBCTargetObject, int DTBCCOffset,
                                          float DTBCCurrentYScaleFactor) {
        try {
            // The space between charts is split into seven equal gaps.
            ChartVerticalSeparationSplitHeight = (ChartVerticalSeparation - ChartHeight) / 7;


            int[] FullRangeTromboneBaritoneKeyFieldIndexArray = new int[]{3, 0, 1, 2, 3, 1, 3, 3};
            int[] NormalTromboneBaritoneKeyFieldIndexArray = new int[]{0, 1, 2, 3};
            HashMap TromboneBaritoneKeyFieldIndexTromboneBaritoneArrayHash = new HashMap() {{
                put("0", "5");
                put("1", "4");
                put("2", "3");
                put("3", "2");
            }};
            HashMap TromboneBaritoneKeyFieldIndexArrayRefIndexPositionTextStyleVerticalUnitsMultiplierHash = new HashMap() {{
                put("0", "0");
                put("1", "4");
                put("2", "8");
                put("3", "12");
                put("4", "16");
                put("5", "20");
                put("6", "24");
                put("7", "28");
            }};

            // The label row sits one split height below the chart; without the full range option
            // the chart part is counted twice as tall as with it.
            ChartTextVerticalOffset = ((400 + ChartHeight) * DTBCCurrentYScaleFactor) + (1 * ChartVerticalSeparationSplitHeight);
            if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart") != 0) {
                ChartTextVerticalOffset = ((400 + ChartHeight) * DTBCCurrentYScaleFactor * 2) + (1 * ChartVerticalSeparationSplitHeight);
            }

            fBaseKeyTextStyle_left = 10;
            fBaseKeyTextStyle_top = ChartTextVerticalOffset + DTBCYStart;
            fBaseKeyTextStyle_width = BaseKey_XX_TextStyleWidth;
            fBaseKeyTextStyle_height = BaseKey_XX_TextStyleHeight;
            strBaseKeyTextStyle_BackgroundColor = BaseKey_XX_TextStyleFontColorReverseRgbValue;

            strBaseKeyTextStyle_color = BaseKey_XX_TextStyleFontColorRgbValue;
            // Labels are drawn at two thirds of the configured font size.
            fBaseKeyTextStyle_FontSize = BaseKey_XX_TextStyleFontSize / (float) 1.5;


            // Mode and operator labels are placed at fixed columns 180 and 330, scaled by the
            // horizontal multiplier.
            fModeTextStyle_left = DroidHorizontalScaleMultplier * 180;
            fModeTextStyle_top = ChartTextVerticalOffset + DTBCYStart;
            fModeTextStyle_width = Mode_XX_TextStyleWidth;
            fModeTextStyle_height = Mode_XX_TextStyleHeight;
            strModeTextStyle_BackgroundColor = Mode_XX_TextStyleFontColorReverseRgbValue;
            strModeTextStyle_color = Mode_XX_TextStyleFontColorRgbValue;
            fModeTextStyle_FontSize = Mode_XX_TextStyleFontSize / (float) 1.5;


            fOperatorTextStyle_left = DroidHorizontalScaleMultplier * 330;
            fOperatorTextStyle_top = ChartTextVerticalOffset + DTBCYStart;
            fOperatorTextStyle_width = 300;
            fOperatorTextStyle_height = ChartScaleSize;
            strOperatorTextStyle_BackgroundColor = "FEBAFE";

            strOperatorTextStyle_color = "014501";
            fOperatorTextStyle_FontSize = 8;


            CurrentCOffset = DTBCCOffset;


            // The chart height is divided into 16 vertical units, and twice the width into 42
            // horizontal units; each diagram is six horizontal units wide.
            VerticalUnits = ((ChartHeight * DTBCCurrentYScaleFactor) / 16);
            HorizontalUnits = ((ChartWidth * 2) / 42);
            TromboneBaritoneDiagramWidth = 6 * HorizontalUnits;

            OriginalXStart = DTBCXStart;

            for (NoteIndex = 1; NoteIndex < 13; NoteIndex++) {
                // Folds NoteIndex minus the offset into 0..11; with offset 3, NoteIndex 1 gives
                // -2, then 10 after one wrap.
                NoteNumber = NoteIndex - DTBCCOffset;
                while (NoteNumber < 0) {
                    NoteNumber += 12;
                }
                while (NoteNumber > 11) {
                    NoteNumber -= 12;
                }
                // Record rows run 1..12 with the fourth note first: NoteIndex 1..4 gives rows
                // 9..12 (1-4+12 = 9), NoteIndex 5..12 gives rows 1..8; row 0 is never read.
                TromboneBaritoneRecordNumber = NoteIndex - 4;
                while (TromboneBaritoneRecordNumber < 1) {
                    TromboneBaritoneRecordNumber += 12;
                }
                strLogString = String.format("TromboneBaritoneRecordNumber:%s", TromboneBaritoneRecordNumber);
                Log.i("DrawStringChart", strLogString);
                // Adding CurrentCOffset back undoes the earlier subtraction before the key operand
                // shift, so this is NoteIndex minus KeyOperandStartingIndex folded into 0..11.
                SecondaryNoteNumber = (NoteNumber + CurrentCOffset) - KeyOperandStartingIndex;
                while (SecondaryNoteNumber < 0) {
                    SecondaryNoteNumber += 12;
                }
                while (SecondaryNoteNumber > 11) {
                    SecondaryNoteNumber -= 12;
                }

                // Mode rows keep their twelve note values from column 2 onward, so NoteNumber
                // 0..11 reads columns 2..13.
                scTempScanner =
                        new Scanner(ModeArray[ModeStartingIndex][NoteNumber + 2]);
                // A cell that does not start with an integer counts as 0, which leaves the note
                // unfilled below.
                if (scTempScanner.hasNextInt()) {
                    PrimaryOperandArrayIndex =
                            Integer.parseInt(ModeArray[ModeStartingIndex][NoteNumber + 2]);
                } else {
                    PrimaryOperandArrayIndex = 0;
                }
                scTempScanner = new Scanner(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber + 2]);
                if (scTempScanner.hasNextInt()) {
                    SecondaryOperandArrayIndex =
                            Integer.parseInt(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber +
                                    2]);
                } else {
                    SecondaryOperandArrayIndex = 0;
                }

                // Operator 0 uses only the primary operand, 1 needs both operands set and keeps
                // the primary, 2 takes the primary first and the secondary if the primary is 0.
                // Any other operator keeps the index from the previous note.
                switch (ScaleOperatorIndex) {
                    case 0:
                        StyleColorArrayIndex = PrimaryOperandArrayIndex;
                        break;
                    case 1:
                        if (PrimaryOperandArrayIndex > 0 && SecondaryOperandArrayIndex > 0) {
                            StyleColorArrayIndex = PrimaryOperandArrayIndex;
                        } else {
                            StyleColorArrayIndex = 0;
                        }
                        break;
                    case 2:
                        StyleColorArrayIndex = 0;
                        if (PrimaryOperandArrayIndex > 0) {
                            StyleColorArrayIndex = PrimaryOperandArrayIndex;
                        } else if (SecondaryOperandArrayIndex > 0) {
                            StyleColorArrayIndex = SecondaryOperandArrayIndex;
                        }
                        break;
                }
                strLogString = String.format("StyleColorArrayIndex:%s", StyleColorArrayIndex);
                Log.i("DrawStringChart", strLogString);
                // Index 0 means no colour, so no diagram is drawn and DTBCXStart is not advanced;
                // the next drawn note takes this slot.
                if (StyleColorArrayIndex != 0) {
                    TargetObjectFillStyle = ChartStyles[StyleColorArrayIndex];
                    TargetObjectFillColor = ChartColors[StyleColorArrayIndex][0];
                    // ColorRgbValues holds six digit hex strings; prefixing "#FF" gives an opaque
                    // ARGB value for Color.parseColor.
                    strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
                    intColor = Color.parseColor(strColorString);


                    pChartKeyPaint.setColor(intColor);

                    pChartKeyPaint.setAntiAlias(true);

                    //Draw the rectangle where it needs to be
                    fRectTop = DTBCYStart;
                    fRectLeft = DTBCXStart;
                    fRectRight = fRectLeft + TromboneBaritoneDiagramWidth;
                    // A full range diagram is twice as tall as a normal one.
                    if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart") == 0) {
                        fRectBottom = fRectTop + ((2 * ChartHeight) * DTBCCurrentYScaleFactor);
                    } else {
                        fRectBottom = fRectTop + (ChartHeight * DTBCCurrentYScaleFactor);
                    }
                    rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight,
                            (int) fRectBottom);

                    cPCACASVTrCanvas.drawRect((float) fRectLeft, (float) fRectTop,
                            (float) fRectRight, (float) fRectBottom, pChartKeyPaint);


                    //draw the key field labels as appropriate
                    TromboneBaritoneKeyFieldIndexArrayRef = NormalTromboneBaritoneKeyFieldIndexArray;
                    if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart") == 0) {
                        TromboneBaritoneKeyFieldIndexArrayRef = FullRangeTromboneBaritoneKeyFieldIndexArray;
                    }
                    intTromboneBaritoneKeyFieldIndexArrayRefLength = TromboneBaritoneKeyFieldIndexArrayRef.length;
                    for (TromboneBaritoneKeyFieldIndexArrayRefIndex = 0;
                         TromboneBaritoneKeyFieldIndexArrayRefIndex < intTromboneBaritoneKeyFieldIndexArrayRefLength;
                         TromboneBaritoneKeyFieldIndexArrayRefIndex++) {
                        //Update This Key Value
                        TromboneBaritoneKeyFieldIndex = TromboneBaritoneKeyFieldIndexArrayRef[TromboneBaritoneKeyFieldIndexArrayRefIndex];
                        strLogString = String.format("TromboneBaritoneKeyFieldIndex:%d:TromboneBaritoneKeyFieldIndexArrayRefIndex:%d",
                                TromboneBaritoneKeyFieldIndex, TromboneBaritoneKeyFieldIndexArrayRefIndex);
                        Log.i("DrawStringChart", strLogString);
                        TargetObjectFillColor = ChartColors[11][1];
                        strTromboneBaritoneKeyFieldIndexArrayRefIndex = String.format("%d", TromboneBaritoneKeyFieldIndexArrayRefIndex);
                        strTromboneBaritoneKeyFieldIndex = String.format("%d", TromboneBaritoneKeyFieldIndex);
                        strTromboneBaritoneArraySecondaryIndex = TromboneBaritoneKeyFieldIndexTromboneBaritoneArrayHash.get(strTromboneBaritoneKeyFieldIndex).toString();
                        // The key field digit is remapped through the hash to a column: 0→5, 1→4,
                        // 2→3, 3→2, so key field 0 reads column 5 of the record row.
                        TempString = TromboneBaritoneArray[TromboneBaritoneRecordNumber][Integer.parseInt(strTromboneBaritoneArraySecondaryIndex)];
                        strLogString = String.format("TromboneBaritoneArray[%d][%s]:%s", TromboneBaritoneRecordNumber, strTromboneBaritoneArraySecondaryIndex, TempString);
                        Log.i("DrawStringChart", strLogString);

                        //Create the text paint for this label
                        Paint pChartKeyPaint = new Paint();
                        pChartKeyPaint.setColor(Color.WHITE);
                        pChartKeyPaint.setAntiAlias(true);
                        pChartKeyPaint.setTextSize(fModeTextStyle_FontSize * DroidHorizontalScaleMultplier);

                        // Each label slot is four vertical units below the last, starting 60
                        // pixels below the diagram top; slot 2 lands at 60 + 8 units.
                        fRectTop = ((60 + DTBCYStart) + (Float.parseFloat(TromboneBaritoneKeyFieldIndexArrayRefIndexPositionTextStyleVerticalUnitsMultiplierHash.get(strTromboneBaritoneKeyFieldIndexArrayRefIndex).toString())) * VerticalUnits);
                        // Labels are inset 2.25 horizontal units into the six unit wide diagram.
                        fRectLeft = (float) (0 + DTBCXStart + (2.25 * HorizontalUnits));
                        cPCACASVTrCanvas.drawText(TempString, (float) fRectLeft, (float) fRectTop, pChartKeyPaint);
                    }


                    // Moves right by one diagram width only after a note was drawn, so drawn
                    // diagrams sit side by side with no gaps.
                    DTBCXStart = DTBCXStart + TromboneBaritoneDiagramWidth;

                }
            }
            // Only the parameter is reset; the caller's value was never changed, since Java passes
            // floats by value.
            DTBCXStart = OriginalXStart;
        } catch (
                Exception e) {
            // Any failure ends drawing for the rest of the notes, and it is only logged to
            // standard error.
            System.err.println(
                    "DroidChartMainActivity.DrawTromboneBaritoneChart:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize = java.lang.reflect.Array.getLength(steArray);
            // At most the first 25 stack frames are printed; shorter traces stop at their own
            // length.
            for (int x = 0; x < 25; x++) {
                if (x < steArraySize) {
                    System.err.println(
                            "DroidChartMainActivity.DrawTromboneBaritoneChart:" + steArray[x].toString());
                }

            }
        }
    }

}
