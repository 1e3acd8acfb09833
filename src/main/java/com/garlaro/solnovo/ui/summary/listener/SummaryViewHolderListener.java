package com.garlaro.solnovo.ui.summary.listener;

/**
 * Receives taps on summary rows; the argument is the row's layout id, which is also its view type.
 */
public interface SummaryViewHolderListener {
    /**
     * The id is boxed, so implementations can receive null.
     */
    void notifyAboutClick(Integer res);
}
