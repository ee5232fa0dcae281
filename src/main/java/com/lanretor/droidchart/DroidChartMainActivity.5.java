package com.lanretor.droidchart;

import android.app.Activity;
import android.util.Log;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Random;

public class DroidChartMainActivity extends Activity {
    public HashMap FormData = new HashMap();
    private Random rRandomInstance;
    public int NumberOfCharts;
    public int[][] ChartModeArray;
    public int FirstChartCheckboxValue;
    public String strLogString;
    public int MaxAvailableScales;
    public int[] FilteredModeArrayBaseScaleIndexArrayValueArray;
    private int ChangeTypesListIndex;
    private int ChartsListIndex;
    private int RepeatsListIndex;
    private int MeasuresListIndex;
    private int SequencesListIndex;
    private int PartsListIndex;
    private int SetsListIndex;
    private int FilteredModeArrayBaseScaleIndexArrayValueArrayIndex;
    public int InitializedFlag;

    /**
     * Fills rows 1..N of ChartModeArray for type A and records N in FormData. Column 3 gets 1..12,
     * column 2 gets 1..8 and column 1 gets a value taken from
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
            	// Draws from all MaxAvailableScales entries, while the per-chart loop below draws
            	// from MaxAvailableScales-1. With MaxAvailableScales of 1, that loop's nextInt(0)
            	// throws IllegalArgumentException.
            	FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales);
            	ChartModeArray[1][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
            	ChartModeArray[1][2] = rRandomInstance.nextInt(8)+1;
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
                    FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales-1);
                    ChartModeArray[X][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(8)+1;
                }
                if(GenerateMethodSelect.compareTo("WAYNE")==0)
                {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(8)+1;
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
            for(int x=0;x<25;x++)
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
                ChartModeArray[1][2] = rRandomInstance.nextInt(8)+1;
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
                    FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales-1);
                    ChartModeArray[X][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(8)+1;
                }
                if(GenerateMethodSelect.compareTo("WAYNE")==0)
                {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(8)+1;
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
            for(int x=0;x<25;x++)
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
                ChartModeArray[1][2] = rRandomInstance.nextInt(8)+1;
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
                    FilteredModeArrayBaseScaleIndexArrayValueArrayIndex=rRandomInstance.nextInt(MaxAvailableScales-1);
                    ChartModeArray[X][1] = FilteredModeArrayBaseScaleIndexArrayValueArray[FilteredModeArrayBaseScaleIndexArrayValueArrayIndex];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(8)+1;
                }
                if(GenerateMethodSelect.compareTo("WAYNE")==0)
                {
                    ChartModeArray[X][3] = ChartModeArray[1][3];
                    ChartModeArray[X][1] = ChartModeArray[1][1];
                    ChartModeArray[X][2] = rRandomInstance.nextInt(8)+1;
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
            for(int x=0;x<25;x++)
            {
                if(x<steArraySize)
                {
                    System.err.println("DroidChartMainActivity.GenerateTypeC:" + steArray[x].toString());
                }
            }
        }

    }




}
