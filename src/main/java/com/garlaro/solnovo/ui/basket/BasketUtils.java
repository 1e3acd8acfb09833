package com.garlaro.solnovo.ui.basket;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.ProductPacket;

import java.math.BigDecimal;

/**
 * Price and count helpers for basket items; several return BigDecimal.ZERO instead of null when a
 * price is absent.
 */
public class BasketUtils {

    /**
     * Returns number of photos in all {@link Photo} objects for {@link BasketItem}
     *
     * @param fromPhotos true if photos list should be checked, else it uses item's count field
     */
    public static int getBasketItemPhotosCount(BasketItem item, boolean fromPhotos) {
        // True sums the per-photo counts, so a photo ordered three times counts as three.
        if (fromPhotos) {
            int photosCount = 0;
            // An item with an empty photos list gives 0.
            for (Photo picture : item.photos()) {
                photosCount += picture.count();
            }
            return photosCount;
        } else {
            // Trusts the item's stored count, which may differ from the sum over its photos.
            return item.count();
        }
    }

    /**
     * Returns the product price as is, possibly null.
     */
    static BigDecimal getPhotoGiftRegularPrice(BasketItem product) {
        return product.product().price();
    }

    /**
     * Falls back to ZERO when the product has no discount price.
     */
    static BigDecimal getPhotoGiftDiscountPrice(BasketItem product) {
        BigDecimal discountPrice = BigDecimal.ZERO;
        if (product.product().discountPrice() != null) {
            discountPrice = product.product().discountPrice();
        }
        return discountPrice;
    }

    /**
     * Returns regular price for {@link BasketItem}, using it's photos count. This value changes
     * depending on discount conditions. If there are no packet prices or count is out of ranges,
     * default price will be returned.
     */
    public static BigDecimal getPhotoCopyRegularPrice(BasketItem item) {
        // get currently added quantity of product
        int count = getBasketItemPhotosCount(item, true);
        // Packets are checked in list order and the first match wins, so overlapping ranges
        // resolve to the earlier packet.
        for (ProductPacket packet : item.product().productPacket()) {
            int to = packet.to();
            // A zero upper bound means open-ended; for example from 50, to 0 matches any count of
            // 50 or more.
            if (packet.to() == 0) to = Integer.MAX_VALUE;
            // Both bounds are inclusive; a packet without a price is skipped even when the count
            // fits.
            if (count >= packet.from() && count <= to && packet.price() != null)
                return packet.price();
        }
        // Falls back to the base product price, which may be null.
        if (item.product().price() != null) return item.product().price();
        return item.product().price();
    }

    /**
     * Returns discount price for {@link BasketItem}, using it's photos count. This value changes
     * depending on discount conditions. If there are no packet prices or count is out of ranges,
     * default value BigDecimal.ZERO will be returned.
     */
    public static BigDecimal getPhotoCopyDiscountPrice(BasketItem item) {
        // ZERO means no promotion applies to the current count.
        BigDecimal discountPrice = BigDecimal.ZERO;
        int count = getBasketItemPhotosCount(item, true);
        // Same range rules as the regular price, but a packet matches only if it has a promo
        // price.
        for (ProductPacket packet : item.product().productPacket()) {
            int to = packet.to();
            if (packet.to() == 0) to = Integer.MAX_VALUE;
            if (count >= packet.from() && count <= to && packet.promoPrice() != null) {
                return packet.promoPrice();
            }
        }
        return discountPrice;
    }

    /**
     * A null product or null price both give ZERO.
     */
    static BigDecimal getDiscountProductRegularPrice(DiscountProduct product) {
        BigDecimal regularPrice = BigDecimal.ZERO;
        if (product != null && product.regularPrice() != null) {
            regularPrice = product.regularPrice();
        }

        return regularPrice;
    }

    /**
     * A null product or null discounted price both give ZERO.
     */
    static BigDecimal getDiscountProductDiscountPrice(DiscountProduct product) {
        BigDecimal discountPrice = BigDecimal.ZERO;
        if (product != null && product.discountedPrice() != null) {
            discountPrice = product.discountedPrice();
        }

        return discountPrice;
    }

    public static Integer getBasketProductId(BasketItem item) {
        return item.product().id();
    }
}
