/*
 * Starts the activity without waiting for its data to load. It checks that both image views sit in
 * a layout and that the options menu offers a Settings item.
 */
package com.lanretor.droidchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class OptionsMenuTest {
    @Test
    public void startsAndItsOptionsMenuHoldsSettings() {
        // Built directly rather than through AppHost, so no frames are drawn and loading need not
        // finish.
        DroidChartMainActivity activity =
                Robolectric.buildActivity(DroidChartMainActivity.class).setup().get();
        assertNotNull(activity.ChartAreaImageViewInstance.getParent());
        assertNotNull(activity.ControlAreaImageViewInstance.getParent());

        // RoboMenu gives onCreateOptionsMenu a menu to fill without a real action bar.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem item = menu.findItem(R.id.menu_settings);
        assertNotNull(item);
        assertEquals("Settings", item.getTitle().toString());
    }
}
