/*
 * Runnable that pushScript queues on the UI thread; it runs the script in the bridge's current
 * WebView and ignores the result.
 */
package com.pelvinex.checkout;

final class EvaluateJsTask implements Runnable {
    private String script;
    private CheckoutBridge bridge;

    EvaluateJsTask(CheckoutBridge b, String s) {
        bridge = b;
        script = s;
    }

    @Override
    public final void run() {
        bridge.getWebView().evaluateJavascript(script, null);
    }
}
