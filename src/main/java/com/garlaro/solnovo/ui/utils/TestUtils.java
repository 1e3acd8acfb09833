/*
 * Looks up the Espresso class once and caches whether it loaded, so later calls return the stored
 * answer without another lookup.
 */
package com.garlaro.solnovo.ui.utils;

/**
 * Tells whether the app runs under an Espresso instrumentation test.
 */
public class TestUtils {
    private static Boolean sIsRunningEspressoTest;

    /**
     * Synchronized so that concurrent first calls don't race on the cached flag.
     */
    public static synchronized boolean isRunningEspressoTest() {
        if (sIsRunningEspressoTest == null) {
            try {
                Class.forName("androidx.test.espresso.Espresso");
                sIsRunningEspressoTest = true;
            } catch (ClassNotFoundException e) {
                sIsRunningEspressoTest = false;
            }
        }
        return sIsRunningEspressoTest;
    }
}
