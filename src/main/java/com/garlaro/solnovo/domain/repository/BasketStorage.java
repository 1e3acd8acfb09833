package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Interface for storage for basket items.
 * Save/Load, modify and retrieve information from storage.
 */
@Singleton
public interface BasketStorage {

    /** Gets current order value */
    BigDecimal getOrderValue();

    /** Sets current order value */
    void setOrderValue(BigDecimal orderValue);

    /** Gets current order discount */
    BigDecimal getOrderDiscount();
    
    /** Sets current order discount */
    void setOrderDiscount(BigDecimal discount);

    /** Gets id of album */
    String getAlbumId();

    /** Sets id of album */
    void setAlbumId(String albumId);

    /** Sets storage of album */
    void setAlbumStorage(String storage);

    /** Gets size of basket storage */
    int getSize();

    /** Sets promo code */
    void setPromoCode(String promoCodeText);

    /** Gets promo code */
    String getPromoCode();

    /** Sets voucher code */
    void setVoucherCode(@Nullable String code);

    /** Gets voucher code */
    @Nullable
    String getVoucherCode();

    /** Gets basket items */
    List<BasketItem> getBasketStorage();

    /** Sets basket items */
    void setBasketStorage(List<BasketItem> basketStorage);

    /** Replaces item at index with new item */
    void replaceInBasketStorage(int index, BasketItem basketObject);

    /** Removes item by index */
    void removeFromBasketStorage(int index, String action);

    /**
     * Migrates basket items so they match the given product list.
     */
    void migrateProductsInBasketTo20(List<Product> products);

    /**
     * Migrates basket items to dynamic products using the given product list.
     */
    void migrateProductsInBasketToDynamization(List<Product> products);

    /** Removes item */
    void removeFromBasketStorage(BasketItem basketItem, String action);

    /** Adds item to storage */
    void addToBasketStorage(BasketItem basketItem);

    /** Adds temp item */
    void addToTemp(BasketItem basketItem);

    /** Returns temp item */
    BasketItem getFromTemp();

    /**
     * Returns a basket item whose broken photos are replaced by newPhoto.
     */
    BasketItem getBasketItemWithReplacedBrokenPhotos(BasketItem basketItem, Photo newPhoto);

    /** Gets last id used */
    int getLastItemId();

    /** Gets index of item by project id*/
    int getIndexOfItemByProjectId(String projectId);

    /** Gets index of item by basket item id */
    int getIndexOfItem(int basketItemId);

    /** Clears basket storage */
    void clearBasketStorage();

    /**
     * Sends the removal analytics event for the given item, tagged with dimension.
     */
    void sendAnalyticsEventRemoveBasketItem(BasketItem basketItem, String dimension);

    /**
     * Same event as above, but for the item at the given index.
     */
    void sendAnalyticsEventRemoveBasketItem(int index, String dimension);
    /**
     * Sends a basket-change analytics event for the given items.
     */
    void sendAnalyticsEventChangeBasket(List<BasketItem> items, String dimension);

    /** Returns photos that are damaged */
    ArrayList<Photo> getDamagedPhotosList();

    /** Returns list of removed photos */
    ArrayList<Photo> getRemovedPhotosList();

    /** Adds photo to list of damaged photos */
    void addPhotoToDamagedList(Photo photo);

    /** Adds photo to list of removed photos */
    void addPhotoToRemovedList(Photo photo);

    /** Clears removed/damaged photos */
    void clearDamagedRemovedList();

    /**
     * Persists the current basket state.
     */
    void save();

    /** Reloads the basket. Test use only */
    void testReload();

}
