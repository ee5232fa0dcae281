package com.lanretor.droidchart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import java.lang.reflect.Array;
import java.util.HashMap;

public class DroidChartMainActivity extends Activity {

	private Context cDroidChartApplicationContext;
	private int intDroidChartApplicationState;
	
	private Bitmap bAlienbackgroundBitmap;
	private InitializationLoadThread tInitializationLoadThread;

	private ScrollView svDroidChart_ScrollView;
	private HorizontalScrollView hsvDroidChart_HorizontalScrollView;
	private RelativeLayout rlDroidChart_RelativeLayout;
	public ControlAreaImageView ControlAreaImageViewInstance;
	public ChartAreaImageView ChartAreaImageViewInstance;
	private int setMarginsLeftValue;
	private int setMarginsTopValue;
	private int setMarginsRightValue;
	private int setMarginsBottomValue;

	private String strInitializationStatusDrawTextValue;
	public int intInitializationStatusDrawStatusBarRange;
	public int intInitializationStatusDrawStatusBarCurrentValue;

	public DisplayMetrics DisplayMetricsInstance;
	public float DMI_density;
	public int DMI_densityDpi;
	public int DMI_heightPixels;
	public float DMI_scaledDensity;
	public int DMI_widthPixels;
	public float DMI_xdpi;
	public float DMI_ydpi;
	public boolean ControlsAddedFlag;
	public int DroidHorizontalScaleMultplier;
	public int DroidVerticalScaleMultplier;
	
	private ArrayAdapter[] aaChartModeArray_XX_5SelectSpinnerAdapter = new ArrayAdapter[17];

	public class ChartAreaImageView extends ImageView {  
		public ChartAreaImageView(Context context) {  
			super(context);  
		}
		Paint paint = new Paint();

		private int NumberOfActiveThreadsInCurrentThreadGroup;
		private boolean ThreadFoundFlag;
		
		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);  
			cPCACASVTrCanvas = canvas;
			
			// Draw the charts only once initialization is done and no drawing pass is running
			if (strInitializationStatusDrawTextValue.compareTo("INITIALIZED") == 0) {
				// The flag makes onDraw skip a pass that starts while DrawAllCharts is still
				// running, so charts are never drawn twice at once. The flag is cleared only after
				// DrawAllCharts returns normally; if it throws, the flag stays true and every
				// later pass skips drawing.
				if (CurrentlyDrawingAllChartsFlag == true) {
				} else {
					CurrentlyDrawingAllChartsFlag = true;
					DrawAllCharts();
					CurrentlyDrawingAllChartsFlag = false;
				}
			}
		}
	}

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
			// The load thread is created and started only while the field is still null, so a
			// second onCreate call on this same instance does not start a second thread. A new
			// Activity instance always starts with a null field and so always starts its own
			// thread.
			if (tInitializationLoadThread == null) {
				Log.i("DroidChartMainActivity.onCreate","intDroidChartApplicationState = STATE_NOT_INITIALIZED");
				// State 1 is written to the log as STATE_NOT_INITIALIZED.
				intDroidChartApplicationState = 1;
				Log.i("DroidChartMainActivity.onCreate","tInitializationLoadThread = new InitializationLoadThread(cDroidChartApplicationContext)");
				tInitializationLoadThread = new InitializationLoadThread(cDroidChartApplicationContext);
				Log.i("DroidChartMainActivity.onCreate","tInitializationLoadThread.start()");
				tInitializationLoadThread.start();
			}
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
			RelativeLayout.LayoutParams rllpDroidChartChartAreaImageView_LayoutParams2;  
			// The control strip is fixed at 1280 by 180 pixels and sits at the top-left of the
			// layout. Its top margin of 80 pushes it down from the top edge.
			rllpDroidChartChartAreaImageView_LayoutParams2 = new RelativeLayout.LayoutParams(1280, 180);  

			rllpDroidChartChartAreaImageView_LayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rllpDroidChartChartAreaImageView_LayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			setMarginsLeftValue = 0;

			setMarginsTopValue = 80;

			setMarginsRightValue = 0;

			setMarginsBottomValue = 0;

			rllpDroidChartChartAreaImageView_LayoutParams2.setMargins(setMarginsLeftValue, setMarginsTopValue, setMarginsRightValue, setMarginsBottomValue);

			Log.i("DroidChartMainActivity.onCreate","rlDroidChart_RelativeLayout.addView(svDroidChartChartAreaImageView2, rllpDroidChartChartAreaImageView_LayoutParams2)");
			rlDroidChart_RelativeLayout.addView(ControlAreaImageViewInstance, rllpDroidChartChartAreaImageView_LayoutParams2);

			ChartAreaImageViewInstance = new ChartAreaImageView(cDroidChartApplicationContext);
			ChartAreaImageViewInstance.setMaxHeight(400);  
			ChartAreaImageViewInstance.setMaxWidth(2000);  
			ChartAreaImageViewInstance.setImageBitmap(bAlienbackgroundBitmap);
			RelativeLayout.LayoutParams rllpChartAreaImageView_LayoutParams;  
			// The chart view is 4000 by 5000 pixels, which is far larger than a typical screen, so
			// it is reached by scrolling both ways in the nested scroll views.
			rllpChartAreaImageView_LayoutParams = new RelativeLayout.LayoutParams(4000, 5000);  

			// The control view never gets an id set here, so getId() returns View.NO_ID. This rule
			// therefore cannot place the chart view beside the control view; the horizontal
			// position comes only from the left margin below.
			rllpChartAreaImageView_LayoutParams.addRule(RelativeLayout.RIGHT_OF, ControlAreaImageViewInstance.getId());
			rllpChartAreaImageView_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			// The chart view is placed with a left margin of 6000 pixels, so the chart area starts
			// well to the right of the 1280-pixel-wide control strip.
			setMarginsLeftValue = 6000;

			setMarginsTopValue = 0;

			setMarginsRightValue = 0;

			setMarginsBottomValue = 0;

			rllpChartAreaImageView_LayoutParams.setMargins(setMarginsLeftValue, setMarginsTopValue, setMarginsRightValue, setMarginsBottomValue);

			Log.i("DroidChartMainActivity.onCreate","rlDroidChart_RelativeLayout.addView(ChartAreaImageViewInstance, rllpChartAreaImageView_LayoutParams)");
			rlDroidChart_RelativeLayout.addView(ChartAreaImageViewInstance, rllpChartAreaImageView_LayoutParams);

			// The outer ScrollView becomes the content view only after the whole view tree below
			// it has been built.
			setContentView(svDroidChart_ScrollView);

		} catch (Exception e) {
			System.err.println("DroidChartMainActivity.onCreate:" +  e.getMessage());
			StackTraceElement[] steArray;
			steArray = e.getStackTrace();
			int steArraySize = Array.getLength(steArray);
			// At most the first 25 stack frames are printed, and the size check stops the loop
			// from reading past a shorter trace.
			for (int x = 0; x < 25; x++) {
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
			StackTraceElement[] steArray;
			steArray = e.getStackTrace();
			int steArraySize = Array.getLength(steArray);
			for (int x = 0; x < 25; x++) {
				if (x < steArraySize) {
					System.err.println("DroidChartMainActivity.onCreateOptionsMenu:" + steArray[x].toString());
				}
			}
		}
		// This is reached only when inflating the menu throws, and returning false means no
		// options menu is shown.
		return false;
	}
}
