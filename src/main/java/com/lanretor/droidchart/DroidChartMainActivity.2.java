package com.lanretor.droidchart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import java.lang.reflect.Array;
import java.util.Random;
import java.util.Scanner;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Single activity that owns every chart-configuration widget and layout parameter as fields, so
 * the drawing and loading threads can read and update them directly.
 */
public class DroidChartMainActivity extends Activity {
	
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
	/**
	 * Margin values are stored separately from the layout params so they can be reapplied when
	 * params are rebuilt.
	 */
	private int setMarginsBottomValue;
	private int setMarginsTopValue;
	public int intCanvasWidth;
	private int setMarginsRightValue;
	private int setMarginsLeftValue;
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
				for (int x = 0; x < 25; x++) {
					if (x < steArraySize) {
						System.err.println("HttpGetThread.run:" +
								steArray[x].toString());
					}
				}
			}
		}
	}
}
