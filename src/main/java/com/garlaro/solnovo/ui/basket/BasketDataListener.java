package com.garlaro.solnovo.ui.basket;

/**
 * Callbacks from a basket row to its adapter; positions are adapter positions.
 */
public interface BasketDataListener {
    void increaseQuantity(Integer position);

    /**
     * Returns true when the item's removal was scheduled, so the row shows its undo overlay.
     */
    boolean decreaseQuantity(Integer position);

    void editItem(Integer position);

    /**
     * Cancels a pending removal; this is the undo for decreaseQuantity returning true.
     */
    void stopRemoving(Integer position);
}
