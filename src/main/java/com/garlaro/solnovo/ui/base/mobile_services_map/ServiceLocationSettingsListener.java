package com.garlaro.solnovo.ui.base.mobile_services_map;

/**
 * Told when the location settings check passed, so location updates can start.
 */
public interface ServiceLocationSettingsListener {
    /**
     * Callers start location updates here, not before the check passes.
     */
    void onChecked();
}
