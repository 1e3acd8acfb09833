/*
 * Declares callbacks for hiding marker info layouts (all of them or a given collection of cluster
 * markers), recording the last marker, and checking a string.
 */
package com.garlaro.solnovo.ui.summary.listener;

import com.garlaro.solnovo.ui.summary.model.CustomClusterMarker;

import java.util.Collection;

public interface SummaryClusterListener {

    void hideMarkerLayoutInfo();
    void hideMarkerLayoutInfo(Collection<CustomClusterMarker> markers);
    void setLastMarker(CustomClusterMarker mPickupStoreMarker);
    boolean isBlocked(String s);
}
