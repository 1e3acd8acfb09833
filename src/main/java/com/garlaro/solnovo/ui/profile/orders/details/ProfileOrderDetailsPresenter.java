/*
 * Loads an order and its payment data for the order-details view through two restartable requests.
 * getOrder and getOrderPaymentData store the id in the shared mOrderId, then start a request whose
 * factory reads that field when it runs, so the most recent id wins. Each request subscribes on
 * the io scheduler, delivers on the main thread, hands its first result or error to the view, and
 * is then stopped so it won't be delivered again. Email and the Dotpay merchant id are read
 * through from the session and settings.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileOrderDetailsPresenter extends BasePaymentPresenter<OrderDetailsView> {
    /**
     * Identifies the order-loading request among the presenter's restartables.
     */
    public static final int ORDER_RESTARTABLE_ID = 1;
    private static final int ORDER_PAYMENT_DATA_RESTARTABLE_ID = 3;

    @Inject
    OrdersRepository mOrdersRepository;

    @Inject
    UserSession mUserSession;

    @Inject
    UserSettings mUserSettings;

    /**
     * Shared by both requests and written just before each is started.
     */
    private Integer mOrderId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // restartableFirst delivers only the first emission; calling stop in both callbacks keeps
        // a finished request from running or delivering again later.
        restartableFirst(ORDER_RESTARTABLE_ID,
                () ->
                        mOrdersRepository.getOrder(mOrderId).toObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()),
                (view, response) -> {
                    view.onOrderSuccess(response.order());
                    stop(ORDER_RESTARTABLE_ID);
                },
                (view, error) -> {
                    view.onOrderFailed(error);
                    stop(ORDER_RESTARTABLE_ID);
                }
        );

        restartableFirst(ORDER_PAYMENT_DATA_RESTARTABLE_ID,
                () ->
                        mOrdersRepository.getOrderPayment(mOrderId).toObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()),
                (view, orderPaymentResponse) -> {
                    // Here stop runs before the view callback, while the order request stops after
                    // calling the view.
                    stop(ORDER_PAYMENT_DATA_RESTARTABLE_ID);

                    view.onGetOrderPaymentDataSuccess(orderPaymentResponse);
                },
                (view, error) -> {
                    stop(ORDER_PAYMENT_DATA_RESTARTABLE_ID);

                    view.onGetOrderPaymentDataError(error);
                }
        );
    }

    /**
     * Starts or restarts the order request for the given id; the view's success or failure
     * callback follows on the main thread.
     */
    void getOrder(Integer orderId) {
        mOrderId = orderId;
        start(ORDER_RESTARTABLE_ID);
    }

    public String getEmail() {
        return mUserSession.getEmail();
    }

    /**
     * The result goes to onGetOrderPaymentDataSuccess, which picks the payment provider.
     */
    public void getOrderPaymentData(Integer orderId) {
        mOrderId = orderId;
        start(ORDER_PAYMENT_DATA_RESTARTABLE_ID);
    }

    public String getDotPayMerchantId() {
        return mUserSettings.getDotPayMerchantId();
    }
}
