package com.lanretor.droidchart;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DroidChartMainActivity extends Activity {
	
	public float AEnd;
	public float AStart;
	public String AlternateModeName;
	public String AlternateModeNameAmnPathname;
	public String[] AmnLines;
	public float AsBbEnd;
	public float AsBbStart;
	public float BEnd;
	public float BStart;
	public String BaseKey_XX_TextStyleFontColorName;
	public String BaseKey_XX_TextStyleFontColorReverseRgbValue;
	public String BaseKey_XX_TextStyleFontColorRgbValue;
	public float BaseKey_XX_TextStyleFontSize;
	public float BaseKey_XX_TextStyleHeight;
	public float BaseKey_XX_TextStyleLeftOffset;
	public float BaseKey_XX_TextStyleTopOffset;
	public float BaseKey_XX_TextStyleWidth;
	public float BlackKeyWidth;
	public float BlackKeyYEnd;
	public float CEnd;
	public float CStart;
	public float ChartHeight;
	public int ChartIndex;
	public float ChartModeFont;
	public float ChartModeSize;
	public float ChartScaleFont;
	public float ChartScaleSize;
	public float ChartTopMargin;
	public String ChartTopMarginTextString;
	public float ChartVerticalSeparation;
	public int ChromaticIndex;
	public ControlAreaImageView ControlAreaImageViewInstance;
	public float CsDbEnd;
	public float CsDbStart;
	public String[] CurrentAssetListArray;
	public int CurrentAssetListArraySize;
	public String CurrentAssetListFileName;
	public String CurrentDateTime;
	public String[] CurrentSavedChartXmlFilesAssetListArray;
	public int CurrentSavedChartXmlFilesAssetListArraySize;
	public float DEnd;
	public float DStart;
	public int DifferencesArrayIndex;
	public int DotAmnPosition;
	public int DotXmlPosition;
	public float DsEbEnd;
	public float DsEbStart;
	public float EEnd;
	public float EStart;
	public boolean EofFlag;
	public float FEnd;
	public float FStart;
	public int FirstChartCheckboxValue;
	public String FormDataKey;
	public int FromScaleNumber;
	public int FromScaleRecordFoundFlag;
	public float FsGbEnd;
	public float FsGbStart;
	public float GEnd;
	public float GStart;
	public float GsAbEnd;
	public float GsAbStart;
	public float HorizontalScaleFactor;
	public int InitializedFlag;
	public float KeyDrawingScale;
	public int KeyboardStringFlag;
	public int MaxAlternateModeNameAmnArrayEntries;
	public int MaxAltoSaxArrayEntries;
	public int MaxAmnLinesArrayEntries;
	public int MaxAvailableScales;
	public int MaxBbSaxArrayEntries;
	public int MaxModeArrayEntries;
	public int MaxScaleArrayEntries;
	public int MaxScaleFilteringPresetsArrayEntries;
	public int MaxStringPresetsArrayEntries;
	public int MaxTromboneBaritoneArrayEntries;
	public String Mode_XX_TextStyleFontColorName;
	public String Mode_XX_TextStyleFontColorReverseRgbValue;
	public String Mode_XX_TextStyleFontColorRgbValue;
	public float Mode_XX_TextStyleFontSize;
	public float Mode_XX_TextStyleHeight;
	public float Mode_XX_TextStyleLeftOffset;
	public float Mode_XX_TextStyleTopOffset;
	public float Mode_XX_TextStyleWidth;
	public int NumberOfCharts;
	public int NumberOfDifferences;
	public int NumberOfStrings;
	public int PossibleScalesToMarchToIndex;
	public float PrinterScaleHeight;
	public String SavedChartXmlFilesRelativePathnameElementNodeValue;
	public int ScaleFoundFlag;
	public String[] SortedActualChartXmlPathnamesArray;
	public int SpacePosition;
	public String TempNameString;
	public String TempString;
	public String TempValue;
	public float VerticalScaleFactor;
	public float WhiteBlackOffset;
	public float WhiteKeyWidth;
	public AssetManager amCurrentAssetManager;
	public Context cCurrentContext;
	private int intDroidChartApplicationState;
	public int intInitializationStatusDrawStatusBarCurrentValue;
	public int intInitializationStatusDrawStatusBarRange;
	public int intInputStream_available;
	public int intModeArrayBaseScaleIndexArrayIndex;
	public int intModeArrayPrimaryIndex;
	public int intSplitStringLength;
	public Scanner scTempScanner;
	public short shNodeType01;
	public String strFormDataKey;
	private String strInitializationStatusDrawTextValue;
	public String strLogString;
	public String strNodeName01;
	public String strNodeValue01;
	public String strNodeValue03;
	private String strPrintChartDataPathname;
	public HashMap FormData = new HashMap<>();
	public int[][] ChartModeArray;
	public String[] SplitString;
	public String[] strChartModeArray_XX_1OptionTextArray;
	public String[] StringPresetsPresetNameArray;
	public int[] SMMFromNumberOfPossibleScalesToMarchToArray;
	public String[] SMMFromScaleNameArray;

	
    /**
     * Background loader. It builds FormData from the start-up PrintChartData file, then reads the
     * configuration and CSV assets into the chart tables. It reports progress only through the
     * status text and bar fields plus postInvalidate(). intDroidChartApplicationState reaches 3
     * only when every step finishes; any exception ends the run early and leaves the state
     * unchanged.
     */
    class InitializationLoadThread extends Thread {
    	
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
			        			nChartModeArray_XXChildNodeInstance.getNodeType();
			        			nChartModeArray_XXChildNodeInstance.getNodeValue();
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
	    		CStart = (float) 0; 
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
			    	    		// "0", so every column from 2 to 13 ends up holding an integer
			    	    		// string.
			    	    		if(ChromaticIndex < intSplitStringLength && SplitString[ChromaticIndex] != null && SplitString[ChromaticIndex].compareTo("") != 0){
				    				ModeArray[MaxModeArrayEntries][ChromaticIndex + 1] = SplitString[ChromaticIndex];
			    	    			scTempScanner = new Scanner(ModeArray[MaxModeArrayEntries][ChromaticIndex + 1]);
			    	    			if(scTempScanner.hasNextInt() == false){
			    	    				ModeArray[MaxModeArrayEntries][ChromaticIndex + 1] = "0";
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
								if(ModeArray[ModeArrayBaseScaleIndexArray[intModeArrayBaseScaleIndexArrayIndex]][1] == TempString){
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
			    	    // " and the "note" header row are skipped. Fields 1 to 21 are stored as
			    	    // integers, and anything non-integer becomes 0.
			    	    if(intSplitStringLength > 20 && SplitString[1].compareTo("") != 0 && SplitString[1].compareTo(" ") != 0 && SplitString[1].compareTo("note") != 0){
				    	    for (int AltoSaxIndex = 1; AltoSaxIndex < 22; AltoSaxIndex++){
				    	    	scTempScanner = new Scanner(SplitString[AltoSaxIndex]);
				    	    	if(scTempScanner.hasNextInt()){
				    				AltoSaxArray[MaxAltoSaxArrayEntries][AltoSaxIndex] = Integer.parseInt(SplitString[AltoSaxIndex]);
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
			    	    // real note in field 1. Fields 1 to 21 are stored as integers, with
			    	    // non-integers stored as 0.
			    	    if(intSplitStringLength > 20 && SplitString[1].compareTo("") != 0 && SplitString[1].compareTo(" ") != 0 && SplitString[1].compareTo("note") != 0){
				    	    for (int BbSaxIndex = 1; BbSaxIndex < 22; BbSaxIndex++){
				    	    	scTempScanner = new Scanner(SplitString[BbSaxIndex]);
				    	    	if(scTempScanner.hasNextInt()){
				    				BbSaxArray[MaxBbSaxArrayEntries][BbSaxIndex] = Integer.parseInt(SplitString[BbSaxIndex]);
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
	    		
	    		/*
	    		 * advance initialization state
	    		 */
	    		intDroidChartApplicationState = 3;
    			
    		}
    		catch (Exception e){
    			System.err.println("InitializationLoadThread.run:"  + e.getMessage());
    			StackTraceElement[] steArray = e.getStackTrace();
    			int steArraySize = Array.getLength(steArray);
    			for(int x = 0;x < 25;x++){
    				if(x < steArraySize){
    					System.err.println("InitializationLoadThread.run:" + steArray[x].toString());
    				}
    			}
    		}
    	}
	
    }

}
