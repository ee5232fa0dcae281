package com.lanretor.droidchart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DroidChartMainActivity extends Activity {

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
			for (int x = 0; x < 25; x++) {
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
			for (int x = 0; x < 25; x++) {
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
	} // ControlAreaImageView class

	public class ChartAreaImageView extends ImageView {

		Paint paint = new Paint();
		private boolean ThreadFoundFlag;
		private int NumberOfActiveThreadsInCurrentThreadGroup;

		public ChartAreaImageView(Context context) {
			super(context);
		}

		@Override
		public void onDraw(Canvas canvas) {

			super.onDraw(canvas);

			cPCACASVTrCanvas = canvas;

			if (strInitializationStatusDrawTextValue.compareTo("INITIALIZED") == 0) {
				// Only draw the charts if they are not already being drawn.
				if (!CurrentlyDrawingAllChartsFlag) {
					// The flag stops a nested draw request from starting a second DrawAllCharts
					// while one is in progress.
					CurrentlyDrawingAllChartsFlag = true;
					DrawAllCharts();
					CurrentlyDrawingAllChartsFlag = false;
				} // if (!CurrentlyDrawingAllChartsFlag)
			} // if (strInitializationStatusDrawTextValue.compareTo("INITIALIZED")==0)

		} // ChartAreaImageView.onDraw

	} // ChartAreaImageView class

	private Canvas cPCACASVTrCanvas;
	public int MaxUploadChartUploadXmlDataLines;
	private String strInitializationStatusDrawTextValue;
	public int MaxSavedChartXmlFiles;
	public String[] SavedChartXmlFilesArray;
	public boolean CurrentlyDrawingAllChartsFlag;

	public String[] UploadChartUploadXmlDataLines;
	public String TempString;

} // DroidChartMainActivity class
