/*
 * Drives the app's start-up under Robolectric through AppRule and checks where each kind of run
 * lands. A first run goes from the market picker through onboarding to main;
 * choosePolandAndGoThroughOnboarding is public and static so other tests can reach main the same
 * way. A run with a market already chosen is expected to go straight to main and keep settings
 * stored before launch.
 */
package com.garlaro.solnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.intro.IntroActivity;
import com.garlaro.solnovo.ui.location.LocationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void firstRunGoesThroughMarketPickerAndOnboardingToMain() {
        app.launch();
        MainActivity main = choosePolandAndGoThroughOnboarding(app);
        // Choosing Poland in the picker is expected to leave the application language set to "pl".
        assertEquals("pl", ((EmpikApplication) main.getApplication()).getLanguage());
    }

    /** Chooses Poland in the market picker that the app started, goes through the onboarding and reaches main. */
    public static MainActivity choosePolandAndGoThroughOnboarding(AppRule app) {
        Activity picker = app.reach(LocationActivity.class);
        AppRule.click(picker, picker.getString(R.string.country_poland_2));
        Activity intro = app.reach(IntroActivity.class);
        // Four swipes, counted as pages 2 to 5, move the onboarding from its first page to its
        // fifth, where the start button is tapped.
        for (int page = 2; page <= 5; page++) {
            AppRule.swipeLeft(intro);
        }
        AppRule.tapText(intro, intro.getString(R.string.intro_start));
        return app.reach(MainActivity.class);
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Marking a market as chosen before launch makes this a later run, so the first activity
        // after launch must already be main.
        app.marketChosen("cs");
        app.launch();
        assertTrue(app.next() instanceof MainActivity);
    }

    @Test
    public void laterRunKeepsTheHintsAlreadyShown() {
        app.marketChosen("pl");
        SettingsStorage settings = new SettingsStorage(ApplicationProvider.getApplicationContext());
        // The hint is marked as shown before launch, and start-up must not reset it.
        settings.setPressHintShown();
        app.launch();
        app.reach(MainActivity.class);
        assertTrue(settings.wasPressHintShown());
    }
}
