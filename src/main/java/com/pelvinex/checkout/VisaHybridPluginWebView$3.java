/*
 * Receives the bridge's loader, page-load and reset callbacks and applies each one to the
 * container view on its activity's UI thread. The container's context must be an Activity, because
 * every callback casts it in order to post work. outer is the view whose fields are read and
 * replaced through the static accessors, and view supplies the context and the visibility that
 * gets toggled; getHybridPluginListener passes the same instance for both. onPageLoaded and
 * resetWebView do opposite jobs: the first installs the web view, keyboard detector and window
 * listener, and the second removes them and shows the merchant views again.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.webkit.WebView;

final class VisaHybridPluginWebView$3
    implements CheckoutSettings
{

    final VisaHybridPluginWebView outer;
    final VisaHybridPluginWebView view;

    VisaHybridPluginWebView$3(VisaHybridPluginWebView outer, VisaHybridPluginWebView view)
    {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public final void showLoader()
    {
        // runOnUiThread runs the body at once when it is called on the UI thread, and otherwise
        // posts it to that thread's queue.
        VisaHybridPluginWebView$3 self = this;
        ((Activity) view.getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run()
            {
                if (VisaHybridPluginWebView.getLoader(self.outer) != null)
                {
                    // 0 is View.VISIBLE, and the null check covers the loader being cleared by
                    // onDetachedFromWindow.
                    VisaHybridPluginWebView.getLoader(self.outer).setVisibility(0);
                }
            }
        });
    }

    @Override
    public final void hideLoader()
    {
        VisaHybridPluginWebView$3 self = this;
        ((Activity) view.getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run()
            {
                if (VisaHybridPluginWebView.getLoader(self.outer) != null)
                {
                    // 8 is View.GONE.
                    VisaHybridPluginWebView.getLoader(self.outer).setVisibility(8);
                }
            }
        });
    }

    /**
     * All of the attach work is done by VisaHybridPluginWebView$3$4 on the UI thread, which
     * receives s as the loaded URL.
     */
    @Override
    public final void onPageLoaded(WebView webview, String s)
    {
        ((Activity) view.getContext()).runOnUiThread(new VisaHybridPluginWebView$3$4(this, s, webview));
    }

    @Override
    public final void resetWebView(WebView webview)
    {
        VisaHybridPluginWebView$3 self = this;
        ((Activity) view.getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run()
            {
                // The teardown undoes what the page-load runnable set up: the keyboard detector,
                // the window receivers, the web view, and then the container's visibility and the
                // merchant views.
                if (VisaHybridPluginWebView.getKeyboardUtils(self.outer) != null)
                {
                    VisaHybridPluginWebView.getKeyboardUtils(self.outer).removeListener();
                    VisaHybridPluginWebView.setKeyboardUtils(self.outer, null);
                }
                if (VisaHybridPluginWebView.getWindowListener(self.outer) != null)
                {
                    VisaHybridPluginWebView.getWindowListener(self.outer).unregisterReceivers(self.view.getContext());
                    VisaHybridPluginWebView.setWindowListener(self.outer, null);
                }
                if (webview != null)
                {
                    self.outer.removeView(webview);
                }
                // The container is hidden with GONE until the next page load makes it visible
                // again.
                self.view.setVisibility(8);
                if (VisaHybridPluginWebView.getMerchantViewListener(self.outer) != null)
                {
                    VisaHybridPluginWebView.getMerchantViewListener(self.outer).showViews();
                }
                Analytics2.AnalyticsEvent mode = Analytics2.AnalyticsEvent.DISMISSED;
                Analytics2.initialize();
            }
        });
    }

    /**
     * Static factory that VisaHybridPluginWebView$3$4 uses to build the keyboard detector's
     * listener around this callback.
     */
    static KeyboardVisibilityDetector.KeyboardVisibilityListener createKeyboardListener(VisaHybridPluginWebView$3 listener)
    {
        return new VisaHybridPluginWebView$3$5(listener);
    }
}
