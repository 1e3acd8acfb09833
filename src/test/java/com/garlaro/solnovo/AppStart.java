package com.garlaro.solnovo;

import android.app.Activity;

import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.intro.IntroActivity;
import com.garlaro.solnovo.ui.location.LocationActivity;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start command (mvn -B test -Dtest=AppStart): launches the app as a phone's home screen does, with
 * the stand-in servers, goes through a first run as a user would (market picker, onboarding) to the main
 * screen, prints each activity's name and writes a PNG of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void start() throws IOException {
        int screen = 0;
        // Visits each activity the app starts, in order. A null from app.next() ends the walk.
        for (Activity activity = app.launch(); activity != null; activity = app.next()) {
            String name = activity.getClass().getSimpleName();
            System.out.println("Activity: " + activity.getClass().getName());
            if (activity.isFinishing()) {
                continue; // it closed before it showed anything
            }
            // Pre-increment makes the first shown screen 1. Files are named "<screen>-<name>", and
            // finishing activities get no number.
            AppRule.screenshot(activity, ++screen + "-" + name);
            if (activity instanceof LocationActivity) {
                AppRule.click(activity, activity.getString(R.string.country_poland_2));
            } else if (activity instanceof IntroActivity) {
                // The intro is taken as five pages. Page 1 was saved just above, and each swipe
                // saves the next page as "<screen>-<name>-<page>", up to page 5.
                for (int page = 2; page <= 5; page++) {
                    AppRule.swipeLeft(activity);
                    AppRule.screenshot(activity, screen + "-" + name + "-" + page);
                }
                AppRule.tapText(activity, activity.getString(R.string.intro_start));
            } else if (activity instanceof MainActivity) {
                // MainActivity ends the first run. Stopping here keeps later activities out of the
                // walk.
                break;
            }
        }
    }
}
