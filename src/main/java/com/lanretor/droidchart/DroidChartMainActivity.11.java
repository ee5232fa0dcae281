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

/**
 * Holds the fields and the method that draw the Bb sax chart, reading note and operand values
 * from the mode array and filling the key rectangles.
 */
public class DroidChartMainActivity extends Activity {

    private Canvas cPCACASVTrCanvas; // Create a handle to the canvas.



	public Paint pChartKeyPaint; // Create a paint object for the canvas.

	public HashMap ColorRgbValues; // used to convert color number to rgb color string
	public Scanner scTempScanner;
	public String[][] ModeArray;
	public String[][] ChartColors;
	public int[] ChartStyles;
	public int[][] BbSaxArray;
	public float ChartScaleSize;
	public float ChartVerticalSeparationSplitHeight;
	public float ChartVerticalSeparation; //amount of screen height
	public float ChartHeight; //height of an individual chart
	public float ChartWidth; //width of the chart
	public int DroidHorizontalScaleMultplier;
	public float SaxDiagramWidth;
	public float FullRangeWidthOffset;
	public HashMap FormData = new HashMap<>();
	public float VerticalUnits; //used to divide up the chart height into a grid
	public float HorizontalUnits; //used to divide up the sax diagram width into a grid
	public float OriginalXStart;

	public String TargetObjectFillColor;
	public String Mode_XX_TextStyleFontColorRgbValue;
	public String Mode_XX_TextStyleFontColorReverseRgbValue;
	public String BaseKey_XX_TextStyleFontColorRgbValue;
	public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
	public int TargetObjectFillStyle;

	public float fRectLeft;
	public float fRectRight;
	public float fRectTop;
	public float fRectBottom;

	public float Mode_XX_TextStyleFontSize;
	public float Mode_XX_TextStyleHeight;
	public float Mode_XX_TextStyleWidth;
	public float fModeTextStyle_left;
	public float fModeTextStyle_top;
	public float fModeTextStyle_width;
	public float fModeTextStyle_height;
	public float fModeTextStyle_FontSize;
	private String strModeTextStyle_BackgroundColor;
	private String strModeTextStyle_color;

	public float BaseKey_XX_TextStyleFontSize;
	public float BaseKey_XX_TextStyleHeight;
	public float BaseKey_XX_TextStyleWidth;
	public float fBaseKeyTextStyle_left;
	public float fBaseKeyTextStyle_top;
	public float fBaseKeyTextStyle_width;
	public float fBaseKeyTextStyle_height;
	public float fBaseKeyTextStyle_FontSize;
	private String strBaseKeyTextStyle_BackgroundColor;
	private String strBaseKeyTextStyle_color;

	public float fOperatorTextStyle_left;
	public float fOperatorTextStyle_top;
	public float fOperatorTextStyle_width;
	public float fOperatorTextStyle_height;
	public float fOperatorTextStyle_FontSize;
	private String strOperatorTextStyle_BackgroundColor;
	private String strOperatorTextStyle_color;

	public int StyleColorArrayIndex; //stores color or image id
	public int PrimaryOperandArrayIndex;
	public int SecondaryOperandArrayIndex;
	public int ScaleOperatorIndex;
	public int ModeStartingIndex;
	public int ScaleOperandStartingIndex;
	public int KeyOperandStartingIndex;
	public int BbSaxStartingNoteIndex;
	public int BbSaxEndingNoteIndex;
	public int BbSaxRecordNumber;
	public int NoteIndex;
	public int NoteNumber;
	public int CurrentCOffset;
	public int SecondaryNoteNumber;
	public int BbSaxKeyFieldIndex;

	public String strColorString;
	private int intColor;
    public String strLogString;

	public Rect rLockCanvasRect;



	/**
	 * Draws one row of Bb sax fingering diagrams from DASCXStart and DASCYStart, one per note
	 * whose mode style is nonzero. Many fields are used as working state, so this method is not
	 * reentrant. DASCTargetObject is not read.
	 */
	public void DrawBbSaxChart(float DASCXStart, float DASCYStart, String DASCTargetObject, int DASCCOffset,
    		float DASCCurrentYScaleFactor){
		
		/*
		Draws the Bb sax chart


		ChartVerticalSeparation //amount of screen height
		ChartHeight //height of an individual chart
		ChartWidth //width of the chart
		DroidHorizontalScaleMultplier
		ChartScaleSize
		BbSaxStartingNoteIndex
		BbSaxEndingNoteIndex
		BbSaxRecordNumber

		*/

        try{
		  // The space between charts minus one chart's height is split into sevenths. The three
		  // text-style tops use one seventh as their gap below the chart.
		  ChartVerticalSeparationSplitHeight=(ChartVerticalSeparation-ChartHeight)/7;
		  FullRangeWidthOffset=0;
		  // This reads FullRangeChartCheckbox before anything is drawn. A missing key throws a
		  // NullPointerException, which the catch turns into a logged message and no chart.
		  if (FormData.get("FullRangeChartCheckbox").toString().compareTo("")!=0){
		    // This uses SaxDiagramWidth from the previous call, because it is recomputed only
		    // further down. On a first call it is still 0.
		    FullRangeWidthOffset=11*SaxDiagramWidth;
		  }
		  fBaseKeyTextStyle_left=10;
		  fBaseKeyTextStyle_top=ChartHeight*(DASCCurrentYScaleFactor)+DASCYStart+(ChartVerticalSeparationSplitHeight*1);
		  fBaseKeyTextStyle_width=BaseKey_XX_TextStyleWidth;
		  fBaseKeyTextStyle_height=BaseKey_XX_TextStyleHeight;
		  strBaseKeyTextStyle_BackgroundColor=BaseKey_XX_TextStyleFontColorReverseRgbValue;
		  strBaseKeyTextStyle_color=BaseKey_XX_TextStyleFontColorRgbValue;
		  fBaseKeyTextStyle_FontSize=BaseKey_XX_TextStyleFontSize;
		  fModeTextStyle_left=180*DroidHorizontalScaleMultplier;
		  fModeTextStyle_top=ChartHeight*(DASCCurrentYScaleFactor)+DASCYStart+(ChartVerticalSeparationSplitHeight*1);
		  fModeTextStyle_width=Mode_XX_TextStyleWidth;
		  fModeTextStyle_height=Mode_XX_TextStyleHeight;
		  strModeTextStyle_BackgroundColor=Mode_XX_TextStyleFontColorReverseRgbValue;
		  strModeTextStyle_color=Mode_XX_TextStyleFontColorRgbValue;
		  fModeTextStyle_FontSize=Mode_XX_TextStyleFontSize;
		  fOperatorTextStyle_left=330*DroidHorizontalScaleMultplier;
		  fOperatorTextStyle_top=ChartHeight*(DASCCurrentYScaleFactor)+DASCYStart+(ChartVerticalSeparationSplitHeight*1);
		  fOperatorTextStyle_width=300;
		  fOperatorTextStyle_height=ChartScaleSize;
		  strOperatorTextStyle_BackgroundColor="FEBAFE";
		  strOperatorTextStyle_color="014501";
		  fOperatorTextStyle_FontSize=8;
		  CurrentCOffset=DASCCOffset;
		  // The scaled chart height is split into 16 rows. Example: ChartHeight 160 at scale 1
		  // gives rows of 10.
		  VerticalUnits=(ChartHeight*(DASCCurrentYScaleFactor))/16;
		  // Doubling the width and dividing by 42 gives the horizontal unit. A diagram of 6 units
		  // is therefore one seventh of twice ChartWidth.
		  HorizontalUnits=(ChartWidth*2)/42;
		  SaxDiagramWidth=6*HorizontalUnits;
		  OriginalXStart=DASCXStart;


		  if (FormData.get("FullRangeChartCheckbox").toString().compareTo("")!=0){
		    BbSaxStartingNoteIndex=-3;
		    BbSaxEndingNoteIndex=28;
		  }
		  else {
		    BbSaxStartingNoteIndex=1;
		    BbSaxEndingNoteIndex=12;
		  }


		  // Full-range mode walks note indices -3..28 (32 notes); otherwise 1..12 (one octave).
		  // Each index whose style resolves to nonzero draws one diagram and shifts the x start
		  // right by SaxDiagramWidth.
		  for (NoteIndex=BbSaxStartingNoteIndex; NoteIndex<=BbSaxEndingNoteIndex; NoteIndex++){
		    // The +2 and -2 cancel, so this is NoteIndex-DASCCOffset, then folded into 0..11 by
		    // the two loops below. Example: NoteIndex -3 with offset 2 gives -5, which becomes 7.
		    NoteNumber=NoteIndex+2-DASCCOffset-2;
		    while (NoteNumber<0){
		      NoteNumber=NoteNumber+12;
		    }			
		    while (NoteNumber>11){
		      NoteNumber=NoteNumber-12;		    
		    }
		    // The record number is NoteIndex+4, so BbSaxArray must have rows 1..32 in full-range
		    // mode and 5..16 otherwise, each with at least 21 columns because key fields are read
		    // at columns 2..20.
		    BbSaxRecordNumber=NoteIndex+4;

		    // The secondary note is shifted by the current offset and KeyOperandStartingIndex,
		    // then folded into 0..11 like NoteNumber. Example: note 7, offset 2, start index 10
		    // gives -1, which becomes 11.
		    SecondaryNoteNumber=NoteNumber+CurrentCOffset-KeyOperandStartingIndex;
		    while (SecondaryNoteNumber<0){
		      SecondaryNoteNumber=SecondaryNoteNumber+12;
		    }
		    while (SecondaryNoteNumber>11){
		      SecondaryNoteNumber=SecondaryNoteNumber-12;
		    }


		    // Mode columns 0 and 1 are skipped, so a folded note 0..11 reads columns 2..13. A cell
		    // that does not start with an integer counts as 0, meaning no style.
		    scTempScanner=new Scanner(ModeArray[ModeStartingIndex][NoteNumber+2]);
		    if (scTempScanner.hasNextInt()){	  
		      // hasNextInt only checks the first token. A cell like "3 x" passes the check, but
		      // parseInt then throws on the whole string, and the catch below ends the whole chart
		      // draw.
		      PrimaryOperandArrayIndex=Integer.parseInt(ModeArray[ModeStartingIndex][NoteNumber+2]);
		    }
		    else {
		      PrimaryOperandArrayIndex=0;
		    }
		    scTempScanner=new Scanner(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber+2]);
		    if (scTempScanner.hasNextInt()){
		      SecondaryOperandArrayIndex=Integer.parseInt(ModeArray[ScaleOperandStartingIndex][SecondaryNoteNumber+2]);
		    }
		    else {
		      SecondaryOperandArrayIndex=0;
		    }
		    // Any ScaleOperatorIndex other than 0..2 leaves StyleColorArrayIndex holding the value
		    // from the previous note, or from an earlier call on the first note.
		    switch (ScaleOperatorIndex){
		    case 0: //only the primary operand is used
		      StyleColorArrayIndex=PrimaryOperandArrayIndex;
		      break;
		    case 1: //both operands must have data
		      if ((PrimaryOperandArrayIndex>0)&&(SecondaryOperandArrayIndex>0)){
		        StyleColorArrayIndex=PrimaryOperandArrayIndex;
		      }
		      else {
		        StyleColorArrayIndex=0;
		      }
		      break;
		    case 2: //either operand, the primary one first
		      StyleColorArrayIndex=0;
		      if (PrimaryOperandArrayIndex>0){
		        StyleColorArrayIndex=PrimaryOperandArrayIndex;
		      }
		      else {
		        if (SecondaryOperandArrayIndex>0){
		          StyleColorArrayIndex=SecondaryOperandArrayIndex;
		        }
		      }

		      break;
		    }

		    // Index 0 means nothing is drawn for this note and x does not advance, so only styled
		    // notes take up horizontal space.
		    if (StyleColorArrayIndex!=0){
		      // ChartStyles and ChartColors must be sized for every index that can appear in the
		      // mode cells, or the lookup throws and ends the draw.
		      TargetObjectFillStyle=ChartStyles[StyleColorArrayIndex];
		      TargetObjectFillColor=ChartColors[StyleColorArrayIndex][0];
		      // ColorRgbValues must map every colour name to a six-digit hex string. "#FF" is
		      // prepended to make a fully opaque ARGB value that Color.parseColor accepts. A
		      // missing key gives a NullPointerException from toString.
		      strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		      intColor=Color.parseColor(strColorString);
		      pChartKeyPaint.setColor(intColor);
		      pChartKeyPaint.setAntiAlias(true); 
		      //draw rectangle for Sax diagram
		      fRectTop=DASCYStart;
		      fRectLeft=DASCXStart;
		      fRectRight=fRectLeft+SaxDiagramWidth;
		      fRectBottom=fRectTop+(ChartHeight*(DASCCurrentYScaleFactor));
		      // rLockCanvasRect is built from the truncated integer bounds but is not used for
		      // drawing here.
		      rLockCanvasRect=new Rect((int) (fRectLeft), (int) (fRectTop), (int) (fRectRight), (int) (fRectBottom));
		      cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

		      //scan through key fields array
		      //draw key fields
		      for (BbSaxKeyFieldIndex=0; BbSaxKeyFieldIndex<19; BbSaxKeyFieldIndex=BbSaxKeyFieldIndex+1){
		        // This overwrites TargetObjectFillColor, so after the loop it holds the last key's
		        // colour, not the note's colour.
		        TargetObjectFillColor=ChartColors[11][BbSaxArray[BbSaxRecordNumber][BbSaxKeyFieldIndex+2]];
		        strLogString=String.format("TargetObjectFillColor:%s:BbSaxRecordNumber:%s:BbSaxKeyFieldIndex:%s", TargetObjectFillColor,BbSaxRecordNumber,BbSaxKeyFieldIndex);
		        // Logs one line per key per drawn note. A full-range chart can emit up to 32*19 =
		        // 608 lines per call.
		        Log.i("DrawStringChart",strLogString);
		        // Each case places one key on a grid of 6 horizontal units by 16 vertical units,
		        // measured from the current diagram's top-left corner. Cases 0..5 form the centre
		        // column at 2.25 units, one unit wide, at rows 3, 5, 7, 10, 12 and 14.
		        switch (BbSaxKeyFieldIndex){
		        case 0:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*3);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*2.25));
		          fRectRight=fRectLeft+HorizontalUnits;
		          fRectBottom=fRectTop+VerticalUnits;
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 1:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*5);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*2.25));
		          fRectRight=fRectLeft+HorizontalUnits;
		          fRectBottom=fRectTop+VerticalUnits; 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 2:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*7);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*2.25));
		          fRectRight=fRectLeft+HorizontalUnits;
		          fRectBottom=fRectTop+VerticalUnits; 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 3:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);
		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*10);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*2.25));
		          fRectRight=fRectLeft+HorizontalUnits;
		          fRectBottom=fRectTop+VerticalUnits; 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 4:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*12);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*2.25));
		          fRectRight=fRectLeft+HorizontalUnits;
		          fRectBottom=fRectTop+VerticalUnits; 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 5:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*14);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*2.25));
		          fRectRight=fRectLeft+HorizontalUnits;
		          fRectBottom=fRectTop+VerticalUnits; 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 6:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*2);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*.5));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.75);
		          fRectBottom=fRectTop+(float) (VerticalUnits*3.330000); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 7:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*14.5));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*.25));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*1.25);
		          fRectBottom=fRectTop+(float) (VerticalUnits*.75); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 8:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*15.25));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*.25));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*1.25);
		          fRectBottom=fRectTop+(float) (VerticalUnits*.75); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 9:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);


		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*7.75));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*3.5));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*1.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*.625); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 10:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*8.375));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*3.5));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;
		        case 11:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*8.375));
		          fRectLeft=0+DASCXStart+(HorizontalUnits*4);
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 12:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*8.375));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*4.5));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 13:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*3);
		          fRectLeft=0+DASCXStart+(HorizontalUnits*4);
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 14:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*4);
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*4.75));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 15:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=0+DASCYStart+(VerticalUnits*5);
		          fRectLeft=0+DASCXStart+(HorizontalUnits*4);
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 16:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*7.75));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*.75));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 17:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*10.25));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*.75));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        case 18:
		          strColorString="#"+"FF"+ColorRgbValues.get(TargetObjectFillColor).toString();
		          intColor=Color.parseColor(strColorString);

		          pChartKeyPaint.setColor(intColor);
		          pChartKeyPaint.setAntiAlias(true); 
		          //draw rectangle for Sax diagram
		          fRectTop=(float) (0+DASCYStart+(VerticalUnits*12.5));
		          fRectLeft=(float) (0+DASCXStart+(HorizontalUnits*.75));
		          fRectRight=fRectLeft+(float) (HorizontalUnits*.5);
		          fRectBottom=fRectTop+(float) (VerticalUnits*1.125); 
		          cPCACASVTrCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
		          break;

		        }

		      }

		      // This advances only the local x position. Diagrams sit side by side, each 6
		      // horizontal units wide. Example: ChartWidth 420 gives HorizontalUnits 20, so each
		      // diagram is 120 wide.
		      DASCXStart=DASCXStart+SaxDiagramWidth;
		    }
		  }

		  // The parameter is restored only inside this method. The caller's value is never
		  // changed, since Java passes floats by value.
		  DASCXStart=OriginalXStart;
        }
        catch (Exception oops){
            System.err.println("DroidChartMainActivity.DrawBbSaxChart:"+oops.getMessage());
            StackTraceElement[] steArray=oops.getStackTrace();
            int steArraySize=Array.getLength(steArray);
            // At most the first 25 stack frames are printed. The inner check keeps shorter traces
            // from indexing past their end.
            for (int x=0;x<25;x++){
                if (x<steArraySize){
                    System.err.println("DroidChartMainActivity.DrawBbSaxChart:"+steArray[x].toString());
                }
            }

        }
	}//DrawBbSaxChart(float DASCXStart, float DASCYStart, String DASCTargetObject, int DASCCOffset,float DASCCurrentYScaleFactor) 
 


}
