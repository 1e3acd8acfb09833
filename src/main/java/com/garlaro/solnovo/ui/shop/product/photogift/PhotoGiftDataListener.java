package com.garlaro.solnovo.ui.shop.product.photogift;

import com.garlaro.solnovo.domain.model.Product;

import java.util.ArrayList;

/**
 * Implemented by the photo gift adapters: their view holders report a clicked product, and the
 * fragment hands them a new product list.
 */
public interface PhotoGiftDataListener {

    void onItemClick(Product product);

    /**
     * The second argument is a Product too, and it is passed along with the new list.
     */
    void reloadItems(ArrayList<Product> products, Product image);
}
