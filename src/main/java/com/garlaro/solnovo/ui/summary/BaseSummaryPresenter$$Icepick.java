/*
 * Copies five fields of a BaseSummaryPresenter (the basket discount item, UUID, payment type,
 * address and invoice data) into an Android Bundle and back. Each value is keyed by its field name
 * through the helper H, which is built with a class-name prefix. save lets the superclass injector
 * write its entries first and then adds these fields. restore returns at once on a null Bundle;
 * otherwise it reads these fields and then hands the Bundle to the superclass injector.
 */
package com.garlaro.solnovo.ui.summary;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSummaryPresenter$$Icepick<T extends BaseSummaryPresenter> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.BaseSummaryPresenter$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) return;
        target.mBasketDiscountItem = (BasketDiscountItem) H.getParcelable(state, "mBasketDiscountItem");
        target.mUUID = H.getString(state, "mUUID");
        target.paymentType = H.getString(state, "paymentType");
        target.address = (Address) H.getParcelable(state, "address");
        target.invoiceData = (InvoiceData) H.getParcelable(state, "invoiceData");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "mBasketDiscountItem", target.mBasketDiscountItem);
        H.putString(state, "mUUID", target.mUUID);
        H.putString(state, "paymentType", target.paymentType);
        H.putParcelable(state, "address", target.address);
        H.putParcelable(state, "invoiceData", target.invoiceData);
    }
}
