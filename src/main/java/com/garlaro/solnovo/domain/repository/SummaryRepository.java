/*
 * Checks order summary data, combining basket discount items, shipping info and a tax id into a
 * DiscountRequest, and fetches the user's data. It also inherits both collection point lookups by
 * postal code.
 */
package com.garlaro.solnovo.domain.repository;

import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.order.User;

import javax.annotation.Nonnull;

import rx.Observable;

public interface SummaryRepository extends CollectionPointRepository {
    /**
     * The result and the shipping info are both marked non-null.
     */
    @Nonnull
    Observable<DiscountRequest> checkSummaryInfo(BasketDiscountItem basketDiscountItem, @Nonnull ShippingInfo shippingInfo, String nip);

    Observable<User> getUserData();
}
