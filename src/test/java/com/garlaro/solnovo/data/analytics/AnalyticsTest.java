package com.garlaro.solnovo.data.analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void screenEventReachesAnalytics() throws Exception {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(main);
        for (Map.Entry<String, Bundle> e : firebase.loggedEvents) System.out.println("F: " + e.getKey() + " " + e.getValue());
        AppRule.screenshot(main, "notify-main");
    }
}
