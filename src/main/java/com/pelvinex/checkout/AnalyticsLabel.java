package com.pelvinex.checkout;

/**
 * The outcome label of an analytics event.
 */
enum AnalyticsLabel {
    BACK, CANCELLED, COMPLETED, DEFAULT, FAILED, FAILURE, LABEL_CLICK, LABEL_ERROR, SKIPPED, STATUS, SUCCESS,
    UNCAUGHT_EXCEPTION, VIEW
}
