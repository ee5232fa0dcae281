package com.lanretor.droidchart;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

public class DroidChartMainActivity extends Activity {
    /**
     * The views that hold the UI elements of DroidChart.
     * The ControlArea view holds the control related UI elements, while the
     * ChartArea view holds the charts that are drawn into it.
     */
    public ChartAreaImageView ChartAreaImageViewInstance;
    /**
     * Holds the control-related UI elements, while ChartAreaImageViewInstance holds the drawn
     * charts.
     */
    public ControlAreaImageView ControlAreaImageViewInstance;
	/** The inner Class ChartAreaImageView that draws all charts onto its canvas. */
	public class ChartAreaImageView extends ImageView {
		/**
		 * Counters for the current thread group, kept per view instance rather than per call.
		 */
		private int NumberOfActiveThreadsInCurrentThreadGroup;
		private boolean ThreadFoundFlag;
		Paint paint = new Paint();

		/**
		 * Creates the chart view without attributes. Its Paint is shared by all drawing calls on
		 * this view.
		 */
		public ChartAreaImageView(Context context){ 
			super(context); }
		@Override
		public void onDraw (Canvas canvas) { 
			super.onDraw(canvas);
			// The canvas is only valid while this onDraw call runs, so cPCACASVTrCanvas must be
			// used only by drawing started from here. Android hands a new canvas on each pass,
			// which is why the field is overwritten every time.
			cPCACASVTrCanvas = canvas;

			/** Once initialized, draw all charts unless a drawing pass is already running. */
			if(strInitializationStatusDrawTextValue.compareTo("INITIALIZED") == 0){
				// Guard against re-entering DrawAllCharts while it is already running. The check
				// is an exact, case-sensitive match of the status text against "INITIALIZED", and
				// nothing is drawn before that point. The flag is set before DrawAllCharts and
				// cleared right after, on the same thread, so any onDraw reached during that call
				// draws nothing.
				if(CurrentlyDrawingAllChartsFlag == false){
					CurrentlyDrawingAllChartsFlag = true;
			  		// Everything DrawAllCharts paints goes onto the canvas stored above, so the
			  		// assignment must come before this call.
			  		DrawAllCharts();
			  		CurrentlyDrawingAllChartsFlag = false;
			  	} // if(CurrentlyDrawingAllChartsFlag == false)... 
			} // if(strInitializationStatusDrawTextValue...
		} // public void onDraw (Canvas canvas)... 
		} // public class ChartAreaImageView extends ImageView { ...
	/**
	 * Static Final Class constants.
	 */
	private static final int NumberOfStackTraceElementsToOutput = 25;

	/**
	 * View ID constants used as anchors for the controls of the relative layout. 
	 */
    private static final int RL_AR_ANCHOR_VIEWID_HORIZONTALSCALEFACTORLABEL = 1;
    /**
     * Anchor IDs for the relative layout. Layout rules find their targets by these numbers, so
     * each value must stay unique and positive, because View.NO_ID is -1. The first block runs
     * without gaps from 1 to 63. A new control needs a number that no other anchor already uses.
     */
    private static final int RL_AR_ANCHOR_VIEWID_HORIZONTALSCALEFACTORINPUT = 2;
    private static final int RL_AR_ANCHOR_VIEWID_KEYSSTRINGMODESELECT = 3;
    private static final int RL_AR_ANCHOR_VIEWID_UPLOADCHART = 4;
    private static final int RL_AR_ANCHOR_VIEWID_UPLOADCHARTXMLFILEPATHNAMEINPUT = 5;
    private static final int RL_AR_ANCHOR_VIEWID_CHOOSE = 6;
    private static final int RL_AR_ANCHOR_VIEWID_LOADCHART = 7;
    private static final int RL_AR_ANCHOR_VIEWID_LOADCHARTSELECT = 8;
    private static final int RL_AR_ANCHOR_VIEWID_VERTICALSCALEFACTORLABEL = 9;
    private static final int RL_AR_ANCHOR_VIEWID_VERTICALSCALEFACTORINPUT = 10;
    private static final int RL_AR_ANCHOR_VIEWID_ALTERNATEMODENAMESELECT = 11;
    private static final int RL_AR_ANCHOR_VIEWID_EMAILCHART = 12;
    private static final int RL_AR_ANCHOR_VIEWID_EMAILCHARTEMAILADDRESSINPUT = 13;
    private static final int RL_AR_ANCHOR_VIEWID_SAVECHART = 14;
    private static final int RL_AR_ANCHOR_VIEWID_SAVECHARTXMLFILEPATHNAMEINPUT = 15;
    private static final int RL_AR_ANCHOR_VIEWID_FRETRANGESLABEL = 16;
    private static final int RL_AR_ANCHOR_VIEWID_FRETRANGESCHECKBOX = 17;
    
    /**
     * These checkbox and label IDs continue the run after FRETRANGESCHECKBOX (17). Labels and
     * checkboxes are not always in the same order, for example the YSCALEFACTORS checkbox is 18
     * and its label 19. Layout rules must therefore name the exact constant and not assume
     * label-then-control.
     */
    private static final int RL_AR_ANCHOR_VIEWID_YSCALEFACTORSCHECKBOX = 18;
    private static final int RL_AR_ANCHOR_VIEWID_YSCALEFACTORSLABEL = 19;
    private static final int RL_AR_ANCHOR_VIEWID_XSCALEFACTORSLABEL = 20;
    private static final int RL_AR_ANCHOR_VIEWID_XSCALEFACTORSCHECKBOX = 21;
    private static final int RL_AR_ANCHOR_VIEWID_SECONDOCTAVELABEL = 22;
    private static final int RL_AR_ANCHOR_VIEWID_SECONDOCTAVECHECKBOX = 23;
    private static final int RL_AR_ANCHOR_VIEWID_OBJECTSTYLESLABEL = 24;
    private static final int RL_AR_ANCHOR_VIEWID_OBJECTSTYLESCHECKBOX = 25;
    private static final int RL_AR_ANCHOR_VIEWID_STRINGTUNINGCONTROLSLABEL = 26;
    private static final int RL_AR_ANCHOR_VIEWID_STRINGTUNINGCONTROLSCHECKBOX = 27;

	private static final int RL_AR_ANCHOR_VIEWID_FULLRANGECHARTLABEL = 28;
	private static final int RL_AR_ANCHOR_VIEWID_FULLRANGECHARTCHECKBOX = 29;
	
	private static final int RL_AR_ANCHOR_VIEWID_SCALEFILTERINGPRESETSLABEL = 30;
	private static final int RL_AR_ANCHOR_VIEWID_SCALEFILTERINGPRESETSSELECT = 31;

	private static final int RL_AR_ANCHOR_VIEWID_CHARTTOPMARGINLABEL = 32;
	private static final int RL_AR_ANCHOR_VIEWID_CHARTTOPMARGININPUT = 33;
	private static final int RL_AR_ANCHOR_VIEWID_CHARTTOPMARGINTEXTAREA = 34;
	private static final int RL_AR_ANCHOR_VIEWID_FIRSTCHARTCHECKBOX = 35;
	private static final int RL_AR_ANCHOR_VIEWID_FIRSTCHARTCHECKBOXLABEL = 36;
	private static final int RL_AR_ANCHOR_VIEWID_GENERATEBUTTON = 37; 
    private static final int RL_AR_ANCHOR_VIEWID_GENERATEMETHODLABEL = 38;
    private static final int RL_AR_ANCHOR_VIEWID_GENERATEMETHODSELECT = 39;

	private static final int RL_AR_ANCHOR_VIEWID_NUMBEROFCHARTSLABEL = 40;
	private static final int RL_AR_ANCHOR_VIEWID_NUMBEROFCHARTSSELECT = 41;

	private static final int RL_AR_ANCHOR_VIEWID_MEASURESLABEL = 42;
	private static final int RL_AR_ANCHOR_VIEWID_MEASURESSELECT = 43;

	private static final int RL_AR_ANCHOR_VIEWID_SEQUENCESLABEL = 44;
	private static final int RL_AR_ANCHOR_VIEWID_SEQUENCESSELECT = 45;

	private static final int RL_AR_ANCHOR_VIEWID_REPEATSLABEL = 46;
	private static final int RL_AR_ANCHOR_VIEWID_REPEATSSELECT = 47;

	private static final int RL_AR_ANCHOR_VIEWID_PARTSLABEL = 48;
	private static final int RL_AR_ANCHOR_VIEWID_PARTSSELECT = 49;

	private static final int RL_AR_ANCHOR_VIEWID_DIFFERENCESLABEL = 50;
	private static final int RL_AR_ANCHOR_VIEWID_DIFFERENCESSELECT = 51; 
    private static final int RL_AR_ANCHOR_VIEWID_ADDITIONALLABEL = 52;
    private static final int RL_AR_ANCHOR_VIEWID_ADDITIONALSELECT = 53;
    private static final int RL_AR_ANCHOR_VIEWID_SETSLABEL = 54;
    private static final int RL_AR_ANCHOR_VIEWID_SETSSELECT = 55;
    private static final int RL_AR_ANCHOR_VIEWID_TYPESLABEL = 56;
    private static final int RL_AR_ANCHOR_VIEWID_TYPESSELECT = 57;
    private static final int RL_AR_ANCHOR_VIEWID_STRINGSLABEL = 58;
    private static final int RL_AR_ANCHOR_VIEWID_STRINGSSELECT = 59;
    private static final int RL_AR_ANCHOR_VIEWID_STRINGPRESETSLABEL = 60;
    private static final int RL_AR_ANCHOR_VIEWID_STRINGPRESETSSELECT = 61;
    private static final int RL_AR_ANCHOR_VIEWID_DOWNLOADCHART = 62; 
    private static final int RL_AR_ANCHOR_VIEWID_DOWNLOADCHARTSELECT = 63;
    
    /**
     * Initialization states 1 to 3. They share small numbers with the anchor IDs but are a
     * separate set of values and are never used as view IDs. The draw check in onDraw compares the
     * status text, not these numbers.
     */
    public static final int STATE_NOT_INITIALIZED = 1;
    public static final int STATE_INITIALIZING = 2;
    public static final int STATE_INITIALIZED = 3;

    /**
     * A second anchor range placed in steps of 50 from 100 to 550, clear of the 1 to 63 block.
     * Anything added in either range must not reuse any of these values. The constants are not
     * declared in numeric order, for example KEYLABEL is 200 and CHARTMODEARRAY_3 is 250.
     */
    private static final int RL_AR_ANCHOR_VIEWID_SCALEMODELABEL = 100;
    private static final int RL_AR_ANCHOR_VIEWID_SCALEOPERATORLABEL = 300;
    private static final int RL_AR_ANCHOR_VIEWID_SCALEOPERANDLABEL = 400;
    private static final int RL_AR_ANCHOR_VIEWID_KEYLABEL = 200;
    private static final int RL_AR_ANCHOR_VIEWID_KEYOPERANDLABEL = 500;
    private static final int RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_3 = 250;
    private static final int RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_6 = 350;
    private static final int RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_1 = 150;
    private static final int RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_4 = 450;
    private static final int RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_5 = 550;
    
    /**
     * Class Variables. 
     */
    public int InitializedFlag;
    public Context cCurrentContext;
    private Context cDroidChartApplicationContext;
    private Context cDroidChartChartAreaSurfaceViewThread_Context;

	/** Various submitted Form Elements and MetaData for them. */ 
	public int SecondaryNoteNumber, NoteNumber;
	/**
	 * Start and end positions for each of the twelve chromatic note names, with sharps and flats
	 * sharing one pair, for example CsDb.
	 */
	public float BEnd,CEnd,DEnd,EEnd,FEnd,GEnd,AEnd,
     AsBbEnd, 
     BStart,CStart,DStart,EStart,FStart,GStart,AStart,
     AsBbStart, 
     CsDbEnd,DsEbEnd,FsGbEnd,GsAbEnd,
     CsDbStart,DsEbStart,FsGbStart,GsAbStart;
	public  String FormDataKey,TempValue;
	public int KeyboardStringFlag, DotAmnPosition, DotXmlPosition, SpacePosition;
	/**
	 * Chart geometry in drawing units. The vertical separation and gap percentage control the
	 * spacing between charts stacked on the canvas.
	 */
	public float ChartHeight, ChartWidth, ChartSeparationSegmentSize, ChartLeftMargin, ChartTopMargin, ChartBottomMargin, ChartVerticalSeparation, ChartVerticalSeparationSplitHeight, ChartVerticalGapPercentage;
    /** Vertical and horizontal units and scale factors. */
    public float VerticalScaleFactor, VerticalUnits, HorizontalUnits, HorizontalScaleFactor;
    /** White and Black Key Widths. */
    public float WhiteKeyWidth, BlackKeyWidth,BlackKeyYEnd, WhiteBlackOffset;
    /** Fret Gap and Width, String Gap */
    public float XCenterOffset,YCenterOffset, FretGap, FretWidth, StringGap;
    /** Chart Scale and Mode Font and Point Size. */
    public float ChartScaleFont,ChartScaleSize, ChartModeFont,ChartModeSize, ChartTextVerticalOffset, KeyDrawingScale, 
    BaseKey_XX_TextStyleHeight, BaseKey_XX_TextStyleWidth, BaseKey_XX_TextStyleLeftOffset, BaseKey_XX_TextStyleTopOffset, BaseKey_XX_TextStyleFontSize, StringHeight;
    /** Mode text style sizes and offsets. */
    public float Mode_XX_TextStyleHeight, Mode_XX_TextStyleWidth, Mode_XX_TextStyleLeftOffset, Mode_XX_TextStyleTopOffset, Mode_XX_TextStyleFontSize;
    
    /** Screen Application Layout and Initialization Controls */
    private Bitmap bAlienbackgroundBitmap;
    private Button bChooseInputButton, bDownloadChartInputButton, bEmailChartInputButton, bGenerateButton, bLoadChartInputButton, bReDrawButton, bSaveChartInputButton, bUploadChartInputButton;
    
    /**
     * Variables that keep track of the Threads that are created during processing.
     */
    private boolean bDroidChartChartAreaSurfaceViewThread_run_WhileLoopFlag;
    /**
     * Thread bookkeeping. The array and its index hold a snapshot of the current thread group's
     * threads, used when looking one up by CurrentThreadName.
     */
    private Thread CurrentThread;
    private Thread[] CurrentThreadGroupThreadArray;
    private int CurrentThreadGroupThreadArrayIndex;
    private String CurrentThreadName;
    
    /**
     * Variables that keep track of Instrument scale processing. 
     */
    public int KeyStringsIndex, 
    PrimaryOperandArrayIndex, SecondaryOperandArrayIndex, ScaleStartingIndex, 
    ModeStartingIndex, 
    ScaleOperandStartingIndex, KeyOperandStartingIndex, StringIndex, NoteIndex;  
    private int KeyAdjustmentIndex, KeyStringOffset, NewKeyStringsIndex;
	public int 
	ChromaticIndex,
	FretIndex,
	AmnLinesSelectedIndex,
	MaxUploadChartUploadXmlDataLines,    
	MaxAmnLinesArrayEntries,
	MaxSavedChartXmlFiles, MaxTromboneBaritoneArrayEntries,
	MaxAltoSaxArrayEntries, MaxAlternateModeNameAmnArrayEntries, 
	MaxBbSaxArrayEntries, 
	AltoSaxKeyFieldIndex, BbSaxKeyFieldIndex, AltoSaxRecordNumber, BbSaxRecordNumber,
	AltoSaxStartingNoteIndex, BbSaxStartingNoteIndex, AltoSaxEndingNoteIndex, BbSaxEndingNoteIndex,
	MaxAvailableScales, CurrentCOffset, DrawAllChartsIndex, CurrentOperatorScaleIndex, CurrentChartMode, FirstChartCheckboxValue;
	/**
	 * CurrentlyDrawingAllChartsFlag is the re-entry guard that onDraw sets and clears.
	 */
	public boolean ControlsAddedFlag,DrawAllChartsThreadIsRunningFlag, CurrentlyDrawingAllChartsFlag, EofFlag;
	public int MaxScaleArrayEntries, MaxModeArrayEntries;
    public int MaxScaleFilteringPresetsArrayEntries, MaxStringPresetsArrayEntries;
    
    /** Chart data lines and pathnames. */ 
    public String[] AmnLines, UploadChartUploadXmlDataLines, SortedActualChartXmlPathnamesArray;
	/**
	 * Diagram widths start at zero until a saxophone or trombone/baritone diagram sets them.
	 */
	public float SaxDiagramWidth = 0,TromboneBaritoneDiagramWidth = 0;
	public String CurrentOperatorScale;
	public float OriginalXStart, PrinterScaleHeight;
	/** Tuning Charts itemizable arrays of strings. */
    public int CurrentSavedChartXmlFilesAssetListArraySize,CurrentAssetListArraySize;
	public String[] CurrentSavedChartXmlFilesAssetListArray,CurrentAssetListArray;
	public String CurrentAssetListFileName,CurrentDateTime;
	/** Current Asset Manager. */
	public AssetManager amCurrentAssetManager;
	/** Display metrics and the values read from them. */
	public DisplayMetrics DisplayMetricsInstance;
	/**
	 * Integer scale multipliers, kept beside the DisplayMetrics values they are read from.
	 */
	public int DroidHorizontalScaleMultplier,DroidVerticalScaleMultplier;
	/**
	 * Raw values copied from DisplayMetricsInstance. Density is the scale factor relative to 160
	 * dpi, for example 2.0 at 320 dpi.
	 */
	public float DMI_density,DMI_scaledDensity,DMI_xdpi,DMI_ydpi;
	public int DMI_heightPixels,DMI_densityDpi,DMI_widthPixels;
	public String CurrentMode;
	/** StyleColorArrayIndex is the starting index into the style color array. */
	public int FromScaleRecordFoundFlag,FromScaleNumber,StyleColorArrayIndex,PossibleScalesToMarchToIndex, ScaleFoundFlag, ScaleOperatorIndex, DifferencesArrayIndex, NumberOfDifferences;
	private int CurrentNumberOfPossibleScalesToMarchTo, CurrentMarchToIndex, ToBaseScaleNumber, ToBaseKeyOffset;
    public String TempString;
    private String CurrentFromScaleName, ToBaseScaleName, FirstScaleUsedFlag, ArrangedInfluenceInitializedFlag;
    /**
     * Horizontal offset applied for full-range charts. It is zero until set.
     */
    public float FullRangeWidthOffset = 0;

    private int NumberOfDiffRecords, DiffRecordNumber, FilteredModeArrayBaseScaleIndexArrayValueArrayIndex;
    /** Selected list indexes of the chart selectors. */
    private int ChartsListIndex, MeasuresListIndex, SequencesListIndex, RepeatsListIndex, PartsListIndex, AdditionalChartIndex, SetsListIndex, ChangeTypesListIndex;
    /** Trombone and baritone record lookup. */
    private int TromboneBaritoneKeyFieldIndex, TromboneBaritoneKeyFieldIndexArrayRefIndex, TromboneBaritoneRecordNumber;
    /**
     * Reference list of key field indexes, walked with TromboneBaritoneKeyFieldIndexArrayRefIndex.
     */
    private int[] TromboneBaritoneKeyFieldIndexArrayRef;
        
	/** Temporary Strings for recalls of form values. */
	public String TempNameString, AlternateModeName, AlternateModeNameAmnPathname, DCSTargetObjectFillColor, TargetObjectFillColor,
	Mode_XX_TextStyleFontColorRgbValue,Mode_XX_TextStyleFontColorReverseRgbValue,Mode_XX_TextStyleFontColorName,ChartTopMarginTextString, 
	BaseKey_XX_TextStyleFontColorRgbValue, BaseKey_XX_TextStyleFontColorReverseRgbValue, BaseKey_XX_TextStyleFontColorName;
	public int DCSTargetObjectFillStyle, TargetObjectFillStyle, ChartIndex;
    /**
     * Spinner adapters, one per selector control. Each is paired with the matching SELECT anchor
     * ID.
     */
    private ArrayAdapter aaSequencesSelectSpinnerAdapter, aaRepeatsSelectSpinnerAdapter, aaPartsSelectSpinnerAdapter, aaDifferencesSelectSpinnerAdapter, aaAdditionalSelectSpinnerAdapter, aaSetsSelectSpinnerAdapter, aaTypesSelectSpinnerAdapter;
    private ArrayAdapter aaStringsSelectSpinnerAdapter, aaStringPresetsSelectSpinnerAdapter, aaDownloadChartSelectSpinnerAdapter, aaLoadChartSelectSpinnerAdapter, aaNumberOfChartsSelectSpinnerAdapter;
    private ArrayAdapter aaAlternateModeNameSelectSpinnerAdapter, aaGenerateMethodSelectSpinnerAdapter;
    private ArrayAdapter aaKeysStringModeSelectSpinnerAdapter, aaScaleFilteringPresetsSelectSpinnerAdapter;
    
    public int NumberOfCharts, NumberOfStrings;

    /**
     * The only generically typed adapter. The others are raw ArrayAdapter types.
     */
    private ArrayAdapter<String> adapter; 
    private ArrayAdapter aaMeasuresSelectSpinnerAdapter;

    /** 
     * Canvas of the chart area, set on every draw. 
     */
    private Canvas cPCACASVTrCanvas; 

    public String SavedChartXmlFilesRelativePathnameElementNodeValue;

}
