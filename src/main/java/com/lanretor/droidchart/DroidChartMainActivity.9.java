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

/*******************************************************************************************************/
public class DroidChartMainActivity extends Activity 
{
	public int AltoSaxEndingNoteIndex;
	public int AltoSaxKeyFieldIndex;
	public int AltoSaxRecordNumber;
	public int AltoSaxStartingNoteIndex;
	public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
	public String BaseKey_XX_TextStyleFontColorRgbValue;
	public float BaseKey_XX_TextStyleFontSize;
	public float BaseKey_XX_TextStyleHeight;
	public float BaseKey_XX_TextStyleWidth;
	public float ChartHeight;
	public float ChartScaleSize;
	public float ChartVerticalSeparation;
	public float ChartVerticalSeparationSplitHeight;
	public float ChartWidth;
	public int CurrentCOffset;
	public int DroidHorizontalScaleMultplier;
	public float FullRangeWidthOffset;
	public float HorizontalUnits;
	public int KeyOperandStartingIndex;
	public int ModeStartingIndex;
	public String Mode_XX_TextStyleFontColorReverseRgbValue;
	public String Mode_XX_TextStyleFontColorRgbValue;
	public float Mode_XX_TextStyleFontSize;
	public float Mode_XX_TextStyleHeight;
	public float Mode_XX_TextStyleWidth;
	public int NoteIndex;
	public int NoteNumber;
	public float OriginalXStart;
	public int PrimaryOperandArrayIndex;
	public float SaxDiagramWidth;
	public int ScaleOperandStartingIndex;
	public int ScaleOperatorIndex;
	public int SecondaryNoteNumber;
	public int SecondaryOperandArrayIndex;
	public int StyleColorArrayIndex;
	public String TargetObjectFillColor;
	public int TargetObjectFillStyle;
	public float VerticalUnits;
	private Canvas cPCACASVTrCanvas;
	public float fBaseKeyTextStyle_FontSize;
	public float fBaseKeyTextStyle_height;
	public float fBaseKeyTextStyle_left;
	public float fBaseKeyTextStyle_top;
	public float fBaseKeyTextStyle_width;
	public float fModeTextStyle_FontSize;
	public float fModeTextStyle_height;
	public float fModeTextStyle_left;
	public float fModeTextStyle_top;
	public float fModeTextStyle_width;
	public float fOperatorTextStyle_FontSize;
	public float fOperatorTextStyle_height;
	public float fOperatorTextStyle_left;
	public float fOperatorTextStyle_top;
	public float fOperatorTextStyle_width;
	public float fRectBottom;
	public float fRectLeft;
	public float fRectRight;
	public float fRectTop;
	private int intColor;
	public Rect rLockCanvasRect;
	public Scanner scTempScanner;
	private String strBaseKeyTextStyle_BackgroundColor;
	private String strBaseKeyTextStyle_color;
	public String strColorString;
	public String strLogString;
	private String strModeTextStyle_BackgroundColor;
	private String strModeTextStyle_color;
	private String strOperatorTextStyle_BackgroundColor;
	private String strOperatorTextStyle_color;
	public HashMap FormData = new HashMap<>();
	public String[][] ModeArray;
	public Paint pChartKeyPaint;
	public HashMap ColorRgbValues;
	public String[][] ChartColors;
	public int[] ChartStyles;
	public int[][] AltoSaxArray;


	/*******************************************************************************************************/
   public void DrawAltoSaxChart(float DASCXStart,float DASCYStart,String DASCTargetObject, int DASCCOffset, float DASCCurrentYScaleFactor)
   {
	   
	    try {
    		
		     // The gap between charts is split into seven parts, and the text rows below sit one
		     // part down. For example, a separation of 140 and a height of 70 give a part of 10.
		     ChartVerticalSeparationSplitHeight = (float) ((ChartVerticalSeparation - ChartHeight)/7);
			 FullRangeWidthOffset=(float) 0.0;
		     // Any value other than an empty string counts as checked. The
		     // "FullRangeChartCheckbox" entry must exist in FormData. If it is missing, get
		     // returns null, and the catch block below ends the whole chart.
		     if (FormData.get("FullRangeChartCheckbox").toString().compareTo("") != 0) {
		    	 // SaxDiagramWidth is only recomputed further down, so this offset uses the width
		    	 // left by the previous call (0 on the first call).
		    	 FullRangeWidthOffset = 11 * SaxDiagramWidth;
		     }

	    	 
			    // These text-style fields are set here but not drawn in this method. The base key,
			    // mode and operator rows share one top, one split part below the scaled chart.
			    fBaseKeyTextStyle_left = (float)10;
			    fBaseKeyTextStyle_top = (float)ChartHeight * DASCCurrentYScaleFactor+DASCYStart+ChartVerticalSeparationSplitHeight * (float)1;			    
			    fBaseKeyTextStyle_width  =   BaseKey_XX_TextStyleWidth;
			    fBaseKeyTextStyle_height  =    BaseKey_XX_TextStyleHeight;
			    strBaseKeyTextStyle_BackgroundColor  =    BaseKey_XX_TextStyleFontColorReverseRgbValue;
			    strBaseKeyTextStyle_color  =    BaseKey_XX_TextStyleFontColorRgbValue;
			    fBaseKeyTextStyle_FontSize  =    BaseKey_XX_TextStyleFontSize;

			    // Mode and operator text start at fixed offsets of 180 and 330 times the
			    // horizontal multiplier. With a multiplier of 2 that is x = 360 and x = 660.
			    fModeTextStyle_left = DroidHorizontalScaleMultplier * 180;
			    fModeTextStyle_top = (float)ChartHeight* DASCCurrentYScaleFactor+DASCYStart+ ChartVerticalSeparationSplitHeight * (float)1;			    
			    fModeTextStyle_width  =   Mode_XX_TextStyleWidth;
			    fModeTextStyle_height  =    Mode_XX_TextStyleHeight;
			    strModeTextStyle_BackgroundColor  =    Mode_XX_TextStyleFontColorReverseRgbValue;
			    strModeTextStyle_color  =    Mode_XX_TextStyleFontColorRgbValue;
			    fModeTextStyle_FontSize  =    Mode_XX_TextStyleFontSize;

			    fOperatorTextStyle_left = DroidHorizontalScaleMultplier * 330;
			    fOperatorTextStyle_top = (float)ChartHeight* DASCCurrentYScaleFactor+DASCYStart+ ChartVerticalSeparationSplitHeight * (float)1;			    
			    fOperatorTextStyle_width  =   300;
			    fOperatorTextStyle_height  =    ChartScaleSize;
			    strOperatorTextStyle_BackgroundColor="FEBAFE";
			    strOperatorTextStyle_color="014501";
			    fOperatorTextStyle_FontSize=8;

		     // This copy of the offset is used below in the secondary note number. Note that
		     // NoteNumber uses the parameter directly.
		     CurrentCOffset = DASCCOffset;
		     // Set the vertical height of the diagram
		     VerticalUnits = ChartHeight* DASCCurrentYScaleFactor/16;
		     
		     // Set the horizontal width of the diagram
		     HorizontalUnits = ChartWidth * 2/42;		     
			 // Each fingering diagram is 6 horizontal units wide. For example, a ChartWidth of 420
			 // gives a unit of 20 and a diagram width of 120.
			 SaxDiagramWidth   = (float) HorizontalUnits * 6;
			
			 OriginalXStart=DASCXStart;

			// Loop through the notes of the chart
			
			if (FormData.get("FullRangeChartCheckbox").toString().compareTo("") != 0) {
				// The full range draws 32 notes (-3..28). Otherwise 12 notes (1..12) are drawn.
				AltoSaxStartingNoteIndex   =-3; 
				AltoSaxEndingNoteIndex   = 28;
			}else{	
				AltoSaxStartingNoteIndex   =1; 
				AltoSaxEndingNoteIndex   = 12;
			}
			
			// The loop variable is a field, so its last value stays visible after the method
			// returns.
			for (NoteIndex  = AltoSaxStartingNoteIndex  ; NoteIndex   <= AltoSaxEndingNoteIndex   ; NoteIndex  ++)
			{	
    			// insure that the modulus works for negative integeres
				//   by Adding   12 to the sum if it is negative
				NoteNumber = (NoteIndex+2)-DASCCOffset+3;
				// This wraps the note number into 0..11. For example, NoteIndex -3 with offset 9
				// gives -3+5-9 = -7, which wraps to 5. NoteIndex 1 with offset 0 gives 6.
				while(NoteNumber < 0) 
				{
					NoteNumber = NoteNumber + 12;
				}                         
				
				// The upper wrap is needed as well, because NoteIndex can reach 28, and 28+5 = 33
				// wraps to 9.
				while(NoteNumber > 11) 
				{
					NoteNumber = NoteNumber - 12;
				}
				
				// AltoSaxArray rows are shifted by 4. The full range reads rows 1..32 and the
				// short range reads rows 5..16, so the array must have at least 33 rows.
				AltoSaxRecordNumber  = NoteIndex + 4;
				
				
				// set the array index value
				SecondaryNoteNumber  = NoteNumber + CurrentCOffset - KeyOperandStartingIndex;
				// The secondary note is wrapped into 0..11 in the same way, so it can index the 12
				// note columns.
				while(SecondaryNoteNumber < 0) 
				{
					SecondaryNoteNumber = SecondaryNoteNumber + 12;
				}
				
				while(SecondaryNoteNumber > 11) 
				{
					SecondaryNoteNumber = SecondaryNoteNumber - 12;
				}        		

						        			    			
				// Parse the array string to see if it is a numeric
				scTempScanner = new Scanner(ModeArray[ModeStartingIndex][NoteNumber + 2]);	
				// Note entries live in ModeArray columns 2..13, which is why 2 is added. A cell
				// that does not start with an integer means no entry, and index 0 is used.
				// hasNextInt checks only the first token, so the cell must hold nothing but the
				// integer. Otherwise parseInt throws, and the rest of the chart is skipped.
				if (scTempScanner.hasNextInt()) {
		            // found an integer, that will be the index, in the instrument array for an entry
					PrimaryOperandArrayIndex  = Integer.parseInt(ModeArray[ModeStartingIndex][NoteNumber + 2]);
				}else{
					// Index 0 is reserved to mean "no style". Row 0 of ChartStyles and ChartColors
					// is never read here.
					PrimaryOperandArrayIndex   = 0;
				}		
				
				
				// Parse the array string to see if it is a numeric
				scTempScanner = new Scanner(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber + 2]);	
				// The secondary operand reads the same column layout, but from the scale operand
				// row.
				if (scTempScanner.hasNextInt()) {
		            // found an integer, that will be the index, in the instrument array for an entry
					SecondaryOperandArrayIndex  = Integer.parseInt(ModeArray[ScaleOperandStartingIndex][ SecondaryNoteNumber + 2]);
				}else{
					SecondaryOperandArrayIndex   = 0;
				}	
					
				// Only 0, 1 and 2 are handled. Any other operator leaves StyleColorArrayIndex as
				// it was from the previous note or call.
				switch (ScaleOperatorIndex)
				{
				    case  0:
							//  use the primary note only
				    	StyleColorArrayIndex   = PrimaryOperandArrayIndex  ;
							break;
				    
					// "And" still takes its style from the primary operand. The secondary operand
					// only has to be present.
					case 1:
						// use the and function
						// first, check for no arrayindex (there is no chart entry for it)
						//  if one of the arrayindex values are Zero 
						//  no chart style info is used
						if ((PrimaryOperandArrayIndex   > 0) && (SecondaryOperandArrayIndex   > 0)) {
							StyleColorArrayIndex   = PrimaryOperandArrayIndex  ;
						}else{
							StyleColorArrayIndex   = 0;
						}  
						break;
					
				    // "Or" prefers the primary operand. The secondary is used only when the
				    // primary is 0.
				    case 2:
						// use the or function
						//  if one of the arrayindex values are Zero 
						//  use the other arrayindex value to access the chart style info
				    	StyleColorArrayIndex   = 0;
						if (PrimaryOperandArrayIndex   > 0) {
							StyleColorArrayIndex   = PrimaryOperandArrayIndex  ;
						}else { 
							if (SecondaryOperandArrayIndex   > 0) {
								StyleColorArrayIndex   = SecondaryOperandArrayIndex  ;
							}  
						}
						break;
				
				}//end of switch statement
				

				// Notes with no style are skipped entirely, and DASCXStart does not advance. As a
				// result, drawn diagrams pack side by side with no gaps for skipped notes.
				if (StyleColorArrayIndex   != 0)
				{
					// get the fill style and color
					TargetObjectFillStyle =ChartStyles[StyleColorArrayIndex  ];
					// Column 0 of ChartColors holds the color name for the whole diagram
					// background.
					TargetObjectFillColor = ChartColors[StyleColorArrayIndex  ][0];      
				
		            // get a color from an r,g,b string
		            strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
		          
					// get the int color
		            intColor = Color.parseColor(strColorString); 
		            pChartKeyPaint.setColor(intColor);
				    pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
				    
				    // fill in the overall object of the key
				    fRectTop = DASCYStart;
				    fRectLeft = DASCXStart;
				    fRectRight = fRectLeft + SaxDiagramWidth;
				    fRectBottom = fRectTop + (float) ChartHeight * DASCCurrentYScaleFactor;
				    // This Rect is stored in a field, but drawRect below uses the float
				    // coordinates.
				    rLockCanvasRect= new Rect((int)fRectLeft,(int)fRectTop,(int)fRectRight,(int)fRectBottom);	
				    // The background is drawn first, so the key holes painted afterwards appear on
				    // top of it.
				    cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
				    
				    
			        // loop through the key components and draw each key hole    
			        for (AltoSaxKeyFieldIndex =0;AltoSaxKeyFieldIndex <19; AltoSaxKeyFieldIndex++)
			        {
			        	// set the color for the operand
			        	TargetObjectFillColor = ChartColors[11][AltoSaxArray[AltoSaxRecordNumber][AltoSaxKeyFieldIndex+2]];
			        	// Logs every key field of every drawn note, so up to 32 x 19 lines per
			        	// call in full range.
			        	strLogString=String.format("TargetObjectFillColor:%s:AltoSaxRecordNumber:%s:AltoSaxKeyFieldIndex:%s",TargetObjectFillColor,AltoSaxRecordNumber,AltoSaxKeyFieldIndex); 
                		Log.i("DrawStringChart", strLogString);
				        // Each case places one key in unit coordinates relative to the diagram's
				        // top-left. The body is 16 vertical units tall and 6 horizontal units
				        // wide. Keys are painted in index order, so a later key covers an earlier
				        // one where they overlap.
				        switch (AltoSaxKeyFieldIndex)
				        {
				        	case 0: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Keys 0 to 5 form one column at x = 2.25 units, each 1 unit
							    // square. Their tops are 3, 5, 7, 10, 12 and 14 units down.
							    fRectTop = (float) (0.0 + DASCYStart + 3 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) HorizontalUnits;
							    fRectBottom = fRectTop + (float) VerticalUnits;
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 1: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 5 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) HorizontalUnits;
							    fRectBottom = fRectTop + (float) VerticalUnits;
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 2: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 7 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) HorizontalUnits;
							    fRectBottom = fRectTop + (float) VerticalUnits;
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 3: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 10 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) HorizontalUnits;
							    fRectBottom = fRectTop + (float) VerticalUnits;
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 4: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 12 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) HorizontalUnits;
							    fRectBottom = fRectTop + (float) VerticalUnits;
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 5: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 14 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) HorizontalUnits;
							    fRectBottom = fRectTop + (float) VerticalUnits;
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 6: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Key 6 is a tall bar from 2 to 5.33 units down, to the left of
							    // the main column.
							    fRectTop = (float) (0.0 + DASCYStart + 2 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 0.5 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (0.75 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (3.33 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;

				        	case 7: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Keys 7 and 8 are stacked 0.75 units apart, so key 8 ends exactly
							    // at unit 16, the bottom of the body.
							    fRectTop = (float) (0.0 + DASCYStart + 14.5 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 0.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (1.25 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (0.75 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		
				        		break;
				        		
				        	case 8: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 15.25 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 0.25 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (1.25 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (0.75 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;				        		
				        		
				        	case 9: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Key 9 is a wide bar that sits above keys 10 to 12, whose tops
							    // start just at its bottom (7.75 + 0.625 = 8.375).
							    fRectTop = (float) (0.0 + DASCYStart + 7.75 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 3.5 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (1.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (.625 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;

				        	case 10: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Keys 10, 11 and 12 sit side by side at x = 3.5, 4 and 4.5 units.
							    // Each is half a unit wide, so they touch with no gap.
							    fRectTop = (float) (0.0 + DASCYStart + 8.375 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 3.5 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;				        		

				        	case 11: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 8.375 * VerticalUnits);
							    fRectLeft = 0.0f + DASCXStart + 4 * HorizontalUnits;
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;				        		
				    				        		
				        	case 12: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 8.375 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 4.5 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;	

				        		
				        	case 13: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Keys 13 to 15 are narrow keys on the right side, at 3, 4 and 5
							    // units down. Key 14 is shifted to 4.75 units across.
							    fRectTop = 0.0f + DASCYStart + 3 * VerticalUnits;
							    fRectLeft = 0.0f + DASCXStart + 4 * HorizontalUnits;
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;	
				        		
				        	case 14: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = 0.0f + DASCYStart + 4 * VerticalUnits;
							    fRectLeft = (float) (0.0 + DASCXStart + 4.75 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;				        		
				        		
				        	case 15: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = 0.0f + DASCYStart + 5 * VerticalUnits;
							    fRectLeft = 0.0f + DASCXStart + 4 * HorizontalUnits;
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;					        		

				        	case 16: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    // Keys 16 to 18 form a narrow column at x = 0.75 units, at 7.75,
							    // 10.25 and 12.5 units down.
							    fRectTop = (float) (0.0 + DASCYStart + 7.75 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 0.75 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;				        		

				        	case 17: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 10.25 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 0.75 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float)fRectLeft, (float)fRectTop, (float)fRectRight, (float)fRectBottom, pChartKeyPaint);
							    
				        		break;

				        	case 18: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 12.5 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 0.75 * HorizontalUnits);
							    fRectRight = fRectLeft + (float) (.50 * HorizontalUnits);
							    fRectBottom = fRectTop + (float) (1.125 * VerticalUnits);
							    cPCACASVTrCanvas.drawRect((float) fRectLeft, (float) fRectTop, (float) fRectRight, (float) fRectBottom, pChartKeyPaint);
							    
				        		break;				        					        		
				        		
				        } //end of the KeyField Case Statement
			        } //end of the KeyField For Statement
				    
				    // The next diagram starts one diagram width to the right. This happens only
				    // for notes that were drawn.
				    DASCXStart = DASCXStart + SaxDiagramWidth ;
				    
				}// end if StyleColorArrayIndex   
								
			}  //end of the note For  loop
			
			// restore the starting position
			DASCXStart=OriginalXStart;  
			
	    
	    }catch (Exception e)
	    {			
		   // Any failure stops the remaining notes. Diagrams already drawn stay on the canvas.
		   System.err.println("DroidChartMainActivity.DrawAltoSaxChart:"+e.getMessage());
		   StackTraceElement[] steArray = e.getStackTrace();
		   int steArraySize = Array.getLength(steArray);
		   // Prints at most the first 25 stack frames.
		   for ( int x=0; x<25; x++ ) {
		   
			   // This guards against traces shorter than 25 frames.
			   if ( x < steArraySize ) {
				   System.err.println("DroidChartMainActivity.DrawAltoSaxChart:"+steArray[x].toString());
			   }//end of if block
			   
		   }  //end of for block   	
			   
	   }   

	    
   }//endsub
	/*******************************************************************************************************/

	
}
