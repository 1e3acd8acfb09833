package com.garlaro.solnovo.ui.shop.product.photocopy;

/**
 * What the rows of the prints editor ask of its screen.
 */
public interface AdapterListener {
    void startItemRemoving(PhotoCopyModel item);

    void stopItemRemoving();

    /**
     * Called after a count has gone up by one; a step below one copy starts a removal instead.
     */
    void increaseQuantity();

    void decreaseQuantity();

    void onEditClick(PhotoCopyModel photoCopyModel);

    void onAddMoreClick();
}
