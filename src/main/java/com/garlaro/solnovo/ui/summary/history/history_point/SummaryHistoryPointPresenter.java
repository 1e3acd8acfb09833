/*
 * Loads collection points for a shipping provider off the main thread and delivers the outcome to
 * the view. getCollectionPoints stores the key and starts the restartable registered in onCreate.
 * That restartable's factory reads the field, so the key must be set before start. The presenter
 * also checks location permissions, sorts distance maps, and forwards Google API connection to the
 * listener.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummaryHistoryPointPresenter extends BaseGoogleApiPresenter<HistoryPointView> {

    public static final int MAP_COLLECTION_POINT_RESTARTABLE_ID = 1;

    @Inject
    CollectionPointRepository mCollectionPointRepository;

    String shippingProviderKey;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        registerCollectionPointRestartable();
    }

    private void registerCollectionPointRestartable() {
        // The request runs on the io scheduler and results are observed on the main thread. Each
        // callback stops the restartable after notifying the view, so one start yields one
        // delivery.
        restartableLatestCache(MAP_COLLECTION_POINT_RESTARTABLE_ID,
                () -> mCollectionPointRepository.getEmpikCollectionPoints(shippingProviderKey)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, responseObject) -> {
                    view.onCollectionPointSuccess(responseObject);
                    stop(MAP_COLLECTION_POINT_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onCollectionPointError(throwable);
                    stop(MAP_COLLECTION_POINT_RESTARTABLE_ID);
                }
        );
    }

    void getCollectionPoints(String shippingProviderKey) {
        this.shippingProviderKey = shippingProviderKey;
        start(MAP_COLLECTION_POINT_RESTARTABLE_ID);
    }

    public boolean checkIfLocationPermissionGranted(Context context) {
        // Both coarse and fine location permission must be granted; either one alone gives false.
        return (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns a new LinkedHashMap ordered by ascending value. Equal values keep their input order
     * because Collections.sort is stable; e.g. {a=5.0, b=1.5, c=5.0} gives b, a, c.
     */
    public Map<String, Float> sortByFloatValue(Map<String, Float> unsortedMap) {

        List<Map.Entry<String, Float>> list = new LinkedList<>(unsortedMap.entrySet());

        Collections.sort(list, (o1, o2) -> (o1.getValue()).compareTo(o2.getValue()));

        Map<String, Float> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, Float> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // mListener may be unset, in which case the connection is not forwarded.
        if (mListener != null) {
            mListener.onConnected();
        }
    }
}
