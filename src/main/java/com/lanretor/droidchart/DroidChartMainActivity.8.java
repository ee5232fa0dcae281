package com.lanretor.droidchart;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Scanner;

public class DroidChartMainActivity extends Activity {
    private Canvas cPCACASVTrCanvas;
    public Rect rLockCanvasRect;

    public Paint pChartBorderPaint;
    public Paint pChartKeyPaint;

    public HashMap ColorRgbValues;

    public String strColorString;
    private int intColor;

    public int[] ChartStyles;
    public String[][] ChartColors;
    public String TargetObjectFillColor;
    public int TargetObjectFillStyle;

    public float ChartWidth;
    public float FretWidth;
    public float FretGap;
    public float ChartHeight;
    public float StringHeight;
    public float StringGap;
    public float XCenterOffset;
    public float YCenterOffset;
    public float ChartScaleSize;

    public int ModeStartingIndex;
    public int ScaleOperandStartingIndex;
    public int KeyOperandStartingIndex;
    public int NumberOfStrings;
    public int[] StringStartingNote;
    public int ScaleOperatorIndex;
    public String DCSTargetObjectFillColor;
    public int DCSTargetObjectFillStyle;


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

    public String[][] ModeArray;

    public int CurrentCOffset;

    public int PrimaryOperandArrayIndex;
    public int SecondaryOperandArrayIndex;
    public int StyleColorArrayIndex;
    public String Mode_XX_TextStyleFontColorReverseRgbValue;
    public String Mode_XX_TextStyleFontColorRgbValue;
    public float Mode_XX_TextStyleFontSize;
    public float Mode_XX_TextStyleHeight;
    public float Mode_XX_TextStyleTopOffset;
    public float Mode_XX_TextStyleLeftOffset;
    public float Mode_XX_TextStyleWidth;
    public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
    public String BaseKey_XX_TextStyleFontColorRgbValue;
    public float BaseKey_XX_TextStyleFontSize;
    public float BaseKey_XX_TextStyleHeight;
    public float BaseKey_XX_TextStyleLeftOffset;
    public float BaseKey_XX_TextStyleTopOffset;
    public float BaseKey_XX_TextStyleWidth;

    public Scanner scTempScanner;

    public int FretIndex;
    public int StringIndex;
    public int NoteNumber;
    public int SecondaryNoteNumber;

    public int DroidHorizontalScaleMultplier;
    public int DroidVerticalScaleMultplier;

    public String strLogString;

    /**
     * Works out the fill style and color for one note into DCSTargetObjectFillStyle and
     * DCSTargetObjectFillColor. DCSTargetObject and DCSCurrentChartIndex are not read.
     */
    public void DetermineColorStyle(int DCSNoteNumber, String DCSTargetObject, int DCSCurrentChartIndex) {
        try {


            // Only negative inputs are wrapped here. A value of 12 or more passes through, and
            // ModeArray then gets indexed at 14 or above.
            while (DCSNoteNumber < 0) {
                DCSNoteNumber += 12;
            }


            // Same wrap as in DrawStringChart: shift into the key's frame and reduce into 0..11.
            // Example: offset 3, note 10, key index 5 gives 3 + 10 - 5 = 8.
            SecondaryNoteNumber = CurrentCOffset + DCSNoteNumber;


            SecondaryNoteNumber -= KeyOperandStartingIndex;


            while (SecondaryNoteNumber < 0) {
                SecondaryNoteNumber += 12;
            }
            while (SecondaryNoteNumber > 11) {
                SecondaryNoteNumber -= 12;
            }


            // Column layout of each ModeArray row: note value n is stored at column n + 2, so
            // columns 0 and 1 are not read here. A cell that does not start with an integer counts
            // as 0, meaning no style.
            scTempScanner = new Scanner(ModeArray[ModeStartingIndex][DCSNoteNumber + 2]);
            if (scTempScanner.hasNextInt() == true) {
                PrimaryOperandArrayIndex = Integer.parseInt(ModeArray[ModeStartingIndex][DCSNoteNumber + 2]);
            } else {
                PrimaryOperandArrayIndex = 0;
            }
            scTempScanner = new Scanner(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber + 2]);
            if (scTempScanner.hasNextInt() == true) {
                SecondaryOperandArrayIndex = Integer.parseInt(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber + 2]);
            } else {
                SecondaryOperandArrayIndex = 0;
            }
            // The operator decides how the two looked-up indices are combined. Case 0 uses the
            // mode cell alone. Case 1 keeps the mode cell only when both cells are positive. Case
            // 2 takes the mode cell, or the scale cell when the mode cell is 0. Any other value
            // leaves StyleColorArrayIndex as it was from the previous call.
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
                    } else {
                        if (SecondaryOperandArrayIndex > 0) {
                            StyleColorArrayIndex = SecondaryOperandArrayIndex;
                        }
                    }
                    break;
            }//end of switch (ScaleOperatorIndex)

            // Index 0 is a valid entry here, so ChartStyles and ChartColors need a row 0 for the
            // "no match" case. A parsed value past their length throws, and the catch below
            // swallows it.
            DCSTargetObjectFillStyle = ChartStyles[StyleColorArrayIndex];
            DCSTargetObjectFillColor = ChartColors[StyleColorArrayIndex][0];
        } catch (Exception e) {
            System.err.println("DroidChartMainActivity.DetermineColorStyle:" + e.getMessage());


            StackTraceElement[] steArray = e.getStackTrace();

            int steArraySize = Array.getLength(steArray);
            // Prints at most the first 25 stack frames. The size check keeps short traces from
            // going out of bounds.
            for (int x = 0; x < 25; x++) {
                if (x < steArraySize) {
                    System.err.println("DroidChartMainActivity.DetermineColorStyle:" + steArray[x].toString());
                }

            }//end of for (int x = 0; x < 25; x++)


        }//end of catch (Exception e)
    }//end of DetermineColorStyle

    /**
     * Draws a border, one vertical bar per fret in the given range, one horizontal line per
     * string, and a colored square on each fret/string cell whose style index is above 0. It
     * writes many shared fields, so calls must not overlap.
     */
    public void DrawStringChart(float DSCXStart, float DSCYStart, String DSCTargetObject, int DSCCOffset, int DSCCurrentChartIndex, float DSCCurrentYScaleFactor, float DSCCurrentXScaleFactor, int DSCCurrentStringStartingFret, int DSCCurrentStringEndingFret) {
        try {

            FretWidth = 3;
            StringHeight = 1;

            CurrentCOffset = DSCCOffset;

            // The chart is split into 12 fret slots, each one gap plus one bar wide. Example:
            // ChartWidth 396 and FretWidth 3 give (396 - 36) / 12 = 27.
            FretGap = (ChartWidth - (FretWidth * 12)) / 12;

            strLogString = String.format("FretGap:%s", FretGap);
            Log.i("DrawStringChart", strLogString);


            // Leaves NumberOfStrings + 1 equal gaps, one above each string and one below the last.
            // Example: height 100, scale 1, 6 strings gives (100 - 6) / 7 ≈ 13.43.
            StringGap = ((ChartHeight * DSCCurrentYScaleFactor) - (StringHeight * NumberOfStrings)) / (NumberOfStrings + 1);

            strLogString = String.format("StringGap:%s", StringGap);
            Log.i("DrawStringChart", strLogString);


            // Text layout fields are only set for the "GhostLeft" target. For any other target
            // they keep their earlier values.
            if (DSCTargetObject.compareTo("GhostLeft") == 0) {


                fBaseKeyTextStyle_left = (ChartWidth * 2) + (BaseKey_XX_TextStyleLeftOffset * DroidHorizontalScaleMultplier);
                fBaseKeyTextStyle_top = DSCYStart + BaseKey_XX_TextStyleTopOffset;
                fBaseKeyTextStyle_width =
                        BaseKey_XX_TextStyleWidth;

                fBaseKeyTextStyle_height =
                        BaseKey_XX_TextStyleHeight;

                strBaseKeyTextStyle_BackgroundColor = BaseKey_XX_TextStyleFontColorReverseRgbValue;

                strBaseKeyTextStyle_color = BaseKey_XX_TextStyleFontColorRgbValue;
                fBaseKeyTextStyle_FontSize = BaseKey_XX_TextStyleFontSize;

                fModeTextStyle_left = (ChartWidth * 2) + (Mode_XX_TextStyleLeftOffset * DroidHorizontalScaleMultplier);

                fModeTextStyle_top = (100 + (Mode_XX_TextStyleTopOffset * DroidVerticalScaleMultplier)) + DSCYStart;
                fModeTextStyle_width =
                        Mode_XX_TextStyleWidth;

                fModeTextStyle_height =
                        Mode_XX_TextStyleHeight;

                strModeTextStyle_BackgroundColor = Mode_XX_TextStyleFontColorReverseRgbValue;

                strModeTextStyle_color = Mode_XX_TextStyleFontColorRgbValue;
                fModeTextStyle_FontSize = Mode_XX_TextStyleFontSize;

                fOperatorTextStyle_left = (ChartWidth * 2) + (80 * DroidHorizontalScaleMultplier);
                fOperatorTextStyle_top = DSCYStart + 30;
                fOperatorTextStyle_width = 300;
                fOperatorTextStyle_height = ChartScaleSize;

                strOperatorTextStyle_BackgroundColor = "FEBAFE";

                strOperatorTextStyle_color = "014501";


                fOperatorTextStyle_FontSize = 8;
            }//end of if (DSCTargetObject.compareTo("GhostLeft") == 0)


            pChartBorderPaint.setAntiAlias(true);
            pChartBorderPaint.setColor(Color.WHITE);

            // The border is 1 unit larger than the chart on each side, so the fret bars and
            // strings sit inside it.
            fRectTop = DSCYStart - 1;


            fRectLeft = (DSCXStart - 1) * DSCCurrentXScaleFactor;

            fRectRight = fRectLeft + ((ChartWidth + 2) * DSCCurrentXScaleFactor);

            fRectBottom = (fRectTop + ((ChartHeight * DSCCurrentYScaleFactor) + 2));

            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartBorderPaint);


            for (FretIndex = DSCCurrentStringStartingFret; FretIndex <= DSCCurrentStringEndingFret; FretIndex++) {
                pChartKeyPaint.setColor(Color.BLACK);

                pChartKeyPaint.setAntiAlias(true);

                fRectTop = DSCYStart - 1;


                // Fret n is placed n slots to the right of a 10-unit left margin. The slot and
                // margin are scaled by the X factor, but DSCXStart is not.
                fRectLeft = DSCXStart + 10 * DSCCurrentXScaleFactor + ((FretGap + FretWidth) * FretIndex) * DSCCurrentXScaleFactor;

                fRectRight = fRectLeft + (FretWidth * DSCCurrentXScaleFactor);

                fRectBottom = fRectTop + (ChartHeight * DSCCurrentYScaleFactor);


                cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);


            }


            for (StringIndex = 1; StringIndex <= NumberOfStrings; StringIndex++) {
                pChartKeyPaint.setColor(Color.BLACK);

                pChartKeyPaint.setAntiAlias(true);

                // String k (1-based) lies below k gaps and k - 1 string thicknesses. Example: gap
                // 13.43 and height 1 put string 2 at 26.86 + 1 = 27.86 below DSCYStart.
                fRectTop = DSCYStart + (StringGap * StringIndex) + (StringHeight * (StringIndex - 1));


                fRectLeft = DSCXStart;

                fRectRight = fRectLeft + (ChartWidth * DSCCurrentXScaleFactor);

                fRectBottom = fRectTop + (StringHeight);
                cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);


                for (FretIndex = DSCCurrentStringStartingFret; FretIndex <= DSCCurrentStringEndingFret; FretIndex++) {
                    // StringStartingNote is indexed from 1, so its length must be at least
                    // NumberOfStrings + 1. The result is reduced into 0..11 below, so the later
                    // ModeArray column (NoteNumber + 2) stays in 2..13.
                    NoteNumber = (StringStartingNote[StringIndex] + FretIndex - DSCCOffset) + 0;


                    while (NoteNumber < 0) {
                        NoteNumber += 12;
                    }
                    while (NoteNumber > 11) {
                        NoteNumber -= 12;
                    }


                    // Adds the C offset back and subtracts the key index to get the note relative
                    // to the key. Example: note 0, offset 3, key 5 gives -2, which wraps to 10.
                    SecondaryNoteNumber = NoteNumber + CurrentCOffset;

                    SecondaryNoteNumber -= KeyOperandStartingIndex;
                    while (SecondaryNoteNumber < 0) {
                        SecondaryNoteNumber += 12;
                    }
                    while (SecondaryNoteNumber > 11) {
                        SecondaryNoteNumber -= 12;
                    }


                    scTempScanner = new Scanner(ModeArray[ModeStartingIndex][NoteNumber + 2]);
                    if (scTempScanner.hasNextInt() == true) {
                        PrimaryOperandArrayIndex = Integer.parseInt(ModeArray[ModeStartingIndex][NoteNumber + 2]);
                    } else {
                        PrimaryOperandArrayIndex = 0;
                    }
                    scTempScanner = new Scanner(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber + 2]);
                    if (scTempScanner.hasNextInt() == true) {
                        SecondaryOperandArrayIndex = Integer.parseInt(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber + 2]);
                    } else {
                        SecondaryOperandArrayIndex = 0;
                    }
                    // Same operator rules as in DetermineColorStyle. An unknown operator reuses
                    // the index left from the previous cell.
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
                            } else {
                                if (SecondaryOperandArrayIndex > 0) {
                                    StyleColorArrayIndex = SecondaryOperandArrayIndex;
                                }
                            }
                            break;
                    }//end of switch (ScaleOperatorIndex)

                    // A 0 index means the cell gets no marker.
                    if (StyleColorArrayIndex > 0) {
                        TargetObjectFillStyle = ChartStyles[StyleColorArrayIndex];
                        TargetObjectFillColor = ChartColors[StyleColorArrayIndex][0];


                        // The marker center uses FretIndex - 1, so it lands half a gap into the
                        // slot one to the left of the bar drawn for the same FretIndex.
                        XCenterOffset = FretGap / 2 + (FretGap + FretWidth) * (FretIndex - 1);

                        YCenterOffset = StringGap + StringHeight / 2 + (StringGap + StringHeight) * (StringIndex - 1);

                        // ColorRgbValues must map every color name in ChartColors to a 6-digit hex
                        // string. The "FF" prefix makes it fully opaque. A missing name throws
                        // NullPointerException here, which stops the rest of the drawing.
                        strColorString = "#" + "FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
                        intColor = Color.parseColor(strColorString);

                        pChartKeyPaint.setColor(intColor);
                        pChartKeyPaint.setAntiAlias(true);


                        // The marker is about 18 by 17 units, drawn from 6 left of and 7 above the
                        // center. Only the width follows the X scale factor.
                        fRectTop = (YCenterOffset + DSCYStart) - 7;
                        fRectLeft = 10 * DSCCurrentXScaleFactor + (DSCXStart + XCenterOffset - 6) * DSCCurrentXScaleFactor;
                        fRectRight = fRectLeft + (18 * DSCCurrentXScaleFactor);
                        fRectBottom = fRectTop + (17);

                        cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);


                    }//end of if (StyleColorArrayIndex > 0)


                }//end of for (FretIndex = DSCCurrentStringStartingFret; FretIndex <= DSCCurrentStringEndingFret; FretIndex++)


            }//end of for (StringIndex = 1; StringIndex <= NumberOfStrings; StringIndex++)
        } catch (Exception e) {
            System.err.println("DroidChartMainActivity.DrawStringChart:" + e.getMessage());


            StackTraceElement[] steArray = e.getStackTrace();

            int steArraySize = Array.getLength(steArray);
            for (int x = 0; x < 25; x++) {
                if (x < steArraySize) {
                    System.err.println("DroidChartMainActivity.DrawStringChart:" + steArray[x].toString());
                }

            }//end of for (int x = 0; x < 25; x++)


        }//end of catch (Exception e)
    }//end of DrawStringChart


}
