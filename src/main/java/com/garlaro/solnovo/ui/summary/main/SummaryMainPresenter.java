/*
 * Feeds SummaryMainActivity its data. Basket items, promo code and order value come from
 * BasketStorage. The PL branch is chosen by comparing the user's language with the PL shortcut. It
 * also detects a basket that needs photos but has no album id.
 */
package com.garlaro.solnovo.ui.summary.main;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

public class SummaryMainPresenter extends BasePaymentPresenter {

    @Inject BasketStorage mBasketStorage;
    @Inject UserSettings mUserSettings;
    @Inject ProductsRepository productsRepository;

    ArrayList<BasketItem> getBasketItemsFromStorage() {
        // Copies the stored items into a new ArrayList, so adding or removing on the activity's
        // list leaves the storage collection unchanged; the items themselves are shared.
        return new ArrayList<>(mBasketStorage.getBasketStorage());
    }

    public String getPromoCode() {
        return mBasketStorage.getPromoCode();
    }

    public String getVoucherCode() {
        return mBasketStorage.getVoucherCode();
    }

    BigDecimal getOrderValue() {
        return mBasketStorage.getOrderValue();
    }

    boolean isPL() {
        return mUserSettings.getLanguage().equals(mUserSettings.getPlLanguageShortcut());
    }

    boolean nullAlbumIDException() {
        // Short-circuits: with an album id present the basket is not scanned. With a null album id
        // and one item whose product is both photo-required and legacy, the result is true.
        return mBasketStorage.getAlbumId() == null && doesAnyProductRequiresPhotos();
    }

    private boolean doesAnyProductRequiresPhotos() {
        for (BasketItem item : mBasketStorage.getBasketStorage()) {
            // Both conditions must hold, so a photo-required product that is not legacy never
            // triggers the check.
            if (productsRepository.isPhotoRequired(item.product()) && item.product().legacy()) return true;
        }
        return false;
    }
}
