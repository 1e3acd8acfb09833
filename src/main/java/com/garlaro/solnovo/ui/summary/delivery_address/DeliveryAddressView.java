/*
 * View contract for the delivery-address screen; it redeclares the two region lookup callbacks
 * from the base data view and adds no new methods.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataView;

public interface DeliveryAddressView extends BaseSummaryDataView
{

    @Override
    void onRegionSuccess(Region region);

    @Override
    void onRegionError(Throwable error);

}
