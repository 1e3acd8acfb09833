/*
 * Shows a photobook product screen and turns a finished album project into a basket entry. The two
 * factory methods set up either a new order with amount 1 or an edit of an existing basket item.
 * The basket item and photo list survive recreation through the presenter's local storage rather
 * than the bundle. Methods that navigate post their work with UiThreadUtil, so they can be called
 * off the UI thread. The login flow stores a listener that onActivityResult later notifies. In
 * orderPhotoBook, mPhotos must be built before the basket item is created, because the item takes
 * that list.
 */
package com.solnovo.activity.photobook;

import android.content.Intent;
import android.os.Bundle;

import com.solnovo.analytics.ItemListContext;
import com.solnovo.domain.model.PhotobookCartItem;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.utils.IdGenerator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import javax.annotation.Nonnull;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProductPhotoBookPresenter.class)
public class FragmentProductPhotoBook extends BaseFragmentPhotoBook {

    /**
     * Set by navigateToLoginScreen and never cleared in this class, so every later successful
     * login result reaches the same listener.
     */
    private LoginListener listener;
    /**
     * Must match the code passed to startLoginActivityForResult, because onActivityResult compares
     * the result's request code against it.
     */
    private final int LOGIN_REQUEST_CODE = 0b001;

    @State
    protected Photo mPhoto;

    /**
     * This is not an Icepick field; it is persisted through the presenter in onSaveInstanceState
     * and reloaded in onCreate.
     */
    private ArrayList<Photo> mPhotos;

    private static final int REQUEST_CODE_CASE_ANTIGRO = 0b01111011;

    /**
     * New-order setup sets no basket id and leaves mPhoto null, which keeps onBackPressed off the
     * shop-path branch until a photo is set.
     */
    public static FragmentProductPhotoBook create(Product product, boolean isFromShopPath) {
        FragmentProductPhotoBook fragment = new FragmentProductPhotoBook();
        fragment.mCurrentProduct = product;
        fragment.mUpdateItemMode = false;
        fragment.mCurrentItemAmount = 1;
        fragment.mIsFromShopPath = isFromShopPath;
        return fragment;
    }

    public static FragmentProductPhotoBook create(BasketItem basketItem) {
        FragmentProductPhotoBook fragment = new FragmentProductPhotoBook();
        fragment.mCurrentProduct = basketItem.product();
        fragment.mUpdateItemMode = true;
        fragment.mBasketItemId = basketItem.id();
        fragment.mCurrentItemAmount = basketItem.count();
        // Throws NullPointerException when the item has no photo list and
        // IndexOutOfBoundsException when the list is empty. The first photo becomes mPhoto, and
        // the list is copied so later changes to mPhotos leave the basket item's list alone.
        fragment.mPhoto = Objects.requireNonNull(basketItem.photos()).get(0);
        fragment.mPhotos = new ArrayList<>(basketItem.photos());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment reloads stored state. A fresh start deletes whatever an
        // earlier instance left under the same keys, so it cannot leak into this one.
        if (savedInstanceState != null) {
            mBasketItem = getPresenter().restoreBasketItemState();
            mPhotos = getPresenter().restorePhotosState();
        } else {
            getPresenter().deletePhotosState();
            getPresenter().deleteBasketItemState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter skips nulls, so a missing basket item or photo list leaves any earlier
        // stored copy in place.
        getPresenter().saveBasketItemState(mBasketItem);
        getPresenter().savePhotosState(mPhotos);
    }

    @Override
    void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code reaches the listener; cancelled or other
        // results are ignored.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK && listener != null) {
            listener.onLoginSuccess();
        }
    }

    @Override
    public boolean onBackPressed() {
        // If the parent consumes the press, no storage is touched.
        if (super.onBackPressed()) return true;
        // Coming from the shop with a photo, the whole user storage is wiped, the user is sent to
        // the shop list, and the press is reported handled. Otherwise only the edited state of
        // stored photos is reset before deferring to the parent again.
        if (mIsFromShopPath && mPhoto != null) {
            getPresenter().clearUserStorage();
            mNavigator.navigateToShopList();
        } else {
            getPresenter().clearStorageEditedPhotos();
            return super.onBackPressed();
        }
        return true;
    }

    private void createBasketItem(PhotobookCartItem albumProject) {
        // Without a cart id, nothing is added and no analytics event is logged.
        if (albumProject.id != null) {
            Product product = Product.create(albumProject, mCurrentProduct);
            // The new item's id is whatever the basket storage reports as its last item id. The
            // count is fixed at 1, and the photos come from the list bindPhotos just built.
            int itemId = getPresenter().getBasketStorage().getLastItemId();
            mBasketItem = BasketItem.builder()
                    .product(product)
                    .count(1)
                    .id(itemId)
                    .photos(mPhotos)
                    .projectId(albumProject.projectId)
                    .build();

            getPresenter().getBasketStorage().addToBasketStorage(mBasketItem);
            getPresenter().getBasketStorage().setAlbumId(null);
            logAddPhotobookToCartEvent();
        }
    }

    private void logAddPhotobookToCartEvent() {
        try {
            String language = ((EmpikApplication) getActivity().getApplication()).getLanguage();
            Bundle params = new Bundle();
            params.putString("item_name", mProductType.itemName());
            Analytics.logEvent("add_photobook_to_cart_" + language, params, Analytics.Types.FIREBASE);
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException("Cannot get an application object");
            FirebaseCrashlytics.getInstance().recordException(runtimeException);
        }
    }

    public void bindPhotos(String url) {
        mPhotos = new ArrayList<>();
        final String id = IdGenerator.getID();
        // Wraps the single url as a one-photo list, with a fresh id, the current time, and the url
        // reused in each of its five url positions.
        Photo photo = Photo.create(id, null, url, url, 123, 123, url, url, Calendar.getInstance().getTimeInMillis(), null, 1, "device", null);
        mPhotos.add(photo);
    }

    /**
     * Call order matters: bindPhotos replaces mPhotos with the project's thumbnail before
     * createBasketItem reads it.
     */
    public void orderPhotoBook(PhotobookCartItem albumProject) {
        bindPhotos(albumProject.thumbnailUrl);
        createBasketItem(albumProject);
    }

    /**
     * Runs on the UI thread; it switches the main activity to the cart tab and then shows the
     * basket screen. requireActivity throws if the fragment is detached by then.
     */
    public void showBasketTab() {
        UiThreadUtil.runOnUiThread(() -> {
            ((BaseMainActivity) requireActivity()).setSelection(MainActivity.CARD);
            mNavigator.showBasketTab();
        });
    }

    public int getProductId() {
        return mCurrentProduct.id();
    }

    public void navigateToLegacyPhotobookEditor(int productId, @Nonnull ItemListContext itemListContext) {
        UiThreadUtil.runOnUiThread(() -> mNavigator.navigateToLegacyPhotobookEditor(mCurrentProduct, productId, itemListContext));
    }

    /**
     * Compares the string form of each numeric product id, so "42" matches id 42. Returns the
     * first match, or null when none matches or productId is null.
     */
    public Product findProductById(String productId) {
        for (Product product : getPresenter().mProductsRepository.getProductsWithoutPrices()) {
            if (String.valueOf(product.id()).equals(productId))
                return product;
        }
        return null;
    }

    public Boolean navigateToAntigroEditor(String data) {
        // Translations are read on the calling thread before the navigation is posted, and the
        // activity must be a BaseActivity for this cast to succeed. The method returns false in
        // every case.
        Bundle translations = ((BaseActivity) getActivity()).getTranslations();
        UiThreadUtil.runOnUiThread(() ->
                mNavigator.navigateToProductAntigroNewActivity(mCurrentProduct, ProductCategory.PHOTO_BOOK, data, FragmentProductPhotoBook.this, translations, REQUEST_CODE_CASE_ANTIGRO));

        return false;
    }

    public void navigateToLoginScreen(LoginListener listener) {
        // The listener is stored before the login screen is posted, so it is in place when
        // onActivityResult arrives.
        this.listener = listener;
        UiThreadUtil.runOnUiThread(() -> mNavigator.startLoginActivityForResult(FragmentProductPhotoBook.this, LOGIN_REQUEST_CODE));
    }
}
