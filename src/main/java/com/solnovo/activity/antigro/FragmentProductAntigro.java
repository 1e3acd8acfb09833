/*
 * Product screen that opens the shared React Native editor, either for a new product or for an
 * existing basket item, and turns an order from the editor into a basket entry. Its photo list,
 * basket item and translations survive recreation through the presenter, not the Bundle. An order
 * first replaces the photo list with one photo built from the thumbnail URL, then looks up the
 * product and builds a BasketItem. It then replaces the edited entry, or adds a new entry with
 * count 1 and logs analytics, or stops when the project is already in the basket.
 */
package com.solnovo.activity.antigro;

import android.os.Bundle;

import com.solnovo.domain.model.AntigroCartItem;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;
import com.garlaro.solnovo.ui.utils.IdGenerator;

import java.util.ArrayList;
import java.util.Calendar;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProductAntigroPresenter.class)
public class FragmentProductAntigro extends BaseFragmentAntigro {

    private ArrayList<Photo> mPhotos;

    public static FragmentProductAntigro create(Product product, String categoryType, String antigroUrl, boolean isFromShopPath, Bundle translations) {
        final FragmentProductAntigro fragment = new FragmentProductAntigro();
        fragment.mCurrentProduct = product;
        fragment.categoryType = categoryType;
        fragment.antigroUrl = antigroUrl;
        fragment.mIsFromShopPath = isFromShopPath;
        fragment.translations = translations;
        return fragment;
    }

    /**
     * Editing path: the basket item, its URL and a copy of its photo list are kept, so later
     * changes to mPhotos leave the item's own list untouched.
     */
    public static FragmentProductAntigro create(BasketItem basketItem, String categoryType, Bundle translations) {
        final FragmentProductAntigro fragment = new FragmentProductAntigro();
        fragment.mCurrentProduct = basketItem.product();
        fragment.categoryType = categoryType;
        fragment.mBasketItem = basketItem;
        fragment.antigroUrl = basketItem.antigroUrl();
        fragment.translations = translations;
        fragment.mPhotos = new ArrayList<>(basketItem.photos());
        return fragment;
    }

    @Override void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the three values come back from the presenter. On first creation, stale
        // saved copies are deleted so that data from an earlier screen cannot leak in.
        if (savedInstanceState != null) {
            mBasketItem = getPresenter().restoreBasketItemState();
            mPhotos = getPresenter().restorePhotosState();
            translations = getPresenter().restoreTranslationsState();
        } else {
            getPresenter().deletePhotosState();
            getPresenter().deleteBasketItemState();
            getPresenter().deleteTranslationsState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors onCreate: the same three values are stored here for the restore branch there.
        getPresenter().savePhotosState(mPhotos);
        getPresenter().saveBasketItemState(mBasketItem);
        getPresenter().saveTranslationsState(translations);
    }

    public void showBasketTab() {
        UiThreadUtil.runOnUiThread(() -> {
            ((BaseMainActivity) requireActivity()).setSelection(MainActivity.CARD);
            mNavigator.showBasketTab();
        });
    }


    public void orderAntigroProduct(AntigroCartItem cartItemData) {
        // Photos are bound first because createBasketItem puts mPhotos into the new item.
        bindPhotos(cartItemData.thumbnailUrl);

        createBasketItem(cartItemData);
    }

    public void bindPhotos(String photoUrl) {
        // The list is always replaced, so the order ends up with exactly one photo.
        mPhotos = new ArrayList<>();

        String PhotoObjectId = IdGenerator.getID();
        // A fixed 123 by 123 size is used rather than the image's measured size.
        Integer dummyWidth = 123;
        Integer dummyHeight = 123;

        Photo photo = Photo.create(
                PhotoObjectId,
                null,
                photoUrl,
                photoUrl,
                dummyWidth,
                dummyHeight,
                photoUrl,
                photoUrl,
                Calendar.getInstance().getTimeInMillis(),
                null,
                1,
                "device",
                null);

        mPhotos.add(photo);
    }

    private void createBasketItem(AntigroCartItem data) {
        // Goes ahead only if id is set, since the product lookup and the crash-key step need it.
        if (data.id != null) {
            // This is the index of the basket entry with this project. A negative value means
            // there is no such entry, as the add branch below checks.
            Integer idItem = getPresenter().getBasketStorage().getIndexOfItemByProjectId(data.projectId);
            Product product = findProductById(String.valueOf(data.id));

            // When the lookup gives null, the id is reported to Crashlytics and the order is
            // dropped without changing the basket.
            if (product == null) {
                FirebaseCrashlytics.getInstance().setCustomKey("product_is_not_exist_or_active_at_add_antigro_product", data.id.intValue());
                RuntimeException e = new RuntimeException("product_is_not_exist_or_active_at_add_antigro_product (" + data.id + ")");
                FirebaseCrashlytics.getInstance().recordException(e);
                return;
            }

            Product productAntigro = product.with(data);
            // Editing an existing item: the entry at idItem is replaced. The old count and id are
            // kept, while the product, photos, URL and project are new.
            if (mBasketItem != null) {
                BasketItem newBasketItem = BasketItem.builder()
                    .product(productAntigro)
                    .count(mBasketItem.count())
                    .id(mBasketItem.id())
                    .photos(mPhotos)
                    .antigroUrl(data.antigroUrl)
                    .projectId(data.projectId)
                    .build();
                getPresenter().getBasketStorage().replaceInBasketStorage(idItem, newBasketItem);
            } else {
                // New project: it gets its id from getLastItemId and a count of 1. Both analytics
                // events are logged only on this path.
                if (idItem < 0) {
                    int itemId = getPresenter().getBasketStorage().getLastItemId();
                    int count = 1;
                    BasketItem basketItem = BasketItem.builder()
                        .product(productAntigro)
                        .count(count)
                        .id(itemId)
                        .photos(mPhotos)
                        .antigroUrl(data.antigroUrl)
                        .projectId(data.projectId)
                        .build();
                    getPresenter().getBasketStorage().addToBasketStorage(basketItem);
                    logAddPhotobookToCartEvent(productAntigro);
                    logAddAntigroProductToCartEvent();
                } else {
                    // project already in the basket
                    return;
                }
            }
            // This is reached after a replace or an add, but not when the project was already
            // present or the product was missing.
            getPresenter().getBasketStorage().setAlbumId(null);
        }
    }

    private void logAddPhotobookToCartEvent(Product product) {
        Boolean isPhotobook = product.isPhotobook();
        // A null flag counts as not a photobook.
        boolean isProductPhotobook = isPhotobook != null && isPhotobook;
        if (isProductPhotobook) {
            try {
                // For example, a language of "en" gives the event name "add_photobook_to_cart_en".
                // A null activity, or an application of another type, lands in the catch and is
                // reported with a generic message.
                String eventName = "add_photobook_to_cart_" + ((EmpikApplication) getActivity().getApplication()).getLanguage();
                Analytics.logEvent(eventName, null, Analytics.Types.FIREBASE);
            } catch (Exception e) {
                RuntimeException exception = new RuntimeException("Cannot get an application object");
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }


    private void logAddAntigroProductToCartEvent() {
        AddToCartAnalytic analytics = new AddToCartAnalytic(
                getPresenter().analytics(),
                mCurrentProduct,
                categoryType ,
                getPresenter().getUserSettings().getCurrency(),
                ((mCurrentProduct.discountPrice() == null) ? mCurrentProduct.price() : mCurrentProduct.discountPrice()).doubleValue());

        // Quantity 1 matches the count given to the new basket item.
        analytics.logAddToCart(1);
    }

    public com.garlaro.solnovo.domain.model.Product findProductById(String id){
            // Blocks the calling thread until the repository answers. A null result means no
            // product was found, which createBasketItem checks.
            return
            getPresenter().mProductsRepository.
                    findProductById(id)
                    .blockingGet()
                    .getOrNull();
    }
}
