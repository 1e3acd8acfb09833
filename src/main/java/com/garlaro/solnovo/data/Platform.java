package com.garlaro.solnovo.data;

/**
 * Facts about the device the app runs on.
 */
public interface Platform {

    /**
     * The device's maker and model, sent with a login.
     */
    String getDeviceName();
}
