package com.lanretor.droidchart;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    @Test
    public void look() throws Exception {
        DroidChartMainActivity a = AppHost.launch();
        AppHost.waitUntilLoaded(a);
        for (int i = 1; i < 5; i++) {
            ((android.widget.Spinner) a.findViewById(3)).setSelection(i);
            AppHost.frame(a.ChartAreaImageViewInstance, 1, 1);
            AppHost.save(AppHost.frame(a.ChartAreaImageViewInstance, 3200, 1400), "target/inst" + i + ".png");
            a.findViewById(29).performClick();
            AppHost.save(AppHost.frame(a.ChartAreaImageViewInstance, 3200, 1400), "target/inst" + i + "f.png");
            a.findViewById(29).performClick();
        }
    }
}
