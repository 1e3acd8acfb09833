/*
 * Supplies the checkout screen with photos, basket access and URL conversion from injected
 * repositories, and checks the type of the active network. getPhotos picks its source by whether a
 * key is given. The basket helpers delegate to BasketStorage, passing along the products
 * repository's replacement photo for broken ones.
 */
package com.garlaro.solnovo.ui.checkout;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CheckOutPresenter extends BasePresenter<CheckOutView> {

    /**
     * Matched case-insensitively against NetworkInfo.getTypeName() in haveNetworkConnection.
     */
    public static final String MOBILE = "MOBILE";
    public static final String WIFI = "WIFI";
    @Inject
    UserStorage mUserStorage;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    ProductsRepository productsRepository;
    @Inject
    UserSettings mUserSettings;
    @Inject
    GooglePhotosHelper mGooglePhotosHelper;

    /**
     * True only when there is an active network, its type name equals type ignoring case, and it
     * is connected; with no active network the result is false.
     */
    boolean haveNetworkConnection(Context context, String type) {
        boolean haveConnection = false;

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.getTypeName().equalsIgnoreCase(type) &&
                activeNetwork.isConnected()) {
            haveConnection = true;
        }
        return haveConnection;
    }

    /**
     * Only whether key is null matters, not its value: a non-null key gives a new list copied from
     * user storage, so changing it leaves the storage's own collection alone, and null gives the
     * unique photos of the basket.
     */
    public ArrayList<Photo> getPhotos(String key) {
        ArrayList<Photo> photos;
        if (key != null) {
            photos = new ArrayList<>();
            photos.addAll(mUserStorage.getUserStorage());
        } else {
            photos = Utils.getUniquePhotos(mBasketStorage.getBasketStorage());
        }
        return photos;
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    public Photo getBrokenPhoto() {
        return productsRepository.getBrokenPhotoReplacement();
    }

    /**
     * The replacement photo is fetched fresh from the products repository on each call and passed
     * to the basket storage, which builds the result.
     */
    public BasketItem getBasketItemWithReplacedBrokenPhotos(BasketItem basketItem) {
        return mBasketStorage.getBasketItemWithReplacedBrokenPhotos(basketItem,
                productsRepository.getBrokenPhotoReplacement());
    }

    public void saveBasketItemToTemp(BasketItem basketItem) {
        mBasketStorage.addToTemp(basketItem);
    }

    String getPhotoUrl(String url) {
        return mGooglePhotosHelper.getUrlFromUri(url);
    }
}
