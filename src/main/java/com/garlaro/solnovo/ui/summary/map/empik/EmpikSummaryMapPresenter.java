/*
 * Fetches collection points for a shipping provider through a nucleus restartable and passes
 * either the list or the error to the map view. getCollectionPoints records the key and starts
 * restartable 1. Its factory subscribes on the io scheduler and observes on the Android main
 * thread.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmpikSummaryMapPresenter extends BaseSummaryMapActivityPresenter<EmpikMapView> {

    private static final int MAP_COLLECTION_POINT_RESTARTABLE_ID = 1;

    @Inject
    CollectionPointRepository mCollectionPointRepository;

    protected String mAddress;

    String shippingProviderKey;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableLatestCache(MAP_COLLECTION_POINT_RESTARTABLE_ID,
                () -> mCollectionPointRepository.getEmpikCollectionPoints(
                        shippingProviderKey).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, empikCollectionPoints) -> {
                    view.onCollectionPointSuccess(empikCollectionPoints);
                    // Stopping after either outcome ends the restartable, so the same list or
                    // error is not delivered again to a later view.
                    stop(MAP_COLLECTION_POINT_RESTARTABLE_ID);
                },
                (view, error) -> {
                    view.onCollectionPointError(error);
                    stop(MAP_COLLECTION_POINT_RESTARTABLE_ID);

                });
    }

    void getCollectionPoints(String shippingProviderKey) {
        // The key must be set before start, because the factory reads this field when it builds
        // the request.
        this.shippingProviderKey = shippingProviderKey;
        start(MAP_COLLECTION_POINT_RESTARTABLE_ID);
    }
}
