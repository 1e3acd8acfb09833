package com.garlaro.solnovo.ui.summary.map.base;

import android.location.Address;

/**
 * View callbacks shared by the collection point maps: a failed point download and a geocoded
 * search address, which may be null when nothing was found.
 */
public interface BaseMapView {

    /**
     * Geocode failures also arrive here, because the presenter routes its geocode errors to this
     * method.
     */
    void onCollectionPointError(Throwable throwable);

    void onGeocodeSuccess(Address geocodeAddress);

}
