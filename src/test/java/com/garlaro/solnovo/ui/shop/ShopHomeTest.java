/*
 * Drives the app's shop tab under Robolectric at a fixed tall screen size, checking the promo
 * banner pager, back navigation from Categories, the rating prompt, listing deep links, route
 * errors and the referral promo. Each test picks the Polish market through the AppRule field, then
 * launches the app or starts an intent, reaches MainActivity and polls the UI through
 * ShopProductTest.await until the screen has loaded. Tests that need earlier app state register an
 * application lifecycle callback that writes that state into storage before the application's
 * onCreate, and unregister it afterwards. The register helper signs up over HTTP at the configured
 * endpoint to obtain a session token, and one test checks that view clicks do not block the thread
 * that sends them.
 */
package com.garlaro.solnovo.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import androidx.viewpager2.widget.ViewPager2;

import com.garlaro.solnovo.BuildConfig;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.StartTest;
import com.garlaro.solnovo.config.APIModule;
import com.garlaro.solnovo.domain.repository.UserSessionImpl;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.shop.home.HomeFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.solnovo.FlowViewBindingKt;
import com.solnovo.deeplinks.DeepLinkActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-mdpi")
public class ShopHomeTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void shopTabShowsPromoBannersAndOpensAListingOfTheComposeHome() {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        ViewPager2 banners = main.findViewById(R.id.pager);
        // The stand-in's CATEGORY and URL promotions; its PRODUCT one needs the product list, loaded later.
        assertEquals(2, banners.getAdapter().getItemCount());
        // Tapping the banner text opens a listing; listingTitle waits until the listing toolbar
        // has a title before the comparison.
        AppRule.tapText(main, "Photo mug");
        assertEquals("Photo mug", listingTitle(main));
    }

    @Test
    public void backFromCategoriesReturnsToTheShopTabAndBackThereClosesTheApp() {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        AppRule.click(main, main.getString(R.string.menu_categories));
        // The first back leaves Categories for the shop tab; settle lets the fragment transaction
        // run before the content fragment is checked.
        main.onBackPressed();
        AppRule.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(main.getContentResId()) instanceof HomeFragment);
        assertFalse(main.isFinishing());
        // A second back on the shop tab finishes the activity instead of navigating anywhere.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondStartAsksForARatingAndOpensTheStore() {
        // Runs as the application starts being created; bumping the stored app-start count there
        // makes this launch count as the second start, which the test expects to bring up the
        // rating dialog.
        ApplicationLifecycleCallback earlierStart = (application, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                new UserSessionImpl(new FileBasedLocalStorageRepository(application, APIModule.provideJSONObjectMapper()),
                        null, null).increaseAppStarts("2.37.1");
            }
        };
        // Registered before launch so it fires before the app reads its session, and removed in
        // finally so applications in later tests start without it even if launch throws.
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(earlierStart);
        try {
            app.marketChosen("pl").launch();
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(earlierStart);
        }
        MainActivity main = app.reach(MainActivity.class);
        DialogFragment rate = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("rateTag");
        // Choosing the top rating and then Yes should fire an intent to the store page;
        // getNextStartedActivity returns that intent, whose data URI is compared.
        rate.getDialog().findViewById(R.id.bItsSuper).performClick();
        AppRule.settle(); // ButterKnife takes one click a frame
        rate.getDialog().findViewById(R.id.bYes).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.empik.solnovo", store.getDataString());
    }

    @Test
    public void firstStartAsksForNoRating() {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        // With no earlier start recorded, no fragment carries the rateTag tag.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("rateTag"));
    }

    @Test
    public void listingLinkOpensTheListingInMain() {
        app.marketChosen("pl");
        Context context = ApplicationProvider.getApplicationContext();
        // The https link goes through DeepLinkActivity, which hands over to MainActivity; the
        // type-3 listing is expected to show the Poster title.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://solnovo.com/listing/type-3"), context,
                DeepLinkActivity.class));
        MainActivity main = app.reach(MainActivity.class);
        assertEquals("Poster", listingTitle(main));
    }

    @Test
    public void listingLinkOnAFirstRunOpensTheListingAfterTheMarketPickerAndOnboarding() {
        Context context = ApplicationProvider.getApplicationContext();
        // No market is chosen here, so the link waits behind the market picker and onboarding,
        // which StartTest walks through before the listing title is read.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://solnovo.com/listing/type-3"), context,
                DeepLinkActivity.class));
        assertEquals("Poster", listingTitle(StartTest.choosePolandAndGoThroughOnboarding(app)));
    }

    @Test
    public void tapsThatTheirCollectorHasNotTakenYetDoNotHoldTheTappingThread() throws InterruptedException {
        View retry = new View(ApplicationProvider.getApplicationContext());
        // The unconfined dispatcher starts the collector at once on this thread, so the channel
        // from produceIn is already subscribed before any tap.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.produceIn(FlowViewBindingKt.clicks(retry), scope); // collected, never read
        // 100 taps from a second thread; if sending into the unread channel blocked, this thread
        // would still be alive after the 10-second join.
        Thread tapping = new Thread(() -> {
            for (int i = 0; i < 100; i++) retry.callOnClick();
        });
        tapping.start();
        tapping.join(10_000);
        boolean held = tapping.isAlive();
        // Cancelled before asserting so the collector stops whether or not the check passes.
        CoroutineScopeKt.cancel(scope, null);
        assertFalse(held);
    }

    @Test
    public void screenWithoutARouteShowsAnError() {
        app.marketChosen("pl");
        Context context = ApplicationProvider.getApplicationContext();
        // An unknown screen extra has no route; the app reports it with the generic connection
        // error toast.
        app.start(new Intent(context, MainActivity.class).putExtra("screen", "no-such-screen"));
        assertEquals(context.getString(R.string.common_connection_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInUserGetsTheReferralPromoThatOpensTheirInvitationCode() {
        // Stores a newly registered token before the application's onCreate so the app starts
        // signed in; the HTTP sign-up runs inside this callback.
        ApplicationLifecycleCallback signedIn = (application, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                new UserSessionImpl(new FileBasedLocalStorageRepository(application, APIModule.provideJSONObjectMapper()),
                        null, null).setToken(register(application, "ola@example.com"));
            }
        };
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(signedIn);
        try {
            app.marketChosen("pl").launch();
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(signedIn);
        }
        MainActivity main = app.reach(MainActivity.class);
        AppRule.click(main, "Recommend the app 15% for you and a friend");
        // The expected code is INV- followed by the upper-case hex of the email's String.hashCode;
        // the polling lambda treats a missing or empty code view as not loaded yet.
        assertEquals("INV-" + Integer.toHexString("ola@example.com".hashCode()).toUpperCase(),
                ShopProductTest.await(() -> {
                    TextView code = main.findViewById(R.id.code);
                    return code == null || code.length() == 0 ? null : code.getText().toString();
                }));
    }

    /** Registers an account at the stand-in backend, as the register screen does; returns its token. */
    private static String register(Context context, String email) {
        // IOException is wrapped in an unchecked exception because the lifecycle callback lambda
        // that calls this cannot throw checked exceptions.
        try {
            // The URL is the stored endpoint plus the pl market segment, the build's API version
            // and /register; setDoOutput makes the request a POST whose form body carries the
            // email, a fixed password given twice and accepted rules.
            HttpURLConnection c = (HttpURLConnection) new URL(new SettingsStorage(context).getEndpoint() + "pl/"
                    + BuildConfig.API_VERSION + "/register").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("email=" + email + "&password=Secret123&password_repeat=Secret123&rules=true")
                    .getBytes());
            // Parses the JSON reply with the app's own mapper and returns its token field as text.
            return APIModule.provideJSONObjectMapper().readTree(c.getInputStream()).get("token").asText();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String listingTitle(MainActivity main) {
        // Returning null while the toolbar is missing or untitled keeps await running the app.
        return ShopProductTest.await(() -> {
            MaterialToolbar toolbar = main.findViewById(R.id.listingToolbar);
            return toolbar == null || toolbar.getTitle() == null ? null : toolbar.getTitle().toString();
        });
    }
}
