package com.lanretor.droidchart;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import java.lang.reflect.Array;
import java.util.HashMap;

public class DroidChartMainActivity extends Activity
{
	//fields
// Particles relevant to the printing enhancements   
	public int[] StringEndingFretArray;
	public int[] StringStartingFretArray;
	public float ChartVerticalGapPercentage;
	public float ChartBottomMargin;
	public float ChartTopMargin;
	public float ChartHeight;
	public float PrinterScaleHeight;
	public float[] ChartY;
	public float[] ChartXScaleFactorArray;
	public float[] ChartYScaleFactorArray;
	public float ChartLeftMargin;
	public float ChartVerticalSeparation;
	public int DrawAllChartsIndex;
	public float ChartWidth;
	public float BEnd;
	public int DroidHorizontalScaleMultplier;

	public float KeyDrawingScale;
	public float BlackKeyYEnd;
	public float WhiteKeyWidth;
	public float BlackKeyWidth;
	public float WhiteBlackOffset;
	public float CStart;
	public float CEnd;
	public float CsDbStart;
	public float CsDbEnd;
	public float DStart;
	public float DEnd;
	public float DsEbStart;
	public float DsEbEnd;
	public float EStart;
	public float EEnd;
	public float FStart;
	public float FEnd;
	public float FsGbStart;
	public float FsGbEnd;
	public float GStart;
	public float GEnd;
	public float GsAbStart;
	public float GsAbEnd;
	public float AStart;
	public float AEnd;
	public float AsBbStart;
	public float AsBbEnd;
	public float BStart;
	public float HorizontalScaleFactor;
	public float VerticalScaleFactor;
	
	public float BaseKey_XX_TextStyleHeight;
	public float BaseKey_XX_TextStyleWidth;
	public float Mode_XX_TextStyleWidth;

	
	public float fBaseKeyTextStyle_top;
	public float fBaseKeyTextStyle_left;
	public float fBaseKeyTextStyle_FontSize;
	public float fOperatorTextStyle_top;
	public float fOperatorTextStyle_left;
	public float fOperatorTextStyle_FontSize;
	public float fModeTextStyle_top;
	public float fModeTextStyle_left;
	public float fModeTextStyle_FontSize;
	public int ScaleStartingIndex;
	public int ModeStartingIndex;
	public int KeyOperandStartingIndex;
	public int ScaleOperandStartingIndex;
	public int ScaleOperatorIndex;
	public int ChromaticIndex;
	public int KeyStringsIndex;
	public int KeyboardStringFlag;
	
	public int CurrentChartMode;
	public String CurrentMode;
	public int CurrentOperatorScaleIndex;
	public String CurrentOperatorScale;
	public String TempString;
	public int[][] ChartModeArray;
	public String[][] ModeArray;
	public String[] KeyStrings;
	public String[] ScaleOperatorSelectOptionArray;
	
// End particles relevant to the printing enhancements   
    
	private String strOperatorTextStyle_color;
	public String BaseKey_XX_TextStyleFontColorRgbValue;
	public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
	public String Mode_XX_TextStyleFontColorRgbValue;
	private Canvas cPCACASVTrCanvas;
	private int intColor;
	public String strColorString;
	
	public Rect rLockCanvasRect;
	public HashMap FormData = new HashMap();
	public String strLogString;
	private Rect rBoundsRect;
	public Paint pChartKeyPaint;

// printing and other functions
    
   public void DrawAllCharts()
   {
	   Paint mPaint;
	   Paint mLinePaint;
	   String strColorString;	   
	   int intColor;
	  
	   try
	   {
		   // Fixed key scale; with HorizontalScaleFactor 1.0 a white key is 12.5 wide, a black key
		   // 7.5 wide, and each black key starts 8.75 after its white key.
		   KeyDrawingScale = 25.0F;
	  	  
		   BlackKeyYEnd = 0.5F * VerticalScaleFactor;	  	  
		   WhiteKeyWidth = (0.5F) * KeyDrawingScale *  HorizontalScaleFactor ;
		   BlackKeyWidth = (0.3F) * KeyDrawingScale * HorizontalScaleFactor;
		   WhiteBlackOffset = (0.35F) * KeyDrawingScale * HorizontalScaleFactor;  	  
		   
		   // Key edges are laid out left to right from 0. White keys butt end to start, so seven
		   // of them give BEnd = 7 × 12.5 = 87.5 at scale 1.0. Each black key starts
		   // WhiteBlackOffset into the white key on its left, e.g. C# spans 8.75 to 16.25.
		   CStart = 0.0F;
		   CEnd = CStart + WhiteKeyWidth;
		   CsDbStart = CStart + WhiteBlackOffset;
		   CsDbEnd = CsDbStart + BlackKeyWidth;
		   DStart = CEnd;
		   DEnd = DStart + WhiteKeyWidth;   
		   DsEbStart = DStart + WhiteBlackOffset;   
		   DsEbEnd = DsEbStart + BlackKeyWidth;   
		   EStart = DEnd;
		   EEnd = EStart + WhiteKeyWidth;   
		   FStart = EEnd;
		   FEnd = FStart + WhiteKeyWidth;   
		   FsGbStart = FStart + WhiteBlackOffset;   
		   FsGbEnd = FsGbStart + BlackKeyWidth;   
		   GStart = FEnd;
		   GEnd = GStart + WhiteKeyWidth;   
		   GsAbStart = GStart + WhiteBlackOffset;   
		   GsAbEnd = GsAbStart + BlackKeyWidth;   
		   AStart = GEnd;
		   AEnd = AStart + WhiteKeyWidth;   
		   AsBbStart = AStart + WhiteBlackOffset;   
		   AsBbEnd = AsBbStart + BlackKeyWidth;   
		   BStart = AEnd;
		   BEnd = BStart + WhiteKeyWidth;   
		   // Printable height: 400 at VerticalScaleFactor 1.0, and the chart height below is cut
		   // from it.
		   PrinterScaleHeight = 400.0F * VerticalScaleFactor;
 
		   // Rows 1 to 16 are filled, so ChartY must hold at least 17 entries; index 0 is unused.
		   // This pass reads ChartVerticalSeparation and ChartHeight before they are recomputed
		   // further down, and the second loop sets the rows it draws again.
		   for(int X = 1; X <= 16; X++)
		   {
			   ChartY[X] = ChartTopMargin + ((X - 1) * (ChartVerticalSeparation));   
			   strLogString = String.format("ChartY[%d]:%s",X,ChartY[X]);
			   Log.i("DrawAllCharts",strLogString);
			   // A FormData key with no entry gives null here, and the NullPointerException ends
			   // the whole method through the catch below, so no further charts are drawn.
			   if(FormData.get("FullRangeChartCheckbox").toString().compareTo("") != 0)
			   {
				   if(Integer.parseInt(FormData.get("KeysStringModeSelect").toString()) == 3)
				   {
					   ChartY[X] += ((X - 1) * ChartHeight);
					   strLogString = ("adding to ChartY");
					   Log.i("DrawAllCharts",strLogString);
				   }			    
			   }	 
		   }
   		   
		   ChartLeftMargin = 15.0F;
		   // One octave is exactly BEnd wide; a second octave is drawn at ChartLeftMargin +
		   // ChartWidth.
		   ChartWidth = BEnd;   	   
		   ChartBottomMargin = 5.0F;
		   ChartVerticalGapPercentage=0.6F;
		   // Charts and the gaps between them share the space left after the margins. Each gap is
		   // 0.6 of a chart height. For example, with 400 of height, a top margin of 20 and 4
		   // charts: (400 - 25) / (4 + 0.6 × 3) = 375 / 5.8 ≈ 64.7 per chart.
		   ChartHeight = (PrinterScaleHeight - 
			   (ChartTopMargin + ChartBottomMargin)) / (Float.parseFloat(FormData.get("NumberOfChartsSelect").toString()) +  (ChartVerticalGapPercentage * (Float.parseFloat(FormData.get("NumberOfChartsSelect").toString()) - 1.0F)));
		   
		   BlackKeyYEnd = ChartHeight * 5.0F / 8.0F;	  

		   // Distance from one chart's top to the next: 1.6 × height, so about 103.4 in the
		   // example above.
		   ChartVerticalSeparation = ChartHeight + ChartHeight * ChartVerticalGapPercentage;
		   
		   mLinePaint = new Paint();
		  
		   mLinePaint.setAntiAlias(true);
		   
		   strColorString = "#FF" + BaseKey_XX_TextStyleFontColorReverseRgbValue;
		   intColor = Color.parseColor(strColorString);
		   mLinePaint.setColor(intColor);
		  
		   mPaint = new Paint();
		   Color.parseColor("#FF" + BaseKey_XX_TextStyleFontColorRgbValue);

		   intColor = Color.BLACK;
		   mPaint.setColor(intColor);
		   // This overrides the BLACK set just above with a half transparent grey.
		   mPaint.setColor(0x80333333);
		   mPaint.setStrokeWidth(6.0F);
		   mPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
		   mPaint.setTextAlign(Paint.Align.LEFT);
		   mPaint.setTextSize(64.0F);
		   
		   rLockCanvasRect = new Rect(0,0,(int) (ChartWidth * 2.0F),(int) BaseKey_XX_TextStyleHeight);
		   cPCACASVTrCanvas.drawRect
		   (
				   (float) 0, 
				   (float) 0, 
				   (float) ChartWidth * 2.0F, 
				   (float) BaseKey_XX_TextStyleHeight, 
				   mLinePaint);      

		   cPCACASVTrCanvas.drawText
		   (									   
				   "test", 
				   0, 
				   0, 
				   mPaint);      
		   
		   cPCACASVTrCanvas.drawARGB(256, 256, 256, 256);

		   // Charts are numbered from 1. ChartModeArray, ChartY and the per chart scale and fret
		   // arrays are all indexed by this number.
		   DrawAllChartsIndex = 1;
		   
		   while(DrawAllChartsIndex <= Integer.parseInt(FormData.get("NumberOfChartsSelect").toString())) 
		   {
			   ChartY[DrawAllChartsIndex] = ChartTopMargin + ((DrawAllChartsIndex - 1) * (ChartVerticalSeparation));			   

			   if(FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart") == 0)
			   {
				   if(Integer.parseInt(FormData.get("KeysStringModeSelect").toString()) == 3)
				   {
					   // In full range mode with mode select 3, each chart is pushed down by one
					   // extra chart height for every chart above it.
					   ChartY[DrawAllChartsIndex] += ((DrawAllChartsIndex - 1) * ChartHeight);
				   }
			   }
	   
			   // ModeArray is grouped in blocks of 7 rows per scale, where column 1 of
			   // ChartModeArray is the block and column 2 is the row within it. For example, block
			   // 2 and row 3 give (2-1) × 7 + 3 = 10. ScaleStartingIndex is the block's first row
			   // (8 in that example).
			   ModeStartingIndex = ((ChartModeArray[DrawAllChartsIndex][1] - 1) * 7) + ChartModeArray[DrawAllChartsIndex][2];
			   strLogString = String.format("DrawAllCharts:ModeStartingIndex:%s",ModeStartingIndex);
			   Log.i("InitializationThread.run",strLogString);
		   
			   ScaleStartingIndex = ((ChartModeArray[DrawAllChartsIndex][1] - 1) * 7) + 1;
			   strLogString = String.format("DrawAllCharts:ScaleStartingIndex:%s",ScaleStartingIndex);
			   Log.i("InitializationThread.run",strLogString);
		   
			   ScaleOperandStartingIndex = ((ChartModeArray[DrawAllChartsIndex][4] - 1) *  7) + 1;
			   strLogString = String.format("DrawAllCharts:ScaleOperandStartingIndex:%s",ScaleOperandStartingIndex);
			   Log.i("InitializationThread.run",strLogString);
		   
			   KeyOperandStartingIndex = ChartModeArray[DrawAllChartsIndex][5];
			   strLogString = String.format("DrawAllCharts:KeyOperandStartingIndex:%s",KeyOperandStartingIndex);
			   Log.i("InitializationThread.run",strLogString);
		   
			   ScaleOperatorIndex = ChartModeArray[DrawAllChartsIndex][6];
			   strLogString = String.format("DrawAllCharts:ScaleOperatorIndex:%s",ScaleOperatorIndex);
			   Log.i("InitializationThread.run",strLogString);
		   
			   // locate the chart's tonic within the scale row
			   ChromaticIndex = 2;
		   
			   // The entry is parsed as an int here, so a non numeric cell throws and ends the
			   // drawing.
			   while(ChromaticIndex < 14 && Integer.parseInt(ModeArray[ScaleStartingIndex][ChromaticIndex]) != ChartModeArray[DrawAllChartsIndex][2])
			   {
				   ChromaticIndex += 1;					   
			   }
		   
			   ChromaticIndex -= 2;
		   
			   if(ChromaticIndex > 11)
			   {
				   ChromaticIndex -= 12;
			   }
	    	  
			   // Flags 0 and 1 can draw a second octave to the right. Flags 2 to 4 always draw a
			   // single chart, and any other value draws no instrument chart but still prints the
			   // labels.
			   switch(KeyboardStringFlag)
			   {
			   	case 0:
			   		DrawKeyboardChart(ChartLeftMargin,ChartY[DrawAllChartsIndex],"GhostLeft",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,DrawAllChartsIndex,ChartYScaleFactorArray[DrawAllChartsIndex],ChartXScaleFactorArray[DrawAllChartsIndex]);
			   		
			   		if(FormData.get("SecondOctaveCheckbox").toString().compareTo("EnableSecondOctave") == 0)
			   		{
			   			DrawKeyboardChart(ChartLeftMargin + ChartWidth,ChartY[DrawAllChartsIndex],"GhostRight",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,DrawAllChartsIndex,ChartYScaleFactorArray[DrawAllChartsIndex],ChartXScaleFactorArray[DrawAllChartsIndex]);
			   		}
		              
			   		break;
			    
			   	case 1:					    
			   		DrawStringChart(ChartLeftMargin,ChartY[DrawAllChartsIndex],"GhostLeft",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,DrawAllChartsIndex,ChartYScaleFactorArray[DrawAllChartsIndex],ChartXScaleFactorArray[DrawAllChartsIndex],StringStartingFretArray[DrawAllChartsIndex],StringEndingFretArray[DrawAllChartsIndex]);
			   		
			   		if(FormData.get("SecondOctaveCheckbox").toString().compareTo("EnableSecondOctave") == 0)
			   		{
			   			DrawStringChart(ChartLeftMargin + ChartWidth,ChartY[DrawAllChartsIndex],"GhostRight",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,DrawAllChartsIndex,ChartYScaleFactorArray[DrawAllChartsIndex],ChartXScaleFactorArray[DrawAllChartsIndex],StringStartingFretArray[DrawAllChartsIndex],StringEndingFretArray[DrawAllChartsIndex]);
			   		}
		              
			   		break;
			    
			   	case 2:
			   		DrawAltoSaxChart(ChartLeftMargin,ChartY[DrawAllChartsIndex],"GhostLeft",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,ChartYScaleFactorArray[DrawAllChartsIndex]);
		              
			   		break;

			   	case 3:
			   		DrawTromboneBaritoneChart(ChartLeftMargin,ChartY[DrawAllChartsIndex],"GhostLeft",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,ChartYScaleFactorArray[DrawAllChartsIndex]);
	    		
			   		break;
		              
			   	case 4:
			   		DrawBbSaxChart(ChartLeftMargin,ChartY[DrawAllChartsIndex],"GhostLeft",ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex,ChartYScaleFactorArray[DrawAllChartsIndex]);
		              
			   		break;
		              
			   	default:
			   		break;
		              
			   }

			   // Key numbers from 1 to 24 fold back into 1 to 12, so KeyStrings is indexed from 1.
			   // For example, 14 becomes 2.
			   KeyStringsIndex = ChartModeArray[DrawAllChartsIndex][3];
		              
			   if(KeyStringsIndex > 12)
			   {
				   KeyStringsIndex -= 12;
			   }
		              
			   CurrentChartMode = ChartModeArray[DrawAllChartsIndex][1];
			   strLogString = String.format("DrawAllCharts:CurrentChartMode:%s",CurrentChartMode);
			   Log.i("InitializationThread.run",strLogString);
						   
			   CurrentMode = ModeArray[((CurrentChartMode - 1) * 7) + 1][1];
			   strLogString = String.format("DrawAllCharts:CurrentMode:%s",CurrentMode);
			   Log.i("InitializationThread.run",strLogString);

			   TempString = String.format("%s %s",KeyStrings[KeyStringsIndex],CurrentMode);		              	
			   pChartKeyPaint = new Paint();		              	
		              	
			   intColor = Color.parseColor("#FF" + BaseKey_XX_TextStyleFontColorRgbValue);
			   pChartKeyPaint.setColor(intColor);
			   pChartKeyPaint.setAntiAlias(true);
			   pChartKeyPaint.setTextSize((float)(fBaseKeyTextStyle_FontSize * DroidHorizontalScaleMultplier));
				
			   rBoundsRect = new Rect();
			   pChartKeyPaint.getTextBounds(TempString,0,TempString.length(),rBoundsRect);		              	

			   rLockCanvasRect = new Rect
				   (
				   (int)fBaseKeyTextStyle_left, 
				   (int)(fBaseKeyTextStyle_top),	
				   (int)(fBaseKeyTextStyle_left + BaseKey_XX_TextStyleWidth) ,
				   (int)(fBaseKeyTextStyle_top + rBoundsRect.bottom - rBoundsRect.top) 	              	    			   
					   );
		              		
			   cPCACASVTrCanvas.drawText
			   (
					   TempString, 
					   fBaseKeyTextStyle_left, 
					   (fBaseKeyTextStyle_top - rBoundsRect.top), 
					   pChartKeyPaint);
		              
			   ChromaticIndex =2;
		              
			   // This repeats the tonic search by comparing strings rather than parsed ints. Here
			   // only values above 12 wrap, so a miss leaves the offset at 12.
			   while(ChromaticIndex < 14 && ModeArray[ScaleStartingIndex][ChromaticIndex].compareTo(String.format("%d",ChartModeArray[DrawAllChartsIndex][2])) !=0)
			   {
				   ChromaticIndex += 1;
			   }
		              
			   ChromaticIndex -= 2;
		              
			   if(ChromaticIndex > 12)
			   {
				   ChromaticIndex -= 12;
			   }
		              
			   // This adds the tonic offset to the chart's key. For example, key 9 with offset 5
			   // gives 14, which folds to 2.
			   KeyStringsIndex = ChartModeArray[DrawAllChartsIndex][3] + ChromaticIndex;
		              
			   if(KeyStringsIndex > 12)
			   {
				   KeyStringsIndex -= 12;
			   }               		
		              
			   TempString = String.format("%s %s",KeyStrings[KeyStringsIndex],ModeArray[ModeStartingIndex][1]);

			   pChartKeyPaint = new Paint();		              	
			   intColor = Color.parseColor("#FF" + Mode_XX_TextStyleFontColorRgbValue);
			   pChartKeyPaint.setColor(intColor);
			   pChartKeyPaint.setAntiAlias(true);
			   pChartKeyPaint.setTextSize((float)(fModeTextStyle_FontSize * DroidHorizontalScaleMultplier));
				
			   rBoundsRect = new Rect();
			   pChartKeyPaint.getTextBounds(TempString,0,TempString.length(),rBoundsRect);		              		              	
		              
			   rLockCanvasRect = new Rect(
					   (int)fModeTextStyle_left, 
					   (int)fModeTextStyle_top, 
					   (int)(fModeTextStyle_left + Mode_XX_TextStyleWidth), 
					   (int)(fModeTextStyle_top + rBoundsRect.bottom - rBoundsRect.top));
		              	              	
			   cPCACASVTrCanvas.drawText
			   (									   
					   TempString, 
					   fModeTextStyle_left, 
					   (fModeTextStyle_top  - rBoundsRect.top), 
					   pChartKeyPaint);
		              	
			   // Column 6 selects the operator text, and 0 means the chart has no operator line.
			   if(ChartModeArray[DrawAllChartsIndex][6] != 0)
			   {  	    
				   KeyStringsIndex = ChartModeArray[DrawAllChartsIndex][5];
		              	    
				   if(KeyStringsIndex > 12)
				   {
					   KeyStringsIndex -= 12;		              
				   }
                       
				   CurrentOperatorScaleIndex = ChartModeArray[DrawAllChartsIndex][4];
				   // Like CurrentMode, the operator scale's name is taken from column 1 of its
				   // block's first row.
				   CurrentOperatorScale = ModeArray[((CurrentOperatorScaleIndex - 1) * 7) + 1][1];
				   TempString = String.format("%s %s %s",ScaleOperatorSelectOptionArray[ChartModeArray[DrawAllChartsIndex][6]],KeyStrings[KeyStringsIndex],CurrentOperatorScale);
		              	    
				   pChartKeyPaint = new Paint();
				   intColor = Color.parseColor("#FF" + strOperatorTextStyle_color);
				   pChartKeyPaint.setColor(intColor);
				   pChartKeyPaint.setAntiAlias(true);
				   // The operator text is not scaled by DroidHorizontalScaleMultplier, unlike the
				   // key and mode labels.
				   pChartKeyPaint.setTextSize(fOperatorTextStyle_FontSize);
			              		
				   rLockCanvasRect = new Rect(
						   (int)(fBaseKeyTextStyle_left), 
						   (int)(fBaseKeyTextStyle_top), 
						   (int)(fBaseKeyTextStyle_left + BaseKey_XX_TextStyleWidth), 
						   (int)(fBaseKeyTextStyle_top + BaseKey_XX_TextStyleHeight));
		              	    	
				   cPCACASVTrCanvas.drawText
				   (									   
						   TempString, 
						   fOperatorTextStyle_left, 
						   (fOperatorTextStyle_top), 
						   pChartKeyPaint);
			   }

			   if(KeyboardStringFlag == 1) 
			   {
				   DrawStringMarkers(ChartLeftMargin,ChartY[DrawAllChartsIndex],"GhostLeft",ChartYScaleFactorArray[DrawAllChartsIndex],ChartXScaleFactorArray[DrawAllChartsIndex]);
			                  
				   if(FormData.get("SecondOctaveCheckbox").toString().compareTo("EnableSecondOctave") == 0)
				   {
					   // The right octave's markers are also passed "GhostLeft", unlike the right
					   // octave charts above.
					   DrawStringMarkers(ChartLeftMargin + ChartWidth,ChartY[DrawAllChartsIndex],"GhostLeft",ChartYScaleFactorArray[DrawAllChartsIndex],ChartXScaleFactorArray[DrawAllChartsIndex]);
				   }
			   }
		              	
			   DrawAllChartsIndex +=1;
		   }
	   }
	   
	   catch(Exception mException)
	   {
		   System.err.println("DroidChartMainActivity.DrawAllCharts:" + mException.getMessage());			   
		   StackTraceElement[] steArray = mException.getStackTrace();			   
		
		   int steArraySize = Array.getLength(steArray);			   
		
		   // At most the first 25 stack frames are printed.
		   for(int x = 0; x < 25; x++)
		   {
			   if(x < steArraySize)
			   {
				   System.err.println("DroidChartMainActivity.DrawAllCharts:" + steArray[x].toString());				
			   }				   
		   }				   				
	   }			   
   }

}
