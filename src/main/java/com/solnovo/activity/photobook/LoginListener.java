/*
 * Callback the photobook fragment invokes once the login screen returns a successful result.
 */
package com.solnovo.activity.photobook;

public interface LoginListener {
    void onLoginSuccess();
}
