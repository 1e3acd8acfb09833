package com.pelvinex.checkout;

/**
 * The action of an analytics event.
 */
enum AnalyticsAction {
    ACTION_CLICK, BRIDGE, CANCEL, CHECKOUT, CLICK, COMPLETE, ERROR, INIT, INVOKE, MANUAL_CHECKOUT, PAYMENT, RESULT,
    SESSION, START, TRIGGERED, UPDATE
}
