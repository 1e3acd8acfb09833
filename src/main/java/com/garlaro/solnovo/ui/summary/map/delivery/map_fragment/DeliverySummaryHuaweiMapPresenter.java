/*
 * Sets marker icons by point type, with an inactive and an active pin for each type.
 * getBitmapDescriptor caches a descriptor for each drawable id, so each pin resource is loaded
 * once per presenter.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.Marker;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryMapPresenter;

import java.util.HashMap;
import java.util.Map;

public class DeliverySummaryHuaweiMapPresenter extends BaseSummaryMapPresenter {
    /**
     * Keyed by drawable resource id and filled the first time each pin is requested.
     */
    private final Map<Integer, BitmapDescriptor> bitmapDescriptors = new HashMap<>();

    /**
     * Only the exact types "POCZTA", "PACZKOMAT" and "ZABKA" get their own pins; any other type
     * falls back to the pin_zasilkovna icon.
     */
    void setMarkerInActive(Marker m, String type) {
            if (type.compareTo("POCZTA") == 0) {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_polish_post));
            } else if (type.compareTo("PACZKOMAT") == 0) {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_inpost));
            } else if (type.compareTo("ZABKA") == 0) {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_zabka));
            } else {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_zasilkovna));
            }
    }

    /**
     * Uses the same type mapping as setMarkerInActive, but with the clicked pin variants.
     */
    void setMarketActive(Marker m, String type) {
            if (type.compareTo("POCZTA") == 0) {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_polish_post_clicked));
            } else if (type.compareTo("PACZKOMAT") == 0) {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_inpost_clicked));
            } else if (type.compareTo("ZABKA") == 0) {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_zabka_clicked));
            } else {
                m.setIcon(getBitmapDescriptor(R.drawable.pin_zasilkovna_clicked));
            }
    }

    /**
     * On the first request for an id the descriptor is created and stored, and later requests get
     * the stored one.
     */
    private BitmapDescriptor getBitmapDescriptor(int pinDrawableResId) {
        if(bitmapDescriptors.containsKey(pinDrawableResId)) {
            return bitmapDescriptors.get(pinDrawableResId);
        } else {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(pinDrawableResId);
            bitmapDescriptors.put(pinDrawableResId, bitmapDescriptor);
            return bitmapDescriptor;
        }
    }
}
