package com.garlaro.solnovo.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import androidx.viewpager2.widget.ViewPager2;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.config.APIModule;
import com.garlaro.solnovo.domain.repository.UserSessionImpl;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.profile.recommend.RecommendFragment;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopHomeTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void shopTabShowsPromoBannersAndComposeHome() throws Exception {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        AppRule.screenshot(main, "shop-1-home");
        ViewPager2 banners = main.findViewById(R.id.pager);
        // The stand-in's CATEGORY and URL promotions; its PRODUCT one needs the product list, loaded later.
        assertEquals(2, banners.getAdapter().getItemCount());
        AppRule.tapText(main, "Photo mug");
        assertEquals("White mug", ((TextView) main.findViewById(R.id.photo_gift_item_title)).getText().toString());
    }

    @Test
    public void secondStartAsksForARatingAndOpensTheStore() throws Exception {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback((application, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) { // one earlier start of this version
                new UserSessionImpl(new FileBasedLocalStorageRepository(application, APIModule.provideJSONObjectMapper()),
                        null, null).increaseAppStarts("2.37.1");
            }
        });
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        DialogFragment rate = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("rateTag");
        AppRule.settle();
        android.view.View d = rate.getDialog().getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(d.getWidth(), d.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("target/screens/shop-2-rate.png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        rate.getDialog().findViewById(R.id.bItsSuper).performClick();
        rate.getDialog().findViewById(R.id.bYes).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.empik.solnovo", store.getDataString());
    }
}
