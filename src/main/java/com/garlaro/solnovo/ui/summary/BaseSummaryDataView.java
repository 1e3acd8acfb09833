/*
 * Callbacks the presenter uses to deliver postal code and region lookup results or errors on top
 * of the validation callbacks.
 */
package com.garlaro.solnovo.ui.summary;

import com.garlaro.solnovo.domain.model.location.PostalCodeResponse;
import com.garlaro.solnovo.domain.model.location.Region;

public interface BaseSummaryDataView extends BaseValidationInterface {
    void onPostalCodeError(Throwable error);
    void onPostalCodeSuccess(PostalCodeResponse response);
    void onRegionError(Throwable error);
    void onRegionSuccess(Region region);
}
