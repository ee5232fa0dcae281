package com.lanretor.droidchart;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.net.URI;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Scanner;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Single activity that owns every chart-configuration widget and layout parameter as fields, so
 * the drawing and loading threads can read and update them directly.
 * It holds the chart generation state. Form values live in FormData as strings or
 * Integers keyed by control name, and the chart rows live in ChartModeArray.
 */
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
			// The canvas is only valid while this onDraw call runs, so cChartAreaCanvas must be
			// used only by drawing started from here. Android hands a new canvas on each pass,
			// which is why the field is overwritten every time.
			cChartAreaCanvas = canvas;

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
	 * Key fill extents are in unscaled chart units, measured from the octave start passed to
	 * DrawKeyboardChart. Each End is expected to be at or right of its Start, so that widths are
	 * not negative.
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
    /**
     * White and Black Key Widths.
     * Bottom of the black key fills in unscaled units, measured from the chart top.
     */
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
    private Canvas cChartAreaCanvas; 

    public String SavedChartXmlFilesRelativePathnameElementNodeValue;

	/* Start HSV ScrollView Holder Layout Variables */
	// HorizontalScrollView; ScrollView; FrameLayout; RelativeLayout; Spinner; ArrayAdapter; 
	// RelativeLayout.LayoutParams; TextView; EditText;
	private HorizontalScrollView hsvDroidChart_HorizontalScrollView;
	private ScrollView svDroidChart_ScrollView;
	private FrameLayout flDroidChart_FrameLayout;
	private FrameLayout rlDroidChart_FrameLayout;
	private RelativeLayout rlDroidChart_RelativeLayout;
	
	/**
	 * Layout params are kept as fields next to their views so the same params object can be reused
	 * when views are re-added or repositioned.
	 */
	private RelativeLayout.LayoutParams rllpDroidChartChartAreaSurfaceView_LayoutParams;
	/**
	 * Holder of the chart drawing surface, kept so a drawing thread can lock and post to the
	 * surface outside the UI thread.
	 */
	private SurfaceHolder shDroidChartChartAreaSurfaceViewThreadSurfaceHolder;
	private RelativeLayout.LayoutParams rllpChartTopMarginLabelTextView_LayoutParams;
	public TextView tvChartTopMarginLabelTextView;
	private RelativeLayout.LayoutParams rllpChartTopMarginTextareaEditText_LayoutParams;
	private EditText etChartTopMarginTextareaEditText;
	private RelativeLayout.LayoutParams rllpChartTopMarginInputEditText_LayoutParams;
	private EditText etChartTopMarginInputEditText;
	/**
	 * Per-row arrays for the scale-mode controls are sized 24, so any row index used with them
	 * must stay within 0 to 23.
	 */
	private RelativeLayout.LayoutParams[] rllpScaleModeLabelTextView_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private TextView[] tvScaleModeLabelTextView = new TextView[24];
	/**
	 * These spinner arrays and their layout params are public, which lets code outside the
	 * activity set the selection for a given row.
	 * Indexed by chart number from 1, so slot 0 stays unused.
	 */
	public Spinner[] sChartModeArray_XX_1SelectSpinner = new Spinner[24];
	public RelativeLayout.LayoutParams[] rllpChartModeArray_XX_1SelectSpinner_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private RelativeLayout.LayoutParams[] rllpKeyLabelTextView_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private TextView[] tvKeyLabelTextView = new TextView[24];
	public Spinner[] sChartModeArray_XX_3SelectSpinner = new Spinner[24];
	public RelativeLayout.LayoutParams[] rllpChartModeArray_XX_3SelectSpinner_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private RelativeLayout.LayoutParams[] rllpScaleOperatorLabelTextView_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private TextView[] tvScaleOperatorLabelTextView = new TextView[24];
	public Spinner[] sChartModeArray_XX_6SelectSpinner = new Spinner[24];
	public RelativeLayout.LayoutParams[] rllpChartModeArray_XX_6SelectSpinner_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private RelativeLayout.LayoutParams[] rllpScaleOperandLabelTextView_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private TextView[] tvScaleOperandLabelTextView = new TextView[24];
	public Spinner[] sChartModeArray_XX_4SelectSpinner = new Spinner[24];
	public RelativeLayout.LayoutParams[] rllpChartModeArray_XX_4SelectSpinner_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private RelativeLayout.LayoutParams[] rllpKeyOperandLabelTextView_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	private TextView[] tvKeyOperandLabelTextView = new TextView[24];
	public Spinner[] sChartModeArray_XX_5SelectSpinner = new Spinner[24];
	public RelativeLayout.LayoutParams[] rllpChartModeArray_XX_5SelectSpinner_LayoutParams =
			new RelativeLayout.LayoutParams[24];
	/**
	 * The adapter arrays are sized 17, not 24, so an adapter index is not the same as a spinner
	 * row index and must stay within 0 to 16.
	 * Sized 17 for charts 1..16, which matches the refresh loop in Generate.
	 */
	private ArrayAdapter[] aaChartModeArray_XX_1SelectSpinnerAdapter = new ArrayAdapter[17];
	private ArrayAdapter[] aaChartModeArray_XX_3SelectSpinnerAdapter = new ArrayAdapter[17];
	private ArrayAdapter[] aaChartModeArray_XX_6SelectSpinnerAdapter = new ArrayAdapter[17];
	private ArrayAdapter[] aaChartModeArray_XX_4SelectSpinnerAdapter = new ArrayAdapter[17];
	/* Finish HSV ScrollView Holder Layout Variables */
	
	/* Start Vertical Scrolling Scrollview Layout Variables */
	private Rect rBoundsRect;
	
	private RelativeLayout.LayoutParams rllpDownloadChartSelectSpinner_LayoutParams;
	private Spinner sDownloadChartSelectSpinner;
	private RelativeLayout.LayoutParams rllpDownloadChartInputButton_LayoutParams;
	
	private RelativeLayout.LayoutParams rllpLoadChartSelectSpinner_LayoutParams;
	private Spinner sLoadChartSelectSpinner;
	private RelativeLayout.LayoutParams rllpLoadChartInputButton_LayoutParams;
	public String strColorString;
	private RelativeLayout.LayoutParams rllpFirstChartCheckbox_LayoutParams;
	public CheckBox cbFirstChartCheckbox;
	private RelativeLayout.LayoutParams rllpFirstChartLabelTextView_LayoutParams;
	public TextView tvFirstChartLabelTextView;
	
	private RelativeLayout.LayoutParams rllpSecondOctaveCheckbox_LayoutParams;
	public CheckBox cbSecondOctaveCheckbox;
	private RelativeLayout.LayoutParams rllpSecondOctaveLabelTextView_LayoutParams;
	public TextView tvSecondOctaveLabelTextView;
	
	private RelativeLayout.LayoutParams rllpFretRangesCheckbox_LayoutParams;
	public CheckBox cbFretRangesCheckbox;
	private RelativeLayout.LayoutParams rllpFretRangesLabelTextView_LayoutParams;
	private TextView tvFretRangesLabelTextView;
	
	private RelativeLayout.LayoutParams rllpFirstChartCheckboxLabelTextView_LayoutParams;
	public TextView tvFirstChartCheckboxLabelTextView;
	
	private RelativeLayout.LayoutParams rllpFullRangeChartCheckbox_LayoutParams;
	public CheckBox cbFullRangeChartCheckbox;
	private RelativeLayout.LayoutParams rllpFullRangeChartLabelTextView_LayoutParams;
	public TextView tvFullRangeChartLabelTextView;
	private RelativeLayout.LayoutParams rllpNumberOfChartsLabelTextView_LayoutParams;
	public TextView tvNumberOfChartsLabelTextView;
	private RelativeLayout.LayoutParams rllpNumberOfChartsSelectSpinner_LayoutParams;
	private Spinner sNumberOfChartsSelectSpinner;
	private RelativeLayout.LayoutParams rllpStringsLabelTextView_LayoutParams;
	public TextView tvStringsLabelTextView;
	private RelativeLayout.LayoutParams rllpStringsSelectSpinner_LayoutParams;
	private Spinner sStringsSelectSpinner;
	private RelativeLayout.LayoutParams rllpSetsLabelTextView_LayoutParams;
	public TextView tvSetsLabelTextView;
	private RelativeLayout.LayoutParams rllpSetsSelectSpinner_LayoutParams;
	private Spinner sSetsSelectSpinner;
	private RelativeLayout.LayoutParams rllpMeasuresLabelTextView_LayoutParams;
	public TextView tvMeasuresLabelTextView;
	private RelativeLayout.LayoutParams rllpMeasuresSelectSpinner_LayoutParams;
	private Spinner sMeasuresSelectSpinner;
	private RelativeLayout.LayoutParams rllpSequencesLabelTextView_LayoutParams;
	public TextView tvSequencesLabelTextView;
	private RelativeLayout.LayoutParams rllpSequencesSelectSpinner_LayoutParams;
	private Spinner sSequencesSelectSpinner;
	private RelativeLayout.LayoutParams rllpPartsLabelTextView_LayoutParams;
	public TextView tvPartsLabelTextView;
	private RelativeLayout.LayoutParams rllpPartsSelectSpinner_LayoutParams;
	private Spinner sPartsSelectSpinner;
	private RelativeLayout.LayoutParams rllpRepeatsLabelTextView_LayoutParams;
	public TextView tvRepeatsLabelTextView;
	private RelativeLayout.LayoutParams rllpRepeatsSelectSpinner_LayoutParams;
	private Spinner sRepeatsSelectSpinner;
	
	private RelativeLayout.LayoutParams rllpStringTuningControlsCheckbox_LayoutParams;
	public CheckBox cbStringTuningControlsCheckbox;
	private RelativeLayout.LayoutParams rllpStringTuningControlsLabelTextView_LayoutParams;
	public TextView tvStringTuningControlsLabelTextView;
	private RelativeLayout.LayoutParams rllpTypesSelectSpinner_LayoutParams;
	private Spinner sTypesSelectSpinner;
	private RelativeLayout.LayoutParams rllpTypesLabelTextView_LayoutParams;
	public TextView tvTypesLabelTextView;

	private RelativeLayout.LayoutParams rllpXScaleFactorsCheckbox_LayoutParams;
	public CheckBox cbXScaleFactorsCheckbox;
	private RelativeLayout.LayoutParams rllpXScaleFactorsLabelTextView_LayoutParams;
	public TextView tvXScaleFactorsLabelTextView;
	private RelativeLayout.LayoutParams rllpYScaleFactorsCheckbox_LayoutParams;
	public CheckBox cbYScaleFactorsCheckbox;
	private RelativeLayout.LayoutParams rllpYScaleFactorsLabelTextView_LayoutParams;
	public TextView tvYScaleFactorsLabelTextView;
	
	private RelativeLayout.LayoutParams rllpObjectStylesCheckbox_LayoutParams;
	/* Finish Vertical Scrolling Scrollview Layout Variables */
	public CheckBox cbObjectStylesCheckbox;
	private RelativeLayout.LayoutParams rllpObjectStylesLabelTextView_LayoutParams;
	public TextView tvObjectStylesLabelTextView;
	private RelativeLayout.LayoutParams rllpScaleFilteringPresetsSelectSpinner_LayoutParams;
	private Spinner sScaleFilteringPresetsSelectSpinner;
	private RelativeLayout.LayoutParams rllpScaleFilteringPresetsLabelTextView_LayoutParams;
	public TextView tvScaleFilteringPresetsLabelTextView;
	private RelativeLayout.LayoutParams rllpStringPresetsSelectSpinner_LayoutParams;
	private Spinner sStringPresetsSelectSpinner;
	private RelativeLayout.LayoutParams rllpStringPresetsLabelTextView_LayoutParams;
	public TextView tvStringPresetsLabelTextView;
	/**
	 * The various SelectOptionArrayIndex fields hold the option position last chosen in the
	 * matching spinner, so later steps can read the choice without querying the widget.
	 */
	private int intStringPresetsSelectOptionArrayIndex;
	private HttpGetThread tHttpGetThread;
	/**
	 * Tracks which stage the activity is in, such as loading or ready; code that reads it should
	 * treat it as the single source of that stage.
	 */
	private int intDroidChartApplicationState;
	private InitializationLoadThread tInitializationLoadThread;
	public int intCanvasWidth;
	private EditText etHorizontalScaleFactorInputEditText;
	private RelativeLayout.LayoutParams rllpHorizontalScaleFactorInputEditText_LayoutParams;
	private TextView tvHorizontalScaleFactorLabelTextView;
	private RelativeLayout.LayoutParams rllpHorizontalScaleFactorLabelTextView_LayoutParams;
	private EditText etVerticalScaleFactorInputEditText;
	private RelativeLayout.LayoutParams rllpVerticalScaleFactorInputEditText_LayoutParams;
	private TextView tvVerticalScaleFactorLabelTextView;
	private RelativeLayout.LayoutParams rllpVerticalScaleFactorLabelTextView_LayoutParams;
	private Random rRandomInstance;
	private EditText etSaveChartXmlFilePathnameInputEditText;
	private RelativeLayout.LayoutParams rllpSaveChartXmlFilePathnameInputEditText_LayoutParams;
	private RelativeLayout.LayoutParams rllpSaveChartInputButton_LayoutParams;
	private EditText etUploadChartXmlFilePathnameInputEditText;
	private RelativeLayout.LayoutParams rllpUploadChartXmlFilePathnameInputEditText_LayoutParams;
	private RelativeLayout.LayoutParams rllpUploadChartInputButton_LayoutParams;
	private RelativeLayout.LayoutParams rllpGenerateMethodLabelTextView_LayoutParams;
	public TextView tvGenerateMethodLabelTextView;
	private RelativeLayout.LayoutParams rllpGenerateMethodSelectSpinner_LayoutParams;
	private Spinner sGenerateMethodSelectSpinner;
	private RelativeLayout.LayoutParams rllpGenerateButton_LayoutParams;
	private RelativeLayout.LayoutParams rllpReDrawButton_LayoutParams;
	/**
	 * The public chart and mode index fields act as shared cursors between the activity and its
	 * worker threads, so changing one while a thread runs affects that thread's output.
	 */
	public int intChartModeArray_XX_ModeIndex;
	public int intChartIndex;
	private String strPrintChartDataPathname;
	private int intSetsSelectOptionArrayIndex;
	private int intGenerateMethodSelectOptionArrayIndex;
	private String strTromboneBaritoneKeyFieldIndexArrayRefIndex;
	private int intRelativeLayoutAddRuleAnchorViewId;
	private RelativeLayout.LayoutParams rllpChooseInputButton_LayoutParams;
	private int intScaleFilteringPresetsIndex;
	private int intScaleFilteringPresetsPresetNameArrayIndex;
	private int intStringsSelectOptionArrayIndex;
	private int intTypesSelectOptionArrayIndex;
	private String strTromboneBaritoneArraySecondaryIndex;
	public int intModeArrayBaseScaleIndexArrayIndex;
	public int intModeArrayPrimaryIndex;
	/**
	 * Shared scanner field; since it is public and not local, two threads parsing at once would
	 * interfere with each other.
	 */
	public Scanner scTempScanner;
	private RelativeLayout.LayoutParams rllpKeysStringModeSelectSpinner_LayoutParams;
	private Spinner sKeysStringModeSelectSpinner;
	private int intTromboneBaritoneKeyFieldIndexArrayRefLength;
	private String strTromboneBaritoneKeyFieldIndex;
	private RelativeLayout.LayoutParams rllpDifferencesLabelTextView_LayoutParams;
	public TextView tvDifferencesLabelTextView;
	private RelativeLayout.LayoutParams rllpDifferencesSelectSpinner_LayoutParams;
	private Spinner sDifferencesSelectSpinner;
	private int intDifferencesSelectOptionArrayIndex;
	/**
	 * Holds the byte count last reported as available by an input stream; it is only an estimate
	 * and not a total length.
	 */
	public int intInputStream_available;
	public String strFormDataKey;
	private int intPartsSelectOptionArrayIndex;
	private int intSequencesSelectOptionArrayIndex;
	private int intMeasuresSelectOptionArrayIndex;
	private int intRepeatsSelectOptionArrayIndex;
	private RelativeLayout.LayoutParams rllpAlternateModeNameSelectSpinner_LayoutParams;
	private Spinner sAlternateModeNameSelectSpinner;
	public int intChartModeArray_XX_4SelectSpinnerCurrentChartIndex;
	public int intChartModeArray_XX_3SelectSpinnerCurrentChartIndex;
	public int intChartModeArray_XX_5Index;
	public int intChartModeArray_XX_5SelectSpinnerCurrentChartIndex;
	public int intChartModeArray_XX_1SelectSpinnerCurrentChartIndex;
	private EditText etEmailChartEmailAddressInputEditText;
	private RelativeLayout.LayoutParams rllpEmailChartEmailAddressInputEditText_LayoutParams;
	private RelativeLayout.LayoutParams rllpEmailChartInputButton_LayoutParams;
	public int intChartModeArray_XX_6OptionValueArrayIndex;
	public int intChartModeArray_XX_6SelectSpinnerCurrentChartIndex;
	private int intAdditionalSelectOptionArrayIndex;
	private RelativeLayout.LayoutParams rllpAdditionalLabelTextView_LayoutParams;
	public TextView tvAdditionalLabelTextView;
	private RelativeLayout.LayoutParams rllpAdditionalSelectSpinner_LayoutParams;
	private Spinner sAdditionalSelectSpinner;
	private String strGenerateMethod;
	public int intChartModeArray_XX_3OptionValueArrayIndex;
	public int intChartModeArray_XX_6Index;
	public int intChartModeArray_XX_4Index;
	public int intChartModeArray_XX_4OptionValueArrayIndex;
	public int intChartModeArray_XX_1OptionValueArrayIndex;
	public int intChartModeArray_XX_3Index;
	/**
	 * The current value and range of the initialization status bar; the fraction drawn is current
	 * divided by range, so a range of zero must not be divided by. For example, 30 of 120 fills a
	 * quarter of the bar.
	 */
	public int intInitializationStatusDrawStatusBarCurrentValue;
	public int intInitializationStatusDrawStatusBarRange;
	private String strInitializationStatusDrawTextValue;
	private int intColor;
	public float fTextWidth;
	/**
	 * Scratch fields for the XML DOM walk, holding the node list from getElementsByTagName, its
	 * first item, and that item's first child value. They are overwritten on each lookup.
	 */
	public String strNodeValue03;
	public short shNodeType01;
	public String strNodeName01;
	public String strNodeValue01;
	public Node nGEBTNitem0NodeInstance;
	public NodeList nlGEBTNNodeList;
	public Node nGEBTNitem0FirstChildNodeInstance;
	private String strGenerateMethodSelect;
	public String strLogString;
	public int intChartModeArray_XX_ScaleIndex;
	public int intSplitStringLength;
	/**
	 * Bounds of the rectangle being drawn, kept as floats to match canvas drawing calls.
	 */
	public float fRectLeft;
	public float fRectTop;
	public float fRectRight;
	public float fRectBottom;
	/**
	 * Text style metrics for the mode, operator and base key labels, read from the chart style
	 * settings and applied when labels are drawn.
	 */
	public float fModeTextStyle_FontSize;
	public float fModeTextStyle_width;
	public float fOperatorTextStyle_FontSize;
	public float fOperatorTextStyle_left;
	public float fOperatorTextStyle_top;
	public float fOperatorTextStyle_width;
	public float fOperatorTextStyle_height;
	public float fModeTextStyle_left;
	public float fModeTextStyle_top;
	public float fModeTextStyle_height;
	public float fBaseKeyTextStyle_FontSize;
	public float fBaseKeyTextStyle_left;
	public float fBaseKeyTextStyle_top;
	public float fBaseKeyTextStyle_width;
	public float fBaseKeyTextStyle_height;
	public float fStatusBarScale;
	private String strModeTextStyle_color;
	private String strModeTextStyle_BackgroundColor;
	private String strOperatorTextStyle_color;
	private String strOperatorTextStyle_BackgroundColor;
	private String strBaseKeyTextStyle_color;
	private String strBaseKeyTextStyle_BackgroundColor;
	/**
	 * Region passed when locking the canvas so that only this part of the surface is redrawn.
	 */
	public Rect rLockCanvasRect; 

	// Downloads the selected saved chart XML file in the background, then redraws the chart area.
	class HttpGetThread extends Thread {
		private String SelectedDownloadChartFilename;
		
		/**
		 * The context argument is accepted but not stored, so the thread keeps only the filename.
		 */
		public HttpGetThread(Context context,
				String HGT_CurrentDownloadChartSelectedFilename) {
			SelectedDownloadChartFilename =
					HGT_CurrentDownloadChartSelectedFilename;
		}

		public void run() {
			try {
				System.out.println("HttpGetThread.run:starting");
				// The download must finish before the invalidate call below, so the redraw shows
				// the new chart data.
				HttpGetSavedChartXmlFiles(SelectedDownloadChartFilename);
				// postInvalidate rather than invalidate, because this code runs on a worker
				// thread, and invalidate is only allowed on the UI thread.
				ChartAreaImageViewInstance.postInvalidate();
			} catch (Exception e) {
				System.err.println("HttpGetThread.run:" + e.getMessage());
				StackTraceElement[] steArray = e.getStackTrace();
				// Reflective length of the stack trace array; it equals steArray.length.
				int steArraySize = Array.getLength(steArray);
				// Prints at most the first 25 stack frames. The bounds check keeps shorter traces
				// from indexing past their end; for example, a 10-frame trace prints frames 0 to 9
				// and skips the other 15 loop passes.
				for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
					if (x < steArraySize) {
						System.err.println("HttpGetThread.run:" +
								steArray[x].toString());
					}
				}
			}
		}
	}

	private ArrayAdapter[] aaChartModeArray_XX_5SelectSpinnerAdapter = new ArrayAdapter[17];


	public HashMap FormData = new HashMap<>();
	public String[] KeysStringModeSelectOptionArray = {"Keys", "Strings", "AltoSax", "Trombone/Baritone", "BbSax"};
	
	public Paint pChartKeyPaint = new Paint();
	public int[] StringStartingFretArray = new int[32];
	public int[] StringEndingFretArray = new int[32];
	public int[] ModeArrayBaseScaleIndexArray = new int[32];
	public String[] SplitString = new String[256];
	public String strChartModeArray_XX_1OptionTextArray[] = new String[256];
	public String[] strChartModeArray_XX_1OptionValueArray = new String[256];

	public Paint pChartBorderPaint = new Paint();
	public int[] DifferencesStartingIndices = new int[8];
	public String[][] DifferencesArray = new String[1024][4];
	
	private String[] AdditionalSelectOptionArray = {"random", "1", "2"};
	private String[] DifferencesSelectOptionArray = {"random", "1", "2", "3", "4", "5"};
	private String[] GenerateMethodSelectOptionArray = {"random", "DOC", "WAYNE", "DIFFERENCES", "MARCH", "ArrangedInfluence", "DAVE"};
	private String[] GenerateMethodSelectOptionArray2 = {"random", "DOC", "WAYNE", "DIFFERENCES", "MARCH", "ArrangedInfluence", "ArrangedInfluence2", "DAVE"};
	private String[] NumberOfChartsSelectOptionArray = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "random"};
	private String[] MeasuresSelectOptionArray = {"random", "1", "2", "3", "4"};
	private String[] SequencesSelectOptionArray = {"random", "1", "2", "3", "4", "5", "6"};
	private String[] RepeatsSelectOptionArray = {"random", "1", "2", "3", "4", "5", "6"};
	private String[] PartsSelectOptionArray = {"random", "1", "2", "3", "4", "5", "6", "7", "8"};
	private String[] SetsSelectOptionArray = {"random", "1", "2", "3"};
	private String[] StringsSelectOptionArray = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
	public String[] TypesSelectOptionArray = {"random", "A", "B", "C"};
	
	public String[] ScaleOperatorSelectOptionArray = {"N/A", "AND", "OR"};

	public String[] SpinnerKeyStrings = {"C", "C#/Db", "D", "D#/Eb", "E", "F", "F#/Gb", "G", "G#/Ab", "A", "A#/Bb", "B"};
	public String[] StringPresetsPresetNameArray = new String[64];
	public String[] StringPresetsSelectIndexArray = new String[64];
	public int[] StringPresetsNumberOfStringsArray = new int[64];
	public String[][] StringPresetsStartingNoteArray = new String[64][64];

	public int[] SMMFromNumberOfPossibleScalesToMarchToArray = new int[32];
	public String[] SMMFromScaleNameArray = new String[32];
	public int[][] SMMToBaseScaleNumberArray = new int[32][32];
	public String[][] SMMToBaseKeyOffsetArray = new String[32][32];
	public String[][] SMMToBaseScaleNameArray = new String[32][32];
	public String[][] SMMToModeNumberArray = new String[32][32];
	public String[][] SMMToOriginalModeNumberMarchingDescriptionArray = new String[32][32];
	
	public int[][] ScaleFilteringPresetsFlagArray = new int[64][32];
	public String[] ScaleFilteringPresetsPresetNameArray = new String[64];
	public String[] ScaleFilteringPresetsSelectIndexArray = new String[64];

	public int[] FilteredModeArrayBaseScaleIndexArrayValueArray = new int[64];
	
	public int[][] AltoSaxArray = new int[64][32];
	public int[] StringStartingNote = new int[32];
	public int[][] BbSaxArray = new int[64][32];
	public String[][] TromboneBaritoneArray = new String[64][8];
	public String[] KeyStrings = {"", "C", "C#/Db", "D", "D#/Eb", "E", "F", "F#/Gb", "G", "G#/Ab", "A", "A#/Bb", "B"};
	
	public int[][] ChartModeArray = new int[32][8];
	public String[] TempAmnLines = new String[1024];	
	public String[] AlternateModeNameAmnLines = new String[1024];	
	public String[] SavedChartXmlFilesArray = new String[4096];

	private String[] strScaleNameArray = new String[32];	
	public float[] ChartXScaleFactorArray = new float[32];
	public float[] ChartYScaleFactorArray = new float[32];
	
	public float[] ChartY = new float[32];	
	
	public String[][] ModeArray = new String[1024][16];

	/**
	 * Maps the colour key chosen by DetermineColorStyle to a six digit hex RGB string.
	 */
	public HashMap ColorRgbValues = new HashMap<>();
	public String[][] ChartColors = new String[12][2];
	public int[] ChartStyles = new int[16];
	public HashMap FilteredModeArrayBaseScaleIndexArrayValueHash = new HashMap<>();

	private HashMap KeyStringsIndexByValueHash = new HashMap(){{put("","0");put("C","1");put("C#/Db","2");put("D","3");put("D#/Eb","4");put("E","5");put("F","6");put("F#/Gb","7");put("G","8");put("G#/Ab","9");put("A","10");put("A#/Bb","11");put("B","12");}};
	private HashMap hmTypesSelectOptionArrayIndexByTypesHashMap = new HashMap(){{put("random","0");put("A","1");put("B","2");put("C","3");}};
	private HashMap hmGenerateMethodSelectOptionArrayIndexByGenerateMethodHashMap = new HashMap(){{put("random","0");put("DOC","1");put("WAYNE","2");put("DIFFERENCES","3");put("MARCH","4");put("ArrangedInfluence","5");put("DAVE","6");}};
	private HashMap hmGenerateMethodSelectOptionArray2IndexByGenerateMethodHashMap = new HashMap(){{put("random","0");put("DOC","1");put("WAYNE","2");put("DIFFERENCES","3");put("MARCH","4");put("ArrangedInfluence","5");put("ArrangedInfluence2","6");put("DAVE","7");}};

	public DroidChartMainActivity() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			
			DisplayMetricsInstance = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(DisplayMetricsInstance);
			DMI_density = DisplayMetricsInstance.density;
			DMI_densityDpi = DisplayMetricsInstance.densityDpi;
			DMI_heightPixels = DisplayMetricsInstance.heightPixels;
			DMI_scaledDensity = DisplayMetricsInstance.scaledDensity;
			DMI_widthPixels = DisplayMetricsInstance.widthPixels;
			DMI_xdpi = DisplayMetricsInstance.xdpi;
			DMI_ydpi = DisplayMetricsInstance.ydpi;

			ControlsAddedFlag = false;
			// Integer division by 426 gives a whole-number multiplier. A 1280-pixel-wide screen
			// gives 3, and any screen narrower than 426 pixels gives 0.
			DroidHorizontalScaleMultplier = DMI_widthPixels / 426;
			// This is derived from the horizontal multiplier with integer division, so it is 0
			// whenever the horizontal multiplier is below 3. For example, a 1280-pixel width gives
			// 3 horizontally and 1 vertically, but an 852-pixel width gives 2 and then 0.
			DroidVerticalScaleMultplier = DroidHorizontalScaleMultplier / 3;
			
			cDroidChartApplicationContext = getApplicationContext();
			Log.i("DroidChartMainActivity.onCreate","svDroidChart_ScrollView = new ScrollView(this)");
			svDroidChart_ScrollView = new ScrollView(this);
			hsvDroidChart_HorizontalScrollView = new HorizontalScrollView(this);
			rlDroidChart_RelativeLayout = new RelativeLayout(this);
			
			// The vertical ScrollView holds the HorizontalScrollView, which holds the
			// RelativeLayout, so content larger than the screen can be scrolled both ways. A
			// ScrollView and a HorizontalScrollView each accept only one direct child, which is
			// why the two image views go into the RelativeLayout.
			svDroidChart_ScrollView.addView(hsvDroidChart_HorizontalScrollView);
			hsvDroidChart_HorizontalScrollView.addView(rlDroidChart_RelativeLayout);

			bAlienbackgroundBitmap = BitmapFactory.decodeResource(cDroidChartApplicationContext.getResources(), R.drawable.alienbackground);
			// ChartAreaImageView draws the charts only when this text equals "INITIALIZED". It
			// must be set before the view is added and shown, or the first onDraw would call
			// compareTo on null.
			strInitializationStatusDrawTextValue = "start";
			intInitializationStatusDrawStatusBarRange = 0;
			intInitializationStatusDrawStatusBarCurrentValue = 0;
			
			ControlAreaImageViewInstance = new ControlAreaImageView(cDroidChartApplicationContext);
			ControlAreaImageViewInstance.setMaxHeight(400);  
			ControlAreaImageViewInstance.setMaxWidth(2000);  
			ControlAreaImageViewInstance.setImageBitmap(bAlienbackgroundBitmap);
			// The control strip is fixed at 1280 by 180 pixels and sits at the top-left of the
			// layout. Its top margin of 80 pushes it down from the top edge.
			RelativeLayout.LayoutParams rllpControlAreaImageView_LayoutParams = new RelativeLayout.LayoutParams(1280, 180);  

			rllpControlAreaImageView_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rllpControlAreaImageView_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			rllpControlAreaImageView_LayoutParams.setMargins(0, 80, 0, 0);

			Log.i("DroidChartMainActivity.onCreate","rlDroidChart_RelativeLayout.addView(ControlAreaImageViewInstance, rllpControlAreaImageView_LayoutParams)");
			rlDroidChart_RelativeLayout.addView(ControlAreaImageViewInstance, rllpControlAreaImageView_LayoutParams);

			ChartAreaImageViewInstance = new ChartAreaImageView(cDroidChartApplicationContext);
			ChartAreaImageViewInstance.setMaxHeight(400);  
			ChartAreaImageViewInstance.setMaxWidth(2000);  
			ChartAreaImageViewInstance.setImageBitmap(bAlienbackgroundBitmap);
			// The chart view is 4000 by 5000 pixels, which is far larger than a typical screen, so
			// it is reached by scrolling both ways in the nested scroll views.
			RelativeLayout.LayoutParams rllpChartAreaImageView_LayoutParams = new RelativeLayout.LayoutParams(4000, 5000);  

			// The control view never gets an id set here, so getId() returns View.NO_ID. This rule
			// therefore cannot place the chart view beside the control view; the horizontal
			// position comes only from the left margin below.
			rllpChartAreaImageView_LayoutParams.addRule(RelativeLayout.RIGHT_OF, ControlAreaImageViewInstance.getId());
			rllpChartAreaImageView_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			// The chart view is placed with a left margin of 6000 pixels, so the chart area starts
			// well to the right of the 1280-pixel-wide control strip.
			rllpChartAreaImageView_LayoutParams.setMargins(6000, 0, 0, 0);

			Log.i("DroidChartMainActivity.onCreate","rlDroidChart_RelativeLayout.addView(ChartAreaImageViewInstance, rllpChartAreaImageView_LayoutParams)");
			rlDroidChart_RelativeLayout.addView(ChartAreaImageViewInstance, rllpChartAreaImageView_LayoutParams);

			// The load thread is created and started only while the field is still null, so a
			// second onCreate call on this same instance does not start a second thread. A new
			// Activity instance always starts with a null field and so always starts its own
			// thread.
			if (tInitializationLoadThread == null) {
				Log.i("DroidChartMainActivity.onCreate","intDroidChartApplicationState = STATE_NOT_INITIALIZED");
				intDroidChartApplicationState = STATE_NOT_INITIALIZED;
				Log.i("DroidChartMainActivity.onCreate","tInitializationLoadThread = new InitializationLoadThread(cDroidChartApplicationContext)");
				tInitializationLoadThread = new InitializationLoadThread(cDroidChartApplicationContext);
				Log.i("DroidChartMainActivity.onCreate","tInitializationLoadThread.start()");
				tInitializationLoadThread.start();
			}

			// The outer ScrollView becomes the content view only after the whole view tree below
			// it has been built.
			setContentView(svDroidChart_ScrollView);

		} catch (Exception e) {
			System.err.println("DroidChartMainActivity.onCreate:" +  e.getMessage());
			StackTraceElement[] steArray = e.getStackTrace();
			int steArraySize = Array.getLength(steArray);
			// At most the first 25 stack frames are printed, and the size check stops the loop
			// from reading past a shorter trace.
			for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
				if (x < steArraySize) {
					System.err.println("DroidChartMainActivity.onCreate:" + steArray[x].toString());
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {

			getMenuInflater().inflate(R.menu.activity_main, menu);
			return true;
			
		} catch (Exception e) {
			System.err.println("DroidChartMainActivity.onCreateOptionsMenu:" +  e.getMessage());
			StackTraceElement[] steArray = e.getStackTrace();
			int steArraySize = Array.getLength(steArray);
			for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
				if (x < steArraySize) {
					System.err.println("DroidChartMainActivity.onCreateOptionsMenu:" + steArray[x].toString());
				}
			}
		}
		// This is reached only when inflating the menu throws, and returning false means no
		// options menu is shown.
		return false;
	}

	/** What a control does when the user changes it: its new position (1 or 0 for a box) and text. */
	private interface ControlAction {
		void Changed(int position, String text);
	}

	/** The anchor id of the first control of the current row of controls. */
	private int intRowAnchorViewId;

	/**
	 * Creates the controls once loading is over, below the control strip, and redraws the charts
	 * with the loaded data. Runs on the UI thread; ControlsAddedFlag makes it run once.
	 */
	public void AddControls() {
		try {
			if (ControlsAddedFlag) {
				return;
			}
			ControlsAddedFlag = true;
			intRowAnchorViewId = 0;

			sKeysStringModeSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_KEYSSTRINGMODESELECT, true, KeysStringModeSelectOptionArray, "KeysStringModeSelect", new ControlAction() {
				public void Changed(int position, String text) {
					FormData.put("KeysStringModeSelect", String.valueOf(position));
					KeyboardStringFlag = position;
				}});
			aaKeysStringModeSelectSpinnerAdapter = (ArrayAdapter) sKeysStringModeSelectSpinner.getAdapter();
			tvNumberOfChartsLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_NUMBEROFCHARTSLABEL, false, "Charts");
			sNumberOfChartsSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_NUMBEROFCHARTSSELECT, false, NumberOfChartsSelectOptionArray, "NumberOfChartsSelect", new ControlAction() {
				public void Changed(int position, String text) {
					FormData.put("NumberOfChartsSelect", text);
					if (text.compareTo("random") != 0) {
						NumberOfCharts = Integer.parseInt(text);
					}
				}});
			aaNumberOfChartsSelectSpinnerAdapter = (ArrayAdapter) sNumberOfChartsSelectSpinner.getAdapter();
			cbSecondOctaveCheckbox = AddCheckbox(RL_AR_ANCHOR_VIEWID_SECONDOCTAVECHECKBOX, "SecondOctaveCheckbox", "EnableSecondOctave", "DisableSecondOctave", null);
			tvSecondOctaveLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_SECONDOCTAVELABEL, false, "Second octave");
			cbFullRangeChartCheckbox = AddCheckbox(RL_AR_ANCHOR_VIEWID_FULLRANGECHARTCHECKBOX, "FullRangeChartCheckbox", "EnableFullRangeChart", "DisableFullRangeChart", null);
			tvFullRangeChartLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_FULLRANGECHARTLABEL, false, "Full range");
			bReDrawButton = AddButton(View.NO_ID, false, "ReDraw", new View.OnClickListener() {
				public void onClick(View view) {
					ChartAreaImageViewInstance.invalidate();
				}});

			tvHorizontalScaleFactorLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_HORIZONTALSCALEFACTORLABEL, true, "Horizontal scale");
			etHorizontalScaleFactorInputEditText = AddInput(RL_AR_ANCHOR_VIEWID_HORIZONTALSCALEFACTORINPUT, "HorizontalScaleFactorInput", new ControlAction() {
				public void Changed(int position, String text) {
					HorizontalScaleFactor = text.compareTo("") != 0 ? Float.parseFloat(text) : 1;
				}});
			tvVerticalScaleFactorLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_VERTICALSCALEFACTORLABEL, false, "Vertical scale");
			etVerticalScaleFactorInputEditText = AddInput(RL_AR_ANCHOR_VIEWID_VERTICALSCALEFACTORINPUT, "VerticalScaleFactorInput", new ControlAction() {
				public void Changed(int position, String text) {
					VerticalScaleFactor = text.compareTo("") != 0 ? Float.parseFloat(text) : 1;
				}});
			tvChartTopMarginLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_CHARTTOPMARGINLABEL, false, "Top margin");
			etChartTopMarginInputEditText = AddInput(RL_AR_ANCHOR_VIEWID_CHARTTOPMARGININPUT, "ChartTopMarginInput", new ControlAction() {
				public void Changed(int position, String text) {
					if (text.compareTo("") == 0) {
						FormData.put("ChartTopMarginInput", "5");
					}
					ChartTopMargin = Float.parseFloat(FormData.get("ChartTopMarginInput").toString());
				}});
			tvStringPresetsLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_STRINGPRESETSLABEL, false, "String preset");
			sStringPresetsSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_STRINGPRESETSSELECT, false, Arrays.copyOf(StringPresetsPresetNameArray, MaxStringPresetsArrayEntries), "StringPresetsSelect", new ControlAction() {
				public void Changed(int position, String text) {
					intStringPresetsSelectOptionArrayIndex = position;
					FormData.put("StringPresetsSelect", String.valueOf(position));
					NumberOfStrings = StringPresetsNumberOfStringsArray[position];
					for (int StringStartingNoteIndex = 0; StringStartingNoteIndex < 17; StringStartingNoteIndex++) {
						StringStartingNote[StringStartingNoteIndex] = Integer.parseInt(StringPresetsStartingNoteArray[position][StringStartingNoteIndex]);
					}
					FormData.put("StringsSelect", String.valueOf(NumberOfStrings));
				}});
			aaStringPresetsSelectSpinnerAdapter = (ArrayAdapter) sStringPresetsSelectSpinner.getAdapter();

			tvGenerateMethodLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_GENERATEMETHODLABEL, true, "Method");
			sGenerateMethodSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_GENERATEMETHODSELECT, false, GenerateMethodSelectOptionArray, "GenerateMethodSelect", null);
			aaGenerateMethodSelectSpinnerAdapter = (ArrayAdapter) sGenerateMethodSelectSpinner.getAdapter();
			tvTypesLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_TYPESLABEL, false, "Type");
			sTypesSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_TYPESSELECT, false, TypesSelectOptionArray, "TypesSelect", null);
			aaTypesSelectSpinnerAdapter = (ArrayAdapter) sTypesSelectSpinner.getAdapter();
			tvMeasuresLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_MEASURESLABEL, false, "Measures");
			sMeasuresSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_MEASURESSELECT, false, MeasuresSelectOptionArray, "MeasuresSelect", null);
			aaMeasuresSelectSpinnerAdapter = (ArrayAdapter) sMeasuresSelectSpinner.getAdapter();
			tvSequencesLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_SEQUENCESLABEL, false, "Sequences");
			sSequencesSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_SEQUENCESSELECT, false, SequencesSelectOptionArray, "SequencesSelect", null);
			aaSequencesSelectSpinnerAdapter = (ArrayAdapter) sSequencesSelectSpinner.getAdapter();
			tvRepeatsLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_REPEATSLABEL, false, "Repeats");
			sRepeatsSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_REPEATSSELECT, false, RepeatsSelectOptionArray, "RepeatsSelect", null);
			aaRepeatsSelectSpinnerAdapter = (ArrayAdapter) sRepeatsSelectSpinner.getAdapter();

			tvPartsLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_PARTSLABEL, true, "Parts");
			sPartsSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_PARTSSELECT, false, PartsSelectOptionArray, "PartsSelect", null);
			aaPartsSelectSpinnerAdapter = (ArrayAdapter) sPartsSelectSpinner.getAdapter();
			tvDifferencesLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_DIFFERENCESLABEL, false, "Differences");
			sDifferencesSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_DIFFERENCESSELECT, false, DifferencesSelectOptionArray, "DifferencesSelect", null);
			aaDifferencesSelectSpinnerAdapter = (ArrayAdapter) sDifferencesSelectSpinner.getAdapter();
			tvAdditionalLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_ADDITIONALLABEL, false, "Additional");
			sAdditionalSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_ADDITIONALSELECT, false, AdditionalSelectOptionArray, "AdditionalSelect", null);
			aaAdditionalSelectSpinnerAdapter = (ArrayAdapter) sAdditionalSelectSpinner.getAdapter();
			tvSetsLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_SETSLABEL, false, "Sets");
			sSetsSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_SETSSELECT, false, SetsSelectOptionArray, "SetsSelect", null);
			aaSetsSelectSpinnerAdapter = (ArrayAdapter) sSetsSelectSpinner.getAdapter();
			cbFirstChartCheckbox = AddCheckbox(RL_AR_ANCHOR_VIEWID_FIRSTCHARTCHECKBOX, "FirstChartCheckbox", "1", "0", new ControlAction() {
				public void Changed(int position, String text) {
					FirstChartCheckboxValue = position;
				}});
			tvFirstChartCheckboxLabelTextView = AddLabel(RL_AR_ANCHOR_VIEWID_FIRSTCHARTCHECKBOXLABEL, false, "First chart");
			bGenerateButton = AddButton(RL_AR_ANCHOR_VIEWID_GENERATEBUTTON, false, "Generate", new View.OnClickListener() {
				public void onClick(View view) {
					Generate();
					ChartAreaImageViewInstance.invalidate();
				}});

			sLoadChartSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_LOADCHARTSELECT, true, SortedActualChartXmlPathnamesArray, null, null);
			aaLoadChartSelectSpinnerAdapter = (ArrayAdapter) sLoadChartSelectSpinner.getAdapter();
			bLoadChartInputButton = AddButton(RL_AR_ANCHOR_VIEWID_LOADCHART, false, "Load", new View.OnClickListener() {
				public void onClick(View view) {
					if (sLoadChartSelectSpinner.getSelectedItem() != null) {
						LoadChart(sLoadChartSelectSpinner.getSelectedItem().toString());
						ChartAreaImageViewInstance.invalidate();
					}
				}});
			sDownloadChartSelectSpinner = AddSelect(RL_AR_ANCHOR_VIEWID_DOWNLOADCHARTSELECT, false, Arrays.copyOf(SavedChartXmlFilesArray, MaxSavedChartXmlFiles), null, null);
			aaDownloadChartSelectSpinnerAdapter = (ArrayAdapter) sDownloadChartSelectSpinner.getAdapter();
			bDownloadChartInputButton = AddButton(RL_AR_ANCHOR_VIEWID_DOWNLOADCHART, false, "Download", new View.OnClickListener() {
				public void onClick(View view) {
					if (sDownloadChartSelectSpinner.getSelectedItem() != null) {
						tHttpGetThread = new HttpGetThread(cDroidChartApplicationContext, sDownloadChartSelectSpinner.getSelectedItem().toString());
						tHttpGetThread.start();
					}
				}});

			for (intChartIndex = 1; intChartIndex < 17; intChartIndex++) {
				final int n = intChartIndex;
				tvScaleModeLabelTextView[n] = AddLabel(RL_AR_ANCHOR_VIEWID_SCALEMODELABEL + n, true, String.format("Chart %d", n));
				sChartModeArray_XX_1SelectSpinner[n] = AddSelect(RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_1 + n, false, Arrays.copyOf(strChartModeArray_XX_1OptionTextArray, MaxScaleArrayEntries * 7), (ChartModeArray[n][1] - 1) * 7 + ChartModeArray[n][2] - 1, null, new ControlAction() {
					public void Changed(int position, String text) {
						String strScaleModeValue = strChartModeArray_XX_1OptionValueArray[position];
						FormData.put(String.format("ChartModeArray_%02d_1", n), strScaleModeValue);
						ChartModeArray[n][1] = Integer.parseInt(strScaleModeValue.split("_")[0]);
						ChartModeArray[n][2] = Integer.parseInt(strScaleModeValue.split("_")[1]);
					}});
				aaChartModeArray_XX_1SelectSpinnerAdapter[n] = (ArrayAdapter) sChartModeArray_XX_1SelectSpinner[n].getAdapter();
				tvKeyLabelTextView[n] = AddLabel(RL_AR_ANCHOR_VIEWID_KEYLABEL + n, false, "Key");
				sChartModeArray_XX_3SelectSpinner[n] = AddChartSelect(RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_3 + n, SpinnerKeyStrings, n, 3);
				aaChartModeArray_XX_3SelectSpinnerAdapter[n] = (ArrayAdapter) sChartModeArray_XX_3SelectSpinner[n].getAdapter();
				tvScaleOperatorLabelTextView[n] = AddLabel(RL_AR_ANCHOR_VIEWID_SCALEOPERATORLABEL + n, false, "Operator");
				sChartModeArray_XX_6SelectSpinner[n] = AddChartSelect(RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_6 + n, ScaleOperatorSelectOptionArray, n, 6);
				aaChartModeArray_XX_6SelectSpinnerAdapter[n] = (ArrayAdapter) sChartModeArray_XX_6SelectSpinner[n].getAdapter();
				tvScaleOperandLabelTextView[n] = AddLabel(RL_AR_ANCHOR_VIEWID_SCALEOPERANDLABEL + n, false, "Operand");
				sChartModeArray_XX_4SelectSpinner[n] = AddChartSelect(RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_4 + n, Arrays.copyOf(strScaleNameArray, MaxScaleArrayEntries), n, 4);
				aaChartModeArray_XX_4SelectSpinnerAdapter[n] = (ArrayAdapter) sChartModeArray_XX_4SelectSpinner[n].getAdapter();
				tvKeyOperandLabelTextView[n] = AddLabel(RL_AR_ANCHOR_VIEWID_KEYOPERANDLABEL + n, false, "Operand key");
				sChartModeArray_XX_5SelectSpinner[n] = AddChartSelect(RL_AR_ANCHOR_VIEWID_CHARTMODEARRAY_5 + n, SpinnerKeyStrings, n, 5);
				aaChartModeArray_XX_5SelectSpinnerAdapter[n] = (ArrayAdapter) sChartModeArray_XX_5SelectSpinner[n].getAdapter();
			}

			ChartAreaImageViewInstance.invalidate();
		} catch (Exception e) {
			System.err.println("DroidChartMainActivity.AddControls:" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Places a control: first in a new row below the current one, or right of the last control.
	 * Every row has the same height, so the first control of a row anchors the next row.
	 */
	private void AddControl(View view, int viewId, boolean newRow) {
		RelativeLayout.LayoutParams rllpControl_LayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 60);
		view.setId(viewId);
		if (newRow) {
			rllpControl_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			if (intRowAnchorViewId == 0) {
				// The first row sits just below the control strip (top margin 80, height 180).
				rllpControl_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				rllpControl_LayoutParams.setMargins(0, 270, 0, 0);
			} else {
				rllpControl_LayoutParams.addRule(RelativeLayout.BELOW, intRowAnchorViewId);
			}
			intRowAnchorViewId = viewId;
		} else {
			rllpControl_LayoutParams.addRule(RelativeLayout.RIGHT_OF, intRelativeLayoutAddRuleAnchorViewId);
			rllpControl_LayoutParams.addRule(RelativeLayout.ALIGN_TOP, intRowAnchorViewId);
			rllpControl_LayoutParams.setMargins(10, 0, 0, 0);
		}
		intRelativeLayoutAddRuleAnchorViewId = viewId;
		rlDroidChart_RelativeLayout.addView(view, rllpControl_LayoutParams);
	}

	private TextView AddLabel(int viewId, boolean newRow, String text) {
		TextView tvLabelTextView = new TextView(this);
		tvLabelTextView.setText(text);
		tvLabelTextView.setGravity(Gravity.CENTER_VERTICAL);
		AddControl(tvLabelTextView, viewId, newRow);
		return tvLabelTextView;
	}

	private Button AddButton(int viewId, boolean newRow, String text, View.OnClickListener listener) {
		Button bControlButton = new Button(this);
		bControlButton.setText(text);
		bControlButton.setOnClickListener(listener);
		AddControl(bControlButton, viewId, newRow);
		return bControlButton;
	}

	/**
	 * A select first at the position of its FormData value as loaded (see FormDataPosition), or
	 * at the first option where it has no FormData key.
	 */
	private Spinner AddSelect(int viewId, boolean newRow, String[] options, String formDataKey, ControlAction action) {
		return AddSelect(viewId, newRow, options, formDataKey == null ? 0 : FormDataPosition(options, formDataKey), formDataKey, action);
	}

	/** The position of a FormData value as loaded among the options: its text, or else its number. */
	private int FormDataPosition(String[] options, String formDataKey) {
		String strFormDataValue = FormData.get(formDataKey).toString();
		int intPosition = Arrays.asList(options).indexOf(strFormDataValue);
		if (intPosition < 0 && new Scanner(strFormDataValue).hasNextInt()) {
			intPosition = Integer.parseInt(strFormDataValue);
		}
		return intPosition;
	}

	/**
	 * A select over the options, first at the given position where it has one. A change writes
	 * the option text to the FormData key, where one is given, then runs the action.
	 */
	private Spinner AddSelect(int viewId, boolean newRow, String[] options, int position, final String formDataKey, final ControlAction action) {
		Spinner sControlSpinner = new Spinner(this);
		ArrayAdapter<String> aaControlSpinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options);
		aaControlSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sControlSpinner.setAdapter(aaControlSpinnerAdapter);
		if (position >= 0 && position < options.length) {
			sControlSpinner.setSelection(position);
		}
		sControlSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position < 0 || position >= parent.getCount()) {
					return;
				}
				if (formDataKey != null) {
					FormData.put(formDataKey, parent.getItemAtPosition(position).toString());
				}
				if (action != null) {
					action.Changed(position, parent.getItemAtPosition(position).toString());
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		AddControl(sControlSpinner, viewId, newRow);
		return sControlSpinner;
	}

	/**
	 * A select of one chart's ChartModeArray column k: keys and operand scales count from 1,
	 * operators from 0, in FormData ChartModeArray_NN_k and in ChartModeArray[n][k].
	 */
	private Spinner AddChartSelect(int viewId, String[] options, final int n, final int k) {
		final int intFirstValue = (k == 6) ? 0 : 1;
		Spinner sChartSelectSpinner = AddSelect(viewId, false, options, ChartModeArray[n][k] - intFirstValue, null, new ControlAction() {
			public void Changed(int position, String text) {
				ChartModeArray[n][k] = position + intFirstValue;
				FormData.put(String.format("ChartModeArray_%02d_%d", n, k), String.valueOf(ChartModeArray[n][k]));
			}});
		return sChartSelectSpinner;
	}

	/** A box, checked when FormData holds the checked value; a change writes either value. */
	private CheckBox AddCheckbox(int viewId, final String formDataKey, final String checkedValue, final String uncheckedValue, final ControlAction action) {
		CheckBox cbControlCheckbox = new CheckBox(this);
		cbControlCheckbox.setChecked(FormData.containsKey(formDataKey) && FormData.get(formDataKey).toString().compareTo(checkedValue) == 0);
		cbControlCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				FormData.put(formDataKey, isChecked ? checkedValue : uncheckedValue);
				if (action != null) {
					action.Changed(isChecked ? 1 : 0, FormData.get(formDataKey).toString());
				}
			}
		});
		AddControl(cbControlCheckbox, viewId, false);
		return cbControlCheckbox;
	}

	/** An input showing its FormData value; a change writes the text, then runs the action. */
	private EditText AddInput(int viewId, final String formDataKey, final ControlAction action) {
		EditText etControlEditText = new EditText(this);
		etControlEditText.setText(FormData.get(formDataKey).toString());
		etControlEditText.setMinWidth(120);
		etControlEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {
				try {
					FormData.put(formDataKey, editable.toString());
					action.Changed(0, editable.toString());
				} catch (Exception e) {
					System.err.println("DroidChartMainActivity.AddInput:" + e.getMessage());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		AddControl(etControlEditText, viewId, false);
		return etControlEditText;
	}

	/** Reads a chart shipped with the app, <SavedChartXmlFiles>/<name>.xml, into the charts. */
	public void LoadChart(String strChartName) {
		try {
			BufferedReader brChartBufferedReader = new BufferedReader(new InputStreamReader(amCurrentAssetManager.open(SavedChartXmlFilesRelativePathnameElementNodeValue + "/" + strChartName + ".xml")));
			UploadChartUploadXmlDataLines = new String[1024];
			MaxUploadChartUploadXmlDataLines = 0;
			while ((TempString = brChartBufferedReader.readLine()) != null && MaxUploadChartUploadXmlDataLines < UploadChartUploadXmlDataLines.length) {
				UploadChartUploadXmlDataLines[MaxUploadChartUploadXmlDataLines] = TempString;
				MaxUploadChartUploadXmlDataLines++;
			}
			brChartBufferedReader.close();
			ExtractPrintChartDataFromXmlRecord();
		} catch (Exception e) {
			System.err.println("DroidChartMainActivity.LoadChart:" + e.getMessage());
		}
	}

    /**
     * Fills ChartModeArray for the chosen generate method, then copies the result into FormData
     * and moves every spinner to match. Row index is the chart number starting at 1. Column 1
     * holds the scale number, column 2 the second selector value and column 3 the key from 1 to
     * 12. Any exception is caught at the end, so a failure part way leaves earlier rows and
     * FormData entries already changed.
     */
    public void Generate() {

        try {

            int X;
            int Y;


            // A new generator is made on every call, so no sequence carries over between runs.
            rRandomInstance = new Random();

            strLogString = String.format("FormData[GenerateMethodSelect]:%s", FormData.get("GenerateMethodSelect").toString());
            Log.i("Generate", strLogString);

            strGenerateMethodSelect = FormData.get("GenerateMethodSelect").toString();

            //random method
            if (strGenerateMethodSelect.compareTo("random") == 0) {

                // Picks one of the six methods that follow "random" in GenerateMethodSelectOptionArray.
                // The pick overwrites "random" in FormData so the spinner lookup at the end finds
                // a real method name.
                intGenerateMethodSelectOptionArrayIndex = rRandomInstance.nextInt(6) + 1;

                strGenerateMethod = GenerateMethodSelectOptionArray[intGenerateMethodSelectOptionArrayIndex];

                FormData.put("GenerateMethodSelect", strGenerateMethod);
                strGenerateMethodSelect = strGenerateMethod;

                strLogString = String.format("Generating random:%s", strGenerateMethod);
                Log.i("Generate", strLogString);

            }

            if (strGenerateMethodSelect.compareTo("DOC") == 0) {
                strLogString = "Generating DOC";
                Log.i("Generate", strLogString);

                if (FormData.get("TypesSelect").toString().compareTo("random") == 0) {
                    // Replaces "random" with one of the types "A", "B" and "C".
                    FormData.put("TypesSelect", TypesSelectOptionArray[rRandomInstance.nextInt(3) + 1]);
                }

                if (FormData.get("TypesSelect").toString().compareTo("A") == 0) {
                    strLogString = "Generating TypeA";
                    Log.i("Generate", strLogString);
                    GenerateTypeA("DOC");
                }

                if (FormData.get("TypesSelect").toString().compareTo("B") == 0) {
                    strLogString = "Generating TypeB";
                    Log.i("Generate", strLogString);
                    GenerateTypeB("DOC");
                }

                if (FormData.get("TypesSelect").toString().compareTo("C") == 0) {
                    strLogString = "Generating TypeC";
                    Log.i("Generate", strLogString);
                    GenerateTypeC("DOC");
                }

            }

            if (strGenerateMethodSelect.compareTo("WAYNE") == 0) {
                strLogString = "Generating WAYNE";
                Log.i("Generate", strLogString);

                if (FormData.get("TypesSelect").toString().compareTo("random") == 0) {
                    // Same type selection as the DOC block. The chosen type is written back to
                    // FormData for the spinner lookup at the end.
                    FormData.put("TypesSelect", TypesSelectOptionArray[rRandomInstance.nextInt(3) + 1]);
                }

                if (FormData.get("TypesSelect").toString().compareTo("A") == 0) {
                    strLogString = "Generating TypeA";
                    Log.i("Generate", strLogString);
                    GenerateTypeA("WAYNE");
                }

                if (FormData.get("TypesSelect").toString().compareTo("B") == 0) {
                    strLogString = "Generating TypeB";
                    Log.i("Generate", strLogString);
                    GenerateTypeB("WAYNE");
                }

                if (FormData.get("TypesSelect").toString().compareTo("C") == 0) {
                    strLogString = "Generating TypeC";
                    Log.i("Generate", strLogString);
                    GenerateTypeC("WAYNE");
                }

            }

            // DIFFERENCES //

            if (strGenerateMethodSelect.compareTo("DIFFERENCES") == 0) {
                strLogString = "Generating DIFFERENCES";
                Log.i("Generate", strLogString);

                // Held at 0 while rows are rewritten and set to 1 only at the end. An early return
                // leaves it at 0.
                InitializedFlag = 0;

                //not needed if generating the complete set

                if (FirstChartCheckboxValue == 0) {
                    strLogString = "Generating BASE major key";
                    Log.i("Generate", strLogString);
                    // The base key is 1..12, matching the key spinner positions 0..11.
                    ChartModeArray[1][3] = rRandomInstance.nextInt(12) + 1;
                    strLogString = String.format("ChartModeArray[1][3]:%d", ChartModeArray[1][3]);
                    Log.i("Generate", strLogString);

                    // Column 0 of the selected preset row must be 1 before chart 1 is forced to
                    // scale 1. Otherwise the method stops before touching the other charts or the
                    // spinners.
                    if (ScaleFilteringPresetsFlagArray[Integer.parseInt(FormData.get("ScaleFilteringPresetsSelect").toString())][0] != 1) {
                        strLogString = "PrintChart:ERROR:Can not generate differences when MAJOR is filtered out";
                        Log.i("Generate", strLogString);
                        return;
                    }
                    ChartModeArray[1][1] = 1; //force MAJOR for the key root
                    strLogString = String.format("ChartModeArray[1][1]:%d", ChartModeArray[1][1]);
                    Log.i("Generate", strLogString);
                    ChartModeArray[1][2] = rRandomInstance.nextInt(7) + 1;
                    strLogString = String.format("ChartModeArray[1][2]:%d", ChartModeArray[1][2]);
                    Log.i("Generate", strLogString);

                }


                if (FormData.get("DifferencesSelect").toString().compareTo("random") == 0){
                    // "random" is replaced by an Integer, not a String. Later reads go through
                    // toString and parseInt, so both forms work.
                    FormData.put("DifferencesSelect", rRandomInstance.nextInt(5) + 1);
                }
                strLogString = String.format("FormData{DifferencesSelect}:%s", FormData.get("DifferencesSelect").toString());
                Log.i("Generate", strLogString);

                if (FormData.get("AdditionalSelect").toString().compareTo("random") == 0){
                    // Gives 1 or 2 extra charts, which become charts 2..3 at most.
                    FormData.put("AdditionalSelect", rRandomInstance.nextInt(2) + 1);
                }
                strLogString = String.format("FormData{AdditionalSelect}:%s", FormData.get("AdditionalSelect").toString());
                Log.i("Generate", strLogString);


                if (FormData.get("RepeatsSelect").toString().compareTo("random") == 0){
                    FormData.put("RepeatsSelect", rRandomInstance.nextInt(3) + 1);
                }
                strLogString = String.format("FormData{RepeatsSelect}:%s", FormData.get("RepeatsSelect").toString());
                Log.i("Generate", strLogString);

                if (FormData.get("MeasuresSelect").toString().compareTo("random") == 0){
                    FormData.put("MeasuresSelect", rRandomInstance.nextInt(3) + 1);
                }
                strLogString = String.format("FormData{MeasuresSelect}:%s", FormData.get("MeasuresSelect").toString());
                Log.i("Generate", strLogString);

                if (FormData.get("NumberOfChartsSelect").toString().compareTo("random") == 0) {
                    // Gives 4..8 charts. The field is updated only here, so without "random"
                    // NumberOfCharts keeps its previous value for the spinner refresh.
                    NumberOfCharts = rRandomInstance.nextInt(5) + 4;
                    FormData.put("NumberOfChartsSelect", NumberOfCharts);
                    strLogString = String.format("GenerateTypeB:NumberOfCharts:%d", NumberOfCharts);
                    Log.i("Generate", strLogString);
                }

                // The count is the next set's start index minus this set's start index.
                // DifferencesStartingIndices therefore needs an entry at DifferencesSelect + 1.
                // For example, starts of 10 and 16 give 6 records.
                NumberOfDiffRecords = (DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString()) + 1] - DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())]);

                strLogString = String.format("NumberOfDiffRecords:%d", NumberOfDiffRecords);
                Log.i("Generate", strLogString);


                //generate the additional chart keys

                strLogString = String.format("Generating additional keys");
                Log.i("Generate", strLogString);

                // Charts 2 .. AdditionalSelect+1 each get a fresh record from the chosen
                // difference set.
                for (X = 2; X <= (Integer.parseInt(FormData.get("AdditionalSelect").toString()) + 1); X++) {

                    //generate the DIFF value
                    DiffRecordNumber = rRandomInstance.nextInt(NumberOfDiffRecords) + DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())];

                    // Each record must read "<key> <scale>". Without a space, indexOf gives -1,
                    // substring throws, and the catch below ends the whole run.
                    SpacePosition = DifferencesArray[DiffRecordNumber][1].indexOf(" ");
                    //get substring to space
                    TempString = DifferencesArray[DiffRecordNumber][1].substring(0, SpacePosition); //C

                    // The key text must be present in KeyStringsIndexByValueHash. A missing key
                    // makes get return null, and toString then throws into the catch.
                    KeyStringsIndex = Integer.parseInt(KeyStringsIndexByValueHash.get(TempString).toString());


                    // Transposes the key read from the record by the base key, keeping the 1..12
                    // range. Both inputs lie in 1..12, so the sum is at most 23 and one
                    // subtraction is enough. For example, key 10 with base key 5 gives 10 + 4 =
                    // 14, which becomes 2.
                    NewKeyStringsIndex = KeyStringsIndex + (ChartModeArray[1][3] - 1);
                    if (NewKeyStringsIndex > 12) {NewKeyStringsIndex = NewKeyStringsIndex - 12;}

                    strLogString = String.format("DiffRecordNumber[%d]:%s:SpacePosition:%d:extracted key:%s:KeyStringsIndex:%d:NewKeyStringsIndex:%d",DiffRecordNumber,DifferencesArray[DiffRecordNumber][1],SpacePosition,TempString,KeyStringsIndex,NewKeyStringsIndex);
                    Log.i("Generate",strLogString);

                    ChartModeArray[X][3] = NewKeyStringsIndex;


                    strLogString = String.format("ChartModeArray[%d][3]:%d",X,ChartModeArray[X][3]);
                    Log.i("Generate",strLogString);

                    TempString = DifferencesArray[DiffRecordNumber][1].substring(SpacePosition + 1); //MAJOR

                    // Scans every base scale and keeps the last name match. If no name matches,
                    // column 1 keeps whatever value the row held before.
                    for (Y = 1; Y <= MaxScaleArrayEntries; Y++) {

                        if (ModeArray[ModeArrayBaseScaleIndexArray[Y - 1]][1].compareTo(TempString) == 0) {

                            ChartModeArray[X][1] = Y;
                        }
                    }

                    strLogString = String.format("ChartModeArray[%d][1]:%d", X, ChartModeArray[X][1]);
                    Log.i("Generate", strLogString);

                    ChartModeArray[X][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("ChartModeArray[%d][2]:%d", X, ChartModeArray[X][2]);
                    Log.i("Generate", strLogString);

                } //additional chart


                strLogString = String.format("Generating the remainder of the charts");
                Log.i("Generate", strLogString);

                // The remaining charts, up to NumberOfChartsSelect, reuse the key and scale of a
                // random chart among 1 .. AdditionalSelect+1. If NumberOfChartsSelect is smaller,
                // this loop does not run.
                for (X = (Integer.parseInt(FormData.get("AdditionalSelect").toString()) + 2); X <= Integer.parseInt(FormData.get("NumberOfChartsSelect").toString()); X++) {

                    // Y ranges over 1 .. AdditionalSelect+1, so chart 1 is a possible source as
                    // well as the generated ones.
                    Y = rRandomInstance.nextInt(Integer.parseInt(FormData.get("AdditionalSelect").toString()) + 1) + 1;

                    ChartModeArray[X][3] = ChartModeArray[Y][3];
                    strLogString = String.format("ChartModeArray[%d][3]:%d", X, ChartModeArray[X][3]);
                    Log.i("Generate", strLogString);

                    ChartModeArray[X][1] = ChartModeArray[Y][1];
                    strLogString = String.format("ChartModeArray[%d][1]:%d", X, ChartModeArray[X][1]);
                    Log.i("Generate", strLogString);

                    ChartModeArray[X][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("ChartModeArray[%d][2]:%d", X, ChartModeArray[X][2]);
                    Log.i("Generate", strLogString);
                }

                InitializedFlag = 1;

            } //DIFFERENCES


            // MARCH //

            if (strGenerateMethodSelect.compareTo("MARCH") == 0) {
                strLogString = "Generating MARCH";
                Log.i("Generate", strLogString);

                InitializedFlag = 0;

                //not needed if generating the complete set

                if (FirstChartCheckboxValue == 0) {
                    strLogString = "Generating BASE major key";
                    Log.i("Generate", strLogString);

                    ChartModeArray[1][3] = rRandomInstance.nextInt(12) + 1;

                    strLogString = String.format("ChartModeArray[1][3]:%d", ChartModeArray[1][3]);
                    Log.i("Generate", strLogString);

                    if (ScaleFilteringPresetsFlagArray[Integer.parseInt(FormData.get("ScaleFilteringPresetsSelect").toString())][0] != 1) {
                        strLogString = "PrintChart:ERROR:Can not generate differences when MAJOR is filtered out";
                        Log.i("Generate", strLogString);
                        return;
                    }

                    ChartModeArray[1][1] = 1; //force MAJOR for the key root
                    strLogString = String.format("ChartModeArray[1][1]:%d", ChartModeArray[1][1]);
                    Log.i("Generate", strLogString);

                    ChartModeArray[1][2] = rRandomInstance.nextInt(7) + 1;
                    strLogString = String.format("ChartModeArray[1][2]:%d", ChartModeArray[1][2]);
                    Log.i("Generate", strLogString);

                }

                if (FormData.get("RepeatsSelect").toString().compareTo("random") == 0) {
                    FormData.put("RepeatsSelect", rRandomInstance.nextInt(3) + 1);
                }
                strLogString = String.format("FormData{RepeatsSelect}:%s", FormData.get("RepeatsSelect").toString());
                Log.i("Generate", strLogString);

                if (FormData.get("MeasuresSelect").toString().compareTo("random") == 0) {
                    FormData.put("MeasuresSelect", rRandomInstance.nextInt(3) + 1);
                }
                strLogString = String.format("FormData{MeasuresSelect}:%s", FormData.get("MeasuresSelect").toString());
                Log.i("Generate", strLogString);

                if (FormData.get("NumberOfChartsSelect").toString().compareTo("random") == 0) {
                    NumberOfCharts = rRandomInstance.nextInt(5) + 4;
                    FormData.put("NumberOfChartsSelect", NumberOfCharts);
                    strLogString = String.format("GenerateTypeB:NumberOfCharts:%d", NumberOfCharts);
                    Log.i("Generate", strLogString);
                }

                //generate the additional charts

                strLogString = String.format("generating additional charts");
                Log.i("Generate", strLogString);

                // Each chart marches from the chart just before it, so chart 1 must already hold a
                // valid scale and key. With the checkbox set, chart 1 keeps its existing values.
                for (AdditionalChartIndex = 2; AdditionalChartIndex <= Integer.parseInt(FormData.get("NumberOfChartsSelect").toString()); AdditionalChartIndex++) {

                    FromScaleNumber = ChartModeArray[AdditionalChartIndex - 1][1];
                    CurrentFromScaleName = SMMFromScaleNameArray[FromScaleNumber];
                    CurrentNumberOfPossibleScalesToMarchTo = SMMFromNumberOfPossibleScalesToMarchToArray[FromScaleNumber];

                    strLogString = String.format("FromScaleNumber:%s:CurrentFromScaleName:%s:CurrentNumberOfPossibleScalesToMarchTo:%s", FromScaleNumber, CurrentFromScaleName, CurrentNumberOfPossibleScalesToMarchTo);
                    Log.i("Generate", strLogString);

                    // nextInt throws on a bound of 0, so a scale with no march targets stops
                    // generation here. InitializedFlag then stays 0 and the display refresh below
                    // does not run.
                    if (CurrentNumberOfPossibleScalesToMarchTo < 1) {
                        strLogString = String.format("PrintChart:ERROR:not able to march from this scale");
                        Log.i("Generate", strLogString);
                        return;
                    }

                    CurrentMarchToIndex = rRandomInstance.nextInt(CurrentNumberOfPossibleScalesToMarchTo);

                    ToBaseScaleNumber = SMMToBaseScaleNumberArray[FromScaleNumber][CurrentMarchToIndex];
                    // The offset table stores text, so every entry must parse as an int, including
                    // a minus sign for downward moves.
                    ToBaseKeyOffset = Integer.parseInt(SMMToBaseKeyOffsetArray[FromScaleNumber][CurrentMarchToIndex]);
                    ToBaseScaleName = SMMToBaseScaleNameArray[FromScaleNumber][CurrentMarchToIndex];

                    strLogString = String.format("ToBaseScaleNumber:%s:ToBaseKeyOffset:%s:ToBaseScaleName:%s", ToBaseScaleNumber, ToBaseKeyOffset, ToBaseScaleName);
                    Log.i("Generate", strLogString);

                    ChartModeArray[AdditionalChartIndex][1] = ToBaseScaleNumber;

                    strLogString = String.format("generated ChartModeArray[%d][1]:%s", AdditionalChartIndex, ChartModeArray[AdditionalChartIndex][1]);
                    Log.i("Generate", strLogString);

                    KeyAdjustmentIndex = ToBaseKeyOffset + ChartModeArray[AdditionalChartIndex - 1][3];
                    strLogString = String.format("KeyAdjustmentIndex:%s", KeyAdjustmentIndex);
                    Log.i("Generate", strLogString);

                    // The march offset may be negative or large, so both loops fold the sum into
                    // 1..12. For example, offset -5 on key 3 gives -2, which becomes 10, and
                    // offset 7 on key 9 gives 16, which becomes 4.
                    while (KeyAdjustmentIndex < 1) {
                        KeyAdjustmentIndex = KeyAdjustmentIndex + 12;
                    }

                    while (KeyAdjustmentIndex > 12) {
                        KeyAdjustmentIndex = KeyAdjustmentIndex - 12;
                    }

                    ChartModeArray[AdditionalChartIndex][3] = KeyAdjustmentIndex;

                    strLogString = String.format("generated ChartModeArray[%d][3]:%s", AdditionalChartIndex, ChartModeArray[AdditionalChartIndex][3]);
                    Log.i("Generate", strLogString);

                    ChartModeArray[AdditionalChartIndex][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("generated ChartModeArray[%d][2]:%s", AdditionalChartIndex, ChartModeArray[AdditionalChartIndex][2]);
                    Log.i("Generate", strLogString);

                } //for charts

                InitializedFlag = 1;

            } //MARCH




            // ARRANGED INFLUENCE //

            if (strGenerateMethodSelect.compareTo("ArrangedInfluence") == 0) {
                strLogString = "Generating ArrangedInfluence";
                Log.i("Generate", strLogString);

                InitializedFlag = 0;

                strLogString = "Generating BASE major key";
                Log.i("Generate", strLogString);
                ChartModeArray[1][3] = rRandomInstance.nextInt(12) + 1;
                strLogString = String.format("ChartModeArray[1][3]:%d", ChartModeArray[1][3]);
                Log.i("Generate", strLogString);

                if (ScaleFilteringPresetsFlagArray[Integer.parseInt(FormData.get("ScaleFilteringPresetsSelect").toString())][0] != 1) {
                    strLogString = "PrintChart:ERROR:Can not generate differences when MAJOR is filtered out";
                    Log.i("Generate", strLogString);
                    return;
                }
                ChartModeArray[1][1] = 1; //force MAJOR for the key root
                strLogString = String.format("ChartModeArray[1][1]:%d", ChartModeArray[1][1]);
                Log.i("Generate", strLogString);
                ChartModeArray[1][2] = rRandomInstance.nextInt(7) + 1;
                strLogString = String.format("ChartModeArray[1][2]:%d", ChartModeArray[1][2]);
                Log.i("Generate", strLogString);
                // This method always uses difference set 1 and exactly eight charts, whatever the
                // form holds.
                FormData.put("DifferencesSelect", 1);
                FormData.put("NumberOfChartsSelect", 8);
                NumberOfCharts = 8;
                NumberOfDiffRecords = (DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString()) + 1] - DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())]);
                strLogString = String.format("NumberOfDiffRecords:%d", NumberOfDiffRecords);
                Log.i("Generate", strLogString);


                // One record is drawn here; it defines chart 2, and charts 3..8 only copy chart 1
                // or chart 2.
                DiffRecordNumber = rRandomInstance.nextInt(NumberOfDiffRecords) + DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())];
                strLogString = String.format("DiffRecordNumber:%d", DiffRecordNumber);
                Log.i("Generate", strLogString);

                SpacePosition = DifferencesArray[DiffRecordNumber][1].indexOf(" ");
                //get substring to space
                TempString = DifferencesArray[DiffRecordNumber][1].substring(0, SpacePosition); //C

                KeyStringsIndex = Integer.parseInt(KeyStringsIndexByValueHash.get(TempString).toString());

                NewKeyStringsIndex = KeyStringsIndex + (ChartModeArray[1][3] - 1);
                if (NewKeyStringsIndex > 12) {NewKeyStringsIndex = NewKeyStringsIndex - 12;}
                strLogString = String.format("DiffRecordNumber[%d]:%s:SpacePosition:%d:extracted key:%s:KeyStringsIndex:%d:NewKeyStringsIndex:%d",DiffRecordNumber,DifferencesArray[DiffRecordNumber][1],SpacePosition,TempString,KeyStringsIndex,NewKeyStringsIndex);
                Log.i("Generate",strLogString);

                ChartModeArray[2][3] = NewKeyStringsIndex;
                strLogString = String.format("ChartModeArray[2][3]:%d",ChartModeArray[2][3]);
                Log.i("Generate",strLogString);

                TempString = DifferencesArray[DiffRecordNumber][1].substring(SpacePosition + 1); //MAJOR

                for (Y = 1; Y <= MaxScaleArrayEntries; Y++) {
                    if (ModeArray[ModeArrayBaseScaleIndexArray[Y - 1]][1].compareTo(TempString) == 0) {
                        ChartModeArray[2][1] = Y;
                    }
                }
                strLogString = String.format("ChartModeArray[2][1]:%d",ChartModeArray[2][1]);
                Log.i("Generate",strLogString);

                ChartModeArray[2][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                strLogString = String.format("ChartModeArray[2][2]:%d",ChartModeArray[2][2]);
                Log.i("Generate",strLogString);



                // Charts 3 and 4 each copy chart 1 or chart 2 and get a new value from 1..7.
                for (X = 3; X <= 4; X++) {
                    Y = rRandomInstance.nextInt(2) + 1;
                    ChartModeArray[X][3] = ChartModeArray[Y][3];
                    strLogString = String.format("ChartModeArray[%d][3]:%d", X, ChartModeArray[X][3]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][1] = ChartModeArray[Y][1];
                    strLogString = String.format("ChartModeArray[%d][1]:%d", X, ChartModeArray[X][1]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("ChartModeArray[%d][2]:%d", X, ChartModeArray[X][2]);
                    Log.i("Generate",strLogString);
                }

                // Chart 5 always repeats chart 2's key and scale.
                ChartModeArray[5][3] = ChartModeArray[2][3];
                strLogString = String.format("ChartModeArray[%d][3]:%d", 5, ChartModeArray[5][3]);
                Log.i("Generate",strLogString);
                ChartModeArray[5][1] = ChartModeArray[2][1];
                strLogString = String.format("ChartModeArray[%d][1]:%d", 5, ChartModeArray[5][1]);
                Log.i("Generate",strLogString);
                ChartModeArray[5][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                strLogString = String.format("ChartModeArray[%d][2]:%d", 5, ChartModeArray[5][2]);
                Log.i("Generate",strLogString);



                FirstScaleUsedFlag = "false";

                // Charts 6..8 each copy chart 1 or chart 2 at random. If chart 1 has not been
                // picked by chart 8, chart 8 is forced to chart 1, so chart 1's scale always
                // appears at least once in this range.
                for (X = 6; X <= 8; X++) {
                    Y = rRandomInstance.nextInt(2) + 1;
                    if (Y == 1) {FirstScaleUsedFlag = "true";}
                    // Only the last pass can force Y, so the choice on charts 6 and 7 stays fully
                    // random.
                    if ((FirstScaleUsedFlag.compareTo("false") == 0) && (X == 8)) { //once we get to the end, we must use the first scale
                        Y = 1;
                    }
                    ChartModeArray[X][3] = ChartModeArray[Y][3];
                    strLogString = String.format("ChartModeArray[%d][3]:%d", X, ChartModeArray[X][3]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][1] = ChartModeArray[Y][1];
                    strLogString = String.format("ChartModeArray[%d][1]:%d", X, ChartModeArray[X][1]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("ChartModeArray[%d][2]:%d", X, ChartModeArray[X][2]);
                    Log.i("Generate",strLogString);
                }

                // The flag makes the refresh below look up the method index in the second option
                // map, matching the adapter swapped in next.
                ArrangedInfluenceInitializedFlag = "true";

                // Replaces the method spinner's adapter with GenerateMethodSelectOptionArray2, so
                // later selections index that list rather than the first.
                aaGenerateMethodSelectSpinnerAdapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, GenerateMethodSelectOptionArray2);
                aaGenerateMethodSelectSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sGenerateMethodSelectSpinner.setAdapter(aaGenerateMethodSelectSpinnerAdapter);


                InitializedFlag = 1;


            } //ArrangedInfluence




            // ARRANGED INFLUENCE 2 //

            if (strGenerateMethodSelect.compareTo("ArrangedInfluence2") == 0) {
                strLogString = "Generating ArrangedInfluence2";
                Log.i("Generate", strLogString);

                InitializedFlag = 0;

                // Reset first so that a failure before the end leaves the refresh using the first
                // option map.
                ArrangedInfluenceInitializedFlag = "false";

                // Chart 2 from the previous run becomes the new chart 1. This only gives a
                // meaningful result after an ArrangedInfluence run has filled chart 2.
                ChartModeArray[1][3] = ChartModeArray[2][3];
                ChartModeArray[1][1] = ChartModeArray[2][1];
                ChartModeArray[1][2] = rRandomInstance.nextInt(7) + 1;
                strLogString = String.format("ChartModeArray[1][2]:%d", ChartModeArray[1][2]);
                Log.i("Generate", strLogString);

                // Fixed to difference set 1 and eight charts, as in ArrangedInfluence.
                FormData.put("DifferencesSelect", 1);
                FormData.put("NumberOfChartsSelect", 8);
                NumberOfCharts = 8;
                NumberOfDiffRecords = (DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString()) + 1] - DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())]);
                strLogString = String.format("NumberOfDiffRecords:%d", NumberOfDiffRecords);
                Log.i("Generate", strLogString);


                DiffRecordNumber = rRandomInstance.nextInt(NumberOfDiffRecords) + DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())];
                strLogString = String.format("DiffRecordNumber:%d", DiffRecordNumber);
                Log.i("Generate", strLogString);

                KeyStringOffset = -1; //there is negation
                SpacePosition = DifferencesArray[DiffRecordNumber][1].indexOf(" ");
                //get substring to space
                TempString = DifferencesArray[DiffRecordNumber][1].substring(0, SpacePosition); //C

                KeyStringsIndex = Integer.parseInt(KeyStringsIndexByValueHash.get(TempString).toString());

                // The new chart 2 key is transposed from the new chart 1 key, so each run of this
                // method shifts relative to the last.
                NewKeyStringsIndex = KeyStringsIndex + (ChartModeArray[1][3] - 1);
                if (NewKeyStringsIndex > 12) {NewKeyStringsIndex = NewKeyStringsIndex - 12;}
                strLogString = String.format("DiffRecordNumber[%d]:%s:SpacePosition:%d:extracted key:%s:KeyStringsIndex:%d:NewKeyStringsIndex:%d",DiffRecordNumber,DifferencesArray[DiffRecordNumber][1],SpacePosition,TempString,KeyStringsIndex,NewKeyStringsIndex);
                Log.i("Generate",strLogString);

                ChartModeArray[2][3] = NewKeyStringsIndex;
                strLogString = String.format("ChartModeArray[2][3]:%d",ChartModeArray[2][3]);
                Log.i("Generate",strLogString);

                TempString = DifferencesArray[DiffRecordNumber][1].substring(SpacePosition + 1); //MAJOR

                for (Y = 1; Y <= MaxScaleArrayEntries; Y++) {
                    if (ModeArray[ModeArrayBaseScaleIndexArray[Y - 1]][1].compareTo(TempString) == 0) {
                        ChartModeArray[2][1] = Y;
                    }
                }
                strLogString = String.format("ChartModeArray[2][1]:%d",ChartModeArray[2][1]);
                Log.i("Generate",strLogString);

                ChartModeArray[2][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                strLogString = String.format("ChartModeArray[2][2]:%d",ChartModeArray[2][2]);
                Log.i("Generate",strLogString);


                // Charts 3..8 follow the same pattern as ArrangedInfluence: 3 and 4 random, 5
                // copying chart 2, and 6..8 forced to use chart 1 at least once.
                for (X = 3; X <= 4; X++) {
                    Y = rRandomInstance.nextInt(2) + 1;
                    ChartModeArray[X][3] = ChartModeArray[Y][3];
                    strLogString = String.format("ChartModeArray[%d][3]:%d", X, ChartModeArray[X][3]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][1] = ChartModeArray[Y][1];
                    strLogString = String.format("ChartModeArray[%d][1]:%d", X, ChartModeArray[X][1]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("ChartModeArray[%d][2]:%d", X, ChartModeArray[X][2]);
                    Log.i("Generate",strLogString);
                }


                ChartModeArray[5][3] = ChartModeArray[2][3];
                strLogString = String.format("ChartModeArray[%d][3]:%d", 5, ChartModeArray[5][3]);
                Log.i("Generate",strLogString);
                ChartModeArray[5][1] = ChartModeArray[2][1];
                strLogString = String.format("ChartModeArray[%d][1]:%d", 5, ChartModeArray[5][1]);
                Log.i("Generate",strLogString);
                ChartModeArray[5][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                strLogString = String.format("ChartModeArray[%d][2]:%d", 5, ChartModeArray[5][2]);
                Log.i("Generate",strLogString);


                FirstScaleUsedFlag = "false";

                for (X = 6; X <= 8; X++) {
                    Y = rRandomInstance.nextInt(2) + 1;
                    if (Y == 1) {FirstScaleUsedFlag = "true";}
                    if ((FirstScaleUsedFlag.compareTo("false") == 0) && (X == 8)) { //once we get to the end, we must use the first scale
                        Y = 1;
                    }
                    ChartModeArray[X][3] = ChartModeArray[Y][3];
                    strLogString = String.format("ChartModeArray[%d][3]:%d", X, ChartModeArray[X][3]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][1] = ChartModeArray[Y][1];
                    strLogString = String.format("ChartModeArray[%d][1]:%d", X, ChartModeArray[X][1]);
                    Log.i("Generate",strLogString);
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7) + 1; //all scales other than MAJOR can only rival
                    strLogString = String.format("ChartModeArray[%d][2]:%d", X, ChartModeArray[X][2]);
                    Log.i("Generate",strLogString);
                }

                ArrangedInfluenceInitializedFlag = "true";

                InitializedFlag = 1;


            } //ArrangedInfluence2




            // MAKE it sound GOOD!!! //

            if (strGenerateMethodSelect.compareTo("DAVE") == 0) {
                strLogString = "Generating DAVE";
                Log.i("Generate", strLogString);

                InitializedFlag = 0;

                // NumberOfCharts and the form value are both set so the charts spinner shows 7.
                NumberOfCharts = 7; //this method has exactly 7 charts
                FormData.put("NumberOfChartsSelect", 7);

                // Charts 2..7 copy chart 1's key and scale and take their own row number as the
                // value, giving 2..7. Columns 4 and 5 mirror columns 1 and 3, and column 6 is
                // cleared.
                for (X = 2; X <= NumberOfCharts; X++) {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = X;
                    ChartModeArray[X][4] = ChartModeArray[X][1];
                    ChartModeArray[X][5] = ChartModeArray[X][3];
                    ChartModeArray[X][6] = 0;
                }

                InitializedFlag = 1;

            } //DAVE




            // UPDATE the CHARTMODEARRAY display spinners with the current generated values //

            for (intChartIndex = 1; intChartIndex < 17; intChartIndex++) {

                // Keys take a two-digit chart number. For example, chart 3 with scale 2 and value
                // 5 stores "ChartModeArray_03_1" = "2_5" and "ChartModeArray_03_3" = the key.
                strFormDataKey = String.format("ChartModeArray_%02d_1", intChartIndex);
                TempString = String.format("%d_%d", ChartModeArray[intChartIndex][1], ChartModeArray[intChartIndex][2]);
                FormData.put(strFormDataKey, TempString);

                strFormDataKey = String.format("ChartModeArray_%02d_3", intChartIndex);
                TempString = String.format("%d", ChartModeArray[intChartIndex][3]);
                FormData.put(strFormDataKey, TempString);

                // Only charts with a created spinner are moved. The adapter at the same index must
                // exist whenever the spinner does.
                if (sChartModeArray_XX_1SelectSpinner[intChartIndex] != null) {

                    // The first chart spinner lists seven entries per scale, so the position is
                    // (scale - 1) * 7 + (value - 1). For example, scale 2 with value 3 gives 7 + 2
                    // = 9. Positions at or past the adapter count are logged and leave the spinner
                    // unchanged.
                    intChartModeArray_XX_1OptionValueArrayIndex = ((ChartModeArray[intChartIndex][1] - 1) * 7) + ChartModeArray[intChartIndex][2] - 1;

                    if (intChartModeArray_XX_1OptionValueArrayIndex < aaChartModeArray_XX_1SelectSpinnerAdapter[intChartIndex].getCount()) {
                        sChartModeArray_XX_1SelectSpinner[intChartIndex].setSelection(intChartModeArray_XX_1OptionValueArrayIndex);
                    }
                    else {
                        strLogString = String.format("ERROR:intChartModeArray_XX_1OptionValueArrayIndex:%d:OUT OF RANGE", intChartModeArray_XX_1OptionValueArrayIndex);
                        Log.i("Generate", strLogString);
                    }

                    // Key 1..12 maps to position 0..11. A row left at 0 gives -1, which passes
                    // this check.
                    if ((ChartModeArray[intChartIndex][3] - 1) < aaChartModeArray_XX_3SelectSpinnerAdapter[intChartIndex].getCount()) {
                        sChartModeArray_XX_3SelectSpinner[intChartIndex].setSelection((ChartModeArray[intChartIndex][3]) - 1);
                    }
                    else {
                        strLogString = String.format("ERROR:ChartModeArray[%d][3]:%d:OUT OF RANGE", intChartIndex, ChartModeArray[intChartIndex][3]);
                        Log.i("Generate", strLogString);
                    }

                }


            }

            TempString = FormData.get("GenerateMethodSelect").toString();


            // The flag is null until an ArrangedInfluence method has run once, so the null test
            // must come before compareTo.
            if ((ArrangedInfluenceInitializedFlag != null) && (ArrangedInfluenceInitializedFlag.compareTo("true") == 0)) {
                // The method name must be a key of the chosen map. A name missing from that map
                // makes get return null and ends the run in the catch.
                intGenerateMethodSelectOptionArrayIndex = Integer.parseInt(hmGenerateMethodSelectOptionArray2IndexByGenerateMethodHashMap.get(TempString).toString());
            }
            else {
                intGenerateMethodSelectOptionArrayIndex = Integer.parseInt(hmGenerateMethodSelectOptionArrayIndexByGenerateMethodHashMap.get(TempString).toString());
            }



            if (intGenerateMethodSelectOptionArrayIndex < aaGenerateMethodSelectSpinnerAdapter.getCount()) {
                sGenerateMethodSelectSpinner.setSelection(intGenerateMethodSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intGenerateMethodSelectOptionArrayIndex:%d:OUT OF RANGE", intGenerateMethodSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            // Charts count from 1 but positions from 0, so 8 charts selects position 7.
            if ((NumberOfCharts - 1) < aaNumberOfChartsSelectSpinnerAdapter.getCount()) {
                sNumberOfChartsSelectSpinner.setSelection(NumberOfCharts - 1);
            }
            else {
                strLogString = String.format("ERROR:(NumberOfCharts - 1):%d:OUT OF RANGE", (NumberOfCharts - 1));
                Log.i("Generate", strLogString);
            }


            // Defaults to position 0 when the form value is not a number, such as "random".
            // Numeric values are used as the position directly, without subtracting 1.
            intMeasuresSelectOptionArrayIndex = 0;
            TempString = FormData.get("MeasuresSelect").toString();
            // Scanner only tests whether the text starts with an int. The full text must still
            // parse, or parseInt throws into the catch.
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intMeasuresSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intMeasuresSelectOptionArrayIndex < aaMeasuresSelectSpinnerAdapter.getCount()) {
                sMeasuresSelectSpinner.setSelection(intMeasuresSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intMeasuresSelectOptionArrayIndex:%d:OUT OF RANGE", intMeasuresSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            intSequencesSelectOptionArrayIndex = 0;
            TempString = FormData.get("SequencesSelect").toString();
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intSequencesSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intSequencesSelectOptionArrayIndex < aaSequencesSelectSpinnerAdapter.getCount()) {
                sSequencesSelectSpinner.setSelection(intSequencesSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intSequencesSelectOptionArrayIndex:%d:OUT OF RANGE", intSequencesSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            intRepeatsSelectOptionArrayIndex = 0;
            TempString = FormData.get("RepeatsSelect").toString();
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intRepeatsSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intRepeatsSelectOptionArrayIndex < aaRepeatsSelectSpinnerAdapter.getCount()) {
                sRepeatsSelectSpinner.setSelection(intRepeatsSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intRepeatsSelectOptionArrayIndex:%d:OUT OF RANGE", intRepeatsSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            intPartsSelectOptionArrayIndex = 0;
            TempString = FormData.get("PartsSelect").toString();
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intPartsSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intPartsSelectOptionArrayIndex < aaPartsSelectSpinnerAdapter.getCount()) {
                sPartsSelectSpinner.setSelection(intPartsSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intPartsSelectOptionArrayIndex:%d:OUT OF RANGE", intPartsSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            intDifferencesSelectOptionArrayIndex = 0;
            TempString = FormData.get("DifferencesSelect").toString();
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intDifferencesSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intDifferencesSelectOptionArrayIndex < aaDifferencesSelectSpinnerAdapter.getCount()) {
                sDifferencesSelectSpinner.setSelection(intDifferencesSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intDifferencesSelectOptionArrayIndex:%d:OUT OF RANGE", intDifferencesSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            intAdditionalSelectOptionArrayIndex = 0;
            TempString = FormData.get("AdditionalSelect").toString();
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intAdditionalSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intAdditionalSelectOptionArrayIndex < aaAdditionalSelectSpinnerAdapter.getCount()) {
                sAdditionalSelectSpinner.setSelection(intAdditionalSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intAdditionalSelectOptionArrayIndex:%d:OUT OF RANGE", intAdditionalSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }


            intSetsSelectOptionArrayIndex = 0;
            TempString = FormData.get("SetsSelect").toString();
            scTempScanner = new Scanner(TempString); //scanner instance to check if tempstring is a number
            if (scTempScanner.hasNextInt()) {
                intSetsSelectOptionArrayIndex = Integer.parseInt(TempString);
            }

            if (intSetsSelectOptionArrayIndex < aaSetsSelectSpinnerAdapter.getCount()) {
                sSetsSelectSpinner.setSelection(intSetsSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intSetsSelectOptionArrayIndex:%d:OUT OF RANGE", intSetsSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }

            TempString = FormData.get("TypesSelect").toString();
            // The type name must be a key in the types map. After the DOC and WAYNE blocks,
            // "random" has already been replaced by a real type.
            intTypesSelectOptionArrayIndex = Integer.parseInt(hmTypesSelectOptionArrayIndexByTypesHashMap.get(TempString).toString());
            if (intTypesSelectOptionArrayIndex < aaTypesSelectSpinnerAdapter.getCount()) {
                sTypesSelectSpinner.setSelection(intTypesSelectOptionArrayIndex);
            }
            else {
                strLogString = String.format("ERROR:intTypesSelectOptionArrayIndex:%d:OUT OF RANGE", intTypesSelectOptionArrayIndex);
                Log.i("Generate", strLogString);
            }




        } /* End of Try */
        catch (Exception e) {
            // Any failure from a missing form key, a bad parse or an array bound lands here. Only
            // the message and up to 25 stack frames are printed, and no state is rolled back.
            System.err.println("DroidChartMainActivity.Generate:"+e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize = Array.getLength(steArray);
            // Caps output at 25 frames, skipping indexes past the real trace length.
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println("DroidChartMainActivity.Generate:"+steArray[x].toString());
                }
            }

        }


    } //Generate


    /**
     * Fills rows 1..N of ChartModeArray for type A and records N in FormData. Column 3 gets 1..12,
     * column 2 gets 1..7 and column 1 gets a value taken from
     * FilteredModeArrayBaseScaleIndexArrayValueArray. Any exception, such as a missing FormData
     * key or a non-numeric select value, is caught and logged, and InitializedFlag then stays 0.
     */
    public void GenerateTypeA(String GenerateMethodSelect)
    {
        try
        {
            // Generate values for ChartModeArray
            // Type A

            rRandomInstance = new Random();
            // Stays 0 until every row is written, so a caught exception leaves the flag showing
            // the array as incomplete.
            InitializedFlag = 0;
            ChangeTypesListIndex=1;
            // When the checkbox value is nonzero, row 1 keeps its existing values and only rows
            // 2..N are generated.
            if(FirstChartCheckboxValue==0)
            {
            	ChartModeArray[1][3] = rRandomInstance.nextInt(12)+1;
            	// Draws from all MaxAvailableScales entries, as the per-chart loop below does.
            	FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
            	ChartModeArray[1][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
            	ChartModeArray[1][2] = rRandomInstance.nextInt(7)+1;
            }

            if(FormData.get("MeasuresSelect").toString().compareTo("random")==0)
            {
                MeasuresListIndex = rRandomInstance.nextInt(4)+2;
            }
            else
            {
                MeasuresListIndex = Integer.parseInt(FormData.get("MeasuresSelect").toString());

            }
            // The resolved number replaces "random" in FormData, so the next call reads it as a
            // fixed value through parseInt.
            FormData.put("MeasuresSelect", MeasuresListIndex);

            if(FormData.get("SequencesSelect").toString().compareTo("random")==0)
            {
                SequencesListIndex = rRandomInstance.nextInt(4)+2;
            }
            else
            {
                SequencesListIndex = Integer.parseInt(FormData.get("SequencesSelect").toString());
            }
            FormData.put("SequencesSelect", SequencesListIndex);


            if(FormData.get("NumberOfChartsSelect").toString().compareTo("random")==0)
            {
                // The chart count lies between SequencesListIndex and 5 inclusive. For example, 3
                // sequences give nextInt(3)+3, which is 3..5. A SequencesListIndex of 6 or more
                // makes the bound zero or negative and throws.
                NumberOfCharts = rRandomInstance.nextInt(6-SequencesListIndex)+SequencesListIndex;
                // Stores the number, not "random", so the loop and ChartsListIndex below can parse
                // it.
                FormData.put("NumberOfChartsSelect", NumberOfCharts);
                strLogString = String.format("GenerateTypeA:NumberOfCharts:%d",NumberOfCharts);
                Log.i("GenerateTypeA", strLogString);
            }
            // The loop starts at 2 because row 1 is handled above. ChartModeArray must have at
            // least N+1 rows and 4 columns, since index 0 is never written here.
            for (int X = 2; X<=Integer.parseInt(FormData.get("NumberOfChartsSelect").toString());X++)
            {
                // "DOC" generates each chart independently. "WAYNE" copies columns 1 and 3 from
                // row 1 and randomizes only column 2. Any other value writes nothing to the rows.
                if(GenerateMethodSelect.compareTo("DOC")==0)
                {
                    ChartModeArray[X][3] = rRandomInstance.nextInt(12)+1;
                    FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
                    ChartModeArray[X][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7)+1;
                }
                if(GenerateMethodSelect.compareTo("WAYNE")==0)
                {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7)+1;
                }
            }
            // This is a zero-based index, so N charts give N-1.
            ChartsListIndex=Integer.parseInt(FormData.get("NumberOfChartsSelect").toString())-1;
            InitializedFlag = 1;
        }
        catch (Exception e)
        {
            System.err.println("DroidChartMainActivity.GenerateTypeA:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize=Array.getLength(steArray);
            for(int x=0;x<NumberOfStackTraceElementsToOutput;x++)
            {
                if(x<steArraySize)
                {
                    System.err.println("DroidChartMainActivity.GenerateTypeA:" + steArray[x].toString());
                }
            }

        }

    }

    /**
     * This is the type B version of GenerateTypeA. It reuses rRandomInstance without creating it
     * and resolves RepeatsSelect and MeasuresSelect instead.
     */
    public void GenerateTypeB(String GenerateMethodSelect)
    {
        try
        {
            // Generate values for ChartModeArray
            // Type B
            InitializedFlag = 0;
            ChangeTypesListIndex=2;
            if(FirstChartCheckboxValue==0)
            {
                ChartModeArray[1][3] = rRandomInstance.nextInt(12)+1;
                FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
            	ChartModeArray[1][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                ChartModeArray[1][2] = rRandomInstance.nextInt(7)+1;
            }
            if(FormData.get("RepeatsSelect").toString().compareTo("random")==0)
            {
                // Repeats are drawn from 2..6.
                RepeatsListIndex = rRandomInstance.nextInt(5)+2;
            }
            else
            {
                RepeatsListIndex = Integer.parseInt(FormData.get("RepeatsSelect").toString());
            }
            FormData.put("RepeatsSelect", RepeatsListIndex);

            if(FormData.get("MeasuresSelect").toString().compareTo("random")==0)
            {
                // Measures here are drawn from 1..3, unlike type A's 2..5.
                MeasuresListIndex = rRandomInstance.nextInt(3)+1;
            }
            else
            {
                MeasuresListIndex = Integer.parseInt(FormData.get("MeasuresSelect").toString());
            }
            FormData.put("MeasuresSelect", MeasuresListIndex);

            if(FormData.get("NumberOfChartsSelect").toString().compareTo("random")==0)
            {
                // The chart count is 2..8 and does not depend on any other selection, so
                // ChartModeArray needs at least 9 rows.
                NumberOfCharts = rRandomInstance.nextInt(7)+2;
                FormData.put("NumberOfChartsSelect", NumberOfCharts);
                strLogString = String.format("GenerateTypeB:NumberOfCharts:%d",NumberOfCharts);
                Log.i("GenerateTypeB", strLogString);
            }
            for (int X = 2; X<=Integer.parseInt(FormData.get("NumberOfChartsSelect").toString());X++)
            {
                if(GenerateMethodSelect.compareTo("DOC")==0)
                {
                    ChartModeArray[X][3] = rRandomInstance.nextInt(12)+1;
                    FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
                    ChartModeArray[X][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7)+1;
                }
                if(GenerateMethodSelect.compareTo("WAYNE")==0)
                {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7)+1;
                }
            }
            // Holds N-1 for N charts, the same as in type A.
            ChartsListIndex=Integer.parseInt(FormData.get("NumberOfChartsSelect").toString())-1;
            InitializedFlag = 1;
        }
        catch (Exception e)
        {
            System.err.println("DroidChartMainActivity.GenerateTypeB:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize=Array.getLength(steArray);
            for(int x=0;x<NumberOfStackTraceElementsToOutput;x++)
            {
                if(x<steArraySize)
                {
                    System.err.println("DroidChartMainActivity.GenerateTypeB:" + steArray[x].toString());
                }
            }
        }

    }

    /**
     * This is the type C version. It resolves parts, sequences and sets, then the chart count, and
     * it needs rRandomInstance to have been created already.
     */
    public void GenerateTypeC(String GenerateMethodSelect)
    {
        try
        {
            InitializedFlag = 0;
            ChangeTypesListIndex=3;
            if(FirstChartCheckboxValue==0)
            {
            	ChartModeArray[1][3] = rRandomInstance.nextInt(12)+1;
            	FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
            	ChartModeArray[1][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                ChartModeArray[1][2] = rRandomInstance.nextInt(7)+1;
            }

            if(FormData.get("PartsSelect").toString().compareTo("random")==0)
            {
                // Parts are drawn from 2..8.
                PartsListIndex = rRandomInstance.nextInt(7)+2;
            }
            else
            {
                PartsListIndex = Integer.parseInt(FormData.get("PartsSelect").toString());
            }
            FormData.put("PartsSelect", PartsListIndex);

            if(FormData.get("SequencesSelect").toString().compareTo("random")==0)
            {
                // Sequences are drawn from 2..6. SequencesListIndex must be resolved before the
                // chart count, which uses it as its lower bound.
                SequencesListIndex = rRandomInstance.nextInt(5)+2;
            }
            else
            {
                SequencesListIndex = Integer.parseInt(FormData.get("SequencesSelect").toString());
            }
            FormData.put("SequencesSelect", SequencesListIndex);

            if(FormData.get("SetsSelect").toString().compareTo("random")==0)
            {
                // Sets are drawn from 1..2.
                SetsListIndex = rRandomInstance.nextInt(2)+1;
            }
            else
            {
                SetsListIndex = Integer.parseInt(FormData.get("SetsSelect").toString());
            }
            FormData.put("SetsSelect", SetsListIndex);


            if(FormData.get("NumberOfChartsSelect").toString().compareTo("random")==0)
            {
                // The chart count lies between SequencesListIndex and 7. For example, 6 sequences
                // give nextInt(2)+6, which is 6..7. A SequencesListIndex of 8 or more throws.
                NumberOfCharts = rRandomInstance.nextInt(8-SequencesListIndex)+SequencesListIndex;
                FormData.put("NumberOfChartsSelect", NumberOfCharts);
                strLogString = String.format("GenerateTypeC:NumberOfCharts:%d",NumberOfCharts);
                Log.i("GenerateTypeC", strLogString);
            }
            for (int X = 2; X<=Integer.parseInt(FormData.get("NumberOfChartsSelect").toString());X++)
            {
                if(GenerateMethodSelect.compareTo("DOC")==0)
                {
                    ChartModeArray[X][3] = rRandomInstance.nextInt(12)+1;
                    FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
                    ChartModeArray[X][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7)+1;
                }
                if(GenerateMethodSelect.compareTo("WAYNE")==0)
                {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(7)+1;
                }
            }
            ChartsListIndex=Integer.parseInt(FormData.get("NumberOfChartsSelect").toString())-1;
            InitializedFlag = 1;
        }

        catch (Exception e)
        {
            System.err.println("DroidChartMainActivity.GenerateTypeC:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize=Array.getLength(steArray);
            for(int x=0;x<NumberOfStackTraceElementsToOutput;x++)
            {
                if(x<steArraySize)
                {
                    System.err.println("DroidChartMainActivity.GenerateTypeC:" + steArray[x].toString());
                }
            }
        }

    }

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
		   cChartAreaCanvas.drawRect
		   (
				   0, 
				   0, 
				   ChartWidth * 2.0F, 
				   BaseKey_XX_TextStyleHeight, 
				   mLinePaint);      

		   cChartAreaCanvas.drawText
		   (									   
				   "test", 
				   0, 
				   0, 
				   mPaint);      
		   
		   cChartAreaCanvas.drawARGB(256, 256, 256, 256);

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
			   Log.i("DrawAllCharts",strLogString);
		   
			   ScaleStartingIndex = ((ChartModeArray[DrawAllChartsIndex][1] - 1) * 7) + 1;
			   strLogString = String.format("DrawAllCharts:ScaleStartingIndex:%s",ScaleStartingIndex);
			   Log.i("DrawAllCharts",strLogString);
		   
			   ScaleOperandStartingIndex = ((ChartModeArray[DrawAllChartsIndex][4] - 1) *  7) + 1;
			   strLogString = String.format("DrawAllCharts:ScaleOperandStartingIndex:%s",ScaleOperandStartingIndex);
			   Log.i("DrawAllCharts",strLogString);
		   
			   KeyOperandStartingIndex = ChartModeArray[DrawAllChartsIndex][5];
			   strLogString = String.format("DrawAllCharts:KeyOperandStartingIndex:%s",KeyOperandStartingIndex);
			   Log.i("DrawAllCharts",strLogString);
		   
			   ScaleOperatorIndex = ChartModeArray[DrawAllChartsIndex][6];
			   strLogString = String.format("DrawAllCharts:ScaleOperatorIndex:%s",ScaleOperatorIndex);
			   Log.i("DrawAllCharts",strLogString);
		   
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
			   Log.i("DrawAllCharts",strLogString);
						   
			   CurrentMode = ModeArray[((CurrentChartMode - 1) * 7) + 1][1];
			   strLogString = String.format("DrawAllCharts:CurrentMode:%s",CurrentMode);
			   Log.i("DrawAllCharts",strLogString);

			   TempString = String.format("%s %s",KeyStrings[KeyStringsIndex],CurrentMode);		              	
			   pChartKeyPaint = new Paint();		              	
		              	
			   intColor = Color.parseColor("#FF" + BaseKey_XX_TextStyleFontColorRgbValue);
			   pChartKeyPaint.setColor(intColor);
			   pChartKeyPaint.setAntiAlias(true);
			   pChartKeyPaint.setTextSize(fBaseKeyTextStyle_FontSize * DroidHorizontalScaleMultplier);
				
			   rBoundsRect = new Rect();
			   pChartKeyPaint.getTextBounds(TempString,0,TempString.length(),rBoundsRect);		              	

			   rLockCanvasRect = new Rect
				   (
				   (int)fBaseKeyTextStyle_left, 
				   (int)(fBaseKeyTextStyle_top),	
				   (int)(fBaseKeyTextStyle_left + BaseKey_XX_TextStyleWidth) ,
				   (int)(fBaseKeyTextStyle_top + rBoundsRect.bottom - rBoundsRect.top) 	              	    			   
					   );
		              		
			   cChartAreaCanvas.drawText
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
			   pChartKeyPaint.setTextSize(fModeTextStyle_FontSize * DroidHorizontalScaleMultplier);
				
			   rBoundsRect = new Rect();
			   pChartKeyPaint.getTextBounds(TempString,0,TempString.length(),rBoundsRect);		              		              	
		              
			   rLockCanvasRect = new Rect(
					   (int)fModeTextStyle_left, 
					   (int)fModeTextStyle_top, 
					   (int)(fModeTextStyle_left + Mode_XX_TextStyleWidth), 
					   (int)(fModeTextStyle_top + rBoundsRect.bottom - rBoundsRect.top));
		              	              	
			   cChartAreaCanvas.drawText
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
		              	    	
				   cChartAreaCanvas.drawText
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
		   for(int x = 0; x < NumberOfStackTraceElementsToOutput; x++)
		   {
			   if(x < steArraySize)
			   {
				   System.err.println("DroidChartMainActivity.DrawAllCharts:" + steArray[x].toString());				
			   }				   
		   }				   				
	   }			   
   }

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
            // shows as an outline once the keys are drawn over it. The keys start at the scaled
            // DKCXStart, and the +2 added to the width and height is not scaled.
            fRectTop = DKCYStart-1;
            fRectLeft = DKCXStart * DKCCurrentXScaleFactor - 1;
            fRectRight = fRectLeft + ((ChartWidth * DKCCurrentXScaleFactor)+2);
            fRectBottom = fRectTop + ((ChartHeight    * DKCCurrentYScaleFactor)+2);
            // Keeps the border bounds, truncated toward zero to whole pixels, after this method
            // returns.
            rLockCanvasRect = new Rect((int) (fRectLeft), (int) (fRectTop), (int) (fRectRight), (int) (fRectBottom));
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartBorderPaint);
            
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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
            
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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

        } catch (Exception e)
        {
            System.err.println("DroidChartMainActivity.DrawKeyboardChart:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            // Array.getLength gives the same value as steArray.length for this array.
            int steArraySize = Array.getLength(steArray);
            // Prints at most 25 stack frames; shorter traces print all of their frames.
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++)
            {
                if (x < steArraySize)
                {
                    System.err.println("DroidChartMainActivity.DrawKeyboardChart:" + steArray[x].toString());
                }
            }
        }
    }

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
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println("DroidChartMainActivity.DetermineColorStyle:" + steArray[x].toString());
                }

            }//end of for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++)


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
            // strings, which start at the unscaled DSCXStart, sit inside it.
            fRectTop = DSCYStart - 1;


            fRectLeft = DSCXStart - DSCCurrentXScaleFactor;

            fRectRight = fRectLeft + ((ChartWidth + 2) * DSCCurrentXScaleFactor);

            fRectBottom = (fRectTop + ((ChartHeight * DSCCurrentYScaleFactor) + 2));

            rLockCanvasRect = new Rect((int) fRectLeft, (int) fRectTop, (int) fRectRight, (int) fRectBottom);
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartBorderPaint);


            for (FretIndex = DSCCurrentStringStartingFret; FretIndex <= DSCCurrentStringEndingFret; FretIndex++) {
                pChartKeyPaint.setColor(Color.BLACK);

                pChartKeyPaint.setAntiAlias(true);

                fRectTop = DSCYStart - 1;


                // Fret n is placed n slots to the right of a 10-unit left margin. The slot and
                // margin are scaled by the X factor, but DSCXStart is not.
                fRectLeft = DSCXStart + 10 * DSCCurrentXScaleFactor + ((FretGap + FretWidth) * FretIndex) * DSCCurrentXScaleFactor;

                fRectRight = fRectLeft + (FretWidth * DSCCurrentXScaleFactor);

                fRectBottom = fRectTop + (ChartHeight * DSCCurrentYScaleFactor);


                cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);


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
                cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);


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
                        // center. Its offset from DSCXStart and its width follow the X scale factor.
                        fRectTop = (YCenterOffset + DSCYStart) - 7;
                        fRectLeft = DSCXStart + 10 * DSCCurrentXScaleFactor + (XCenterOffset - 6) * DSCCurrentXScaleFactor;
                        fRectRight = fRectLeft + (18 * DSCCurrentXScaleFactor);
                        fRectBottom = fRectTop + (17);

                        cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);


                    }//end of if (StyleColorArrayIndex > 0)


                }//end of for (FretIndex = DSCCurrentStringStartingFret; FretIndex <= DSCCurrentStringEndingFret; FretIndex++)


            }//end of for (StringIndex = 1; StringIndex <= NumberOfStrings; StringIndex++)
        } catch (Exception e) {
            System.err.println("DroidChartMainActivity.DrawStringChart:" + e.getMessage());


            StackTraceElement[] steArray = e.getStackTrace();

            int steArraySize = Array.getLength(steArray);
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println("DroidChartMainActivity.DrawStringChart:" + steArray[x].toString());
                }

            }//end of for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++)


        }//end of catch (Exception e)
    }//end of DrawStringChart

/*******************************************************************************************************/


	/*******************************************************************************************************/
   public void DrawAltoSaxChart(float DASCXStart,float DASCYStart,String DASCTargetObject, int DASCCOffset, float DASCCurrentYScaleFactor)
   {
	   
	    try {
    		
		     // The gap between charts is split into seven parts, and the text rows below sit one
		     // part down. For example, a separation of 140 and a height of 70 give a part of 10.
		     ChartVerticalSeparationSplitHeight = (ChartVerticalSeparation - ChartHeight)/7;
			 FullRangeWidthOffset=(float) 0.0;
		     // Only "EnableFullRangeChart" counts as checked. The
		     // "FullRangeChartCheckbox" entry must exist in FormData. If it is missing, get
		     // returns null, and the catch block below ends the whole chart.
		     if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart") == 0) {
		    	 // SaxDiagramWidth is only recomputed further down, so this offset uses the width
		    	 // left by the previous call (0 on the first call).
		    	 FullRangeWidthOffset = 11 * SaxDiagramWidth;
		     }

	    	 
			    // These text-style fields are set here but not drawn in this method. The base key,
			    // mode and operator rows share one top, one split part below the scaled chart.
			    fBaseKeyTextStyle_left = 10;
			    fBaseKeyTextStyle_top = ChartHeight * DASCCurrentYScaleFactor+DASCYStart+ChartVerticalSeparationSplitHeight * 1;			    
			    fBaseKeyTextStyle_width  =   BaseKey_XX_TextStyleWidth;
			    fBaseKeyTextStyle_height  =    BaseKey_XX_TextStyleHeight;
			    strBaseKeyTextStyle_BackgroundColor  =    BaseKey_XX_TextStyleFontColorReverseRgbValue;
			    strBaseKeyTextStyle_color  =    BaseKey_XX_TextStyleFontColorRgbValue;
			    fBaseKeyTextStyle_FontSize  =    BaseKey_XX_TextStyleFontSize;

			    // Mode and operator text start at fixed offsets of 180 and 330 times the
			    // horizontal multiplier. With a multiplier of 2 that is x = 360 and x = 660.
			    fModeTextStyle_left = DroidHorizontalScaleMultplier * 180;
			    fModeTextStyle_top = ChartHeight* DASCCurrentYScaleFactor+DASCYStart+ ChartVerticalSeparationSplitHeight * 1;			    
			    fModeTextStyle_width  =   Mode_XX_TextStyleWidth;
			    fModeTextStyle_height  =    Mode_XX_TextStyleHeight;
			    strModeTextStyle_BackgroundColor  =    Mode_XX_TextStyleFontColorReverseRgbValue;
			    strModeTextStyle_color  =    Mode_XX_TextStyleFontColorRgbValue;
			    fModeTextStyle_FontSize  =    Mode_XX_TextStyleFontSize;

			    fOperatorTextStyle_left = DroidHorizontalScaleMultplier * 330;
			    fOperatorTextStyle_top = ChartHeight* DASCCurrentYScaleFactor+DASCYStart+ ChartVerticalSeparationSplitHeight * 1;			    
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
			 SaxDiagramWidth   = HorizontalUnits * 6;
			
			 OriginalXStart=DASCXStart;

			// Loop through the notes of the chart
			
			if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart") == 0) {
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
				// that does not start with an integer means no entry, and index 0 is used. The
				// loader leaves nothing but the integer in a cell, so parseInt reads it whole.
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
				    fRectBottom = fRectTop + ChartHeight * DASCCurrentYScaleFactor;
				    // This Rect is stored in a field, but drawRect below uses the float
				    // coordinates.
				    rLockCanvasRect= new Rect((int)fRectLeft,(int)fRectTop,(int)fRectRight,(int)fRectBottom);	
				    // The background is drawn first, so the key holes painted afterwards appear on
				    // top of it.
				    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
				    
				    
			        // loop through the key components and draw each key hole    
			        for (AltoSaxKeyFieldIndex =0;AltoSaxKeyFieldIndex <19; AltoSaxKeyFieldIndex++)
			        {
			        	// set the color for the operand
			        	TargetObjectFillColor = ChartColors[11][AltoSaxArray[AltoSaxRecordNumber][AltoSaxKeyFieldIndex+2]];
			        	// Logs every key field of every drawn note, so up to 32 x 19 lines per
			        	// call in full range.
			        	strLogString=String.format("TargetObjectFillColor:%s:AltoSaxRecordNumber:%s:AltoSaxKeyFieldIndex:%s",TargetObjectFillColor,AltoSaxRecordNumber,AltoSaxKeyFieldIndex); 
                		Log.i("DrawAltoSaxChart", strLogString);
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
							    fRectRight = fRectLeft + HorizontalUnits;
							    fRectBottom = fRectTop + VerticalUnits;
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 1: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 5 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + HorizontalUnits;
							    fRectBottom = fRectTop + VerticalUnits;
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 2: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 7 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + HorizontalUnits;
							    fRectBottom = fRectTop + VerticalUnits;
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 3: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 10 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + HorizontalUnits;
							    fRectBottom = fRectTop + VerticalUnits;
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 4: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 12 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + HorizontalUnits;
							    fRectBottom = fRectTop + VerticalUnits;
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
				        		break;
				        		
				        	case 5: 
				        		strColorString = "#FF" + ColorRgbValues.get(TargetObjectFillColor).toString();
						          
								// get the int color
					            intColor = Color.parseColor(strColorString); 
					            pChartKeyPaint.setColor(intColor);
					            pChartKeyPaint.setAntiAlias(true); //smooth jagged lines
							    fRectTop = (float) (0.0 + DASCYStart + 14 * VerticalUnits);
							    fRectLeft = (float) (0.0 + DASCXStart + 2.25 * HorizontalUnits);
							    fRectRight = fRectLeft + HorizontalUnits;
							    fRectBottom = fRectTop + VerticalUnits;
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
				        		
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
							    cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
							    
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
		   for ( int x=0; x<NumberOfStackTraceElementsToOutput; x++ ) {
		   
			   // This guards against traces shorter than 25 frames.
			   if ( x < steArraySize ) {
				   System.err.println("DroidChartMainActivity.DrawAltoSaxChart:"+steArray[x].toString());
			   }//end of if block
			   
		   }  //end of for block   	
			   
	   }   

	    
   }//endsub
	/*******************************************************************************************************/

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
                Log.i("DrawTromboneBaritoneChart", strLogString);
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
                Log.i("DrawTromboneBaritoneChart", strLogString);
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

                    cChartAreaCanvas.drawRect(fRectLeft, fRectTop,
                            fRectRight, fRectBottom, pChartKeyPaint);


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
                        Log.i("DrawTromboneBaritoneChart", strLogString);
                        TargetObjectFillColor = ChartColors[11][1];
                        strTromboneBaritoneKeyFieldIndexArrayRefIndex = String.format("%d", TromboneBaritoneKeyFieldIndexArrayRefIndex);
                        strTromboneBaritoneKeyFieldIndex = String.format("%d", TromboneBaritoneKeyFieldIndex);
                        strTromboneBaritoneArraySecondaryIndex = TromboneBaritoneKeyFieldIndexTromboneBaritoneArrayHash.get(strTromboneBaritoneKeyFieldIndex).toString();
                        // The key field digit is remapped through the hash to a column: 0→5, 1→4,
                        // 2→3, 3→2, so key field 0 reads column 5 of the record row.
                        TempString = TromboneBaritoneArray[TromboneBaritoneRecordNumber][Integer.parseInt(strTromboneBaritoneArraySecondaryIndex)];
                        strLogString = String.format("TromboneBaritoneArray[%d][%s]:%s", TromboneBaritoneRecordNumber, strTromboneBaritoneArraySecondaryIndex, TempString);
                        Log.i("DrawTromboneBaritoneChart", strLogString);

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
                        cChartAreaCanvas.drawText(TempString, fRectLeft, fRectTop, pChartKeyPaint);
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
            int steArraySize = Array.getLength(steArray);
            // At most the first 25 stack frames are printed; shorter traces stop at their own
            // length.
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println(
                            "DroidChartMainActivity.DrawTromboneBaritoneChart:" + steArray[x].toString());
                }

            }
        }
    }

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
		  if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart")==0){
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


		  if (FormData.get("FullRangeChartCheckbox").toString().compareTo("EnableFullRangeChart")==0){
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
		      // The loader leaves nothing but the integer in a cell, so parseInt reads it whole.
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
		      cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

		      //scan through key fields array
		      //draw key fields
		      for (BbSaxKeyFieldIndex=0; BbSaxKeyFieldIndex<19; BbSaxKeyFieldIndex=BbSaxKeyFieldIndex+1){
		        // This overwrites TargetObjectFillColor, so after the loop it holds the last key's
		        // colour, not the note's colour.
		        TargetObjectFillColor=ChartColors[11][BbSaxArray[BbSaxRecordNumber][BbSaxKeyFieldIndex+2]];
		        strLogString=String.format("TargetObjectFillColor:%s:BbSaxRecordNumber:%s:BbSaxKeyFieldIndex:%s", TargetObjectFillColor,BbSaxRecordNumber,BbSaxKeyFieldIndex);
		        // Logs one line per key per drawn note. A full-range chart can emit up to 32*19 =
		        // 608 lines per call.
		        Log.i("DrawBbSaxChart",strLogString);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
		          cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);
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
        catch (Exception e){
            System.err.println("DroidChartMainActivity.DrawBbSaxChart:"+e.getMessage());
            StackTraceElement[] steArray=e.getStackTrace();
            int steArraySize=Array.getLength(steArray);
            // At most the first 25 stack frames are printed. The inner check keeps shorter traces
            // from indexing past their end.
            for (int x=0;x<NumberOfStackTraceElementsToOutput;x++){
                if (x<steArraySize){
                    System.err.println("DroidChartMainActivity.DrawBbSaxChart:"+steArray[x].toString());
                }
            }

        }
	}//DrawBbSaxChart(float DASCXStart, float DASCYStart, String DASCTargetObject, int DASCCOffset,float DASCCurrentYScaleFactor) 

    /**
     * Drawing state lives in public fields, so each call overwrites them and leaves the last marker's
     * values behind for other code to read.
     */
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
            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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

            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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

            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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

            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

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

            cChartAreaCanvas.drawRect(fRectLeft, fRectTop, fRectRight, fRectBottom, pChartKeyPaint);

        } catch (Exception ex) {
            System.err.println("DroidChartMainActivity.DrawStringMarkers:" + ex.getMessage());
            StackTraceElement stackTraceElement[] = ex.getStackTrace();
            // At most 25 frames are printed. The length check skips indexes past a shorter trace.
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) { // Only the top 25 stack traces will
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

                    returnText = nGEBTNitem0FirstChildNodeInstance.getNodeValue();
                }
            }
        } catch (Exception ex) {
            System.err.println("FindAndReturnXmlDataAssociatedWithTag:" + ex.getMessage());
            StackTraceElement stackTraceElement[] = ex.getStackTrace();
            // As above, the length check caps output at the shorter of 25 frames and the actual
            // trace.
            for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) { // Only the top 25 stack traces will
                // be output.
                if (x < Array.getLength(stackTraceElement)) {
                    System.err.println("FindAndReturnXmlDataAssociatedWithTag:" + stackTraceElement[x].toString());
                }
            }
        }

        return returnText;
    }

    // Stores the index of the matching option text (as a string) under the given key, or "0" if none matches
    public void DetermineOptionArrayIndexUsingOptionText(String DOAIUOTFormDataKeyString,
            String[] DOAIUOTOptionArray,
            String DOAIUOTOptionTextString) {
        try {
            int OptionArrayIndex;
            // "0" is put first so that a value not found in the array still leaves a defined
            // index. An option text of "0" is therefore indistinguishable from a match at index 0.
            FormData.put(DOAIUOTFormDataKeyString, "0");
            for (OptionArrayIndex = 0; OptionArrayIndex < Array.getLength(DOAIUOTOptionArray); OptionArrayIndex++) {
                // There is no break, so if the text appears more than once the last matching index
                // wins. A null entry in the array, or a null option text, throws and is only
                // logged, and the stored index stays "0" or the last match found before the throw.
                if (DOAIUOTOptionArray[OptionArrayIndex].compareTo(DOAIUOTOptionTextString) == 0) {
                    FormData.put(DOAIUOTFormDataKeyString, String.valueOf(OptionArrayIndex));
                }
            }
        } //end try
        catch (Exception e) {
            System.err.println("DetermineOptionArrayIndexUsingOptionText:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize = Array.getLength(steArray);
            int x;
            for (x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println("DetermineOptionArrayIndexUsingOptionText:" + steArray[x].toString());
                }
            }
        } //end catch (Exception e)
    } //endof public void DetermineOptionArrayIndexUsingOptionText

    /**
     * Reads one uploaded chart record, kept as lines of XML text, back into FormData and
     * the per-chart arrays ChartModeArray, ChartXScaleFactorArray and ChartYScaleFactorArray.
     */
    public void ExtractPrintChartDataFromXmlRecord() {
        try {
            // temporary
            String UploadChartTempString, UploadChartTempString1;

            int CurrentChartIndex, ModeArrayIndex, ModeFoundFlag;

            String GenerateMethodSelect, MeasuresSelect,
                    SequencesSelect, RepeatsSelect, PartsSelect, DifferencesSelect,
                    AdditionalSelect, SetsSelect, TypesSelect, FirstChartCheckbox,
                    SecondOctaveCheckbox;

            String[] ChartsLines, GenerateMethodsLines, MeasuresLines,
                    SequencesLines, RepeatsLines, PartsLines, DifferencesLines,
                    AdditionalLines, SetsLines, TypesLines, FirstChartCheckboxLines,
                    SecondOctaveCheckboxLines, ScalesLines, ModesLines, KeysLines,
                    ScaleOperandLines, KeyOperandLines, ScaleOperatorLines,
                    YScaleFactorLines, XScaleFactorLines;

            // grep matches by substring, not by whole tag. For example, "Sets" matches any line
            // containing that text, and "Scales" would also match a tag such as "ScalesFoo". Each
            // tag name must appear only on its own lines, or the [0] and per-chart indexes pick up
            // the wrong lines.
            ChartsLines = grep("Charts", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            FormData.put("ScaleFilteringPresetsSelect", "0");
            strLogString = "ChartsLines[0]:" + ChartsLines[0];
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);
            // the value is the text between the first ">" and the first "</" of the line
            NumberOfCharts = Integer.parseInt(ChartsLines[0].substring(ChartsLines[0].indexOf(">") + 1, ChartsLines[0].indexOf("</")));
            // Unlike the other entries this one is stored as an Integer, not a String, so a reader
            // that casts it to String fails.
            FormData.put("NumberOfChartsSelect", NumberOfCharts);
            strLogString = "NumberOfCharts:" + NumberOfCharts;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            GenerateMethodsLines = grep("GenerateMethods", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(GenerateMethodsLines[0]);
            DetermineOptionArrayIndexUsingOptionText("GenerateMethodSelect", GenerateMethodSelectOptionArray, UploadChartTempString);
            GenerateMethodSelect = (String) FormData.get("GenerateMethodSelect");
            strLogString = "GenerateMethods[" + GenerateMethodSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            MeasuresLines = grep("Measures", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(MeasuresLines[0]);
            DetermineOptionArrayIndexUsingOptionText("MeasuresSelect", MeasuresSelectOptionArray, UploadChartTempString);
            MeasuresSelect = (String) FormData.get("MeasuresSelect");
            strLogString = "Measures[" + MeasuresSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            SequencesLines = grep("Sequences", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(SequencesLines[0]);
            DetermineOptionArrayIndexUsingOptionText("SequencesSelect", SequencesSelectOptionArray, UploadChartTempString);
            SequencesSelect = (String) FormData.get("SequencesSelect");
            strLogString = "Sequences[" + SequencesSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            RepeatsLines = grep("repeats", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(RepeatsLines[0]);
            DetermineOptionArrayIndexUsingOptionText("RepeatsSelect", RepeatsSelectOptionArray, UploadChartTempString);
            RepeatsSelect = (String) FormData.get("RepeatsSelect");
            strLogString = "Repeats[" + RepeatsSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            PartsLines = grep("parts", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(PartsLines[0]);
            DetermineOptionArrayIndexUsingOptionText("PartsSelect", PartsSelectOptionArray, UploadChartTempString);
            PartsSelect = (String) FormData.get("PartsSelect");
            strLogString = "Parts[" + PartsSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            //then extract differences
            DifferencesLines = grep("differences", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(DifferencesLines[0]);
            DetermineOptionArrayIndexUsingOptionText("DifferencesSelect", DifferencesSelectOptionArray, UploadChartTempString);
            DifferencesSelect = (String) FormData.get("DifferencesSelect");
            strLogString = "Differences[" + DifferencesSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            //then extract additional
            AdditionalLines = grep("Additional", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(AdditionalLines[0]);
            DetermineOptionArrayIndexUsingOptionText("AdditionalSelect", AdditionalSelectOptionArray, UploadChartTempString);
            AdditionalSelect = (String) FormData.get("AdditionalSelect");
            strLogString = "Additional[" + AdditionalSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            //then extract sets
            SetsLines = grep("Sets", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(SetsLines[0]);
            DetermineOptionArrayIndexUsingOptionText("SetsSelect", SetsSelectOptionArray, UploadChartTempString);
            SetsSelect = (String) FormData.get("SetsSelect");
            strLogString = "Sets[" + SetsSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            //then extract ChangeTypes
            TypesLines = grep("ChangeTypes", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            UploadChartTempString = ExtractValueOfFirstXmlTagFound(TypesLines[0]);
            DetermineOptionArrayIndexUsingOptionText("TypesSelect", TypesSelectOptionArray, UploadChartTempString);
            TypesSelect = (String) FormData.get("TypesSelect");
            strLogString = "Types[" + TypesSelect + "]:" + UploadChartTempString;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            //then extract FirstChartCheckbox
            FirstChartCheckboxLines = grep("FirstChartCheckbox", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // The checkbox values are stored as the raw text between ">" and "</", without any
            // option-array lookup.
            FormData.put("FirstChartCheckbox", FirstChartCheckboxLines[0].substring(FirstChartCheckboxLines[0].indexOf(">") + 1, FirstChartCheckboxLines[0].indexOf("</")));
            FirstChartCheckbox = (String) FormData.get("FirstChartCheckbox");
            strLogString = "FirstChartCheckbox:" + FirstChartCheckbox;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            //then extract SecondOctaveCheckbox
            SecondOctaveCheckboxLines = grep("SecondOctaveCheckbox", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            FormData.put("SecondOctaveCheckbox", SecondOctaveCheckboxLines[0].substring(SecondOctaveCheckboxLines[0].indexOf(">") + 1, SecondOctaveCheckboxLines[0].indexOf("</")));
            SecondOctaveCheckbox = (String) FormData.get("SecondOctaveCheckbox");
            strLogString = "SecondOctaveCheckbox:" + SecondOctaveCheckbox;
            Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

            // then extract Scales
            ScalesLines = grep("Scales", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract Modes
            ModesLines = grep("Modes", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract Keys
            KeysLines = grep("Keys", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract ScaleOperand
            ScaleOperandLines = grep("ScaleOperand", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract KeyOperand
            KeyOperandLines = grep("KeyOperand", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract ScaleOperator
            ScaleOperatorLines = grep("ScaleOperator", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract YScaleFactor
            YScaleFactorLines = grep("YScaleFactor", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // then extract XScaleFactor
            XScaleFactorLines = grep("XScaleFactor", UploadChartUploadXmlDataLines, MaxUploadChartUploadXmlDataLines);
            // Chart indexes start at 1, so ChartModeArray and both scale-factor arrays must have
            // at least NumberOfCharts + 1 rows. The grepped line arrays are read at index
            // CurrentChartIndex - 1, so each tag needs at least NumberOfCharts matching lines in
            // file order. A shortfall throws, and the catch ends the whole extraction.
            for (CurrentChartIndex = 1; CurrentChartIndex <= NumberOfCharts; CurrentChartIndex++) {

                // Scales
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(ScalesLines[CurrentChartIndex - 1]);
                ModeArrayIndex = 0;
                ScaleFoundFlag = 0;
                // Null entries in ModeArray are skipped rather than compared.
                while ((ModeArrayIndex < MaxModeArrayEntries) && (ScaleFoundFlag == 0)) {
                    if ((ModeArray[ModeArrayIndex][1] != null) && (ModeArray[ModeArrayIndex][1].compareTo(UploadChartTempString1) == 0)) {
                        ScaleFoundFlag = 1;
                    } else {
                        ModeArrayIndex++;
                    }

                }
                // ModeArray holds the modes in groups of 7 per scale
                CurrentChartMode = ((ModeArrayIndex - 1) / 7) + 1;
                ChartModeArray[CurrentChartIndex][1] = CurrentChartMode;
                strLogString = "Scales[" + CurrentChartIndex + "]" + ":CurrentChartMode:" + CurrentChartMode + ":ModeArrayIndex:" + ModeArrayIndex + ":" + UploadChartTempString1;
                Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);
                // Modes
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(ModesLines[CurrentChartIndex - 1]);
                ModeFoundFlag = 0;
                // This search does not reset ModeArrayIndex and starts where the scale search
                // stopped. It therefore finds the first entry with this mode text at or after the
                // matched scale. If the scale was not found, the loop does not run at all.
                while ((ModeArrayIndex < MaxModeArrayEntries) && (ModeFoundFlag == 0)) {
                    if ((ModeArray[ModeArrayIndex][1] != null) && (ModeArray[ModeArrayIndex][1].compareTo(UploadChartTempString1) == 0)) {
                        ModeFoundFlag = 1;
                    } else {
                        ModeArrayIndex++;
                    }

                }
                // position of the mode within its scale's group of 7
                ChartModeArray[CurrentChartIndex][2] = ModeArrayIndex - (ChartModeArray[CurrentChartIndex][1] - 1) * 7;
                strLogString = "Modes[" + CurrentChartIndex + "]:ModeArrayIndex:" + ModeArrayIndex + ":" + UploadChartTempString1;
                Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

                // Keys
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(KeysLines[CurrentChartIndex - 1]);
                // "TempKeyStrings" is a scratch key that is overwritten for each Keys and
                // KeyOperand value. Its value must be read right after each lookup.
                DetermineOptionArrayIndexUsingOptionText("TempKeyStrings", KeyStrings, UploadChartTempString1);
                ChartModeArray[CurrentChartIndex][3] = Integer.parseInt((String) FormData.get("TempKeyStrings"));
                strLogString = "Keys[" + CurrentChartIndex + "][" + FormData.get("TempKeyStrings") + "]:" + UploadChartTempString1;
                Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

                // ScaleOperand
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(ScaleOperandLines[CurrentChartIndex - 1]);
                // The scale-operand search restarts from 0 because it is independent of the
                // chart's own scale and mode.
                ModeArrayIndex = 0;
                ScaleFoundFlag = 0;
                while ((ModeArrayIndex < MaxModeArrayEntries) && (ScaleFoundFlag == 0)) {
                    if ((ModeArray[ModeArrayIndex][1] != null) && (ModeArray[ModeArrayIndex][1].compareTo(UploadChartTempString1) == 0)) {
                        ScaleFoundFlag = 1;
                    } else {
                        ModeArrayIndex++;
                    }

                }
                // ModeArray holds the modes in groups of 7 per scale
                CurrentChartMode = ((ModeArrayIndex - 1) / 7) + 1;
                ChartModeArray[CurrentChartIndex][4] = CurrentChartMode;
                strLogString = "ScaleOperand[" + CurrentChartIndex + "]" + ":CurrentChartMode:" + CurrentChartMode + ":ModeArrayIndex:" + ModeArrayIndex + ":" + UploadChartTempString1;
                Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

                // KeyOperand
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(KeyOperandLines[CurrentChartIndex - 1]);
                DetermineOptionArrayIndexUsingOptionText("TempKeyStrings", KeyStrings, UploadChartTempString1);
                ChartModeArray[CurrentChartIndex][5] = Integer.parseInt((String) FormData.get("TempKeyStrings"));
                strLogString = "KeyOperand[" + CurrentChartIndex + "][" + FormData.get("TempKeyStrings") + "]:" + UploadChartTempString1;
                Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

                // ScaleOperator
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(ScaleOperatorLines[CurrentChartIndex - 1]);
                DetermineOptionArrayIndexUsingOptionText("TempScaleOperator", ScaleOperatorSelectOptionArray, UploadChartTempString1);
                ChartModeArray[CurrentChartIndex][6] = Integer.parseInt((String) FormData.get("TempScaleOperator"));
                strLogString = "ScaleOperator[" + CurrentChartIndex + "][" + FormData.get("TempScaleOperator") + "]:" + UploadChartTempString1;
                Log.i("ExtractPrintChartDataFromXmlRecord", strLogString);

                // YScaleFactor
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(YScaleFactorLines[CurrentChartIndex - 1]);
                // A malformed number throws NumberFormatException and aborts the remaining charts.
                ChartYScaleFactorArray[CurrentChartIndex] = Float.parseFloat(UploadChartTempString1);

                // XScaleFactor
                UploadChartTempString1 = ExtractValueOfFirstXmlTagFound(XScaleFactorLines[CurrentChartIndex - 1]);
                ChartXScaleFactorArray[CurrentChartIndex] = Float.parseFloat(UploadChartTempString1);

            } //end of for (CurrentChartIndex = 1; CurrentChartIndex <= NumberOfCharts; CurrentChartIndex++) {

        } // end try
        catch (Exception e) {
            System.err.println("ExtractPrintChartDataFromXmlRecord:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize = Array.getLength(steArray);
            int x;
            for (x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println("ExtractPrintChartDataFromXmlRecord:" + steArray[x].toString());
                }
            }
        } //end catch (Exception e)
    } //end of public void ExtractPrintChartDataFromXmlRecord

    /**
     * Returns, in their original order, every line among the first
     * grepMaxUploadChartUploadXmlDataLines lines that contains grepSearchString. It returns an
     * empty array when no line matches. It returns null on any exception, such as a null line, a
     * count larger than the array, or more than 1024 matches, and a caller then fails on the null
     * result.
     */
    public String[] grep(String grepSearchString,
            String[] grepStringArrayToSearch,
            int grepMaxUploadChartUploadXmlDataLines) {
        String[] grepResultStringArray;
        try {
            int MaxStringsFound, grepStringArrayToSearchIndex, ResultStringArrayIndex;
            String[] TempStringArray;

            // Matches are collected into a fixed buffer of 1024 entries. A 1025th match throws and
            // makes grep return null.
            TempStringArray = new String[1024];
            //Try a maximum of 1024 lines, and allocate the exact number afterwards.
            MaxStringsFound = 0;
            for (grepStringArrayToSearchIndex = 0; grepStringArrayToSearchIndex < grepMaxUploadChartUploadXmlDataLines; grepStringArrayToSearchIndex++) {
                if (grepStringArrayToSearch[grepStringArrayToSearchIndex].contains(grepSearchString)) {
                    TempStringArray[MaxStringsFound] = grepStringArrayToSearch[grepStringArrayToSearchIndex];
                    MaxStringsFound++;
                }

            } //end of for loop
            // The result array has exactly MaxStringsFound entries, so its length is the match
            // count.
            grepResultStringArray = new String[MaxStringsFound];
            for (ResultStringArrayIndex = 0; ResultStringArrayIndex < MaxStringsFound; ResultStringArrayIndex++) {
                grepResultStringArray[ResultStringArrayIndex] = TempStringArray[ResultStringArrayIndex];
            }
            return (grepResultStringArray);

        } //end try
        catch (Exception e) {
            System.err.println("grep:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize = Array.getLength(steArray);
            int x;
            for (x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
                if (x < steArraySize) {
                    System.err.println("grep:" + steArray[x].toString());
                }
            }
            return (null);
        } //end catch (Exception e)
    } //endof public String[] grep

	public String ExtractValueOfFirstXmlTagFound(String EVOFXTF_DataString) {
		 
		int EndOfStartTagPosition;
		int StartOfEndTagPosition;

		try {
			// Extract the value of the first xml tag set and return it, or "0" if there is none.

			EndOfStartTagPosition = EVOFXTF_DataString.indexOf(">");
			
			StartOfEndTagPosition = EVOFXTF_DataString.indexOf("</");

			// A ">" at position 0 is treated like a missing one, so both return "0".
			if (EndOfStartTagPosition <= 0)
				return "0";
			else if (StartOfEndTagPosition <= EndOfStartTagPosition + 1) {
				return "0";
			} else {
				return EVOFXTF_DataString.substring(EndOfStartTagPosition + 1, StartOfEndTagPosition);
			}
		} catch (Exception e) {
			System.err.println("ExtractValueOfFirstXmlTagFound:" + e.getMessage());
			StackTraceElement[] steArray = e.getStackTrace();
			int steArraySize = Array.getLength(steArray);
			// At most the first 25 stack frames are printed.
			for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
				if (x < steArraySize) {
					System.err.println("ExtractValueOfFirstXmlTagFound:" + steArray[x].toString());
				}
			}
		} // try catch
		// Reached only when an exception was caught above.
		return "0";
	} // ExtractValueOfFirstXmlTagFound

	public void HttpGetSavedChartXmlFiles(String HGSCXF_ChartXmlFileNameToGet) {

		// This routine can do one of two things. Either it can read the listing of
		// saved chart xml files stored on the server and then place a list of the
		// names of the saved chart xml files in the array SavedChartXmlFilesArray
		// if HGSCXF_ChartXmlFileNameToGet.compareTo("*")==0 or it can read an actual
		// chart xml file and then call the routine ExtractPrintChartDataFromXmlRecord
		// which will make sure that the chart xml data in that file is properly
		// extracted.

		String TempString;
		int StartOfChartName = 0;
		int EndOfChartName = 0;
		String CurrentChartName = "";
		String SavedChartXmlFilesUriString = "";

		try {
			// The chart xml files are stored on the server in the SavedChartXmlFiles
			// subdirectory.

			HttpClient SavedChartXmlFilesHttpClient = new DefaultHttpClient();

			HttpGet SavedChartXmlFilesHttpGet = new HttpGet();

			SavedChartXmlFilesUriString = "http://chartfiles.example/SavedChartXmlFiles/";

			if (HGSCXF_ChartXmlFileNameToGet.compareTo("*") != 0) {
				SavedChartXmlFilesUriString = SavedChartXmlFilesUriString + HGSCXF_ChartXmlFileNameToGet;
				// The line buffer is replaced and its count reset only when a file is fetched; a
				// listing request leaves previously loaded file lines intact.
				UploadChartUploadXmlDataLines = new String[1024];
				MaxUploadChartUploadXmlDataLines = 0;
			} // if

			URI SavedChartXmlFilesURI = new URI(SavedChartXmlFilesUriString);

			SavedChartXmlFilesHttpGet.setURI(SavedChartXmlFilesURI);

			HttpResponse SavedChartXmlFilesHttpResponse = SavedChartXmlFilesHttpClient.execute(SavedChartXmlFilesHttpGet);

			InputStreamReader SavedChartXmlFilesInputStreamReader;
			SavedChartXmlFilesInputStreamReader = new InputStreamReader(SavedChartXmlFilesHttpResponse.getEntity().getContent());

			BufferedReader SavedChartXmlFilesBufferedReader;
			SavedChartXmlFilesBufferedReader = new BufferedReader(SavedChartXmlFilesInputStreamReader);

			// The listing count is cleared in both modes, so fetching a file also empties the
			// saved-file list count.
			MaxSavedChartXmlFiles = 0;
			while ((TempString = SavedChartXmlFilesBufferedReader.readLine()) != null) {
				if (HGSCXF_ChartXmlFileNameToGet.compareTo("*") != 0) {
					// Lines past the 1024-entry buffer are discarded rather than growing it.
					if (MaxUploadChartUploadXmlDataLines < UploadChartUploadXmlDataLines.length) {
						UploadChartUploadXmlDataLines[MaxUploadChartUploadXmlDataLines] = TempString;
						MaxUploadChartUploadXmlDataLines++;
					} // if
				} else {
					StartOfChartName = TempString.indexOf("<li><a href=\"");
					EndOfChartName = TempString.indexOf("\">");
					// A name is taken only when the prefix is present, the closing quote follows
					// it by more than one character, and the array has room; later names past its
					// length are silently dropped.
					if ((StartOfChartName < EndOfChartName - 1) && (StartOfChartName >= 0)
							&& (MaxSavedChartXmlFiles < SavedChartXmlFilesArray.length)) {
						// The offset 13 is the length of the literal "<li><a href=\"", so the name
						// starts just past the opening quote; for "<li><a href=\"a.xml\">" it
						// yields "a.xml".
						CurrentChartName = TempString.substring(StartOfChartName + 13, EndOfChartName);

						SavedChartXmlFilesArray[MaxSavedChartXmlFiles] = CurrentChartName;
						MaxSavedChartXmlFiles++;
					} // if
				} // if
			} // while

			// Extraction runs only after the whole file has been read into the buffer.
			if (HGSCXF_ChartXmlFileNameToGet.compareTo("*") != 0)
				ExtractPrintChartDataFromXmlRecord();

		} catch (Exception e) {
			System.err.println("HttpGetSavedChartXmlFiles:" + e.getMessage());
			StackTraceElement[] steArray = e.getStackTrace();
			int steArraySize = Array.getLength(steArray);
			for (int x = 0; x < NumberOfStackTraceElementsToOutput; x++) {
				if (x < steArraySize) {
					System.err.println("HttpGetSavedChartXmlFiles:" + steArray[x].toString());
				}
			}
		} // try catch
	} // HttpGetSavedChartXmlFiles

	public class ControlAreaImageView extends ImageView {

		Paint paint = new Paint();

		public ControlAreaImageView(Context context) {
			super(context);
		}

		/** Draws the loading status text and, while its range is known, the status bar. */
		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			intCanvasWidth = getWidth();
			paint.setAntiAlias(true);
			paint.setColor(Color.BLACK);
			paint.setTextSize(12 * DroidHorizontalScaleMultplier);
			fTextWidth = paint.measureText(strInitializationStatusDrawTextValue);
			canvas.drawText(strInitializationStatusDrawTextValue, 10, 50, paint);
			if (intInitializationStatusDrawStatusBarRange > 0) {
				// The bar fills the rest of the row after the text, current / range of it.
				fStatusBarScale = (float) intInitializationStatusDrawStatusBarCurrentValue / intInitializationStatusDrawStatusBarRange;
				paint.setColor(Color.BLUE);
				canvas.drawRect(fTextWidth + 20, 20, fTextWidth + 20 + (intCanvasWidth - fTextWidth - 30) * fStatusBarScale, 50, paint);
			}
		}
	} // ControlAreaImageView class

    /**
     * Background loader. It builds FormData from the start-up PrintChartData file, then reads the
     * configuration and CSV assets into the chart tables. It reports progress only through the
     * status text and bar fields plus postInvalidate(). intDroidChartApplicationState reaches STATE_INITIALIZED
     * only when every step finishes; any exception ends the run early and leaves the state
     * unchanged.
     */
    class InitializationLoadThread extends Thread {
    	
		/** The context is accepted as HttpGetThread's is; the loader uses the activity's own. */
		public InitializationLoadThread(Context context) {
		}

		@Override
    	public void run() {
    		try {
    			System.out.println("InitializationLoadThread.run:starting");
	    		
	    		/*
	    		 * create start-up PrintChartData file
	    		 */
	    		String strPrintChartDataPathname = "PrintChartData";
	    		// Default form state. It holds 16 ChartModeArray_NN groups, each with children
	    		// XX_1 to XX_6 (defaults "1_1",1,1,1,1,0), plus every select, input and checkbox
	    		// key read below. It is written on every start, so any earlier PrintChartData is
	    		// replaced before it is read back.
	    		String strPrintChartDataOutputBuffer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!-- initial PrintChartData   -->         <PrintChart>                                <HorizontalScaleFactorInput>6.0</HorizontalScaleFactorInput>   <VerticalScaleFactorInput>6.0</VerticalScaleFactorInput>         <KeysStringModeSelect>0</KeysStringModeSelect>                     <AlternateModeNameSelect></AlternateModeNameSelect>            <ChartModeArray>    <ChartModeArray_01>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_01>    <ChartModeArray_02>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_02>    <ChartModeArray_03>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_03>    <ChartModeArray_04>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_04>    <ChartModeArray_05>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_05>    <ChartModeArray_06>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_06>    <ChartModeArray_07>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_07>    <ChartModeArray_08>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_08>    <ChartModeArray_09>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_09>    <ChartModeArray_10>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_10>    <ChartModeArray_11>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_11>    <ChartModeArray_12>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_12>    <ChartModeArray_13>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_13>    <ChartModeArray_14>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_14>    <ChartModeArray_15>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_15>    <ChartModeArray_16>      <ChartModeArray_XX_1>1_1</ChartModeArray_XX_1>      <ChartModeArray_XX_2>1</ChartModeArray_XX_2>      <ChartModeArray_XX_3>1</ChartModeArray_XX_3>      <ChartModeArray_XX_4>1</ChartModeArray_XX_4>      <ChartModeArray_XX_5>1</ChartModeArray_XX_5>      <ChartModeArray_XX_6>0</ChartModeArray_XX_6>    </ChartModeArray_16>  </ChartModeArray>  <ObjectSelect></ObjectSelect>                                                         <ObjectColorSelect></ObjectColorSelect>                                          <ObjectStyleSelect></ObjectStyleSelect>                                          <ObjectFontSelect></ObjectFontSelect>                                             <ObjectFontSizeSelect></ObjectFontSizeSelect>                                 <DirectorySelect></DirectorySelect>                                                <FilenameSelect></FilenameSelect>                                                   <GenerateMethodSelect></GenerateMethodSelect>                                 <NumberOfChartsSelect>4</NumberOfChartsSelect>                                 <MeasuresSelect></MeasuresSelect>                                                   <SequencesSelect></SequencesSelect>                                                <RepeatsSelect></RepeatsSelect>                                                      <PartsSelect></PartsSelect>                                                            <DifferencesSelect></DifferencesSelect>                                          <AdditionalSelect></AdditionalSelect>                                             <SetsSelect></SetsSelect>                                                               <TypesSelect></TypesSelect>                                                            <StringsSelect>7</StringsSelect>                                                      <StringTuningSelect></StringTuningSelect>                                       <StringNumberSelect></StringNumberSelect>                                       <FretRangesCheckbox>DisableFretRanges</FretRangesCheckbox>                                       <YScaleFactorsCheckbox>DisableYScaleFactors</YScaleFactorsCheckbox>                              <XScaleFactorsCheckbox>DisableXScaleFactors</XScaleFactorsCheckbox>                              <SecondOctaveCheckbox>EnableSecondOctave</SecondOctaveCheckbox>                                 <ObjectStylesCheckbox>DisableObjectStyles</ObjectStylesCheckbox>                                 <StringTuningControlsCheckbox>DisableStringTuningControls</StringTuningControlsCheckbox>         <FullRangeChartCheckbox>DisableFullRangeChart</FullRangeChartCheckbox>                           <ScaleFilteringControlsCheckbox>DisableScaleFilteringControls</ScaleFilteringControlsCheckbox>   <ChartTopMarginInput>5</ChartTopMarginInput>                                    <ChartTopMarginTextarea></ChartTopMarginTextarea>                           <StringPresetsSelect></StringPresetsSelect>                                    <ScaleFilteringPresetsSelect>0</ScaleFilteringPresetsSelect>          </PrintChart>                             ";
	    		// MODE_PRIVATE truncates any existing file, so the parse that follows always sees
	    		// exactly this buffer.
	    		FileOutputStream fosPrintChartDataFileOutputStream  = openFileOutput(strPrintChartDataPathname, Context.MODE_PRIVATE);
	    		fosPrintChartDataFileOutputStream.write(strPrintChartDataOutputBuffer.getBytes());
	    		fosPrintChartDataFileOutputStream.close();
	    		
	    		strInitializationStatusDrawTextValue   = "start";
	    		intInitializationStatusDrawStatusBarRange        = 0;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		cCurrentContext = getApplicationContext();
	    		amCurrentAssetManager = cCurrentContext.getAssets();
	    		
	    		strInitializationStatusDrawTextValue   = "load PrintChartData";
	    		intInitializationStatusDrawStatusBarRange        = 0;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;

	    		/*
	    		 * get values from generated PrintChartData to reset Form data
	    		 */
	    		strPrintChartDataPathname = "PrintChartData";
	    		// The file was just written, and it is parsed back so FormData goes through the
	    		// same XML path for every key. The DocumentBuilder created here is reused later
	    		// for PrintChartConfiguration.
	    		DocumentBuilderFactory dbfPCD_DocumentBuilderFactoryInstance = DocumentBuilderFactory.newInstance();
	    		FileInputStream fisPrintChartDataFileInputStream	= cCurrentContext.openFileInput(strPrintChartDataPathname);
	    		DocumentBuilder    dbPCD_DocumentBuilderInstance		= dbfPCD_DocumentBuilderFactoryInstance.newDocumentBuilder();
	    		Document           dPCD_DocumentInstance			= dbPCD_DocumentBuilderInstance.parse(fisPrintChartDataFileInputStream);
	    		Element            ePCD_RootElementInstance			= dPCD_DocumentInstance.getDocumentElement();
	    		
	    	    // The two scale factor values stay strings in FormData; they are turned into
	    	    // floats only further down, where an empty value falls back to 1.
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "HorizontalScaleFactorInput");
	    	    FormData.put("HorizontalScaleFactorInput", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "VerticalScaleFactorInput");
	    	    FormData.put("VerticalScaleFactorInput", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "KeysStringModeSelect");
	    	    FormData.put("KeysStringModeSelect", strNodeValue01);

	    	    
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "AlternateModeNameSelect");
	    	    FormData.put("AlternateModeNameSelect", strNodeValue01);

	    	    
	        	// Flattens each ChartModeArray_NN/ChartModeArray_XX_k pair into one FormData key.
	        	// For "ChartModeArray_XX_1", substring(17,19) is "_1", so the key becomes
	        	// "ChartModeArray_01_1". The chart mode loop near the end reads exactly these
	        	// keys.
	        	NodeList nlChartModeArrayNodeList = ePCD_RootElementInstance.getElementsByTagName("ChartModeArray");
	        	int intChartModeArrayNodeListLength = nlChartModeArrayNodeList.getLength();
	        	for(int intChartModeArrayNodeListIndex = 0; intChartModeArrayNodeListIndex < intChartModeArrayNodeListLength; intChartModeArrayNodeListIndex++){
	        		NodeList nlChartModeArrayChildNodeList = nlChartModeArrayNodeList.item(intChartModeArrayNodeListIndex).getChildNodes();
	        		int intChartModeArrayChildNodeListLength = nlChartModeArrayChildNodeList.getLength();
	        		for(int intChartModeArrayChildNodeListIndex = 0; intChartModeArrayChildNodeListIndex < intChartModeArrayChildNodeListLength; intChartModeArrayChildNodeListIndex++){
	        			Node nChartModeArrayChildNodeInstance = nlChartModeArrayChildNodeList.item(intChartModeArrayChildNodeListIndex);
        	        	strNodeName01  = nChartModeArrayChildNodeInstance.getNodeName();
        	        	shNodeType01   = nChartModeArrayChildNodeInstance.getNodeType();
        	        	strNodeValue01 = nChartModeArrayChildNodeInstance.getNodeValue();
            			// Whitespace between elements arrives as "#text" nodes, and this name test
            			// skips them.
            			if(strNodeName01.contains("ChartModeArray_")){
	            			NodeList    nlChartModeArray_XXChildNodeList      = nChartModeArrayChildNodeInstance.getChildNodes();
	            			int         intChartModeArray_XXChildNodeListLength = nlChartModeArray_XXChildNodeList.getLength();
	            			for(int intChartModeArray_XXChildNodeListIndex = 0; intChartModeArray_XXChildNodeListIndex < intChartModeArray_XXChildNodeListLength; intChartModeArray_XXChildNodeListIndex++){
	            				Node nChartModeArray_XXChildNodeInstance = nlChartModeArray_XXChildNodeList.item(intChartModeArray_XXChildNodeListIndex);
			        			String strNodeName02  = nChartModeArray_XXChildNodeInstance.getNodeName();
			        			// Only ChartModeArray_XX_k children are stored. The two-character
			        			// suffix assumes k is a single digit; a ten-or-more child would
			        			// still give a two-character key from positions 17 and 18.
			        			if(strNodeName02.contains("ChartModeArray_XX_")){
            	        			strNodeValue03 = "";
			        				// An empty element has no text child, so it is stored as ""
			        				// rather than null.
			        				if(nChartModeArray_XXChildNodeInstance.hasChildNodes()){
			        					strNodeValue03 = nChartModeArray_XXChildNodeInstance.getFirstChild().getNodeValue();
			        				}
			        				// Example key: group ChartModeArray_07 with child
			        				// ChartModeArray_XX_4 gives "ChartModeArray_07_4".
			        				strFormDataKey = strNodeName01 + strNodeName02.substring(17,19);
            	        			FormData.put(strFormDataKey, strNodeValue03);
			        			}
        	                }
            			}
	        		}
                }
	    	    
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ObjectSelect");
	    	    FormData.put("ObjectSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ObjectColorSelect");
	    	    FormData.put("ObjectColorSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ObjectStyleSelect");
	    	    FormData.put("ObjectStyleSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ObjectFontSelect");
	    	    FormData.put("ObjectFontSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ObjectFontSizeSelect");
	    	    FormData.put("ObjectFontSizeSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "DirectorySelect");
	    	    FormData.put("DirectorySelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "FilenameSelect");
	    	    FormData.put("FilenameSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "GenerateMethodSelect");
	    	    FormData.put("GenerateMethodSelect", strNodeValue01);
	    		
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "NumberOfChartsSelect");
	    	    FormData.put("NumberOfChartsSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "MeasuresSelect");
	    	    FormData.put("MeasuresSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "SequencesSelect");
	    	    FormData.put("SequencesSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "RepeatsSelect");
	    	    FormData.put("RepeatsSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "PartsSelect");
	    	    FormData.put("PartsSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "DifferencesSelect");
	    	    FormData.put("DifferencesSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "AdditionalSelect");
	    	    FormData.put("AdditionalSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "SetsSelect");
	    	    FormData.put("SetsSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "TypesSelect");
	    	    FormData.put("TypesSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "StringsSelect");
	    	    FormData.put("StringsSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "StringTuningSelect");
	    	    FormData.put("StringTuningSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "StringNumberSelect");
	    	    FormData.put("StringNumberSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "FretRangesCheckbox");
	    	    FormData.put("FretRangesCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "YScaleFactorsCheckbox");
	    	    FormData.put("YScaleFactorsCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "XScaleFactorsCheckbox");
	    	    FormData.put("XScaleFactorsCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "SecondOctaveCheckbox");
	    	    FormData.put("SecondOctaveCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ObjectStylesCheckbox");
	    	    FormData.put("ObjectStylesCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "StringTuningControlsCheckbox");
	    	    FormData.put("StringTuningControlsCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "FullRangeChartCheckbox");
	    	    FormData.put("FullRangeChartCheckbox", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ScaleFilteringControlsCheckbox");
	    	    FormData.put("ScaleFilteringControlsCheckbox", strNodeValue01);
	    	    
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ChartTopMarginInput");
	    	    FormData.put("ChartTopMarginInput", strNodeValue01);
	    	    
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ChartTopMarginTextarea");
	    	    FormData.put("ChartTopMarginTextarea", strNodeValue01);
	    	    
	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "StringPresetsSelect");
	    	    FormData.put("StringPresetsSelect", strNodeValue01);

	    	    strNodeValue01 = FindAndReturnXmlDataAssociatedWithTag(ePCD_RootElementInstance, "ScaleFilteringPresetsSelect");
	    	    FormData.put("ScaleFilteringPresetsSelect", strNodeValue01);
	    	    
	    		fisPrintChartDataFileInputStream.close();
	    		
	    		/*
	    		 * load Saved Chart XML files array
	    		 */
	    	    strInitializationStatusDrawTextValue   = "HttpGetSavedChartXmlFiles";
	    	    intInitializationStatusDrawStatusBarRange        = 0;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		// Runs on this worker thread, so the view is asked to redraw through
	    		// postInvalidate rather than invalidate.
	    		ControlAreaImageViewInstance.postInvalidate();
	    		
	    	    HttpGetSavedChartXmlFiles("*");
	    	    
	    	    strInitializationStatusDrawTextValue   = "load PrintChartConfiguration";
	    	    intInitializationStatusDrawStatusBarRange        = 0;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
	    		
	    	    Calendar cNow = Calendar.getInstance();
	    	    // A 14-digit local timestamp, year first. Calendar.MONTH is zero-based, hence the
	    	    // +1; for example January is written as 01.
	    	    CurrentDateTime = String.format(
	    	    		"%04d%02d%02d%02d%02d%02d", 
	    	    		cNow.get(Calendar.YEAR), 
	    	    		cNow.get(Calendar.MONTH)    + 1, 
	    	    		cNow.get(Calendar.DAY_OF_MONTH), 
	    	    		cNow.get(Calendar.HOUR_OF_DAY), 
	    	    		cNow.get(Calendar.MINUTE), 
	    	    		cNow.get(Calendar.SECOND)
	    	    	);   
	    	    
	    		/*
	    		 * get values from PrintChartConfiguration file
	    		 */
	    		InputStream isPrintChartConfiguration = getResources().openRawResource(R.raw.printchartconfiguration);
	    		// Reuses the builder created for PrintChartData, so only
	    		// SavedChartXmlFilesRelativePathname comes from this raw resource.
	    		Document           dPCC_DocumentInstance		= dbPCD_DocumentBuilderInstance.parse(isPrintChartConfiguration);
	    		Element            ePCC_RootElementInstance		= dPCC_DocumentInstance.getDocumentElement();
	    		
	    		
	    	    SavedChartXmlFilesRelativePathnameElementNodeValue = FindAndReturnXmlDataAssociatedWithTag(ePCC_RootElementInstance, "SavedChartXmlFilesRelativePathname");
	    	    
	    		isPrintChartConfiguration.close();
	    		
	    		/*
	    		 * reset initialization flag
	    		 */
	    		InitializedFlag = 0;
	    		
	    		/*
	    		 * set scale factors from the form data
	    		 */
	    		if(FormData.containsKey("HorizontalScaleFactorInput") && FormData.get("HorizontalScaleFactorInput").toString().compareTo("") != 0){
		    		HorizontalScaleFactor = Float.parseFloat(FormData.get("HorizontalScaleFactorInput").toString());
	    		}else{
	    			HorizontalScaleFactor = 1;
	    		}
	    		strLogString = String.format("HorizontalScaleFactor:%s", HorizontalScaleFactor); Log.i("InitializationLoadThread.run", strLogString + "");
	    		if(FormData.containsKey("VerticalScaleFactorInput") && FormData.get("VerticalScaleFactorInput").toString().compareTo("") != 0){
	    			VerticalScaleFactor = Float.parseFloat(FormData.get("VerticalScaleFactorInput").toString());
	    		}else{
	    			VerticalScaleFactor = 1;
	    		}
	    		strLogString = String.format("VerticalScaleFactor:%s", VerticalScaleFactor); Log.i("InitializationLoadThread.run", strLogString + "");
	    		// Per-chart factors use slots 1 to 16; slot 0 is never written here. A value
	    		// outside (0, 5] is replaced by 1, so 0, negative values and 7.5 all become 1,
	    		// while 5 is kept.
	    		for (int intScaleFactorsIndex = 1; intScaleFactorsIndex < 17; intScaleFactorsIndex++) {
	    			TempNameString = String.format("YScaleFactorsInput%02d", intScaleFactorsIndex);
	    			if (FormData.containsKey(TempNameString) == true) {
						ChartYScaleFactorArray[intScaleFactorsIndex] = Float.parseFloat(FormData.get(TempNameString).toString());
						if(ChartYScaleFactorArray[intScaleFactorsIndex] <= 0 || ChartYScaleFactorArray[intScaleFactorsIndex] > 5){
							ChartYScaleFactorArray[intScaleFactorsIndex] = 1;
						}
					} else {
						ChartYScaleFactorArray[intScaleFactorsIndex] = 1;
					}
	    			TempNameString = String.format("XScaleFactorsInput%02d", intScaleFactorsIndex);
	    			if (FormData.containsKey(TempNameString) == true) {
						ChartXScaleFactorArray[intScaleFactorsIndex] = Float.parseFloat(FormData.get(TempNameString).toString());
						if(ChartXScaleFactorArray[intScaleFactorsIndex] <= 0 || ChartXScaleFactorArray[intScaleFactorsIndex] > 5){
							ChartXScaleFactorArray[intScaleFactorsIndex] = 1;
						}
					} else {
						ChartXScaleFactorArray[intScaleFactorsIndex] = 1;
					}
				}
	    		/*
	    		 * set string starting and ending frets
	    		 */
	    		for (int intStartingAndEndingFretIndex = 1; intStartingAndEndingFretIndex < 17; intStartingAndEndingFretIndex++) {
	    			TempNameString = String.format("StringStartingFretSelect%02d", intStartingAndEndingFretIndex);
	    			if (FormData.containsKey(TempNameString) == true) {
	    				StringStartingFretArray[intStartingAndEndingFretIndex] = Integer.parseInt(FormData.get(TempNameString).toString());
	    				if(StringStartingFretArray[intStartingAndEndingFretIndex] < 0 || StringStartingFretArray[intStartingAndEndingFretIndex] > 11){
	    					StringStartingFretArray[intStartingAndEndingFretIndex] = 0;
	    				}
	    			} else {
						StringStartingFretArray[intStartingAndEndingFretIndex] = 0;
					}
	    			TempNameString = String.format("StringEndingFretSelect%02d", intStartingAndEndingFretIndex);
	    			if (FormData.containsKey(TempNameString) == true) {
	    				StringEndingFretArray[intStartingAndEndingFretIndex] = Integer.parseInt(FormData.get(TempNameString).toString());
	    				if(StringEndingFretArray[intStartingAndEndingFretIndex] < 1 || StringEndingFretArray[intStartingAndEndingFretIndex] < StringStartingFretArray[intStartingAndEndingFretIndex] ||StringEndingFretArray[intStartingAndEndingFretIndex] > 11){
	    					StringEndingFretArray[intStartingAndEndingFretIndex] = 12;
	    				}
					} else {
						StringEndingFretArray[intStartingAndEndingFretIndex] = 12;
					}
	    		}
	    		// Later code uses this value as a row index into ScaleFilteringPresetsFlagArray
	    		// and compares it with the preset ids, so it must never be empty; "0" selects the
	    		// first preset row.
	    		if (FormData.containsKey("ScaleFilteringPresetsSelect") == true) {
	    			if(FormData.get("ScaleFilteringPresetsSelect").toString().compareTo("") == 0){
	    				FormData.put("ScaleFilteringPresetsSelect", "0");
	    			}
				} else {
					FormData.put("ScaleFilteringPresetsSelect", "0");
				}
	    		// An empty generate method is normalised to "0" the same way, so readers of the
	    		// key never see "".
	    		if (FormData.containsKey("GenerateMethodSelect") == true) {
	    			if(FormData.get("GenerateMethodSelect").toString().compareTo("") == 0){
	    				FormData.put("GenerateMethodSelect", "0");
	    			}
				} else {
					FormData.put("GenerateMethodSelect", "0");
				}
	    		/*
	    		 * calculate key drawing parameters
	    		 */
	    		KeyDrawingScale = 25;
	    		// This uses only the vertical factor; the horizontal factor and KeyDrawingScale do
	    		// not enter it.
	    		BlackKeyYEnd = (float) 0.5 * VerticalScaleFactor;
	    		WhiteKeyWidth   = (float) 0.5 * KeyDrawingScale * HorizontalScaleFactor;
	    		BlackKeyWidth   = (float) 0.3 * KeyDrawingScale * HorizontalScaleFactor;
	    		WhiteBlackOffset = (float) 0.35 * KeyDrawingScale * HorizontalScaleFactor;
	    				
	    		// White keys are laid end to end from 0, so with width 75 C is 0..75, D is 75..150
	    		// and B ends at 525. Each black key starts WhiteBlackOffset into the white key on
	    		// its left: C#/Db is 52.5..97.5 and overlaps the C/D boundary at 75. E and B have
	    		// no black key after them.
	    		CStart = 0; 
	    		CEnd   = CStart + WhiteKeyWidth; 
	    		CsDbStart = CStart + WhiteBlackOffset; 
	    		CsDbEnd   = CsDbStart + BlackKeyWidth; 
	    		DStart = CEnd; 
	    		DEnd   = DStart + WhiteKeyWidth; 
	    		DsEbStart = DStart + WhiteBlackOffset; 
	    		DsEbEnd   = DsEbStart + BlackKeyWidth; 
	    		EStart = DEnd; 
	    		EEnd   = EStart + WhiteKeyWidth; 
	    		FStart = EEnd; 
	    		FEnd   = FStart + WhiteKeyWidth; 
	    		FsGbStart = FStart + WhiteBlackOffset; 
	    		FsGbEnd   = FsGbStart + BlackKeyWidth; 
	    		GStart = FEnd; 
	    		GEnd   = GStart + WhiteKeyWidth; 
	    		GsAbStart = GStart + WhiteBlackOffset; 
	    		GsAbEnd   = GsAbStart + BlackKeyWidth; 
	    		AStart = GEnd; 
	    		AEnd   = AStart + WhiteKeyWidth; 
	    		AsBbStart = AStart + WhiteBlackOffset; 
	    		AsBbEnd   = AsBbStart + BlackKeyWidth; 
	    		BStart = AEnd; 
	    		BEnd   = BStart + WhiteKeyWidth; 
	    				
	    		/*
	    		 * load StringPresets.CSV and build string starting notes array
	    		 */
	    		InputStream isStringPresetsInputStream = amCurrentAssetManager.open("StringPresets.csv");
	    		intInputStream_available = isStringPresetsInputStream.available();
	    	    strInitializationStatusDrawTextValue   = "load StringPresets.CSV";
	    	    // The bar range is a byte count, while the progress added per line is a character
	    	    // count without the line break, so the bar stays slightly short of full.
	    	    intInitializationStatusDrawStatusBarRange        = intInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
	    		byte[] baStringPresetsByteArray = new byte[intInputStream_available];
	    		isStringPresetsInputStream.read(baStringPresetsByteArray);
	    		isStringPresetsInputStream.close();
	    		String strStringPresetsCsv = new String(baStringPresetsByteArray);				    		
	    		StringReader srStringPresetsCsvStringReader = new StringReader(strStringPresetsCsv);				    		
	    		BufferedReader brStringPresetsCsvBufferedReader = new BufferedReader(srStringPresetsCsvStringReader);				    		
	    		int     StringPresetsSplitArrayIndex;
	    		MaxStringPresetsArrayEntries = 0; 
	    		EofFlag = false; 
	    		while(EofFlag == false){
	    			TempString = brStringPresetsCsvBufferedReader.readLine(); 
	    			if(TempString != null){
	    				intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
	    			}
	    			if (TempString == null){  
		    			EofFlag = true;
	    			}
	    			else
	    			{
			    		SplitString = TempString.split(",");
			    		// Lines with an empty first field are skipped. Any other line needs at
			    		// least 20 comma fields: id, name, string count, then 17 starting notes in
			    		// fields 3 to 19. Fewer fields throws and aborts the load.
			    		if(SplitString[0].compareTo("") != 0){	    		    
			    			StringPresetsSelectIndexArray[MaxStringPresetsArrayEntries]   = SplitString[0];
			    			StringPresetsPresetNameArray[MaxStringPresetsArrayEntries]    = SplitString[1];
			    			StringPresetsNumberOfStringsArray[MaxStringPresetsArrayEntries]  = Integer.parseInt(SplitString[2]);
		    				for (StringPresetsSplitArrayIndex = 3; StringPresetsSplitArrayIndex < 20; StringPresetsSplitArrayIndex++) {
		    					// The note at field 3+n goes to slot n, so the 17 notes fill slots
		    					// 0 to 16.
		    					StringPresetsStartingNoteArray[MaxStringPresetsArrayEntries][StringPresetsSplitArrayIndex - 3] = SplitString[StringPresetsSplitArrayIndex];
			    			}		
		    				// Preset rows are stored in file order from 0, not by the id in field
		    				// 0. The id-to-row mapping below therefore depends on the ids matching
		    				// file positions.
		    				MaxStringPresetsArrayEntries++;
				    		}
	    			}
	    		}
	    		brStringPresetsCsvBufferedReader.close();
	    		srStringPresetsCsvStringReader.close();
		    	/*
	    		 * set number of strings and string starting notes from the string tuning or the string preset
	    		 */
	    		String strStringTuningSelect01 = "";
	    		// A missing string count or one of 0 or below becomes 7; a non-numeric value
	    		// throws.
	    		if(FormData.containsKey("StringsSelect")){
		    		NumberOfStrings = Integer.parseInt(FormData.get("StringsSelect").toString());
		    		if(NumberOfStrings <= 0){
		    			NumberOfStrings = 7;
		    		}
	    		}else{
	    			NumberOfStrings = 7;
	    		}
	    		// With no StringsSelect key at all, preset "1" is forced. The next check also
	    		// turns an empty preset value into "1", because the key always exists after the
	    		// XML read.
	    		if(FormData.containsKey("StringsSelect") == false){
	    			FormData.put("StringPresetsSelect", "1");
	    		}
	    		if(FormData.get("StringPresetsSelect").toString().compareTo("") == 0){
	    			FormData.put("StringPresetsSelect", "1");
	    		}
	    		if(FormData.containsKey("StringTuningSelect01")){
	    			strStringTuningSelect01 = FormData.get("StringTuningSelect01").toString();
	    		}
	    		// A non-empty StringTuningSelect01 means an explicit tuning. All 17 keys
	    		// StringTuningSelect00 to StringTuningSelect16 must then exist and be integers, or
	    		// the get/parse throws. Otherwise the preset value is used as the row index into
	    		// the preset arrays loaded above.
	    		if(strStringTuningSelect01.compareTo("") != 0){
		    		NumberOfStrings = Integer.parseInt(FormData.get("StringsSelect").toString());
		    		for (int StringStartingNoteIndex=0;StringStartingNoteIndex<17;StringStartingNoteIndex++){
		    			FormDataKey = String.format("StringTuningSelect%02d", StringStartingNoteIndex); 
			    		StringStartingNote[StringStartingNoteIndex] = Integer.parseInt(FormData.get(FormDataKey).toString());
		    		}	    			
	    		}
	    		else{
		    		// The preset path replaces NumberOfStrings with the preset's count, overriding
		    		// the StringsSelect value parsed above.
		    		NumberOfStrings = StringPresetsNumberOfStringsArray[Integer.parseInt(FormData.get("StringPresetsSelect").toString())];
		    		for (int StringStartingNoteIndex=0;StringStartingNoteIndex<17;StringStartingNoteIndex++){
			    		StringStartingNote[StringStartingNoteIndex] = Integer.parseInt(StringPresetsStartingNoteArray[Integer.parseInt(FormData.get("StringPresetsSelect").toString())][StringStartingNoteIndex]);
		    		}	    			
	    		}
	    		
	    		// Writes the final count back so the form shows the value that was actually used.
	    		FormData.put("StringsSelect", String.valueOf(NumberOfStrings));
	    		
	    		/*
	    		 * other checkbox(es)
	    		 */
	    		if((FormData.containsKey("FretRangesCheckbox") == false) || FormData.get("FretRangesCheckbox").toString().compareTo("") == 0){
	    			FormData.put("FretRangesCheckbox", "DisableFretRanges");
	    		}
	    		if((FormData.containsKey("YScaleFactorsCheckbox") == false) || FormData.get("YScaleFactorsCheckbox").toString().compareTo("") == 0){
	    			FormData.put("YScaleFactorsCheckbox", "DisableYScaleFactors");
	    		}
	    		if((FormData.containsKey("XScaleFactorsCheckbox") == false) || FormData.get("XScaleFactorsCheckbox").toString().compareTo("") == 0){
	    			FormData.put("XScaleFactorsCheckbox", "DisableXScaleFactors");
	    		}
	    		if((FormData.containsKey("SecondOctaveCheckbox") == false) || FormData.get("SecondOctaveCheckbox").toString().compareTo("") == 0){
	    			FormData.put("SecondOctaveCheckbox", "EnableSecondOctave");
	    		}
	    		if((FormData.containsKey("ObjectStylesCheckbox") == false) || FormData.get("ObjectStylesCheckbox").toString().compareTo("") == 0){
	    			FormData.put("ObjectStylesCheckbox", "DisableObjectStyles");
	    		}
	    		if((FormData.containsKey("StringTuningControlsCheckbox") == false) || FormData.get("StringTuningControlsCheckbox").toString().compareTo("") == 0){
	    			FormData.put("StringTuningControlsCheckbox", "DisableStringTuningControls");
	    		}
	    		if((FormData.containsKey("FullRangeChartCheckbox") == false) || FormData.get("FullRangeChartCheckbox").toString().compareTo("") == 0){
	    			FormData.put("FullRangeChartCheckbox", "DisableFullRangeChart");
	    		}
	    		if((FormData.containsKey("ScaleFilteringControlsCheckbox") == false) || FormData.get("ScaleFilteringControlsCheckbox").toString().compareTo("") == 0){
	    			FormData.put("ScaleFilteringControlsCheckbox", "DisableScaleFilteringControls");
	    		}
	    		/*
	    		 * chart top margin
	    		 */
	    		if((FormData.containsKey("ChartTopMarginInput") == false) || FormData.get("ChartTopMarginInput").toString().compareTo("") == 0){
	    			FormData.put("ChartTopMarginInput", "5");
	    		}
	    		// Float.parseFloat accepts a fractional margin such as "5.5". The key is
	    		// guaranteed non-empty by the default just above.
	    		ChartTopMargin = Float.parseFloat(FormData.get("ChartTopMarginInput").toString());
	    		ChartTopMarginTextString = FormData.get("ChartTopMarginTextarea").toString();
	    		// Carriage returns become spaces before line feeds become "<BR>", so a CRLF pair
	    		// turns into " <BR>" and not two breaks.
	    		ChartTopMarginTextString = ChartTopMarginTextString.replaceAll("\r", " ");		
	    		ChartTopMarginTextString = ChartTopMarginTextString.replaceAll("\n", "<BR>");		
	    		/*
	    		 * chart specific parameters
	    		 */
	    		if(FormData.containsKey("CurrentChartSelect")){
		    		ChartIndex = Integer.parseInt(FormData.get("CurrentChartSelect").toString());
		    		if(ChartIndex <= 0){
		    			ChartIndex = 1;
		    		}
	    		}else{
	    			ChartIndex = 1;
	    		}
	    		// The first-chart flag is clamped so it is never negative; 0 also means unset.
	    		if(FormData.containsKey("FirstChartCheckbox")){
		    		FirstChartCheckboxValue = Integer.parseInt(FormData.get("FirstChartCheckbox").toString());
		    		if(FirstChartCheckboxValue <= 0){
		    			FirstChartCheckboxValue = 0;
		    		}
	    		}else{
	    			FirstChartCheckboxValue = 0;
	    		}
	    		// "DocsTwistedNaming" is the built-in naming choice and maps to "". An empty
	    		// AlternateModeName means mode names come straight from modes.csv and no .amn file
	    		// is opened.
	    		if(FormData.containsKey("AlternateModeNameSelect")){
	    			AlternateModeName = FormData.get("AlternateModeNameSelect").toString();
		    		if(AlternateModeName.compareTo("DocsTwistedNaming") == 0){
	    				AlternateModeName = "";
		    		}
	    		}else{
	    			AlternateModeName = "";
	    		}
	    		/*
	    		 * colorization
	    		 */
	    		ChartColors[0][1] = "gray.jpg";
	    		ChartColors[1][1] = "white.jpg";
	    		ChartColors[2][1] = "yellow.jpg";
	    		ChartColors[3][1] = "blugre.jpg";
	    		ChartColors[4][1] = "yellow.jpg";
	    		ChartColors[5][1] = "blugre.jpg";
	    		ChartColors[6][1] = "yellow.jpg";
	    		ChartColors[7][1] = "blugre.jpg";
	    		ChartColors[8][1] = "purple.jpg";
	    		ChartColors[9][1] = "blugre.jpg";
	    		ChartColors[10][1] = "gray.jpg";
	    		// Only ObjectColorSelect00_0 is tested, but this branch reads all keys from 00_0
	    		// to 12_0. Key 12_0 fills ChartColors[11][1], not a row 12.
	    		if(FormData.containsKey("ObjectColorSelect00_0") && FormData.get("ObjectColorSelect00_0").toString().compareTo("") != 0){
		    		ChartColors[ 0][0] = FormData.get("ObjectColorSelect00_0").toString();
		    		ChartColors[ 1][0] = FormData.get("ObjectColorSelect01_0").toString();
		    		ChartColors[ 2][0] = FormData.get("ObjectColorSelect02_0").toString();
		    		ChartColors[ 3][0] = FormData.get("ObjectColorSelect03_0").toString();
		    		ChartColors[ 4][0] = FormData.get("ObjectColorSelect04_0").toString();
		    		ChartColors[ 5][0] = FormData.get("ObjectColorSelect05_0").toString();
		    		ChartColors[ 6][0] = FormData.get("ObjectColorSelect06_0").toString();
		    		ChartColors[ 7][0] = FormData.get("ObjectColorSelect07_0").toString();
		    		ChartColors[ 8][0] = FormData.get("ObjectColorSelect08_0").toString();
		    		ChartColors[ 9][0] = FormData.get("ObjectColorSelect09_0").toString();
		    		ChartColors[10][0] = FormData.get("ObjectColorSelect10_0").toString();
		    		ChartColors[11][0] = FormData.get("ObjectColorSelect11_0").toString();
		    		ChartColors[11][1] = FormData.get("ObjectColorSelect12_0").toString();
	    		}else{
		    		ChartColors[ 0][0] = "white.jpg";
		    		ChartColors[ 1][0] = "black.jpg";
		    		ChartColors[ 2][0] = "blugre.jpg";
		    		ChartColors[ 3][0] = "red.jpg";
		    		ChartColors[ 4][0] = "blugre.jpg";
		    		ChartColors[ 5][0] = "red.jpg";
		    		ChartColors[ 6][0] = "blugre.jpg";
		    		ChartColors[ 7][0] = "red.jpg";
		    		ChartColors[ 8][0] = "green.jpg";
		    		ChartColors[ 9][0] = "red.jpg";
		    		ChartColors[10][0] = "green.jpg";
		    		ChartColors[11][0] = "gray.jpg";
		    		ChartColors[11][1] = "white.jpg";
	    		}
	    		// Every color name that can reach ChartColors or the text styles must be a key
	    		// here. A name with no entry makes the get() below return null, and toString then
	    		// throws.
	    		ColorRgbValues.put("white.jpg", "FFFFFF");
	    		ColorRgbValues.put("black.jpg", "000000");
	    		ColorRgbValues.put("blue.jpg", "0000FF");
	    		ColorRgbValues.put("red.jpg", "FF0000");
	    		ColorRgbValues.put("green.jpg", "00FF00");
	    		ColorRgbValues.put("gray.jpg", "7F7F7F");
	    		ColorRgbValues.put("blugre.jpg", "00FFFF");
	    		ColorRgbValues.put("purple.jpg", "FF00FF");
	    		ColorRgbValues.put("yellow.jpg", "FFFF00");
	    		/*
	    		 * set scale and mode text styles
	    		 */
	    		ChartScaleFont = 3;
	    		ChartScaleSize = 40;
	    		ChartModeFont  = 3;
	    		ChartModeSize  = 40;
	    		// A stored 0 counts as unset for the offsets, width and font size and gets a
	    		// default: left 50, width 300, font size 16. Height has no zero check; it uses
	    		// ChartScaleSize only when the key is absent.
	    		if(FormData.containsKey("ObjectLeftOffsetInput09_0")){
	    			BaseKey_XX_TextStyleLeftOffset = Float.parseFloat(FormData.get("ObjectLeftOffsetInput09_0").toString());
	    		}
	    		if(BaseKey_XX_TextStyleLeftOffset == 0){
	    			BaseKey_XX_TextStyleLeftOffset = 50;
	    		}
	    		if(FormData.containsKey("ObjectTopOffsetInput09_0")){
	    			BaseKey_XX_TextStyleTopOffset = Float.parseFloat(FormData.get("ObjectTopOffsetInput09_0").toString());
	    		}
	    		if(BaseKey_XX_TextStyleTopOffset == 0){
	    			BaseKey_XX_TextStyleTopOffset = 0;
	    		}
	    		if(FormData.containsKey("ObjectWidthInput09_0")){
	    			BaseKey_XX_TextStyleWidth = Float.parseFloat(FormData.get("ObjectWidthInput09_0").toString());
	    		}
	    		if(BaseKey_XX_TextStyleWidth == 0){
	    			BaseKey_XX_TextStyleWidth = 300;
	    		}
	    		if(FormData.containsKey("ObjectHeightInput09_0")){
	    			BaseKey_XX_TextStyleHeight = Float.parseFloat(FormData.get("ObjectHeightInput09_0").toString());
	    		}else{
		    		BaseKey_XX_TextStyleHeight = ChartScaleSize;
	    		}
	    		if(FormData.containsKey("ObjectFontSizeInput09_0")){
	    			BaseKey_XX_TextStyleFontSize = Float.parseFloat(FormData.get("ObjectFontSizeInput09_0").toString());
	    		}
	    		if(BaseKey_XX_TextStyleFontSize == 0){
	    			BaseKey_XX_TextStyleFontSize = 16;
	    		}
	    		if(FormData.containsKey("ObjectColorSelect09_0")){
	    			BaseKey_XX_TextStyleFontColorName = FormData.get("ObjectColorSelect09_0").toString();
	    		}
	    		// With no usable form color, the base key text uses the color at ChartColors row
	    		// 9, column 0.
	    		if(BaseKey_XX_TextStyleFontColorName == null || BaseKey_XX_TextStyleFontColorName.compareTo("") == 0){
	    			BaseKey_XX_TextStyleFontColorName = ChartColors[9][0];
	    		}
	    		BaseKey_XX_TextStyleFontColorRgbValue = ColorRgbValues.get(BaseKey_XX_TextStyleFontColorName).toString();
	    		// The reverse color is the bitwise inverse within 24 bits, written as six
	    		// uppercase hex digits. For example 00FFFF gives FF0000 and 7F7F7F gives 808080.
	    		BaseKey_XX_TextStyleFontColorReverseRgbValue = 
	    				String.format("%06X",
	    						Integer.valueOf("FFFFFF", 16) - 
	    						Integer.valueOf(BaseKey_XX_TextStyleFontColorRgbValue, 16)
	    						);
	    		// The mode text follows the same rules as the base key text. Its defaults are left
	    		// 80, top 15 and width 300, height falls back to ChartModeSize, font size 16, and
	    		// the color falls back to ChartColors row 10, column 0.
	    		if(FormData.containsKey("ObjectLeftOffsetInput10_0")){
	    			Mode_XX_TextStyleLeftOffset = Float.parseFloat(FormData.get("ObjectLeftOffsetInput10_0").toString());
	    		}
	    		if(Mode_XX_TextStyleLeftOffset == 0){
	    			Mode_XX_TextStyleLeftOffset = 80;
	    		}
	    		if(FormData.containsKey("ObjectTopOffsetInput10_0")){
	    			Mode_XX_TextStyleTopOffset = Float.parseFloat(FormData.get("ObjectTopOffsetInput10_0").toString());
	    		}
	    		if(Mode_XX_TextStyleTopOffset == 0){
	    			Mode_XX_TextStyleTopOffset = 15;
	    		}
	    		if(FormData.containsKey("ObjectWidthInput10_0")){
	    			Mode_XX_TextStyleWidth = Float.parseFloat(FormData.get("ObjectWidthInput10_0").toString());
	    		}
	    		if(Mode_XX_TextStyleWidth == 0){
	    			Mode_XX_TextStyleWidth = 300;
	    		}
	    		if(FormData.containsKey("ObjectHeightInput10_0")){
	    			Mode_XX_TextStyleHeight = Float.parseFloat(FormData.get("ObjectHeightInput10_0").toString());
	    		}
	    		if(Mode_XX_TextStyleHeight == 0){
		    		Mode_XX_TextStyleHeight = ChartModeSize;
	    		}
	    		if(FormData.containsKey("ObjectFontSizeInput10_0")){
	    			Mode_XX_TextStyleFontSize = Float.parseFloat(FormData.get("ObjectFontSizeInput10_0").toString());
	    		}
	    		if(Mode_XX_TextStyleFontSize == 0){
	    			Mode_XX_TextStyleFontSize = 16;
	    		}
	    		if(FormData.containsKey("ObjectColorSelect10_0")){
	    			Mode_XX_TextStyleFontColorName = FormData.get("ObjectColorSelect10_0").toString();
	    		}
	    		if(Mode_XX_TextStyleFontColorName == null || Mode_XX_TextStyleFontColorName.compareTo("") == 0){
	    			Mode_XX_TextStyleFontColorName = ChartColors[10][0];
	    		}
	    		Mode_XX_TextStyleFontColorRgbValue = ColorRgbValues.get(Mode_XX_TextStyleFontColorName).toString();
	    		Mode_XX_TextStyleFontColorReverseRgbValue = 
	    				String.format("%06X",
	    						Integer.valueOf("FFFFFF", 16) - 
	    						Integer.valueOf(Mode_XX_TextStyleFontColorRgbValue, 16)
	    						);
	    		/*
	    		 * load SavedChartXmlFiles assets list array, remove the ".xml" and build the list of charts
	    		 */
	    	    strInitializationStatusDrawTextValue   = "load SavedChartXmlFiles";
	    	    intInitializationStatusDrawStatusBarRange        = 1;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
	    	    // Each name is cut at its first ".xml", for example "chart1.xml" becomes "chart1".
	    	    // Names without ".xml" are kept whole, so the output array always has one entry
	    	    // per listed asset, in list order.
	    	    CurrentSavedChartXmlFilesAssetListArray		= amCurrentAssetManager.list("SavedChartXmlFiles");
	    	    CurrentSavedChartXmlFilesAssetListArraySize = Array.getLength(CurrentSavedChartXmlFilesAssetListArray);
	    	    SortedActualChartXmlPathnamesArray          = new String[CurrentSavedChartXmlFilesAssetListArraySize];
	    	    for (int CurrentSavedChartXmlFilesAssetListArrayIndex = 0; CurrentSavedChartXmlFilesAssetListArrayIndex < CurrentSavedChartXmlFilesAssetListArraySize; CurrentSavedChartXmlFilesAssetListArrayIndex++) {
		    	    String CurrentSavedChartXmlFilesAssetListFileName = CurrentSavedChartXmlFilesAssetListArray[CurrentSavedChartXmlFilesAssetListArrayIndex];
	    	    	DotXmlPosition = CurrentSavedChartXmlFilesAssetListFileName.indexOf(".xml");
	    	    	if(DotXmlPosition >= 0){
	    	    		SortedActualChartXmlPathnamesArray[CurrentSavedChartXmlFilesAssetListArrayIndex] = CurrentSavedChartXmlFilesAssetListFileName.substring(0, DotXmlPosition);
	    	    	}
	    	    	else{
	    	    		SortedActualChartXmlPathnamesArray[CurrentSavedChartXmlFilesAssetListArrayIndex] = CurrentSavedChartXmlFilesAssetListFileName;
	    	    	}
	    	    }

	    	    /*
	    	   	 * load assets list array, remove the ".amn" and build the list of AMNs to list
	    	   	 */
	    		MaxAmnLinesArrayEntries = 0;
    	    	// Slot 0 is always the built-in naming choice, so it is always the first item
    	    	// offered, ahead of any .amn asset.
    	    	TempAmnLines[MaxAmnLinesArrayEntries] = "DocsTwistedNaming";
	    	    	MaxAmnLinesArrayEntries++; 
	    	    CurrentAssetListArray		= amCurrentAssetManager.list("");
	    	    CurrentAssetListArraySize   = Array.getLength(CurrentAssetListArray);
	    	    for (int CurrentAssetListArrayIndex = 0; CurrentAssetListArrayIndex < CurrentAssetListArraySize; CurrentAssetListArrayIndex++) {
		    	    CurrentAssetListFileName = CurrentAssetListArray[CurrentAssetListArrayIndex];
	    	    	// Matches ".amn" anywhere in the root asset name and keeps the text before it,
	    	    	// for example "names.amn" becomes "names".
	    	    	DotAmnPosition = CurrentAssetListFileName.indexOf(".amn");
	    	    	if(DotAmnPosition >= 0){
	    	    		TempAmnLines[MaxAmnLinesArrayEntries] = CurrentAssetListFileName.substring(0, DotAmnPosition);
	    	    		MaxAmnLinesArrayEntries++; 
	    	    	}
	    	    }
	    	    // Copies the entries into an array sized exactly to their count.
	    	    AmnLines = new String[MaxAmnLinesArrayEntries];
	    		for(int CurrentAmnLinesArrayIndex = 0; CurrentAmnLinesArrayIndex < MaxAmnLinesArrayEntries; CurrentAmnLinesArrayIndex++){
	    			AmnLines[CurrentAmnLinesArrayIndex] = TempAmnLines[CurrentAmnLinesArrayIndex];
	    		}
	    		/*
				 * load modes.csv AMN and build scales and modes arrays
	    		 */
				InputStream isModesInputStream = amCurrentAssetManager.open("modes.csv");
	    		int intModesInputStream_available = isModesInputStream.available();
	    		byte[] baModesByteArray = new byte[intModesInputStream_available];
	    		isModesInputStream.read(baModesByteArray);
	    		isModesInputStream.close();
	    		String strModesCsv = new String(baModesByteArray);				    		
	    		StringReader srModesCsvStringReader = new StringReader(strModesCsv);				    		
	    		BufferedReader brModesCsvBufferedReader = new BufferedReader(srModesCsvStringReader);				    		
				
	        	// The .amn file is read before modes.csv is parsed, because mode row n takes its
	        	// display name from .amn line n-1. An empty line keeps the modes.csv name for that
	        	// row.
	        	if(AlternateModeName.compareTo("") != 0){
		    		AlternateModeNameAmnPathname = String.format("%s.amn", AlternateModeName);
		    	    strInitializationStatusDrawTextValue   = String.format("load %s", AlternateModeNameAmnPathname);
		    	    intInitializationStatusDrawStatusBarRange        = 0;
		    		intInitializationStatusDrawStatusBarCurrentValue = 0;
		    		ControlAreaImageViewInstance.postInvalidate();
		    		InputStream isAlternateModeNameAmnInputStream = amCurrentAssetManager.open(AlternateModeNameAmnPathname);
		    		byte[] baAlternateModeNameAmnByteArray = new byte[isAlternateModeNameAmnInputStream.available()];
		    		isAlternateModeNameAmnInputStream.read(baAlternateModeNameAmnByteArray);
		    		isAlternateModeNameAmnInputStream.close();
		    		String strAlternateModeNameAmnCsv = new String(baAlternateModeNameAmnByteArray);				    		
		    		StringReader srAlternateModeNameAmnCsvStringReader = new StringReader(strAlternateModeNameAmnCsv);				    		
		    		BufferedReader brAlternateModeNameAmnCsvBufferedReader = new BufferedReader(srAlternateModeNameAmnCsvStringReader);				    		
					EofFlag = false;
					MaxAlternateModeNameAmnArrayEntries = 0;
				    while(EofFlag == false){
				    	TempString = brAlternateModeNameAmnCsvBufferedReader.readLine(); 
				    	if(TempString == null){
				    		EofFlag = true;
				    	}
				    	else{
				    		AlternateModeNameAmnLines[MaxAlternateModeNameAmnArrayEntries] = TempString;
				    		MaxAlternateModeNameAmnArrayEntries++; 
				    	}
				    }
				    brAlternateModeNameAmnCsvBufferedReader.close();
				    srAlternateModeNameAmnCsvStringReader.close();
	        	}

	    	    // The status is set after the modes file is already in memory, so the bar here
	    	    // tracks only line parsing against the stored byte count.
	    	    strInitializationStatusDrawTextValue   = "load modes.csv";
	    	    intInitializationStatusDrawStatusBarRange        = intModesInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
	    		/*
	    		 * read modes CSV data into ModeArray
	    		 */
			    MaxModeArrayEntries = 1; 
			    MaxScaleArrayEntries = 0; 
				EofFlag = false;
			    while(EofFlag == false){
			    	TempString = brModesCsvBufferedReader.readLine(); 
			    	if(TempString == null){
			    		EofFlag = true;
			    	}
			    	else{
			    		intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
			    		SplitString = TempString.split(",");				    		    
			    	    intSplitStringLength = SplitString.length;
			    	    // Rows whose first field is empty are skipped and take no row number, so
			    	    // .amn line positions must follow only the non-empty rows.
			    	    if(intSplitStringLength > 0 && SplitString[0].compareTo("") != 0){
			    	    	if(AlternateModeName.compareTo("") != 0 && AlternateModeNameAmnLines[MaxModeArrayEntries - 1].compareTo("") != 0){
				    	    	ModeArray[MaxModeArrayEntries][1] = AlternateModeNameAmnLines[MaxModeArrayEntries - 1];
			    	    	}else{
			    	    		ModeArray[MaxModeArrayEntries][1] = SplitString[0];
			    	    	}
			    	    	for (int ChromaticIndex = 1; ChromaticIndex < 13; ChromaticIndex++){
			    	    		// Missing, empty or non-integer chromatic fields are stored as
			    	    		// "0", and the others as the integer they start with, so every
			    	    		// column from 2 to 13 ends up holding just an integer string.
			    	    		if(ChromaticIndex < intSplitStringLength && SplitString[ChromaticIndex] != null && SplitString[ChromaticIndex].compareTo("") != 0){
				    				ModeArray[MaxModeArrayEntries][ChromaticIndex + 1] = SplitString[ChromaticIndex];
			    	    			scTempScanner = new Scanner(ModeArray[MaxModeArrayEntries][ChromaticIndex + 1]);
			    	    			if(scTempScanner.hasNextInt() == false){
			    	    				ModeArray[MaxModeArrayEntries][ChromaticIndex + 1] = "0";
			    	    			}
			    	    			else{
			    	    				ModeArray[MaxModeArrayEntries][ChromaticIndex + 1] = String.valueOf(scTempScanner.nextInt());
			    	    			}
			    	    		}
			    	    		else{
			    				ModeArray[MaxModeArrayEntries][ChromaticIndex + 1] = "0";
			    	    		}
			    	    	}
			    	    	// A non-empty field 15 marks the row as a base scale. Its row number
			    	    	// is appended to ModeArrayBaseScaleIndexArray, which is 0-based, so
			    	    	// scale Y (from 0) starts at row ModeArrayBaseScaleIndexArray[Y].
			    	    	if(intSplitStringLength > 15 && SplitString[15] != null && SplitString[15].compareTo("") != 0){
				    	    	ModeArrayBaseScaleIndexArray[MaxScaleArrayEntries] = MaxModeArrayEntries;
			    	    		MaxScaleArrayEntries++;
			    	    	}
			    	    	MaxModeArrayEntries++;
			    	    }
			    	}
			    }
			    brModesCsvBufferedReader.close();
			    srModesCsvStringReader.close();
			    
			    strInitializationStatusDrawTextValue   = "load ScaleFilteringPresets.CSV";
	    		ControlAreaImageViewInstance.postInvalidate();
	    		/*
	    		 * read ScaleFilteringPresets CSV data into ScaleFilteringPresetsFlagArray
	    		 */
	    		InputStream isScaleFilteringPresetsInputStream = amCurrentAssetManager.open("ScaleFilteringPresets.csv");
	    		// This must run after modes.csv, because the padding loop below relies on
	    		// MaxScaleArrayEntries.
	    		byte[] baScaleFilteringPresetsByteArray = new byte[isScaleFilteringPresetsInputStream.available()];
	    		isScaleFilteringPresetsInputStream.read(baScaleFilteringPresetsByteArray);
	    		isScaleFilteringPresetsInputStream.close();
	    		String strScaleFilteringPresetsCsv = new String(baScaleFilteringPresetsByteArray);				    		
	    		StringReader srScaleFilteringPresetsCsvStringReader = new StringReader(strScaleFilteringPresetsCsv);				    		
	    		BufferedReader brScaleFilteringPresetsCsvBufferedReader = new BufferedReader(srScaleFilteringPresetsCsvStringReader);				    		
	    		MaxScaleFilteringPresetsArrayEntries = 0; 
	    		MaxAvailableScales = 0;
	    		EofFlag = false; 
	    		while(EofFlag == false){
	    			TempString = brScaleFilteringPresetsCsvBufferedReader.readLine(); 
	    			if(TempString != null){
	    				intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
	    			}
	    			if (TempString == null){  
		    			EofFlag = true;
	    			}
	    			else
	    			{
			    		SplitString = TempString.split(",");				    		    
			    	    intSplitStringLength = SplitString.length;
			    		// Preset rows are stored from 0 in file order. Flag column c holds field
			    		// c+2, with one flag per base scale in scale order.
			    		if(SplitString[0].compareTo("") != 0){	    		    
			    			ScaleFilteringPresetsSelectIndexArray[MaxScaleFilteringPresetsArrayEntries]   = SplitString[0];
			    			ScaleFilteringPresetsPresetNameArray[MaxScaleFilteringPresetsArrayEntries]    = SplitString[1];
		    				for (int ScaleFilteringPresetsSplitArrayIndex = 2; ScaleFilteringPresetsSplitArrayIndex < intSplitStringLength; ScaleFilteringPresetsSplitArrayIndex++) {
		    					ScaleFilteringPresetsFlagArray[MaxScaleFilteringPresetsArrayEntries][ScaleFilteringPresetsSplitArrayIndex - 2] = Integer.parseInt(SplitString[ScaleFilteringPresetsSplitArrayIndex]);
			    				strLogString = String.format("ScaleFilteringPresetsFlagArray[%s][%s]:%s<br>\n", 
			    						MaxScaleFilteringPresetsArrayEntries, 
			    						ScaleFilteringPresetsSplitArrayIndex - 2, 
			    						ScaleFilteringPresetsFlagArray[MaxScaleFilteringPresetsArrayEntries][ScaleFilteringPresetsSplitArrayIndex - 2]
			    						);
			    				Log.i("InitializationLoadThread.run", strLogString + "");
								// Only the preset whose id equals ScaleFilteringPresetsSelect
								// contributes scales. Each enabled flag at index i records scale
								// number i+1, which is 1-based, in the filtered array, and the
								// hash maps that scale number back to its position in the list.
								if((FormData.get("ScaleFilteringPresetsSelect").toString().compareTo(ScaleFilteringPresetsSelectIndexArray[MaxScaleFilteringPresetsArrayEntries]) == 0) 
									&& (ScaleFilteringPresetsFlagArray[MaxScaleFilteringPresetsArrayEntries][ScaleFilteringPresetsSplitArrayIndex - 2] == 1
									))
		    					{
									FilteredModeArrayBaseScaleIndexArrayValueArray[MaxAvailableScales] = ScaleFilteringPresetsSplitArrayIndex - 1;
									FilteredModeArrayBaseScaleIndexArrayValueHash.put(ScaleFilteringPresetsSplitArrayIndex - 1, MaxAvailableScales);
									strLogString = String.format("FilteredModeArrayBaseScaleIndexArrayValueArray[%s]:%s", 
											MaxAvailableScales, 
											FilteredModeArrayBaseScaleIndexArrayValueArray[MaxAvailableScales]
											);
									Log.i("InitializationLoadThread.run", strLogString + "");
									MaxAvailableScales++;
		    					}
			    			}
		    				// Scales beyond the last field in the row default to enabled. For
		    				// example, a 5-field row gives flags 0 to 2 from the file, and flags 3
		    				// up to MaxScaleArrayEntries-1 are set to 1. Their scale numbers are
		    				// index+1, which continues the same 1-based numbering.
		    				for (int ScaleFilteringPresetsSplitArrayIndex = intSplitStringLength - 2; ScaleFilteringPresetsSplitArrayIndex < MaxScaleArrayEntries; ScaleFilteringPresetsSplitArrayIndex++) {
		    					ScaleFilteringPresetsFlagArray[MaxScaleFilteringPresetsArrayEntries][ScaleFilteringPresetsSplitArrayIndex] = 1;
			    				strLogString = String.format("remainder:ScaleFilteringPresetsFlagArray[%s][%s]:%s", 
			    						MaxScaleFilteringPresetsArrayEntries, 
			    						ScaleFilteringPresetsSplitArrayIndex, 
			    						ScaleFilteringPresetsFlagArray[MaxScaleFilteringPresetsArrayEntries][ScaleFilteringPresetsSplitArrayIndex]
			    						);
			    				Log.i("InitializationLoadThread.run", strLogString + "");
								if((FormData.get("ScaleFilteringPresetsSelect").toString().compareTo(ScaleFilteringPresetsSelectIndexArray[MaxScaleFilteringPresetsArrayEntries]) == 0) 
									&& (ScaleFilteringPresetsFlagArray[MaxScaleFilteringPresetsArrayEntries][ScaleFilteringPresetsSplitArrayIndex] == 1
									))
		    					{
									FilteredModeArrayBaseScaleIndexArrayValueArray[MaxAvailableScales] = ScaleFilteringPresetsSplitArrayIndex + 1;
									FilteredModeArrayBaseScaleIndexArrayValueHash.put(ScaleFilteringPresetsSplitArrayIndex + 1, MaxAvailableScales);
									strLogString = String.format("FilteredModeArrayBaseScaleIndexArrayValueArray[%s]:%s", 
											MaxAvailableScales, 
											FilteredModeArrayBaseScaleIndexArrayValueArray[MaxAvailableScales]
											);
									Log.i("InitializationLoadThread.run", strLogString + "");
			    					MaxAvailableScales++;
		    					}
		    				}
		    				MaxScaleFilteringPresetsArrayEntries++;
				    		
			    		}
	    			}
	    		}
	    		brScaleFilteringPresetsCsvBufferedReader.close();
	    		srScaleFilteringPresetsCsvStringReader.close();
				
				/*
				 * fill scale name array and chart scales selection controls arrays, including mode names and chart modes
				 */
				for (int Y = 0; Y < MaxScaleArrayEntries; Y++) {
					intModeArrayPrimaryIndex = ModeArrayBaseScaleIndexArray[Y];
					strScaleNameArray[Y] = ModeArray[intModeArrayPrimaryIndex][1];
		    		// The selected preset value is used directly as the row index, so preset ids
		    		// must equal their 0-based file positions.
		    		if(ScaleFilteringPresetsFlagArray[Integer.parseInt(FormData.get("ScaleFilteringPresetsSelect").toString())][Y] == 1){
						for (int Z = 1; Z <= 7; Z++) {
							strChartModeArray_XX_1OptionValueArray[Y * 7 + Z - 1] = 
									String.format("%d_%d", Y + 1, Z);
							strChartModeArray_XX_1OptionTextArray[Y * 7 + Z - 1] =
									String.format("%s --- %s", 
											ModeArray[intModeArrayPrimaryIndex][1],
											ModeArray[(intModeArrayPrimaryIndex + Z - 1)][1]);
						}
		    		}
				}
				
	    	    /*
	    	   	 * read Scale marching matrix 
	    	   	 */
	    		InputStream isScaleMarchingMatrixInputStream = amCurrentAssetManager.open("ScaleMarchingMatrix.csv");
	    	    strInitializationStatusDrawTextValue   = "load ScaleMarchingMatrix.CSV";
	    	    intInputStream_available = isScaleMarchingMatrixInputStream.available();
	    	    intInitializationStatusDrawStatusBarRange        = intInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
	    		byte[] baScaleMarchingMatrixByteArray = new byte[isScaleMarchingMatrixInputStream.available()];
	    		isScaleMarchingMatrixInputStream.read(baScaleMarchingMatrixByteArray);
	    		isScaleMarchingMatrixInputStream.close();
	    		String strScaleMarchingMatrixCsv = new String(baScaleMarchingMatrixByteArray);				    		
	    		StringReader srScaleMarchingMatrixCsvStringReader = new StringReader(strScaleMarchingMatrixCsv);				    		
	    		BufferedReader brScaleMarchingMatrixCsvBufferedReader = new BufferedReader(srScaleMarchingMatrixCsvStringReader);				    		
				EofFlag = false;
				FromScaleRecordFoundFlag = 0;
			    // Lines containing "#" are skipped anywhere in the file. The rest alternate
			    // between a header row (from-scale number, name, target count) and that many
			    // target rows.
			    while(EofFlag == false){
			    	TempString = brScaleMarchingMatrixCsvBufferedReader.readLine(); 
			    	if(TempString == null){
			    		EofFlag = true;
			    	}
			    	else{
			    		intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
			    		if(TempString.contains("#") == false){
				    		SplitString = TempString.split(",");				    		    
				    	    intSplitStringLength = SplitString.length;
				    		if(SplitString[0].compareTo("") != 0){	    		    
				    			if(FromScaleRecordFoundFlag == 0){
				    				FromScaleNumber = Integer.parseInt(SplitString[0]);
				    				SMMFromScaleNameArray[FromScaleNumber] = SplitString[1];
				    				SMMFromNumberOfPossibleScalesToMarchToArray[FromScaleNumber] = Integer.parseInt(SplitString[2]);
									strLogString = String.format(
											"FromScaleNumber:%s:" +
											"SMMFromScaleNameArray[]:%s:" +
											"SMMFromNumberOfPossibleScalesToMarchToArray[]:%s", 
				    						FromScaleNumber, 
				    						SMMFromScaleNameArray[FromScaleNumber], 
				    						SMMFromNumberOfPossibleScalesToMarchToArray[FromScaleNumber]
				    						);
				    				Log.i("InitializationLoadThread.run", strLogString + "");
				    				FromScaleRecordFoundFlag = 1;
									PossibleScalesToMarchToIndex = 0;
				    			}
				    			else{
				    				// Target fields are: scale number (1-based), key offset, scale
				    				// name, mode number and description.
				    				SMMToBaseScaleNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex] = Integer.parseInt(SplitString[0]);
									SMMToBaseKeyOffsetArray[FromScaleNumber][PossibleScalesToMarchToIndex] = SplitString[1];
									SMMToBaseScaleNameArray[FromScaleNumber][PossibleScalesToMarchToIndex] = SplitString[2];
									SMMToModeNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex] = SplitString[3];
									SMMToOriginalModeNumberMarchingDescriptionArray[FromScaleNumber][PossibleScalesToMarchToIndex] = SplitString[4];
									// A target with scale number 0, or one whose scale the
									// selected preset disables, is dropped. The count is reduced
									// and the index is not advanced, so the next target row
									// overwrites the same slot. For example, a count of 3 with one
									// dropped row becomes 2, and the header state resets after 2
									// kept rows.
									if(SMMToBaseScaleNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex] != 0 && ScaleFilteringPresetsFlagArray[Integer.parseInt(FormData.get("ScaleFilteringPresetsSelect").toString())][SMMToBaseScaleNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex] - 1] == 1){
				    					strLogString = String.format(
				    							"PossibleScalesToMarchToIndex:%s:" +
				    							"SMMToBaseScaleNumberArray[][]:%s:" +
				    							"SMMToBaseKeyOffsetArray[][]:%s:" +
				    							"SMMToBaseScaleNameArray[][]:%s:" +
				    							"SMMToModeNumberArray[][]:%s:" +
				    							"SMMToOriginalModeNumberMarchingDescriptionArray[][]:%s", 
				    							PossibleScalesToMarchToIndex, 
				    							SMMToBaseScaleNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex], 
				    							SMMToBaseKeyOffsetArray[FromScaleNumber][PossibleScalesToMarchToIndex], 
				    							SMMToBaseScaleNameArray[FromScaleNumber][PossibleScalesToMarchToIndex], 
				    							SMMToModeNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex], 
				    							SMMToOriginalModeNumberMarchingDescriptionArray[FromScaleNumber][PossibleScalesToMarchToIndex] 
				    							);
				    					Log.i("InitializationLoadThread.run", strLogString + "");
										PossibleScalesToMarchToIndex++;
									}else{
				    					strLogString = String.format(
				    							"ToBaseScaleNumber:%s:" +
				    							"ToBaseScaleName:%s:" +
				    							"IS INVALID OR FILTERED", 
				    							SMMToBaseScaleNumberArray[FromScaleNumber][PossibleScalesToMarchToIndex], 
				    							SMMToBaseScaleNameArray[FromScaleNumber][PossibleScalesToMarchToIndex] 
				    							);
				    					Log.i("InitializationLoadThread.run", strLogString + "");
				    					SMMFromNumberOfPossibleScalesToMarchToArray[FromScaleNumber]--;
				    					strLogString = String.format(
				    							"NEW VALUE FOR SMMFromNumberOfPossibleScalesToMarchToArray[%s]:%s", 
				    							FromScaleNumber, 
				    							SMMFromNumberOfPossibleScalesToMarchToArray[FromScaleNumber] 
				    							);
				    					Log.i("InitializationLoadThread.run", strLogString + "");
				    				}
				    				// Once the kept targets reach the possibly reduced count, the
				    				// next non-comment row is read as a new header.
				    				if(PossibleScalesToMarchToIndex >= SMMFromNumberOfPossibleScalesToMarchToArray[FromScaleNumber]){
				    					FromScaleRecordFoundFlag = 0;
				    				}
				    			}
				    		}
			    		}
			    	}
			    }
			    brScaleMarchingMatrixCsvBufferedReader.close();
			    srScaleMarchingMatrixCsvStringReader.close();
			    // A missing or empty chart count becomes 4, and FormData is updated to match.
			    if(FormData.containsKey("NumberOfChartsSelect") && FormData.get("NumberOfChartsSelect").toString().compareTo("") != 0){
			    	NumberOfCharts = Integer.parseInt(FormData.get("NumberOfChartsSelect").toString());
			    	}else{
			    	FormData.put("NumberOfChartsSelect", "4");
			    	NumberOfCharts = 4;
			    }
				strLogString = String.format("NumberOfCharts:%d", NumberOfCharts); Log.i("InitializationLoadThread.run", strLogString + "");
			    if(FormData.containsKey("KeysStringModeSelect") && FormData.get("KeysStringModeSelect").toString().compareTo("") != 0){
			    	KeyboardStringFlag = Integer.parseInt(FormData.get("KeysStringModeSelect").toString());
			    }else{
			    	KeyboardStringFlag = 0;
			    }
				strLogString = String.format("KeyboardStringFlag:%d<br>\n", KeyboardStringFlag); Log.i("InitializationLoadThread.run", strLogString + "");
				int X;
			    // Styles 0 to 9 are cleared, then style 8 is set to 8. The order matters, because
			    // the loop would otherwise overwrite it.
			    for(X = 0; X <= 9; X++){ChartStyles[X] = 0;}
			    ChartStyles[8] = 8;
			    // Scales with the vertical factor; for example a factor of 6 gives 2400.
			    PrinterScaleHeight = 400 * VerticalScaleFactor;
			    // Starts at -1 so that the first kept row always opens a new difference group.
			    NumberOfDifferences = -1; 
			    strInitializationStatusDrawTextValue   = "load differe1.csv";
	    		ControlAreaImageViewInstance.postInvalidate();
	    		InputStream isDifferencesInputStream = amCurrentAssetManager.open("differe1.csv");
	    		intInputStream_available = isDifferencesInputStream.available();
	    		intInitializationStatusDrawStatusBarRange        = intInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		byte[] baDifferencesByteArray = new byte[isDifferencesInputStream.available()];
	    		isDifferencesInputStream.read(baDifferencesByteArray);
	    		isDifferencesInputStream.close();
	    		String strDifferencesCsv = new String(baDifferencesByteArray);
	    		StringReader          srDifferencesCsvStringReader   = new StringReader(strDifferencesCsv);				    		
	    		BufferedReader        brDifferencesCsvBufferedReader = new BufferedReader(srDifferencesCsvStringReader);
			    DifferencesArrayIndex = 0; 
				EofFlag = false;
			    while(EofFlag == false){     
			    	TempString = brDifferencesCsvBufferedReader.readLine(); 
			    	if(TempString != null){
			    		intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
			    	}
			    	if (TempString == null){
				    		EofFlag = true;
			    	}
			    	else
			    	{
					    	SplitString = TempString.split(",");				    		    
					    	intSplitStringLength = SplitString.length;
							// The scale name is the text after the first space in field 0. With no
							// space, indexOf gives -1 and the whole field is used.
							SpacePosition = SplitString[0].indexOf(" ");
							TempString = SplitString[0].substring(SpacePosition + 1);
							intModeArrayBaseScaleIndexArrayIndex = 1;
							ScaleFoundFlag = 0;
							// The scale search runs over base scale positions from 1; the filter
							// check uses position-1 as the flag column.
							while(intModeArrayBaseScaleIndexArrayIndex <= MaxScaleArrayEntries && ScaleFoundFlag == 0){
								if(ModeArray[ModeArrayBaseScaleIndexArray[intModeArrayBaseScaleIndexArrayIndex - 1]][1].compareTo(TempString) == 0){
									ScaleFoundFlag = 1;
								}
								else{
									intModeArrayBaseScaleIndexArrayIndex++;
								}
							}
							if(ScaleFilteringPresetsFlagArray[Integer.parseInt(FormData.get("ScaleFilteringPresetsSelect").toString())][intModeArrayBaseScaleIndexArrayIndex - 1] == 1)
							{
							strLogString = String.format("SplitString[0]:%s", SplitString[0]); Log.i("InitializationLoadThread.run", strLogString + "");
			    			// Slot 1 holds field 0 with "_" turned into "/". Slot 2 holds field
			    			// 13, the group number. Each row needs at least 14 fields.
			    			DifferencesArray[DifferencesArrayIndex][01] = SplitString[0];
							DifferencesArray[DifferencesArrayIndex][01] = DifferencesArray[DifferencesArrayIndex][01].replaceAll("_","/");
			    			DifferencesArray[DifferencesArrayIndex][02] = SplitString[13];
							// A change in field 13 starts a new group at the current row. This
							// assumes rows sharing a group number are contiguous; a repeated
							// number later in the file would reset that group's start.
							if(Integer.parseInt(DifferencesArray[DifferencesArrayIndex][02]) != NumberOfDifferences){
								strLogString = String.format("DifferencesArray[%d][2]:%s", DifferencesArrayIndex, DifferencesArray[DifferencesArrayIndex][02]); Log.i("InitializationLoadThread.run", strLogString + "");
								strLogString = String.format("NumberOfDifferences:%s", NumberOfDifferences); Log.i("InitializationLoadThread.run", strLogString + "");
			    				NumberOfDifferences = Integer.parseInt(DifferencesArray[DifferencesArrayIndex][02]);
			    				DifferencesStartingIndices[NumberOfDifferences] = DifferencesArrayIndex;
							}
							// Filtered rows do not advance the index, so the stored rows stay
							// contiguous.
							DifferencesArrayIndex++; 
					    }
							else{
								strLogString = String.format("Differences[%s]:FILTERED OUT", SplitString[0]); Log.i("InitializationLoadThread.run", strLogString + "");
							}
			    	}
			    }
			    brDifferencesCsvBufferedReader.close();
			    srDifferencesCsvStringReader.close(); 
			    /*
			     * set last differences entry
			     */
			    DifferencesStartingIndices[NumberOfDifferences + 1] = DifferencesArrayIndex;
	    		// Instrument tables fill from row 1, and row 0 is unused.
	    		MaxAltoSaxArrayEntries = 1; 
			    strInitializationStatusDrawTextValue   = "load AltoSax.csv";
	    		ControlAreaImageViewInstance.postInvalidate();
	    		/*
	    		 * read AltoSax CSV data into AltoSaxArray array
	    		 */
	    		InputStream isAltoSaxInputStream = amCurrentAssetManager.open("AltoSax.csv");
	    		intInputStream_available = isAltoSaxInputStream.available();
	    		intInitializationStatusDrawStatusBarRange        = intInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		byte[] baAltoSaxByteArray = new byte[isAltoSaxInputStream.available()];
	    		isAltoSaxInputStream.read(baAltoSaxByteArray);
	    		isAltoSaxInputStream.close();
	    		String strAltoSaxCsv = new String(baAltoSaxByteArray);				    		
	    		StringReader srAltoSaxCsvStringReader = new StringReader(strAltoSaxCsv);				    		
	    		BufferedReader brAltoSaxCsvBufferedReader = new BufferedReader(srAltoSaxCsvStringReader);				    		
				EofFlag = false;
			    while(EofFlag == false){
			    	TempString = brAltoSaxCsvBufferedReader.readLine(); 
			    	if(TempString != null){
			    		intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
			    	}
			    	if(TempString == null){
			    		EofFlag = true;
			    	}
			    	else{
			    		SplitString = TempString.split(",");				    		    
			    	    intSplitStringLength = SplitString.length;
			    	    // A row needs more than 20 fields and a real note in field 1, so blank, "
			    	    // " and the "note" header row are skipped. Fields 1 to 20 (the note and the 19
			    	    // keys) are stored as integers, and anything non-integer becomes 0.
			    	    if(intSplitStringLength > 20 && SplitString[1].compareTo("") != 0 && SplitString[1].compareTo(" ") != 0 && SplitString[1].compareTo("note") != 0){
				    	    for (int AltoSaxIndex = 1; AltoSaxIndex < 21; AltoSaxIndex++){
				    	    	scTempScanner = new Scanner(SplitString[AltoSaxIndex]);
				    	    	if(scTempScanner.hasNextInt()){
				    				AltoSaxArray[MaxAltoSaxArrayEntries][AltoSaxIndex] = scTempScanner.nextInt();
				    	    	}
				    	    	else{
				    				AltoSaxArray[MaxAltoSaxArrayEntries][AltoSaxIndex] = 0;
				    	    	}
								strLogString = String.format("AltoSaxArray[%s][%s]:%d", MaxAltoSaxArrayEntries, AltoSaxIndex, AltoSaxArray[MaxAltoSaxArrayEntries][AltoSaxIndex]); 
								Log.i("InitializationLoadThread.run", strLogString + "");
				    	    }
			    	    	MaxAltoSaxArrayEntries++;
			    	    }
			    	}
			    }
			    brAltoSaxCsvBufferedReader.close();
			    srAltoSaxCsvStringReader.close(); 
	    		MaxTromboneBaritoneArrayEntries = 1; 
			    strInitializationStatusDrawTextValue   = "load TromboneBaritone.csv";
	    		ControlAreaImageViewInstance.postInvalidate();
	    		/*
	    		 * read TromboneBaritone CSV data into TromboneBaritoneArray array
	    		 */
	    		InputStream isTromboneBaritoneInputStream = amCurrentAssetManager.open("TromboneBaritone.csv");
	    		intInputStream_available = isTromboneBaritoneInputStream.available();
	    		intInitializationStatusDrawStatusBarRange        = intInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		byte[] baTromboneBaritoneByteArray = new byte[isTromboneBaritoneInputStream.available()];
	    		isTromboneBaritoneInputStream.read(baTromboneBaritoneByteArray);
	    		isTromboneBaritoneInputStream.close();
	    		String strTromboneBaritoneCsv = new String(baTromboneBaritoneByteArray);				    		
	    		StringReader srTromboneBaritoneCsvStringReader = new StringReader(strTromboneBaritoneCsv);				    		
	    		BufferedReader brTromboneBaritoneCsvBufferedReader = new BufferedReader(srTromboneBaritoneCsvStringReader);				    		
				EofFlag = false;
			    while(EofFlag == false){
			    	TempString = brTromboneBaritoneCsvBufferedReader.readLine(); 
			    	if(TempString != null){
			    		intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
			    	}
			    	if(TempString == null){
			    		EofFlag = true;
			    	}
			    	else{
			    		SplitString = TempString.split(",");				    		    
			    	    intSplitStringLength = SplitString.length;
			    	    // Trombone/baritone rows need more than 4 fields. Columns 1 to 5 are kept
			    	    // as strings, and any column past the end of the row is stored as "".
			    	    if(intSplitStringLength > 4 && SplitString[1].compareTo("") != 0 && SplitString[1].compareTo(" ") != 0 && SplitString[1].compareTo("note") != 0){
				    	    for (int TromboneBaritoneIndex = 1; TromboneBaritoneIndex < 6; TromboneBaritoneIndex++){
				    	    	if(TromboneBaritoneIndex >= intSplitStringLength){
				    	    		TromboneBaritoneArray[MaxTromboneBaritoneArrayEntries][TromboneBaritoneIndex] = "";
				    	    	}else{
					    	    	TromboneBaritoneArray[MaxTromboneBaritoneArrayEntries][TromboneBaritoneIndex] = SplitString[TromboneBaritoneIndex];
				    	    	}
								strLogString = String.format("TromboneBaritoneArray[%s][%s]:%s", 
										MaxTromboneBaritoneArrayEntries, 
										TromboneBaritoneIndex, 
										TromboneBaritoneArray[MaxTromboneBaritoneArrayEntries][TromboneBaritoneIndex]); 
								Log.i("InitializationLoadThread.run", strLogString + "");
				    	    }
			    	    	MaxTromboneBaritoneArrayEntries++;
			    	    }
			    	}
			    }
			    brTromboneBaritoneCsvBufferedReader.close();
			    srTromboneBaritoneCsvStringReader.close(); 
			    MaxBbSaxArrayEntries = 1; 
			    strInitializationStatusDrawTextValue   = "load BbSax.csv";
	    		ControlAreaImageViewInstance.postInvalidate();
	    		/*
	    		 * read BbSax CSV data into BbSaxArray array
	    		 */
	    		InputStream isBbSaxInputStream = amCurrentAssetManager.open("BbSax.csv");
	    		intInputStream_available = isBbSaxInputStream.available();
	    		intInitializationStatusDrawStatusBarRange        = intInputStream_available;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		byte[] baBbSaxByteArray = new byte[isBbSaxInputStream.available()];
	    		isBbSaxInputStream.read(baBbSaxByteArray);
	    		isBbSaxInputStream.close();
	    		String strBbSaxCsv = new String(baBbSaxByteArray);				    		
	    		StringReader srBbSaxCsvStringReader = new StringReader(strBbSaxCsv);				    		
	    		BufferedReader brBbSaxCsvBufferedReader = new BufferedReader(srBbSaxCsvStringReader);				    		
				EofFlag = false;
			    while(EofFlag == false){
			    	TempString = brBbSaxCsvBufferedReader.readLine(); 
			    	if(TempString != null){
			    		intInitializationStatusDrawStatusBarCurrentValue += TempString.length();  
			    	}
			    	if(TempString == null){
			    		EofFlag = true;
			    	}
			    	else{
			    		SplitString = TempString.split(",");				    		    
			    	    intSplitStringLength = SplitString.length;
			    	    // Uses the same row rules as the alto sax table: more than 20 fields and a
			    	    // real note in field 1. Fields 1 to 20 are stored as integers, with
			    	    // non-integers stored as 0.
			    	    if(intSplitStringLength > 20 && SplitString[1].compareTo("") != 0 && SplitString[1].compareTo(" ") != 0 && SplitString[1].compareTo("note") != 0){
				    	    for (int BbSaxIndex = 1; BbSaxIndex < 21; BbSaxIndex++){
				    	    	scTempScanner = new Scanner(SplitString[BbSaxIndex]);
				    	    	if(scTempScanner.hasNextInt()){
				    				BbSaxArray[MaxBbSaxArrayEntries][BbSaxIndex] = scTempScanner.nextInt();
				    	    	}
				    	    	else{
				    				BbSaxArray[MaxBbSaxArrayEntries][BbSaxIndex] = 0;
				    	    	}
								strLogString = String.format("BbSaxArray[%s][%s]:%d", MaxBbSaxArrayEntries, BbSaxIndex, BbSaxArray[MaxBbSaxArrayEntries][BbSaxIndex]); 
								Log.i("InitializationLoadThread.run", strLogString + "");
				    	    }
				    	    MaxBbSaxArrayEntries++;
			    	    }
			    	}
			    }
			    brBbSaxCsvBufferedReader.close();
			    srBbSaxCsvStringReader.close(); 
			    strInitializationStatusDrawTextValue   = "finalizing";
	    		intInitializationStatusDrawStatusBarRange        = 0;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
			    /*
			     * parse out chart mode values and set chart positions
			     */
			    for(X = 1; X <= 16; X++){
		    		strFormDataKey = String.format("ChartModeArray_%02d_1", X);
			    	if(FormData.containsKey(strFormDataKey) && FormData.get(strFormDataKey).toString().compareTo("") != 0){
		    			TempValue = FormData.get(strFormDataKey).toString();
		    			strLogString = String.format("FormData{%s}:%s", strFormDataKey, TempValue);
						Log.i("InitializationLoadThread.run", strLogString + "");
		    			SplitString = TempValue.split("_");				    		    
		    			intSplitStringLength = SplitString.length;
		    			ChartModeArray[X][1] = Integer.parseInt(SplitString[0]);
    	    			strLogString = String.format("ChartModeArray[%d][1]:%s", X, ChartModeArray[X][1]);
    	    			Log.i("InitializationLoadThread.run", strLogString + "");
		    			if(intSplitStringLength > 1){
		    				ChartModeArray[X][2] = Integer.parseInt(SplitString[1]);
		    			}else{
		    				ChartModeArray[X][2] = 0;
		    			}
    					strLogString = String.format("ChartModeArray[%d][2]:%s", X, ChartModeArray[X][2]);
    					Log.i("InitializationLoadThread.run", strLogString + "");
		    		    strFormDataKey = String.format("ChartModeArray_%02d_3", X);
		    			ChartModeArray[X][3] = Integer.parseInt(FormData.get(strFormDataKey).toString());
    					strLogString = String.format("ChartModeArray[%d][3]:%s", X, ChartModeArray[X][3]);
    					Log.i("InitializationLoadThread.run", strLogString + "");
		    		    strFormDataKey = String.format("ChartModeArray_%02d_4", X);
		    			ChartModeArray[X][4] = Integer.parseInt(FormData.get(strFormDataKey).toString());
    					strLogString = String.format("ChartModeArray[%d][4]:%s", X, ChartModeArray[X][4]);
    					Log.i("InitializationLoadThread.run", strLogString + "");
		    		    strFormDataKey = String.format("ChartModeArray_%02d_5", X);
		    			ChartModeArray[X][5] = Integer.parseInt(FormData.get(strFormDataKey).toString());
    					strLogString = String.format("ChartModeArray[%d][5]:%s", X, ChartModeArray[X][5]);
    					Log.i("InitializationLoadThread.run", strLogString + "");
		    		    strFormDataKey = String.format("ChartModeArray_%02d_6", X);
		    			ChartModeArray[X][6] = Integer.parseInt(FormData.get(strFormDataKey).toString());
    					strLogString = String.format("ChartModeArray[%d][6]:%s", X, ChartModeArray[X][6]);
    					Log.i("InitializationLoadThread.run", strLogString + "");
			    	}else{
		    			ChartModeArray[X][1] = 1;
		    			ChartModeArray[X][2] = 1;
		    			ChartModeArray[X][3] = 1;
		    			ChartModeArray[X][4] = 1;
		    			ChartModeArray[X][5] = 1;
		    			ChartModeArray[X][6] = 0;
			    	}
		    		// Charts are stacked from the top margin. For example, margin 5 and separation
		    		// 100 put chart 3 at 5 + 2*100 = 205.
		    		ChartY[X] = ChartTopMargin + (X - 1) * ChartVerticalSeparation;
	    			strLogString = String.format("ChartY[%d]:%s", X, ChartY[X]); Log.i("InitializationLoadThread.run", strLogString + "");
		    		// The checkbox value is always non-empty after the defaults above, so only
		    		// KeysStringModeSelect == 3 decides whether each chart is pushed down by a
		    		// further (X-1)*ChartHeight.
		    		if(FormData.get("FullRangeChartCheckbox").toString().compareTo("") != 0 && Integer.parseInt(FormData.get("KeysStringModeSelect").toString()) == 3){
		    			ChartY[X] += (X - 1) * ChartHeight;
		    			strLogString = "adding to ChartY"; Log.i("InitializationLoadThread.run", strLogString + "");
	    			}
			    }
	    		/*
	    		 * reset scale and mode text sizes
	    		 */
	    		ChartScaleFont = 3;
	    		ChartScaleSize = 40;
		    		
	    		ChartModeFont  = 3;
	    		ChartModeSize  = 40;
		    		
	    		strInitializationStatusDrawTextValue   = "INITIALIZED";
	    	    intInitializationStatusDrawStatusBarRange        = 0;
	    		intInitializationStatusDrawStatusBarCurrentValue = 0;
	    		ControlAreaImageViewInstance.postInvalidate();
	    		// The controls are created on the UI thread, which then redraws the loaded charts.
	    		runOnUiThread(new Runnable() {
	    			public void run() {
	    				AddControls();
	    			}
	    		});
	    		
	    		/*
	    		 * advance initialization state
	    		 */
	    		intDroidChartApplicationState = STATE_INITIALIZED;
    			
    		}
    		catch (Exception e){
    			System.err.println("InitializationLoadThread.run:"  + e.getMessage());
    			StackTraceElement[] steArray = e.getStackTrace();
    			int steArraySize = Array.getLength(steArray);
    			for(int x = 0;x < NumberOfStackTraceElementsToOutput;x++){
    				if(x < steArraySize){
    					System.err.println("InitializationLoadThread.run:" + steArray[x].toString());
    				}
    			}
    		}
    	}
	
    }
}
