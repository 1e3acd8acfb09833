/*
 * Single-method source that supplies a Profile when asked by callers.
 */
package com.pelvinex.checkout;

interface ProfileProvider {
    Profile getProfile();
}
