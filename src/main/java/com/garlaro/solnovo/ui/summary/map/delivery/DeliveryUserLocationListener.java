/*
 * Receives results that the delivery map screen passes to a registered listener: a user location,
 * an API connection, a search result or a geocoded address, each with the collection point list it
 * applies to.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.location.Address;
import android.location.Location;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;

import java.util.List;

/**
 * Callback interface informing user location
 */
public interface DeliveryUserLocationListener {

    void enableUserLocation();

    void onLocationReceived(List<DeliveryCollectionPointData> list, Location location);

    void onAPIConnect(List<DeliveryCollectionPointData> list);

    void onSearchSuccessful(List<DeliveryCollectionPointData> list);

    void onGeocodeResult(List<DeliveryCollectionPointData> list, Address address);

}
