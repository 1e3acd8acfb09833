/*
 * Handles discount checks for an order total, coupon code, currency and product list, and manages
 * invitation codes and their rewards.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.order.Product;

import io.reactivex.rxjava3.annotations.CheckReturnValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface DiscountRepository {
    Observable<Integer> getNewInvitationRewardsNumber();
    /**
     * The RxJava 3 CheckReturnValue marker tells callers the returned observable must be used;
     * ignoring it discards the check.
     */
    @CheckReturnValue
    Observable<DiscountRequest> checkDiscount(BigDecimal bigDecimal, String couponCode, String currencyCode, List<Product> productsOrderList);
    Observable<List<InvitationCode>> getInvitationRewards();
    /**
     * Takes a concrete ArrayList of codes, unlike the List returned by getInvitationRewards.
     */
    void saveViewedCodes(ArrayList<InvitationCode> codesToSave);

    Observable<String> getInvitationCode();
}
