/*
 * Decides whether the user may change the payment type for an order total.
 */
package com.garlaro.solnovo.ui.summary;

import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.PaymentType;

import java.util.List;

import javax.annotation.Nonnull;

public class SummaryModel {

    public static boolean paymentEditable(@Nonnull DiscountRequest price, @Nonnull List<PaymentType> paymentTypes) {
        // A null total counts as zero and so blocks editing; editing needs at least two payment
        // types and a non-zero amount.
        double totalAmount = price.totalAmount() != null ? price.totalAmount().doubleValue() : 0.0;
        return paymentTypes.size() > 1 && totalAmount != 0.0;
    }
}
