/*
 * Callbacks that pass the current store collection point list to the map together with a location
 * event: a device location, an API connection, a finished search or a geocoded address.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.location.Address;
import android.location.Location;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;

import java.util.List;

/**
 * Callback interface informing user location
 */
public interface EmpikUserLocationListener {

    void enableUserLocation();

    void onLocationReceived(List<EmpikCollectionPointData> list, Location location);

    void onAPIConnect(List<EmpikCollectionPointData> list);

    void onSearchSuccessful(List<EmpikCollectionPointData> list);

    void onGeocodeResult(List<EmpikCollectionPointData> list, Address address);

}
