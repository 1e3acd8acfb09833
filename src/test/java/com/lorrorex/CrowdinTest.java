/*
 * Checks two parts of the translations module under Robolectric, with the application loaded
 * lazily. The first test chooses a market, reaches the main screen and runs a version check; it
 * expects the stored version to be 0 and the last analytics event to be a translations update. The
 * second test inflates the floating controls layout and checks its views, their initial visibility
 * and the button labels. Both tests drive the app through the AppRule rule.
 */
package com.lorrorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.repository.LocalStorageKey;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrorex.crowdin_controls.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CrowdinTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void crowdinStartsOnceLanguageIsSet() {
        // The market is chosen before launch so the app starts with a language set. reach yields
        // the MainActivity whose application the test then uses.
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        EmpikApplication application = (EmpikApplication) main.getApplication();

        // Only a started Crowdin checks its translations' version; the first check updates them.
        application.checkCrowdinTranslationsVersion();

        // The expected value is boxed as a Long because the stored version is compared with
        // equals. A plain 0 would box to an Integer, and an Integer never equals a Long.
        assertEquals(Long.valueOf(0), application.getApplicationComponent().getLocalStorageRepository()
                .load(LocalStorageKey.CROWDIN_TRANSLATIONS_VERSION));
        // The last logged event is taken because it is the one nearest to the check. With no
        // events, get(-1) throws IndexOutOfBoundsException instead of failing the assertion.
        List<Map.Entry<String, Bundle>> events = FirebaseAnalytics.getInstance(main).loggedEvents;
        assertEquals("crowdin_translations_update", events.get(events.size() - 1).getKey());
    }

    @Test
    public void controlsWidgetLayoutHoldsItsViews() {
        Activity activity = app.launch();
        // Inflating with a null parent attaches the view to no container, so only the view tree
        // and its initial attributes are inspected.
        View widget = LayoutInflater.from(activity).inflate(R.layout.layout_floating_widget, null);
        assertTrue(widget.findViewById(R.id.root_container) != null && widget.findViewById(R.id.collapse_view) != null);
        assertTrue(widget.findViewById(R.id.collapsedCloseBtn) instanceof ImageView);
        assertTrue(widget.findViewById(R.id.expandedCloseBtn) instanceof ImageView);
        // The expanded container is inflated as GONE, so the widget starts collapsed.
        assertEquals(View.GONE, widget.findViewById(R.id.expandedContainer).getVisibility());
        // Labels are compared with the activity's own string resources, so the check holds for
        // whatever locale the activity resolves. The real-time button starts in its off state.
        assertEquals(activity.getString(R.string.log_in), ((Button) widget.findViewById(R.id.authBtn)).getText().toString());
        assertEquals(activity.getString(R.string.realtimepreview_off), ((Button) widget.findViewById(R.id.realTimeBtn)).getText().toString());
        assertEquals(activity.getString(R.string.reload_translations), ((Button) widget.findViewById(R.id.forceReloadBtn)).getText().toString());
        assertEquals(activity.getString(R.string.capture_screenshot), ((Button) widget.findViewById(R.id.screenshotBtn)).getText().toString());
    }
}
