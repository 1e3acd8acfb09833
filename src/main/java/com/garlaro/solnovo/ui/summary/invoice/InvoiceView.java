/*
 * Reports the result or the error of a region lookup to the screen, besides the shared validation
 * callbacks.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.ui.summary.BaseValidationInterface;

public interface InvoiceView extends BaseValidationInterface {

    void onRegionSuccess(Region region);
    void onRegionError(Throwable throwable);

}
