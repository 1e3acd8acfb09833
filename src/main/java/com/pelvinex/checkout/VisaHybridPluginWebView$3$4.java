/*
 * Runs on the UI thread after a page load, attaching the loaded web view to the container and
 * rebuilding the per-page listeners first. It reads and replaces the container's keyboard detector
 * and window listener through the static accessors of VisaHybridPluginWebView, clearing any old
 * instance before it stores a new one. The new window listener is taken from the current bridge,
 * so a bridge must already be set when this runs. Analytics records the page load as a success
 * when a web view is attached and as a failure when the web view is null.
 */
package com.pelvinex.checkout;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cipher.keys.KeyStream;

/**
 * Captures the callback, the loaded URL and the web view so that run() can apply them later, once
 * it is posted to the UI thread by onPageLoaded.
 */
final class VisaHybridPluginWebView$3$4
    implements Runnable
{

    private static int counterA = 1;
    private static int counterB;
    private static long keyLong;
    /**
     * Static key terms that decryptString XORs into every decoded character, along with keyLong
     * and keyChar.
     */
    private static int keyInt = -1521770051;
    private static char keyChar;
    /**
     * Callback whose outer field is the container that run() changes and whose view field supplies
     * the context and the visibility.
     */
    private VisaHybridPluginWebView$3 listener;
    private String url;
    private WebView webView;

    VisaHybridPluginWebView$3$4(VisaHybridPluginWebView$3 listener, String url, WebView webView)
    {
        this.listener = listener;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public final void run()
    {
        // The local broadcast goes out only when the SDK reports this URL as already launched; the
        // rest of run() happens either way.
        if (VisaCheckoutSdk.isAlreadyLaunched(url))
        {
            LocalBroadcastManager.getInstance(listener.view.getContext()).sendBroadcast(new Intent(decryptString(0, "", "\0\0\0\0", '\u1419', "").intern()));
        }
        // Merchant views are hidden while the web view is shown, and resetWebView shows them
        // again.
        if (VisaHybridPluginWebView.getMerchantViewListener(listener.outer) != null)
        {
            VisaHybridPluginWebView.getMerchantViewListener(listener.outer).hideViews();
            int i = counterA + 63;
            counterB = i % 128;
            int i1 = i % 2;
        }
        // Any earlier keyboard detector is detached and cleared before a new one is installed
        // below, so two detectors never report at once.
        if (VisaHybridPluginWebView.getKeyboardUtils(listener.outer) != null)
        {
            int i = counterA + 3;
            counterB = i % 128;
            if (i % 2 != 0)
            {
                VisaHybridPluginWebView.getKeyboardUtils(listener.outer).removeListener();
                VisaHybridPluginWebView.setKeyboardUtils(listener.outer, null);
                try
                {
                    ((VisaHybridPluginWebView$3$4) null).superHashCode();
                    throw null;
                }
                catch (Throwable th)
                {
                    throw th;
                }
            }
            VisaHybridPluginWebView.getKeyboardUtils(listener.outer).removeListener();
            VisaHybridPluginWebView.setKeyboardUtils(listener.outer, null);
        }
        // The detector reports to a listener built around this same callback, which sends a local
        // broadcast on each visibility change.
        VisaHybridPluginWebView.setKeyboardUtils(listener.outer,
                new KeyboardVisibilityDetector(listener.view, VisaHybridPluginWebView$3.createKeyboardListener(listener)));
        // An old window listener has its receivers unregistered before its reference is dropped,
        // because once the reference is gone nothing else here could unregister them.
        if (VisaHybridPluginWebView.getWindowListener(listener.outer) != null)
        {
            VisaHybridPluginWebView.getWindowListener(listener.outer).unregisterReceivers(listener.view.getContext());
            VisaHybridPluginWebView.setWindowListener(listener.outer, null);
        }
        // getBridge is not null-checked here, so configure or configureTab must have set a bridge
        // before any page load arrives.
        VisaHybridPluginWebView.setWindowListener(listener.outer, VisaHybridPluginWebView.getBridge(listener.outer).getWindowListener());
        if (VisaHybridPluginWebView.getWindowListener(listener.outer) != null)
        {
            int i = counterB + 1;
            counterA = i % 128;
            int i1 = i % 2;
            // Unregistering before the two register calls means the load and script receivers are
            // set up from the same starting point every time run() executes.
            VisaHybridPluginWebView.getWindowListener(listener.outer).unregisterReceivers(listener.view.getContext());
            VisaHybridPluginWebView.getWindowListener(listener.outer).registerLoadReceiver(listener.view.getContext());
            VisaHybridPluginWebView.getWindowListener(listener.outer).registerScriptReceivers(listener.view.getContext());
        }
        if (webView != null)
        {
            // -1 is MATCH_PARENT for both dimensions, and onLayout also stretches every child that
            // is not a ProgressBar to the full bounds.
            listener.outer.addView(webView, new ViewGroup.LayoutParams(-1, -1));
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            // 0 is View.VISIBLE, which reverses the GONE state that init sets.
            listener.view.setVisibility(0);
            Analytics2.AnalyticsEvent mode = Analytics2.AnalyticsEvent.POPUP;
            Analytics2.initialize();
            Analytics2.dispatchEvent(AnalyticsCategory.PAGE_LOAD, AnalyticsAction.COMPLETE, AnalyticsLabel.SUCCESS);
            return;
        }
        // A null web view skips the attach step and records the page load as a failure.
        Analytics2.dispatchEvent(AnalyticsCategory.PAGE_LOAD, AnalyticsAction.COMPLETE, AnalyticsLabel.FAILURE);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int i, String str, String str1, char c, String str2)
    {
        Object o = str2;
        Object o1 = str1;
        Object o2 = str;
        if (str2 != null)
        {
            int i1 = counterA + 19;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            o = str2.toCharArray();
            int i3 = counterA + 13;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }
        // str2 is the encoded text, str and str1 seed two key arrays, c is XORed into the first
        // key char, and i is added to the third.
        char[] ac = (char[]) o;
        char[] ac0 = (char[]) (str1 != null ? str1.toCharArray() : o1);
        int i1 = 0;
        // The key arrays are cloned so that KeyStream.advance changes private copies and not the
        // arrays it was given.
        char[] ac1 = (char[]) ((char[]) ((str != null ? 1 : 0) != 0 ? str.toCharArray() : o2)).clone();
        char[] ac2 = (char[]) ac0.clone();
        ac1[0] = (char) (c ^ ac1[0]);
        ac2[2] += (char) i;
        int length = ac.length;
        char[] ac3 = new char[length];
        for (; i1 < length; i1++)
        {
            KeyStream.advance(ac1, ac2, i1);
            // Each output char is the input char XORed with key char (i1+3)%4, taken after the
            // stream advances for position i1, and then with the three static keys; for example
            // i1=0 reads index 3 and i1=1 reads index 0.
            ac3[i1] = (char) (int) (ac[i1] ^ ac1[(i1 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(ac3);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
