/*
 * Loads delivery collection points for one provider through a nucleus restartable. onCreate
 * registers the factory and its callbacks; getCollectionPoints stores the provider key the factory
 * reads and then starts it. Each request runs on the io scheduler and is delivered on the main
 * thread. Both the success and the error callback stop the restartable, so the cached result is
 * not delivered again.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Map presenter for PolishPost and InPost screen.
 */

public class DeliverySummaryMapActivityPresenter extends BaseSummaryMapActivityPresenter<DeliveryMapView> {

    @Inject
    CollectionPointRepository mCollectionPointRepository;

    protected String mAddress;
    String shippingProviderKey;

    /**
     * Restartable id, shared by registration, start and both stop calls.
     */
    private static final int MAP_COLLECTION_POINT_RESTARTABLE_ID = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The lambda reads shippingProviderKey when the restartable starts, not when it is
        // registered, so the key must be set before start.
        restartableLatestCache(MAP_COLLECTION_POINT_RESTARTABLE_ID,
                               () -> mCollectionPointRepository
                                       .getDeliveryCollectionPoints(shippingProviderKey)
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribeOn(Schedulers.io()),
                               (view, collectionPointList) -> {
                                   view.onCollectionPointSuccess(collectionPointList);
                                   stop(MAP_COLLECTION_POINT_RESTARTABLE_ID);
                               },
                               (view, throwable) -> {
                                   view.onCollectionPointError(throwable);
                                   stop(MAP_COLLECTION_POINT_RESTARTABLE_ID);
                               });
    }

    void getCollectionPoints(String shippingProviderType) {
        // Set before start because the factory reads this field when it runs.
        shippingProviderKey = shippingProviderType;
        start(MAP_COLLECTION_POINT_RESTARTABLE_ID);
    }
}
