/*
 * View contract adding a single callback, through which the presenter hands the loaded collection
 * points to the screen.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.BaseMapView;

import java.util.ArrayList;

public interface DeliveryMapView extends BaseMapView {

    void onCollectionPointSuccess(ArrayList<DeliveryCollectionPointData> pointList);

}
