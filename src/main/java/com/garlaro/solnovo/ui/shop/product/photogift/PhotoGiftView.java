/*
 * Callbacks that deliver to a view the results of two requests: creating an external project and
 * loading shipping methods, each with a success and an error method.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.model.ShippingMethod;

import java.util.List;

public interface PhotoGiftView {

    void onCreateExternalProjectSuccess(ExternalProjectResponse externalProjectResponse);

    void onCreateExternalProjectError(Throwable error);

    void onGetShippingMethodSuccess(final List<ShippingMethod> items, final Integer shippingArrivalDelta, final Integer orderBetweenDays);

    void onGetShippingMethodError(Throwable error);

}
