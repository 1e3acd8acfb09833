package com.garlaro.solnovo.ui.summary.main;

/**
 * Lets the summary screen's order button reach the summary fragment shown inside it.
 */
public interface SummaryMainDataListener {
    /**
     * Called when the order button on the summary screen is tapped.
     */
    void onOrderClick();
}
