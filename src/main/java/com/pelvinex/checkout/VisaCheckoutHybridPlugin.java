/*
 * Keeps an old hybrid-plugin API callable: every configure, finishConfigure and cleanup method has
 * an empty body, so calls have no effect.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * Deprecated. This class is a stub whose methods do nothing.
 */
@Deprecated
public class VisaCheckoutHybridPlugin {
    @Deprecated
    public static void configure(WebView webView) {
    }

    @Deprecated
    public static void configure(WebView webView, Activity activity,
                                 RelativeLayout relativeLayout, HybridPluginViewListener customWebViewClient) {
    }

    @Deprecated
    public static void finishConfigure(Message msg) {
    }

    @Deprecated
    public static void cleanup() {
    }

    @Deprecated
    public static boolean overrideBackButton() {
        // Always reports the back press as unhandled, so callers keep their default back behavior.
        return false;
    }
}
