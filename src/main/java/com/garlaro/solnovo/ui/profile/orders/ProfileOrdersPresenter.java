/*
 * Loads the user's order list and hands it to an OrderView. onCreate registers, under
 * ORDERS_RESTARTABLE_ID, a factory that requests orders from the repository, a success callback
 * and an error callback. getOrders later starts that registration by the same id, so onCreate must
 * have run first. The request is subscribed on the io scheduler and observed on the Android main
 * thread, so both callbacks reach the view on the UI thread.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.content.Context;
import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.profile.orders.models.OrderView;
import com.garlaro.solnovo.ui.profile.orders.models.ResponseOrderMultiple;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class ProfileOrdersPresenter extends BasePresenter<OrderView> {
    /**
     * Links the registration in onCreate to the start call in getOrders; both must use this same
     * value.
     */
    public static final int ORDERS_RESTARTABLE_ID = 1;
    @Inject
    OrdersRepository mOrdersRepository;
    @Inject
    Context mContext;
    @Inject
    UserSettings userSettings;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(ORDERS_RESTARTABLE_ID,
                new Func0<Observable<ResponseOrderMultiple>>() {
                    @Override
                    public Observable<ResponseOrderMultiple> call() {
                        return mOrdersRepository.getOrders().toObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<OrderView, ResponseOrderMultiple>() {
                    @Override
                    public void call(OrderView orderView, ResponseOrderMultiple orderMultiple) {
                        // Only the orders list from the response is passed to the view, not the
                        // whole response object.
                        orderView.onOrderSuccess(orderMultiple.orders());
                    }
                },
                new Action2<OrderView, Throwable>() {
                    @Override
                    public void call(OrderView orderView, Throwable throwable) {
                        orderView.onOrderFailed(throwable);
                    }
                });
    }

    public void getOrders() {
        start(ORDERS_RESTARTABLE_ID);
    }

    /**
     * Exposes the injected settings to callers; the field stays null until injection has filled
     * it.
     */
    public UserSettings getUserSettings() {
        return userSettings;
    }
}
