/*
 * Checks product pages reached from the Categories tab: the title, the tab bar after back, basket
 * quantity, price tiers, producer info, the phone case flow into the editor and the remote-flagged
 * Compose details. The @Before step launches the Polish market and opens Categories, leaving main
 * ready for each test. The await helper, also used by ShopHomeTest, runs the app until a supplier
 * gives a non-null value.
 */
package com.garlaro.solnovo.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.PhoneCaseProducer;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.NoTranslationsMainActivity;
import com.solnovo.activity.antigro.FragmentProductAntigro;
import com.solnovo.ui.ComposeFragment;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The product pages, each reached from the Categories tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-mdpi")
public class ShopProductTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Set by openCategories and replaced in the Compose test after recreate, because the old
     * instance is destroyed.
     */
    private MainActivity main;

    @Before
    public void openCategories() {
        app.marketChosen("pl").launch();
        main = app.reach(MainActivity.class);
        AppRule.click(main, main.getString(R.string.menu_categories));
    }

    @Test
    public void categoryOpensItsProductPage() {
        assertEquals("White mug", openMugPage().getText().toString());
    }

    @Test
    public void backFromAProductPageShowsTheTabBarOverTheCategoriesAgain() {
        openMugPage();
        // The product page hides the tab bar; one back plus settle must show it again over
        // Categories.
        assertFalse(main.findViewById(R.id.navigation_bottom_bar).isShown());
        main.onBackPressed();
        AppRule.settle();
        assertTrue(main.findViewById(R.id.navigation_bottom_bar).isShown());
    }

    @Test
    public void photoGiftPageAddsTheChosenQuantityToTheBasket() {
        openMugPage();
        // One tap on add_item should raise the quantity to the 2 that the basket line names;
        // settle after each click lets its work run before the next.
        main.findViewById(R.id.add_item).performClick();
        AppRule.settle();
        main.findViewById(R.id.to_basket).performClick();
        AppRule.settle();
        assertTrue(AppRule.shows(main.getWindow().getDecorView(), "White mug, 2 pcs."));
    }

    @Test
    public void photoGiftPriceTiersFollowTheQuantity() {
        openMugPage();
        // Opening the quantity spinner lists the tiers; the prices follow from 29,99 × 0.85 =
        // 25.4915, shown as 25,49, and 29,99 × 0.70 = 20.993, shown as 20,99.
        main.findViewById(R.id.photo_gift_spinner_layout).performClick();
        AppRule.settle();
        View root = main.getWindow().getDecorView();
        // 29,99 zł a mug, 15% off from 50 and 30% off from 100 mugs.
        assertTrue(AppRule.shows(root, "50\u00a0–\u00a099\u00a0pcs"));
        assertTrue(AppRule.shows(root, "29,99 zł") && AppRule.shows(root, "25,49 zł") && AppRule.shows(root, "20,99 zł"));
    }

    @Test
    public void productPageShowsItsProducer() {
        openMugPage();
        AppRule.tapText(main, "Producer");
        AppRule.tapText(main, "Mug Ceramics"); // fails unless the producer's name shows
    }

    @Test
    public void phoneCasePageShowsTheChosenBrandsCaseAndStartsItsProject() {
        AppRule.click(main, "Phone case");
        // The phone case page loads asynchronously, so await waits for the brand field before
        // clicking it.
        await(() -> main.<View>findViewById(R.id.brandLayout)).performClick();
        AlertDialog brands = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Nova", ((PhoneCaseProducer) brands.getListView().getItemAtPosition(0)).name());
        // Picking row 0 selects Nova; the page should then show that name and its 59,99 zł case
        // price.
        brands.getListView().performItemClick(null, 0, 0);
        AppRule.settle();
        assertTrue(AppRule.shows(main.getWindow().getDecorView(), "Nova"));
        assertEquals("59,99 zł", ((TextView) main.findViewById(R.id.photo_gift_item_price)).getText().toString());
        View design = main.findViewById(R.id.button);
        design.performClick();
        // Hidden while the stand-in backend creates the editor project; the editor screen opens on it.
        await(() -> design.getVisibility() == View.VISIBLE ? design : null);
        NoTranslationsMainActivity editor = app.reach(NoTranslationsMainActivity.class);
        assertTrue(editor.getSupportFragmentManager().findFragmentById(editor.getContentResId())
                instanceof FragmentProductAntigro);
    }

    @Test
    public void remoteFlagOpensTheComposeProductDetails() {
        // The flag as a fetched remote value would turn it on; the Remote Config stand-in serves only the defaults.
        Map<String, String> remote = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
        // put returns the earlier value, which finally restores so the flag does not carry into
        // other tests.
        String before = remote.put("product_details_2025", "true");
        try {
            AppRule.click(main, "Photo mug");
            AppRule.tapText(main, "White mug"); // fails unless ProductDetailsView shows the product's name
            AppRule.tapText(main, "Producer");
            AppRule.tapText(main, "No producer data");
            main = (MainActivity) app.recreate(); // the fragment manager rebuilds ComposeFragment
            assertTrue(main.getSupportFragmentManager().findFragmentById(main.getContentResId()) instanceof ComposeFragment);
        } finally {
            remote.put("product_details_2025", before);
        }
    }

    private TextView openMugPage() {
        AppRule.click(main, "Photo mug");
        // Waits until the photo gift page's title view exists and returns it.
        return await(() -> main.findViewById(R.id.photo_gift_item_title));
    }

    /** Lets the app run until it gives a value, as a user waits for a screen that loads. */
    static <T> T await(Supplier<T> value) {
        // settleUntil runs the app until the supplier gives non-null; the value is then read again
        // and asserted non-null, so callers never get null back.
        AppRule.settleUntil(() -> value.get() != null);
        T got = value.get();
        assertNotNull(got);
        return got;
    }
}
