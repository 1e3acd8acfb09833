package com.garlaro.solnovo.ui.summary.map.empik;

import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.ui.summary.map.base.BaseMapView;

import java.util.ArrayList;

/**
 * View callbacks for the store collection point map.
 */
public interface EmpikMapView extends BaseMapView {

    /**
     * Receives the downloaded points; a failed download goes to onCollectionPointError instead.
     */
    void onCollectionPointSuccess(ArrayList<EmpikCollectionPointData> pointList);

}
