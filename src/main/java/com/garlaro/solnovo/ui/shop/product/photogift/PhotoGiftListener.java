/*
 * Receives a clicked product and its adapter's productPage index.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import com.garlaro.solnovo.domain.model.Product;

public interface PhotoGiftListener {

    void onItemClick(Product product, int type);
}
