package com.pelvinex.checkout;

/**
 * Where an analytics event comes from: the SDK itself or the checkout page.
 */
enum EventSource {
    /**
     * JsonMapper writes these by name, so renaming a constant changes what is sent.
     */
    DEFAULT,
    SDK,
    WEB
}
