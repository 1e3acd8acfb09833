/*
 * Callbacks reporting whether postal-code validation of an address succeeded or failed.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import com.garlaro.solnovo.domain.model.order.Address;

public interface HistoryAddressView {
    void onPostalCodeValidationSuccess(Address address);
    void onPostalCodeValidationError(Throwable throwable);
}
