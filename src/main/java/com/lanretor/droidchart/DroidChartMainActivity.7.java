package com.lanretor.droidchart;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import java.lang.reflect.Array;
import java.util.HashMap;

/**
 * Holds the layout, colour and text style state used to draw an octave keyboard chart onto a
 * canvas.
 */
public class DroidChartMainActivity extends Activity
{
    public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
    public String BaseKey_XX_TextStyleFontColorRgbValue;
    public String Mode_XX_TextStyleFontColorReverseRgbValue;
    public String Mode_XX_TextStyleFontColorRgbValue;

    public float BaseKey_XX_TextStyleWidth;
    public float Mode_XX_TextStyleWidth;
    public float BaseKey_XX_TextStyleHeight;
    public float Mode_XX_TextStyleHeight;
    public float BaseKey_XX_TextStyleFontSize;
    public float Mode_XX_TextStyleFontSize;

    public float ChartScaleSize = 0;
    public float ChartVerticalSeparation = 0;
    public float ChartVerticalSeparationSplitHeight = 0;
    public float ChartWidth = 0;
    public float ChartHeight = 0;
    public int DroidHorizontalScaleMultplier;
    public int CurrentCOffset = 0;
    private Canvas cPCACASVTrCanvas;
    public Rect rLockCanvasRect;
    public Paint pChartKeyPaint;
    public Paint pChartBorderPaint;
    public float fRectTop;
    public float fRectLeft;
    public float fRectBottom;
    public float fRectRight;
    private int intColor;
    public String strColorString;
    /**
     * Maps the colour key chosen by DetermineColorStyle to a six digit hex RGB string.
     */
    public HashMap ColorRgbValues;

    /**
     * Key fill extents are in unscaled chart units, measured from the octave start passed to
     * DrawKeyboardChart. Each End is expected to be at or right of its Start, so that widths are
     * not negative.
     */
    public float DEnd = 0; // Horizontal End Location of fill for D
    public float CEnd = 0; // Horizontal End Location of fill for C
    public float DStart = 0; // Horizontal Start Location of fill for D
    public float CStart = 0; // Horizontal Start Location of fill for C
    public float BEnd = 0; // Horizontal End Location of fill for B
    public float AEnd = 0; // Horizontal End Location of fill for A
    public float BStart = 0; // Horizontal Start Location of fill for B
    public float AStart = 0; // Horizontal Start Location of fill for A
    public float FEnd = 0; // Horizontal End Location of fill for F
    public float GEnd = 0; // Horizontal End Location of fill for G
    public float FStart = 0; // Horizontal Start Location of fill for F
    public float GStart = 0; // Horizontal Start Location of fill for G
    public float EEnd = 0; // Horizontal End Location of fill for E
    public float EStart = 0; // Horizontal Start Location of fill for E
    public float CsDbEnd = 0; // Horizontal End Location of fill for CsDb
    public float DsEbEnd = 0; // Horizontal End Location of fill for DsEb
    public float CsDbStart = 0; // Horizontal Start Location of fill for CsDb
    public float DsEbStart = 0; // Horizontal Start Location of fill for DsEb
    public float AsBbEnd = 0; // Horizontal End Location of fill for AsBb
    public float GsAbEnd = 0; // Horizontal End Location of fill for GsAb
    public float FsGbEnd = 0; // Horizontal End Location of fill for FsGb
    public float AsBbStart = 0; // Horizontal Start Location of fill for AsBb
    public float GsAbStart = 0; // Horizontal Start Location of fill for GsAb
    public float FsGbStart = 0; // Horizontal Start Location of fill for FsGb
    /**
     * Bottom of the black key fills in unscaled units, measured from the chart top.
     */
    public float BlackKeyYEnd = 0; // Vertical End Location of fill for the black keys
    public float fModeTextStyle_top;
    public float fModeTextStyle_left;
    public float fModeTextStyle_width;
    public float fModeTextStyle_height;
    public float fModeTextStyle_FontSize;
    public float fBaseKeyTextStyle_top;
    public float fBaseKeyTextStyle_left;
    public float fBaseKeyTextStyle_width;
    public float fBaseKeyTextStyle_height;
    public float fBaseKeyTextStyle_FontSize;
    public float fOperatorTextStyle_top;
    public float fOperatorTextStyle_left;
    public float fOperatorTextStyle_width;
    public float fOperatorTextStyle_height;
    public float fOperatorTextStyle_FontSize;
    private String strOperatorTextStyle_BackgroundColor;
    private String strOperatorTextStyle_color;
    private String strBaseKeyTextStyle_BackgroundColor;
    private String strBaseKeyTextStyle_color;
    private String strModeTextStyle_BackgroundColor;
    private String strModeTextStyle_color;
    public String DCSTargetObjectFillColor;

    /*
     * DrawKeyboardChart 
     * This method draws the border and the keys of one octave of the keyboard chart,
     * and for the left ghost view sets up the text styles drawn below it
     * 
     */
    public void DrawKeyboardChart(float DKCXStart, float DKCYStart, String DKCTargetObject, int DKCCOffset, int DKCCurrentChartIndex,float DKCCurrentYScaleFactor,float DKCCurrentXScaleFactor)
    {
        // Any exception is logged here and not rethrown. Keys already drawn stay on the canvas,
        // and the remaining ones are skipped.
        try
        {
            // Records the offset of the most recent draw in a field.
            CurrentCOffset = DKCCOffset;
            // Splits the gap between the chart height and the vertical separation into seven rows.
            // For example, a separation of 100 and a height of 60 give 40 / 7 ≈ 5.71 per row. Only
            // the first row is used below, as the offset of the text styles under the chart.
            ChartVerticalSeparationSplitHeight = (ChartVerticalSeparation - ChartHeight) / 7;

            // Left Ghost View
            if (DKCTargetObject.compareTo("GhostLeft") == 0)
            {
                fBaseKeyTextStyle_left = 10;
                // All three text styles share this top: the scaled chart height below DKCYStart,
                // plus one split row.
                fBaseKeyTextStyle_top = DKCYStart + ChartHeight * DKCCurrentYScaleFactor + (ChartVerticalSeparationSplitHeight * 1f);
                fBaseKeyTextStyle_width = BaseKey_XX_TextStyleWidth;
                fBaseKeyTextStyle_height = BaseKey_XX_TextStyleHeight;
                strBaseKeyTextStyle_BackgroundColor = BaseKey_XX_TextStyleFontColorReverseRgbValue;
                strBaseKeyTextStyle_color = BaseKey_XX_TextStyleFontColorRgbValue;
                fBaseKeyTextStyle_FontSize = BaseKey_XX_TextStyleFontSize;

                // The mode and operator styles are placed by multiples of
                // DroidHorizontalScaleMultplier, while the base key style stays at 10. A
                // multiplier of 2 puts them at 360 and 660.
                fModeTextStyle_left = (DroidHorizontalScaleMultplier * 180);
                fModeTextStyle_top = DKCYStart + ChartHeight * DKCCurrentYScaleFactor + (ChartVerticalSeparationSplitHeight * 1f);
                fModeTextStyle_width = Mode_XX_TextStyleWidth;
                fModeTextStyle_height = Mode_XX_TextStyleHeight;
                strModeTextStyle_BackgroundColor = Mode_XX_TextStyleFontColorReverseRgbValue;
                strModeTextStyle_color = Mode_XX_TextStyleFontColorRgbValue;
                fModeTextStyle_FontSize = Mode_XX_TextStyleFontSize;

                fOperatorTextStyle_left = (DroidHorizontalScaleMultplier * 330);
                fOperatorTextStyle_top = DKCYStart + ChartHeight * DKCCurrentYScaleFactor + (ChartVerticalSeparationSplitHeight * 1f);
                // The operator style uses fixed width, colours and font size. Only its height
                // follows ChartScaleSize.
                fOperatorTextStyle_width = 300f;
                fOperatorTextStyle_height = ChartScaleSize;
                strOperatorTextStyle_BackgroundColor = "FEBAFE";
                strOperatorTextStyle_color = "014501";
                fOperatorTextStyle_FontSize = 8f;
            }

            // Chart Border
            pChartBorderPaint.setAntiAlias(true);
            pChartBorderPaint.setColor(Color.BLACK);
            
            // The border extends one pixel beyond the keys on each side, so the black rectangle
            // shows as an outline once the keys are drawn over it. Note that the left edge
            // subtracts 1 before scaling: with an X scale of 2 it moves 2 pixels left. The +2
            // added to the width and height is not scaled.
            fRectTop = DKCYStart-1;
            fRectLeft = (DKCXStart-1) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((ChartWidth * DKCCurrentXScaleFactor)+2);
            fRectBottom = fRectTop + ((ChartHeight    * DKCCurrentYScaleFactor)+2);
            // Keeps the border bounds, truncated toward zero to whole pixels, after this method
            // returns.
            rLockCanvasRect = new Rect((int) (fRectLeft), (int) (fRectTop), (int) (fRectRight), (int) (fRectBottom));
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartBorderPaint);
            
            // White Keys

            // C Key - Note 1
            DetermineColorStyle((1 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            // DetermineColorStyle must run first, because it sets DCSTargetObjectFillColor, which
            // is the lookup key here. The stored value is taken as six hex digits, and the "#FF"
            // prefix makes the colour fully opaque ARGB. If the key has no entry, get returns null
            // and toString throws. The catch below then ends the call, so no later keys of this
            // octave are drawn.
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            // Key extents are unscaled offsets from DKCXStart. Both the position and the width are
            // multiplied by the X scale factor. For example, CStart 0, CEnd 20, DKCXStart 10 and
            // scale 1.5 give left 15 and right 45.
            fRectLeft = (CStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((CEnd - CStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
            // D Key - Note 3
            DetermineColorStyle((3 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (DStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((DEnd - DStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // Black Keys
            // Cs/Db Key - Note 2
            DetermineColorStyle((2 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (CsDbStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((CsDbEnd - CsDbStart) * DKCCurrentXScaleFactor);
            // Black keys end at BlackKeyYEnd rather than ChartHeight. This leaves the lower part
            // of the neighbouring white keys visible.
            fRectBottom = fRectTop + (BlackKeyYEnd * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // E Key - Note 5
            DetermineColorStyle((5 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (EStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((EEnd - EStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
            // Black Keys
            // Ds/Eb Key - Note 4
            DetermineColorStyle((4 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (DsEbStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((DsEbEnd - DsEbStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (BlackKeyYEnd * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
            // White Key
            // F Key - Note 6
            DetermineColorStyle((6 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (FStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((FEnd - FStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // G Key - Note 8
            DetermineColorStyle((8 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (GStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((GEnd - GStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
            // Black Keys
            // Fs/Gb Key - Note 7
            DetermineColorStyle((7 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (FsGbStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((FsGbEnd - FsGbStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (BlackKeyYEnd * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // A Key - Note 10
            DetermineColorStyle((10 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (AStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((AEnd - AStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // Gs/Ab Key - Note 9
            DetermineColorStyle((9 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (GsAbStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((GsAbEnd - GsAbStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (BlackKeyYEnd * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // B Key - Note 12
            DetermineColorStyle((12 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (BStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((BEnd - BStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (ChartHeight * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // Black Keys
            // As/Bb Key - Note 11
            DetermineColorStyle((11 - DKCCOffset),DKCTargetObject,DKCCurrentChartIndex);
            strColorString="#FF"+ColorRgbValues.get(DCSTargetObjectFillColor).toString();
            intColor = Color.parseColor(strColorString);
            pChartKeyPaint.setColor(intColor);
            pChartKeyPaint.setAntiAlias(true);
            
            fRectTop = 0 + DKCYStart;
            fRectLeft = (AsBbStart + DKCXStart) * DKCCurrentXScaleFactor;
            fRectRight = fRectLeft + ((AsBbEnd - AsBbStart) * DKCCurrentXScaleFactor);
            fRectBottom = fRectTop + (BlackKeyYEnd * DKCCurrentYScaleFactor);
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

        } catch (Exception e)
        {
            java.lang.System.err.println("DroidChartMainActivity.DrawKeyboardChart:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            // Array.getLength gives the same value as steArray.length for this array.
            int steArraySize = Array.getLength(steArray);
            // Prints at most 25 stack frames; shorter traces print all of their frames.
            for (int x = 0; x < 25; x++)
            {
                if (x < steArraySize)
                {
                    java.lang.System.err.println("DroidChartMainActivity.DrawKeyboardChart:" + steArray[x].toString());
                }
            }
        }
    }
}
