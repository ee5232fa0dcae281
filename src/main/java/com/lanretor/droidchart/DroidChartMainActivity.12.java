package com.lanretor.droidchart;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import java.lang.reflect.Array;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Drawing state lives in public fields, so each call overwrites them and leaves the last marker's
 * values behind for other code to read.
 */
public class DroidChartMainActivity extends Activity {

    public float ChartHeight;
    public float ChartSeparationSegmentSize;
    public float ChartVerticalSeparation;
    public float FretGap;
    public float FretWidth;
    public float XCenterOffset;

    public Rect rLockCanvasRect;
    private Canvas cPCACASVTrCanvas;
    public Paint pChartKeyPaint;

    public float fRectTop;
    public float fRectLeft;
    public float fRectRight;
    public float fRectBottom;

    public Node nGEBTNitem0FirstChildNodeInstance;
    public Node nGEBTNitem0NodeInstance;
    public NodeList nlGEBTNNodeList;

    public void DrawStringMarkers(float xStart, float yStart, String targetObject, float yScaleFactor, float xScaleFactor) {

        try {
            // This is a third of the vertical space left over after the scaled chart height. For
            // example, a separation of 100, a height of 40 and a yScaleFactor of 1 give 20. It
            // goes negative when the scaled chart is taller than the separation, and then each
            // marker is drawn upward from its top.
            ChartSeparationSegmentSize = (ChartVerticalSeparation - (ChartHeight * yScaleFactor)) / 3;

            // First offset from center is 2 gaps to the right of center line.
            XCenterOffset = (FretWidth + FretGap) * 2 + FretGap / 2;

            // The paint is shared, so the colour is set again before every marker. After the call
            // it stays yellow from the fifth marker.
            pChartKeyPaint.setColor(Color.GREEN);
            pChartKeyPaint.setAntiAlias(true);

            // Top -- start at the top and go down one segment size.
            fRectTop = 0 + yStart + ChartSeparationSegmentSize + ChartHeight * yScaleFactor;

            // Left -- start at the left and go to the center of where the stand
            // is.
            fRectLeft = 0 + xStart + (10 * xScaleFactor) + ((XCenterOffset - 6) * xScaleFactor);
            // Right
            fRectRight = fRectLeft + (12 * xScaleFactor);
            // Bottom
            fRectBottom = fRectTop + ChartSeparationSegmentSize;

            // This is replaced by each marker, so after the method returns it holds only the fifth
            // marker's bounds. The int casts truncate toward zero, so it can be up to a pixel
            // smaller than the float rectangle that is drawn.
            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);

            // Each marker is 12 units wide before scaling and centred on XCenterOffset, because
            // the left edge subtracts 6. For example, with FretWidth 4, FretGap 2 and both scale
            // factors 1, the offset is 6*2+1 = 13, so left = xStart+17 and right = xStart+29.
            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // ********************************************************
            // ********************************************************

            // Second offset from center is 4 gaps to the right of center line.
            XCenterOffset = (FretWidth + FretGap) * 4 + FretGap / 2;

            pChartKeyPaint.setColor(Color.GREEN);
            pChartKeyPaint.setAntiAlias(true);

            // Top -- start at the top and go down one segment size.
            fRectTop = 0 + yStart + ChartSeparationSegmentSize + ChartHeight * yScaleFactor;

            // Left -- start at the left and go to the center of where the stand
            // is.
            fRectLeft = 0 + xStart + (10 * xScaleFactor) + ((XCenterOffset - 6) * xScaleFactor);
            // Right
            fRectRight = fRectLeft + (12 * xScaleFactor);
            // Bottom
            fRectBottom = fRectTop + ChartSeparationSegmentSize;

            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);

            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // ********************************************************
            // ********************************************************

            // Third offset from center is 6 gaps to the right of center line.
            XCenterOffset = (FretWidth + FretGap) * 6 + FretGap / 2;

            pChartKeyPaint.setColor(Color.GREEN);
            pChartKeyPaint.setAntiAlias(true);

            // Top -- start at the top and go down one segment size.
            fRectTop = 0 + yStart + ChartSeparationSegmentSize + ChartHeight * yScaleFactor;

            // Left -- start at the left and go to the center of where the stand
            // is.
            fRectLeft = 0 + xStart + (10 * xScaleFactor) + ((XCenterOffset - 6) * xScaleFactor);
            // Right
            fRectRight = fRectLeft + (12 * xScaleFactor);
            // Bottom
            fRectBottom = fRectTop + ChartSeparationSegmentSize;

            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);

            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // ********************************************************
            // ********************************************************

            // Fourth offset from center is 8 gaps to the right of center line.
            XCenterOffset = (FretWidth + FretGap) * 8 + FretGap / 2;

            pChartKeyPaint.setColor(Color.GREEN);
            pChartKeyPaint.setAntiAlias(true);

            // Top -- start at the top and go down one segment size.
            fRectTop = 0 + yStart + ChartSeparationSegmentSize + ChartHeight * yScaleFactor;

            // Left -- start at the left and go to the center of where the stand
            // is.
            fRectLeft = 0 + xStart + (10 * xScaleFactor) + ((XCenterOffset - 6) * xScaleFactor);
            // Right
            fRectRight = fRectLeft + (12 * xScaleFactor);
            // Bottom
            fRectBottom = fRectTop + ChartSeparationSegmentSize;

            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);

            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

            // ********************************************************
            // ********************************************************

            // Fifth offset from center is 11 gaps to the right of center line.
            XCenterOffset = (FretWidth + FretGap) * 11 + FretGap / 2;

            // Only this fifth marker is yellow. The first four are green.
            pChartKeyPaint.setColor(Color.YELLOW);
            pChartKeyPaint.setAntiAlias(true);

            // Top -- start at the top and go down one segment size.
            fRectTop = 0 + yStart + ChartSeparationSegmentSize + ChartHeight * yScaleFactor;

            // Left -- start at the left and go to the center of where the stand
            // is.
            fRectLeft = 0 + xStart + (10 * xScaleFactor) + ((XCenterOffset - 6) * xScaleFactor);
            // Right
            fRectRight = fRectLeft + (12 * xScaleFactor);
            // Bottom
            fRectBottom = fRectTop + ChartSeparationSegmentSize;

            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);

            cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

        } catch (Exception ex) {
            System.err.println("DroidChartMainActivity.DrawStringMarkers:" + ex.getMessage());
            StackTraceElement stackTraceElement[] = ex.getStackTrace();
            // At most 25 frames are printed. The length check skips indexes past a shorter trace.
            for (int x = 0; x < 25; x++) { // Only the top 25 stack traces will
                // be output.
                if (x < Array.getLength(stackTraceElement)) {
                    System.err.println("DroidChartMainActivity.DrawStringMarkers:" + stackTraceElement[x].toString());
                }
            }
        }
    }

    /**
     * Returns "" when no descendant matches the tag or the first match has no children. Returns
     * null when the lookup throws, for example on a null root. It also returns null when the first
     * child is a node whose DOM value is null, such as an element, so only a leading text child
     * gives text.
     */
    public String FindAndReturnXmlDataAssociatedWithTag(Element passedDocumentRoot, String passedTag) {
        // Returns the value of the first child of the first node that matches the passed tag.
        String returnText = null;

        try {
            // This searches the root's descendants in document order, so item(0) is the first
            // match in the document. The result is also stored in a field and kept after the call.
            nlGEBTNNodeList = passedDocumentRoot.getElementsByTagName(passedTag);
            // This is set only after the lookup succeeds, so an exception there leaves the result
            // null rather than "".
            returnText = "";

            if (nlGEBTNNodeList.getLength() > 0) {
                // Get the first node which matches the passed tag name.
                nGEBTNitem0NodeInstance = nlGEBTNNodeList.item(0);

                // Each node probably has one or more other nodes associated
                // with it.
                if (nGEBTNitem0NodeInstance.hasChildNodes()) {
                    // Get first child returned node.
                    nGEBTNitem0FirstChildNodeInstance = nGEBTNitem0NodeInstance.getFirstChild();

                    nGEBTNitem0FirstChildNodeInstance.getNodeName();
                    nGEBTNitem0FirstChildNodeInstance.getNodeType();
                    returnText = nGEBTNitem0FirstChildNodeInstance.getNodeValue();
                }
            }
        } catch (Exception ex) {
            System.err.println("FindAndReturnXmlDataAssociatedWithTag:" + ex.getMessage());
            StackTraceElement stackTraceElement[] = ex.getStackTrace();
            // As above, the length check caps output at the shorter of 25 frames and the actual
            // trace.
            for (int x = 0; x < 25; x++) { // Only the top 25 stack traces will
                // be output.
                if (x < Array.getLength(stackTraceElement)) {
                    System.err.println("FindAndReturnXmlDataAssociatedWithTag:" + stackTraceElement[x].toString());
                }
            }
        }

        return returnText;
    }
}
