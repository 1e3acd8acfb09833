/*
 * Callbacks a phone case screen implements to receive loaded shipping methods, with an id to
 * exclude and a default, and the outcome of creating an external project.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.model.ShippingMethod;

import java.util.List;

public interface PhoneCaseView {
    void onGetShippingMethodSuccess(List<ShippingMethod> methodList, Integer toExcludeIds, Integer defaultShippingMethod);

    void onGetShippingMethodError(Throwable t);

    void onCreateExternalProjectSuccess(ExternalProjectResponse response);

    void onCreateExternalProjectError(Throwable e);
}
