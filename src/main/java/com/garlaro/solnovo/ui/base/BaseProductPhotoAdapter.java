/*
 * Backs every photo position with one product, so each item shares that product's print width,
 * height and minimum DPI. A null product turns the fixed-size checks off. The mask is always
 * requested, which sends selected fixed-size items down the thumbnail path in the base adapter.
 */
package com.garlaro.solnovo.ui.base;

import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.photos.IClickListener;

public abstract class BaseProductPhotoAdapter extends BasePhotoAdapter {

    private final Product mProduct;

    public BaseProductPhotoAdapter(Product product, IClickListener callback, boolean printHorizontal, boolean isVariableSizeProduct, UserSettings userSettings) {
        super(callback, printHorizontal, isVariableSizeProduct, userSettings);
        mProduct = product;
    }

    @Override
    public boolean hasDimens() {
        // The base adapter calls the three dimension getters only after this returns true, so they
        // never run with a null product there.
        return mProduct != null;
    }

    @Override
    public Float getItemWidth(int position) {
        // Position is ignored; every item uses the product's width.
        return mProduct.width();
    }

    @Override
    public Float getItemHeight(int position) {
        return mProduct.height();
    }

    @Override
    public Integer getItemMinDpi(int position) {
        return mProduct.minDPI();
    }

    @Override
    public boolean showMaskOnImageLoadEnd() {
        return true;
    }
}
