/*
 * Starts a chart server on the local machine, runs the app against it, and checks that downloading
 * a named chart file replaces the charts, while a name the server lacks or a server that is down
 * leaves the app working. The first test starts the server process and polls port 80 until it
 * accepts a connection. Only then does it launch the app, so that the download list is filled at
 * start-up. The After method stops whatever process was started. The second test starts no server,
 * so the list comes up empty.
 */
package com.lanretor.droidchart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Spinner;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Download from the chart server, served by the stand-in stubs/chartserver.sh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest {
    /**
     * Anchor id of the download select, whose entries depend on the server at launch: 2 with it up
     * and 0 with it down in these tests.
     */
    private static final int DOWNLOAD_SELECT = 63;

    /**
     * Set only by the first test and null in the other, so the After method skips it there.
     */
    private Process server;

    @Test
    public void downloadShowsTheChartsOfTheChosenServerFile() throws Exception {
        // Server output and errors are merged into one log file under target/.
        server = new ProcessBuilder("bash", "stubs/chartserver.sh").redirectOutput(new File("target/chartserver.log"))
                .redirectErrorStream(true).start();
        // The app must launch after the server accepts connections, or the select would come up
        // empty as in the second test.
        waitForServer();
        DroidChartMainActivity activity = AppHost.launchAndLoad();
        Spinner select = AppHost.control(activity, DOWNLOAD_SELECT);
        assertEquals(2, select.getCount());

        AppHost.choose(activity, DOWNLOAD_SELECT, "BluesInG.xml");
        AppHost.button(activity, "Download").performClick();
        ((Thread) ReflectionHelpers.getField(activity, "tHttpGetThread")).join(10_000);
        Bitmap chart = AppHost.frame(activity.ChartAreaImageViewInstance, 1280, 500);
        assertEquals(5, activity.NumberOfCharts);
        assertEquals(5, activity.FormData.get("NumberOfChartsSelect"));
        // Fields 1 to 6 of chart 1 are scale, mode, key, operand scale, operand key and operator:
        // here mode 5 of scale 1 in key 8, which counts up from C to G.
        assertArrayEquals(new int[] {1, 5, 1, 1, 8, 0}, Arrays.copyOfRange(activity.ChartModeArray[1], 1, 7));
        assertEquals(Color.BLACK, chart.getPixel(350, 280));   // G, the tonic of G Mixolydian
        assertEquals(Color.CYAN, chart.getPixel(50, 280));     // C, its fourth (5 charts are 323 high)

        // a name the server doesn't have leaves the charts as they were
        int[][] before = deepCopy(activity.ChartModeArray);
        // Runs the download body on the test thread, so its effect is already there when run
        // returns.
        activity.new HttpGetThread(activity, "NoSuchChart.xml").run();
        assertArrayEquals(before, activity.ChartModeArray);
    }

    @Test
    public void withTheServerDownTheAppLoadsWithAnEmptyList() throws Exception {
        DroidChartMainActivity activity = AppHost.launchAndLoad();
        assertEquals("INITIALIZED", AppHost.status(activity));
        assertEquals(0, ((Spinner) AppHost.control(activity, DOWNLOAD_SELECT)).getCount());
        AppHost.button(activity, "Download").performClick();
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            // Waits after destroy so the server process has ended before the next test starts.
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * Up to 100 attempts, each a connect of at most 200 ms followed by a 100 ms sleep on failure,
     * so it gives up after about 30 seconds.
     */
    private static void waitForServer() throws Exception {
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 80), 200);
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("the chart server stand-in did not start");
    }

    /**
     * Each row is cloned, because cloning only the outer array would share rows and follow any
     * later change to them.
     */
    private static int[][] deepCopy(int[][] rows) {
        int[][] copy = new int[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            copy[i] = rows[i].clone();
        }
        return copy;
    }
}
