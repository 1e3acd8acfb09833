/*
 * Turns a free-text address into one Android Address by geocoding it inside a fixed
 * latitude/longitude box and keeping only results whose country code is "PL". The lookup runs
 * synchronously inside getAddress, when it is called rather than when the Single is subscribed. It
 * emits the first matching result. If nothing matches, the geocoder returns null or empty, or an
 * IOException occurs, the result comes from fallbackIfPossible.
 */
package com.garlaro.solnovo.data.repository.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.garlaro.solnovo.domain.repository.GeocodeRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Single;

public class GeocodeRepositoryImpl implements GeocodeRepository {

    private final static String POLAND = "PL";
    private final Context mContext;

    @Inject
    public GeocodeRepositoryImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public Single<Address> getAddress(String address) {

        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            // Returns at most 10 results, bounded by a lower-left corner (49.00, 14.00) and an
            // upper-right corner (55.00, 24.10), given as latitude then longitude.
            List<Address> locationList = geocoder.getFromLocationName(address, 10, 49.00, 14.00, 55.00, 24.10);
            if (locationList != null && locationList.size() > 0) {

                List<Address> finalLocationList = new ArrayList<>();
                for (Address a : locationList) {
                    // Results with a null country code are dropped rather than compared.
                    if (a.getCountryCode() != null && a.getCountryCode().equals(POLAND)) {
                        finalLocationList.add(a);
                    }
                }

                if (!finalLocationList.isEmpty()) {
                    return Single.just(finalLocationList.get(0));
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fallbackIfPossible(address);
    }

    /**
     * Emits a null Address whatever the input is.
     */
    private Single<Address> fallbackIfPossible(String address) {
        return Single.just(null);
    }
}
