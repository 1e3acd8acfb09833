package com.garlaro.solnovo.ui.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.checkout.CheckOutTest;
import com.garlaro.solnovo.ui.photos.MediaStorePhotos;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * LazyApplication.ON matters because AppRule writes its settings while the application is created;
 * with an eager application, launch() throws an IllegalStateException.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasketTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Launches the app (Polish market, on Wi-Fi, one photo on the phone), puts a mug in the basket from its product
     * page and a poster of that photo (2 pcs.) as the poster's editor leaves it, and opens the basket tab.
     */
    public static MainActivity basketOfMugAndPoster(AppRule app) throws Exception {
        return basketOfMugAndPoster(app, "pl");
    }

    /** The same in the given market. */
    public static MainActivity basketOfMugAndPoster(AppRule app, String market) throws Exception {
        // This must come before launch(): launch() is what first creates the application, and that
        // is when the rule writes the market into the settings.
        app.marketChosen(market);
        MediaStorePhotos.inMediaStore(Color.RED);
        app.launch();
        // Follows the activities the app starts: the first one plus up to five more. It throws an
        // AssertionError if none of them is a MainActivity.
        MainActivity main = app.reach(MainActivity.class);
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI"); // as a phone names it; Robolectric leaves it out
        Shadows.shadowOf(cm).setActiveNetworkInfo(wifi);
        AppRule.click(main, main.getString(R.string.menu_categories));
        AppRule.click(main, "Photo mug");
        AppRule.click(main, main.getString(R.string.product_photo_gift_add_to_basket));
        AppRule.click(main, main.getString(R.string.menu_categories));
        AppRule.click(main, "Posters");
        AppRule.click(main, "Poster");
        // The first fragment is taken to be the poster's product page that the last click opened.
        Product poster = ReflectionHelpers.getField(main.getSupportFragmentManager().getFragments().get(0), "mCurrentProduct");
        BasketStorage storage = ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();
        String uri = "content://media/external/images/media/1";
        Photo photo = Photo.builder().uuid("u1").url(uri).thumbnailUrl(uri).dateModified(1700000000000L).width(1200)
                .height(800).source("device").count(1).filename("IMG_0.jpg").build();
        // The item goes straight into storage, not through the poster's editor. The photo list is
        // copied into an ArrayList, so it can be changed, unlike the bare singleton list.
        storage.addToBasketStorage(BasketItem.builder().product(poster).count(2).id(storage.getLastItemId())
                .photos(new ArrayList<>(Collections.singletonList(photo))).build());
        // performClick does not settle the way AppRule.click does, so settle runs next.
        main.findViewById(R.id.card).performClick();
        AppRule.settle();
        return main;
    }

    /**
     * Returns the total as shown and formatted, such as "129,97 zł" in the Polish market.
     */
    static String sum(Activity main) {
        return ((TextView) main.findViewById(R.id.final_price)).getText().toString();
    }

    /**
     * Row is an adapter position. If that row is not laid out, findViewHolderForAdapterPosition
     * gives null and this throws.
     */
    static void clickInRow(Activity main, int row, int id) {
        RecyclerView list = main.findViewById(R.id.item_basket_recycler_view);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        AppRule.settle();
    }

    @Test
    public void basketListsItemsChangesQuantityAndRemovesWithUndo() throws Exception {
        MainActivity main = basketOfMugAndPoster(app);
        BasketStorage storage = ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();
        assertTrue(AppRule.shows(main.getWindow().getDecorView(), "White mug, 1 pcs."));
        assertEquals("129,97 zł", sum(main));

        // The mug in row 0 goes from 1 to 2 pcs.: 129,97 + 29,99 = 159,96. So a mug costs 29,99
        // and the two posters 99,98.
        clickInRow(main, 0, R.id.item_basket_add);
        assertEquals(2, (int) storage.getBasketStorage().get(0).count());
        assertEquals("159,96 zł", sum(main));

        // The poster in row 1 drops from 2 to 1 pcs.
        clickInRow(main, 1, R.id.item_basket_remove);
        assertEquals(1, (int) storage.getBasketStorage().get(1).count());
        // Removing at 1 pc. is followed by the row's back_button. Three seconds later both items
        // are still stored, so the removal was undone.
        clickInRow(main, 1, R.id.item_basket_remove);
        clickInRow(main, 1, R.id.back_button);
        // idleFor moves the main clock past the undo wait. settle's quiet frames alone reach at
        // least 40 × 16 ms = 640 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, storage.getSize());

        // This removal is not undone. Only the two mugs remain: 2 × 29,99 = 59,98.
        clickInRow(main, 1, R.id.item_basket_remove);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRule.settle();
        assertEquals(1, storage.getSize());
        assertEquals("59,98 zł", sum(main));
    }

    @Test
    public void uploadCanBeTappedAgainAfterThePhotosPermissionIsDenied() throws Exception {
        MainActivity main = basketOfMugAndPoster(app);
        // Permissions are denied before the upload asks for them, so the request can only end
        // denied.
        Shadows.shadowOf(main.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CheckOutTest.uploading(app, main); // signs in and prices the basket, then asks for the permission
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        // Robolectric records a permission request without answering it. The test delivers the
        // denial itself, using the recorded request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppRule.settle();
        assertTrue(main.findViewById(R.id.item_basket_upload_photos).isEnabled());
    }

    @Test
    public void promoCodesAreAppliedOrRefused() throws Exception {
        MainActivity main = basketOfMugAndPoster(app);
        View promo = main.findViewById(R.id.discount_input);
        EditText code = promo.findViewById(R.id.discount_edit_text);

        code.setText("MUG20");
        promo.findViewById(R.id.discount_save).performClick();
        AppRule.settle();
        // 20% of one mug is 29,99 × 0,2 ≈ 6,00, and 129,97 − 6,00 = 123,97.
        assertEquals("123,97 zł", sum(main)); // 20% off the mug only

        code.setText("NOSUCHCODE");
        promo.findViewById(R.id.discount_save).performClick();
        AppRule.settle();
        assertTrue(AppRule.shows(main.getWindow().getDecorView(), main.getString(R.string.basket_wrong_discount_code)));
        // The refused code also drops the earlier discount, so the total is back to the
        // undiscounted sum.
        assertEquals("129,97 zł", sum(main));

        code.setText("MEMBER15"); // only for a signed-in user
        promo.findViewById(R.id.discount_save).performClick();
        AppRule.settle();
        assertTrue(AppRule.shows(main.getWindow().getDecorView(), main.getString(R.string.reward_log_in_required)));
        // The member-only code is refused for a user who is not signed in, and it does not stay in
        // the field.
        assertFalse(code.getText().toString().equals("MEMBER15"));
    }
}
