package com.lanretor.droidchart;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Random;
import java.util.Scanner;

/**
 * Activity that holds the chart generation state. Form values live in FormData as strings or
 * Integers keyed by control name, and the chart rows live in ChartModeArray.
 */
public class DroidChartMainActivity extends Activity {

    private int AdditionalChartIndex;
    private String ArrangedInfluenceInitializedFlag;
    private String CurrentFromScaleName;
    private int CurrentMarchToIndex;
    private int CurrentNumberOfPossibleScalesToMarchTo;
    private int DiffRecordNumber;
    public int FirstChartCheckboxValue;
    private String FirstScaleUsedFlag;
    public int InitializedFlag;
    private int KeyAdjustmentIndex;
    private int KeyStringOffset;
    public int KeyStringsIndex;
    public int MaxScaleArrayEntries;
    private int NewKeyStringsIndex;
    public int NumberOfCharts;
    private int NumberOfDiffRecords;
    public int SpacePosition;
    public String TempString;
    private int ToBaseKeyOffset;
    private String ToBaseScaleName;
    private int ToBaseScaleNumber;

    //STANDARD Scale Modes
    public String[][] ModeArray;
    public int[] ModeArrayBaseScaleIndexArray;

    public int[] DifferencesStartingIndices;
    public String[][] DifferencesArray;

    public int[] SMMFromNumberOfPossibleScalesToMarchToArray;
    public String[] SMMFromScaleNameArray;
    public int[][] SMMToBaseScaleNumberArray;
    public String[][] SMMToBaseKeyOffsetArray;
    public String[][] SMMToBaseScaleNameArray;
    public int[][] ScaleFilteringPresetsFlagArray;

    //METHOD SPECIFIC
    private String[] GenerateMethodSelectOptionArray;

    private String[] GenerateMethodSelectOptionArray2;

    public String[] TypesSelectOptionArray;

    private HashMap KeyStringsIndexByValueHash;

    private HashMap hmTypesSelectOptionArrayIndexByTypesHashMap;

    private HashMap hmGenerateMethodSelectOptionArrayIndexByGenerateMethodHashMap;
    private HashMap hmGenerateMethodSelectOptionArray2IndexByGenerateMethodHashMap;

    private String strGenerateMethod;
    private String strGenerateMethodSelect;

    private Random rRandomInstance;
    public Scanner scTempScanner;
    public String strFormDataKey;
    public String strLogString;

    //GUI SPECIFIC
    public HashMap FormData = new HashMap();

    public int FromScaleNumber;

    public int[][] ChartModeArray;

    public int intChartIndex;
    public int intChartModeArray_XX_1OptionValueArrayIndex;
    private int intAdditionalSelectOptionArrayIndex;
    private int intDifferencesSelectOptionArrayIndex;
    private int intGenerateMethodSelectOptionArrayIndex;
    private int intMeasuresSelectOptionArrayIndex;
    private int intPartsSelectOptionArrayIndex;
    private int intRepeatsSelectOptionArrayIndex;
    private int intSequencesSelectOptionArrayIndex;
    private int intSetsSelectOptionArrayIndex;
    private int intTypesSelectOptionArrayIndex;

    private Spinner sGenerateMethodSelectSpinner;
    private ArrayAdapter aaGenerateMethodSelectSpinnerAdapter;
    private Spinner sTypesSelectSpinner;
    private ArrayAdapter aaTypesSelectSpinnerAdapter;
    private Spinner sNumberOfChartsSelectSpinner;
    private ArrayAdapter aaNumberOfChartsSelectSpinnerAdapter;
    private Spinner sRepeatsSelectSpinner;
    private ArrayAdapter aaRepeatsSelectSpinnerAdapter;
    private Spinner sMeasuresSelectSpinner;
    private ArrayAdapter aaMeasuresSelectSpinnerAdapter;
    private Spinner sSequencesSelectSpinner;
    private ArrayAdapter aaSequencesSelectSpinnerAdapter;
    private Spinner sPartsSelectSpinner;
    private ArrayAdapter aaPartsSelectSpinnerAdapter;
    private Spinner sSetsSelectSpinner;
    private ArrayAdapter aaSetsSelectSpinnerAdapter;

    private Spinner sDifferencesSelectSpinner;
    private ArrayAdapter aaDifferencesSelectSpinnerAdapter;
    private Spinner sAdditionalSelectSpinner;
    private ArrayAdapter aaAdditionalSelectSpinnerAdapter;



    /**
     * Indexed by chart number from 1, so slot 0 stays unused.
     */
    public Spinner[] sChartModeArray_XX_1SelectSpinner = new Spinner[24];
    public Spinner[] sChartModeArray_XX_3SelectSpinner = new Spinner[24];

    /**
     * Sized 17 for charts 1..16, which matches the refresh loop in Generate.
     */
    private ArrayAdapter[] aaChartModeArray_XX_1SelectSpinnerAdapter = new ArrayAdapter[17];
    private ArrayAdapter[] aaChartModeArray_XX_3SelectSpinnerAdapter = new ArrayAdapter[17];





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

                // Picks among the first six entries of GenerateMethodSelectOptionArray. The pick
                // overwrites "random" in FormData so the spinner lookup at the end finds a real
                // method name.
                intGenerateMethodSelectOptionArrayIndex = rRandomInstance.nextInt(6);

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
                    // Replaces "random" with one of the first four types. Only "A", "B" and "C"
                    // start a generator, so any other value generates nothing in this block.
                    FormData.put("TypesSelect", TypesSelectOptionArray[rRandomInstance.nextInt(4)]);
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
                    FormData.put("TypesSelect", TypesSelectOptionArray[rRandomInstance.nextInt(4)]);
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
                    // Chart 1 takes a value from 1..8, while every other chart in these methods
                    // takes 1..7.
                    ChartModeArray[1][2] = rRandomInstance.nextInt(8) + 1;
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
                    DiffRecordNumber = rRandomInstance.nextInt(NumberOfDiffRecords) + 1 + DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())];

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

                    ChartModeArray[1][2] = rRandomInstance.nextInt(8) + 1;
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
                ChartModeArray[1][2] = rRandomInstance.nextInt(8) + 1;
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
                DiffRecordNumber = rRandomInstance.nextInt(NumberOfDiffRecords) + 1 + DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())];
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

                // Unlike the DIFFERENCES loop, this one stores Y + 1 as the scale number. Keep the
                // two in step with how the chart spinners number scales.
                for (Y = 1; Y <= MaxScaleArrayEntries; Y++) {
                    if (ModeArray[ModeArrayBaseScaleIndexArray[Y - 1]][1].compareTo(TempString) == 0) {
                        ChartModeArray[2][1] = Y + 1;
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


                DiffRecordNumber = rRandomInstance.nextInt(NumberOfDiffRecords) + 1 + DifferencesStartingIndices[Integer.parseInt(FormData.get("DifferencesSelect").toString())];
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
                        ChartModeArray[2][1] = Y + 1;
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
            for (int x = 0; x < 25; x++) {
                if (x < steArraySize) {
                    System.err.println("DroidChartMainActivity.Generate:"+steArray[x].toString());
                }
            }

        }


    } //Generate




}
