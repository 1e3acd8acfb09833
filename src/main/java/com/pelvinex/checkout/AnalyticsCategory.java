package com.pelvinex.checkout;

import android.content.Context;

/**
 * The category of an analytics event, with the value and the time that go with its next report.
 */
enum AnalyticsCategory {
    ACTIVITY_CREATED, BRIDGE, BRIDGE_SETUP, CANCEL, CHECKOUT, CHECKOUT_LAUNCH, CHECKOUT_RESULT, CLOSE, CLOSED_BY_RESULT,
    CLOSED_BY_USER, COMPLETE, CONFIG_RESPONSE, CRASH, DEFAULT, FAVICON_ACTION_UPDATE, INITIALIZATION_ACTION_INITIALIZE,
    IS_LAUNCHED, LAUNCH, MANUAL_LAUNCH, MANUAL_READY, OVERLAY_ACTION_CLOSE, PAGE, PAGE_LOAD, PAYMENT, PAYMENT_DISPATCH,
    PAYMENT_FAILED, PAYMENT_SUMMARY, PAYMENT_UPDATE, POPUP, PRIMARY, PROCESS_HREF_CLICKS, PROCESS_NEW_WINDOW, PROFILE,
    PURCHASE, REQUEST, RESULT, RESUME, SECONDARY, SHOW_WEBVIEW, STATUS, TERTIARY, WEB_CHECKOUT, WEB_VIEW,
    WEB_VIEW_ATTACHED, WEB_VIEW_LOAD, WINDOW_CREATE;

    /**
     * Each enum constant is a single shared instance, so the value and time set here are shared by
     * every report of this category for the life of the process.
     */
    private EventSource eventSource = EventSource.SDK;
    private String value;
    private long time;

    final EventSource getEventSource() {
        return eventSource;
    }

    final void setValue(String value) {
        this.value = value;
    }

    /**
     * Reports how the session runs.
     */
    final void attach(CheckoutSessionProvider.CheckoutSession session, Context context) {
        this.value = session.state.name();
    }

    final String getValue() {
        return value;
    }

    final long getTime() {
        return time;
    }

    /**
     * Stamps the time of the report that is being built.
     */
    final void prepare() {
        // This is wall-clock time in milliseconds, so a change to the device clock shifts it.
        time = System.currentTimeMillis();
    }
}
