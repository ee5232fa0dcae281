package com.lanretor.droidchart;

import android.app.Activity;
import android.util.Log;
import java.lang.reflect.Array;
import java.util.HashMap;

/**
 * Activity that reads one uploaded chart record, kept as lines of XML text, back into FormData and
 * the per-chart arrays ChartModeArray, ChartXScaleFactorArray and ChartYScaleFactorArray.
 */
public class DroidChartMainActivity extends Activity {

    public int CurrentChartMode;
    public int MaxModeArrayEntries;
    public int MaxUploadChartUploadXmlDataLines;
    public int NumberOfCharts;
    public int ScaleFoundFlag;
    public String[] UploadChartUploadXmlDataLines;
    public String strLogString;
    public HashMap FormData = new HashMap<>();
    public int[][] ChartModeArray;
    public String[] ScaleOperatorSelectOptionArray;
    public String[][] ModeArray;
    public float[] ChartXScaleFactorArray;
    public float[] ChartYScaleFactorArray;
    public String[] KeyStrings;
    private String[] AdditionalSelectOptionArray;
    private String[] DifferencesSelectOptionArray;
    private String[] GenerateMethodSelectOptionArray;
    private String[] MeasuresSelectOptionArray;
    private String[] SequencesSelectOptionArray;
    private String[] RepeatsSelectOptionArray;
    private String[] PartsSelectOptionArray;
    private String[] SetsSelectOptionArray;
    public String[] TypesSelectOptionArray;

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
            for (x = 0; x < 25; x++) {
                if (x < steArraySize) {
                    System.err.println("DetermineOptionArrayIndexUsingOptionText:" + steArray[x].toString());
                }
            }
        } //end catch (Exception e)
    } //endof public void DetermineOptionArrayIndexUsingOptionText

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
            for (x = 0; x < 25; x++) {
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
            // The log text names ExtractPrintChartDataFromXmlRecord even though the exception is
            // raised in grep.
            System.err.println("ExtractPrintChartDataFromXmlRecord:" + e.getMessage());
            StackTraceElement[] steArray = e.getStackTrace();
            int steArraySize = Array.getLength(steArray);
            int x;
            for (x = 0; x < 25; x++) {
                if (x < steArraySize) {
                    System.err.println("ExtractPrintChartDataFromXmlRecord:" + steArray[x].toString());
                }
            }
            return (null);
        } //end catch (Exception e)
    } //endof public String[] grep

}
