/*
 * Presenter base for the collection point maps that turns a typed address into a geocoded Address
 * and checks location permissions. getAddress stores the keyword and starts the restartable
 * registered in onCreate. That restartable's factory reads the field, queries the geocode
 * repository on an IO thread and delivers on the main thread to onGeocodeSuccess. A failed lookup
 * goes to onCollectionPointError.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.garlaro.solnovo.domain.repository.GeocodeRepository;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base presenter of the collection point maps: location permission check and geocoding of the
 * address searched by the user.
 */
public abstract class BaseSummaryMapActivityPresenter<P extends BaseMapView> extends BaseGoogleApiPresenter<P> {

    private static final int GEOCODE_RESTARTABLE_ID = 2;

    @Inject
    GeocodeRepository mGeocodeRepository;

    @State
    String mGeocodeKeyword;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The keyword is kept in state, so a search running during recreation is repeated.
        restartableFirst(GEOCODE_RESTARTABLE_ID,
                () -> mGeocodeRepository.getAddress(mGeocodeKeyword).toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                BaseMapView::onGeocodeSuccess,
                BaseMapView::onCollectionPointError);
    }

    public void getAddress(String keyword) {
        // Stored before start, because the factory reads the field when it builds the request; in
        // the other order the previous keyword would be searched.
        mGeocodeKeyword = keyword;
        start(GEOCODE_RESTARTABLE_ID);
    }

    /**
     * True only when both coarse and fine location are granted; either one missing gives false.
     */
    public boolean checkIfLocationPermissionGranted(Context context) {
        return (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                &&
                (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }
}
