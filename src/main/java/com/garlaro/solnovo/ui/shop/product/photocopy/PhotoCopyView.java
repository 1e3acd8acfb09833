package com.garlaro.solnovo.ui.shop.product.photocopy;

import com.garlaro.solnovo.data.requests.DiscountRequest;

/**
 * Results the prints editor's presenter hands to its screen.
 */
public interface PhotoCopyView {
    /**
     * The row's removal was not undone in time.
     */
    void onRemovalFinished(PhotoCopyModel photoCopyModel);

    /**
     * Gets the discount the presenter received. A failure goes to onDiscountError instead.
     */
    void onDiscountSuccess(DiscountRequest discountRequest);

    void onDiscountError(Throwable e);
}
