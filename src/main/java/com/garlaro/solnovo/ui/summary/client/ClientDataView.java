/*
 * View contract for the client-data screen; it adds nothing to the base summary view.
 */
package com.garlaro.solnovo.ui.summary.client;

import com.garlaro.solnovo.ui.summary.BaseSummaryDataView;

public interface ClientDataView extends BaseSummaryDataView {
}
