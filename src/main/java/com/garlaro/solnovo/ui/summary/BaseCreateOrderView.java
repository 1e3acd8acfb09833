/*
 * Callbacks a presenter uses to report each step of building and placing an order back to the
 * screen. Most steps come as a success and error pair: user data, summary and discount info,
 * shipping methods, the update check, zip code checks for address and invoice data, and order
 * payment data. Order creation also has separate methods for a changed shipping method,
 * unavailable points, a changed collection point and a failed validation, next to the generic
 * error.
 */
package com.garlaro.solnovo.ui.summary;

import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResponse;
import com.garlaro.solnovo.domain.model.order_response.CreateOrderResult;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderPayment;

import javax.annotation.Nonnull;

public interface BaseCreateOrderView {
    void onUserDataSuccess(User userDetails);

    void onUserDataError(Throwable e);

    void onSummaryInfoError(Throwable e);

    void onSummaryInfoSuccess(DiscountRequest discountRequest);

    void onCreateOrderShippingChangedError();

    void onCreateOrderEmpikPointNotAvailableError();

    void onCreateOrderCollectionPointChangedError();

    /**
     * Declared with Void, unlike the others, so each implementation must return a value, which for
     * Void can only be null.
     */
    Void onCreateOrderFailure(@Nonnull CreateOrderResult.Failure failure);

    void onCreateOrderSuccess(CreateOrderResponse createOrderResponse);

    void onValidationFailedException();

    void onCreateOrderError(Throwable throwable);

    void onGetShippingMethodSuccess();

    void onGetShippingMethodError(Throwable throwable);

    void onCheckUpdateSuccess(String url, String minBuildVersion, Boolean forced);

    void onCheckUpdateError(Throwable throwable);

    void onZipCodeAddressValidated(Address address);

    void onZipCodeAddressValidateError(Throwable throwable);

    void onZipCodeInvoiceValidated(InvoiceData invoiceData);

    void onZipCodeInvoiceValidateError(Throwable throwable);

    void onGetOrderPaymentDataSuccess(ResponseOrderPayment response);

    void onGetOrderPaymentDataError(Throwable e);
}
