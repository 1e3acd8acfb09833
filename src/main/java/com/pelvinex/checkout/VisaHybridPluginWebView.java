/*
 * A ViewGroup that hosts a checkout web view with a loading spinner centred on it. init adds a
 * hidden ProgressBar and hides the container. configure and configureTab, on API level 24 and
 * above, destroy any earlier bridge, set up the SDK, keep the merchant listener and build a bridge
 * around the supplied WebView. The bridge reports back through a VisaHybridPluginWebView$3
 * callback, which reads and writes the fields here through the package-level static accessors and
 * shows the container once a page loads. onDetachedFromWindow releases the bridge, the loader and
 * the merchant listener, and clears the SDK state.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cipher.keys.KeyStream;

public class VisaHybridPluginWebView extends ViewGroup {
    static int counterA = 1;
    /**
     * Static key terms that decryptString XORs into each decoded character.
     */
    private static long keyLong = -658655215820482329L;
    private static int keyInt;
    static int counterB;
    private static char keyChar;
    /**
     * Spinner created by init; onDetachedFromWindow removes it and sets the field to null, so
     * readers must check for null.
     */
    ProgressBar mWebViewLoader;
    /**
     * Controller for the hosted web view; clean() and onDetachedFromWindow destroy it before they
     * drop the reference.
     */
    BaseWebController mBridge = null;
    /**
     * Merchant callback whose views are hidden while the web view is shown; setupBridge clears it
     * for the non-popup flow.
     */
    HybridPluginViewListener mMerchantViewListener = null;
    /**
     * Replaced by the page-load runnable and cleared by resetWebView, both of which run on the UI
     * thread.
     */
    WindowHelper.WindowListener mWindowListener = null;
    KeyboardVisibilityDetector mKeyboardUtils = null;

    /**
     * Static accessors let the nested callback classes read and replace this view's fields; the
     * getters return the current field value, and the setters store the new value.
     */
    static BaseWebController getBridge(VisaHybridPluginWebView view) {
        int i = counterB;
        int i1 = i + 57;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        BaseWebController mBridge = view.mBridge;
        int i3 = i + 67;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return mBridge;
    }

    static BaseWebController setBridge(VisaHybridPluginWebView view, BaseWebController mBridge) {
        int i = counterA;
        int i1 = i + 97;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        view.mBridge = mBridge;
        int i3 = i + 29;
        counterB = i3 % 128;
        if ((i3 % 2 != 0 ? 19 : 68) != 19) {
            return mBridge;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    static ProgressBar getLoader(VisaHybridPluginWebView view) {
        int i = counterA + 23;
        int i1 = i % 128;
        counterB = i1;
        int i2 = i % 2 != 0 ? 1 : 0;
        ProgressBar mWebViewLoader = view.mWebViewLoader;
        if (i2 == 1) {
            try {
                int i3 = 73 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        i1 += 17;
        counterA = i1 % 128;
        int i3 = i1 % 2;
        return mWebViewLoader;
    }

    static HybridPluginViewListener getMerchantViewListener(VisaHybridPluginWebView view) {
        int i = counterB + 45;
        int i1 = counterA = i % 128;
        int i2 = i % 2;
        HybridPluginViewListener mMerchantViewListener = view.mMerchantViewListener;
        int i3 = i1 + 5;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return mMerchantViewListener;
    }

    static KeyboardVisibilityDetector getKeyboardUtils(VisaHybridPluginWebView view) {
        int i = counterA;
        int i1 = i + 29;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        KeyboardVisibilityDetector mKeyboardUtils = view.mKeyboardUtils;
        int i3 = i + 67;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return mKeyboardUtils;
    }

    static KeyboardVisibilityDetector setKeyboardUtils(VisaHybridPluginWebView view, KeyboardVisibilityDetector mKeyboardUtils) {
        int i = counterA;
        int i1 = i + 115;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        view.mKeyboardUtils = mKeyboardUtils;
        int i3 = i + 83;
        counterB = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return mKeyboardUtils;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    static WindowHelper.WindowListener getWindowListener(VisaHybridPluginWebView view) {
        int i = counterA + 37;
        counterB = i % 128;
        int i1 = i % 2 != 0 ? 61 : 16;
        WindowHelper.WindowListener mWindowListener = view.mWindowListener;
        if (i1 != 61) {
            return mWindowListener;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    static WindowHelper.WindowListener setWindowListener(VisaHybridPluginWebView view, WindowHelper.WindowListener mWindowListener) {
        int i = counterA + 25;
        int i1 = counterB = i % 128;
        int i2 = i % 2;
        view.mWindowListener = mWindowListener;
        int i3 = i1 + 11;
        counterA = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return mWindowListener;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public VisaHybridPluginWebView(Context context) {
        super(context);
        init(context);
    }

    public VisaHybridPluginWebView(Context context, String str) {
        super(context);
        init(context);
    }

    public VisaHybridPluginWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    /**
     * The first pass calls getChildCount and lays out each child in order.
     */
    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i6 = counterB + 75;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        // i8 is the width and i9 the height; a 400x300 view, for example, puts the loader at
        // (182,132) to (218,168).
        int i8 = i3 - i;
        int i9 = i4 - i2;
        int i10 = 0;
        while (true) {
            if ((i10 < getChildCount() ? 'R' : '\b') == '\b') {
                return;
            }
            int i11 = counterA + 7;
            counterB = i11 % 128;
            int i12 = i11 % 2;
            View childAt = getChildAt(i10);
            // A ProgressBar child gets the centred box, and every other child fills the whole
            // view.
            boolean z2 = childAt instanceof ProgressBar;
            int i13 = 1;
            if (z2) {
                i13 = 0;
            }
            if (i13 != 1) {
                // The loader is a 36x36 box centred in the view.
                childAt.layout((i8 / 2) - (36 / 2), (i9 / 2) - (36 / 2), (i8 / 2) + (36 / 2), (i9 / 2) + (36 / 2));
            } else if (childAt != null) {
                childAt.layout(0, 0, i8, i9);
            }
            i10++;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        int i = counterA + 109;
        counterB = i % 128;
        if ((i % 2 != 0 ? 1 : 35) != 1) {
            super.onDetachedFromWindow();
            // Teardown order: the bridge is destroyed and cleared, the loader is removed and
            // cleared, the merchant listener is dropped, and then the shared SDK state is cleared.
            if (mBridge != null) {
                mBridge.destroy();
                mBridge = null;
            }
            ProgressBar progressBar = mWebViewLoader;
            if (progressBar != null) {
                removeView(progressBar);
                mWebViewLoader = null;
            }
            mMerchantViewListener = null;
            CheckoutUtils.clearState();
            int i1 = counterB + 41;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        super.onDetachedFromWindow();
        try {
            ((VisaHybridPluginWebView) null).superHashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void init(Context context) {
        CrashHandler.install();
        // The third argument is the default style attribute. The loader starts GONE until
        // showLoader makes it visible.
        mWebViewLoader = new ProgressBar(context, null, 16842874);
        mWebViewLoader.setVisibility(8);
        addView(mWebViewLoader);
        // The container starts transparent and GONE, and VisaHybridPluginWebView$3$4 makes it
        // visible once a page has loaded.
        setBackgroundColor(getResources().getColor(R.color.transparent));
        setVisibility(8);
        int i2 = counterA + 15;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? 'J' : 3) != 3) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void configure(WebView webView, HybridPluginViewListener hybridPluginViewListener) {
        int i = counterB + 15;
        counterA = i % 128;
        int i2 = i % 2;
        // The bridge is built only on API level 24 or higher; below that level the method decodes
        // a string and reads a constant, and the previous bridge stays in place.
        if ((Build.VERSION.SDK_INT >= 24 ? 14 : 28) != 28) {
            // clean() destroys and clears any earlier bridge through the UI thread before the new
            // one is set up.
            clean();
            CheckoutUtils.initSdk(getContext());
            mMerchantViewListener = hybridPluginViewListener;
            // This path always builds a popup handler, whereas configureTab picks the controller
            // from the session state through setupBridge.
            mBridge = new CheckoutPopupHandler(webView, getHybridPluginListener(this));
            int i3 = counterA + 45;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = counterB + 77;
        counterA = i5 % 128;
        int i6 = i5 % 2;
        decryptString(-2020733436, "", "", '\ud657', "").intern();
        String str = StringConstants.keyF;
    }

    public void configureTab(WebView webView, HybridPluginViewListener hybridPluginViewListener, String str, String str2) {
        // Uses the same API 24 gate as configure; str and str2 are passed to ManualCheckoutFlow,
        // which setupBridge uses only when the session is not in the POPUP state.
        if ((Build.VERSION.SDK_INT >= 24 ? 'b' : 'V') != 'V') {
            clean();
            CheckoutUtils.initSdk(getContext());
            mMerchantViewListener = hybridPluginViewListener;
            setupBridge(webView, new ManualCheckoutFlow(getContext(), str, str2));
            return;
        }
        int i3 = counterB + 37;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        decryptString(-2020733436, "", "", '\ud657', "").intern();
        String str3 = StringConstants.keyF;
        int i5 = counterB + 11;
        counterA = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                int i6 = 42 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void finishConfigure(Message message) {
        int i = counterB + 103;
        counterA = i % 128;
        if (i % 2 != 0) {
            if (!(mBridge instanceof CheckoutPopupHandler)) {
                return;
            }
        } else {
            boolean z = mBridge instanceof CheckoutPopupHandler;
            try {
                int i1 = 51 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!z) {
                return;
            }
        }
        // The message is handed to the popup handler on that handler's activity UI thread; any
        // other bridge type, or a null bridge, makes the method return without doing anything.
        CheckoutPopupHandler checkoutPopupHandler = (CheckoutPopupHandler) mBridge;
        checkoutPopupHandler.getActivity().runOnUiThread(new CheckoutPopupHandler$4(checkoutPopupHandler, message));
        int i2 = counterB + 45;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Scans the children for a WebView and returns true after sending two local broadcasts when
     * one is found, and false when none is, so the caller can decide whether to consume the back
     * press.
     */
    public boolean overrideBackButton() {
        int i = counterA + 119;
        counterB = i % 128;
        int i2 = i % 2;
        boolean z = false;
        int i3 = 0;
        while (true) {
            if (i3 < getChildCount()) {
                int i4 = counterA + 51;
                counterB = i4 % 128;
                if (i4 % 2 != 0) {
                    boolean z2 = getChildAt(i3) instanceof WebView;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Non-WebView children advance the index; the first WebView sets z and leaves the
                // scan.
                if (!(getChildAt(i3) instanceof WebView)) {
                    i3++;
                    int i7 = counterB + 69;
                    counterA = i7 % 128;
                    int i8 = i7 % 2;
                    continue;
                }
                z = true;
            }
            // This point is reached after the first WebView or after all children have been
            // checked, and z records which of the two happened.
            if (z) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(decryptString(-1500416375, "", "", '\u5644', "").intern()));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(decryptString(1244991606, "", "", '\u3566', "").intern()));
            }
            return z;
        }
    }

    private void setupBridge(WebView webView, ManualCheckoutFlow manualCheckoutFlow) {
        int i = counterA + 7;
        counterB = i % 128;
        int i1 = i % 2;
        // The session state picks the controller: POPUP gives a CheckoutPopupHandler wired to the
        // callback, and any other state attaches the session to the manual flow and uses a
        // CheckoutWebHandler.
        CheckoutSessionProvider.CheckoutSession session = CheckoutSessionProvider.getSession(getContext());
        AnalyticsCategory analyticsCategory = AnalyticsCategory.BRIDGE_SETUP;
        analyticsCategory.attach(session, getContext());
        if (session.state == CheckoutSessionProvider.SessionState.POPUP) {
            mBridge = new CheckoutPopupHandler(webView, getHybridPluginListener(this));
            int i2 = counterA + 99;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            manualCheckoutFlow.attachSession(session);
            mBridge = new CheckoutWebHandler(webView, manualCheckoutFlow);
            // The non-popup flow does not keep merchant view callbacks, so the null checks in the
            // callback skip hideViews and showViews.
            mMerchantViewListener = null;
        }
        // A success is reported for the bridge-setup category in both branches.
        Analytics2.dispatchEvent(analyticsCategory, AnalyticsAction.COMPLETE, AnalyticsLabel.SUCCESS);
    }

    private void clean() {
        VisaHybridPluginWebView self = this;
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The bridge is looked up when the runnable runs, not when clean() is called, and
                // whatever bridge is set at that moment is destroyed and cleared.
                if (VisaHybridPluginWebView.getBridge(self) != null) {
                    VisaHybridPluginWebView.getBridge(self).destroy();
                    VisaHybridPluginWebView.setBridge(self, null);
                }
            }
        });
        int i3 = counterB + 35;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * configure and setupBridge pass this view as the argument, so the callback's outer and view
     * fields refer to the same container.
     */
    private CheckoutSettings getHybridPluginListener(VisaHybridPluginWebView visaHybridPluginWebView) {
        VisaHybridPluginWebView$3 visaHybridPluginWebView$3 = new VisaHybridPluginWebView$3(this, visaHybridPluginWebView);
        int i = counterB + 35;
        counterA = i % 128;
        boolean z = i % 2 != 0;
        return visaHybridPluginWebView$3;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int i, String str, String str2, char c, String str3) {
        Object o = str3;
        Object o1 = str2;
        Object o2 = str;
        int i1 = counterA + 27;
        counterB = i1 % 128;
        int i2 = i1 % 2 != 0 ? 61 : 78;
        int i3 = 0;
        if (i2 != 78) {
            try {
                int i4 = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (str3 != null) {
                o = str3.toCharArray();
            }
        } else if (str3 != null) {
            o = str3.toCharArray();
        }
        // cArr holds the encoded text, cArr2 and o2 seed the key arrays, c is XORed into the first
        // key char, and i is added to the third.
        char[] cArr = (char[]) o;
        char[] cArr2 = (char[]) ((str2 != null ? 96 : 93) != 93 ? str2.toCharArray() : o1);
        if ((str != null ? 1 : 57) != 57) {
            int i4 = counterA + 47;
            counterB = i4 % 128;
            if (i4 % 2 != 0) {
                str.toCharArray();
                try {
                    ((VisaHybridPluginWebView) null).superHashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            o2 = str.toCharArray();
            int i5 = counterA + 21;
            counterB = i5 % 128;
            int i6 = i5 % 2;
        }
        // The key arrays are cloned so that KeyStream.advance changes copies and not the arrays it
        // was given.
        char[] cArr5 = (char[]) ((char[]) o2).clone();
        char[] cArr6 = (char[]) cArr2.clone();
        cArr5[0] = (char) (c ^ cArr5[0]);
        cArr6[2] += (char) i;
        int length = cArr.length;
        char[] cArr7 = new char[length];
        while ((i3 < length ? 35 : 45) == 35) {
            int i4 = counterA + 105;
            counterB = i4 % 128;
            if ((i4 % 2 != 0 ? 81 : 18) != 18) {
                KeyStream.advance(cArr5, cArr6, i3);
                cArr7[i3] = (char) (int) (((cArr[i3] ^ cArr5[i3 * 4 >>> 3]) + keyLong | keyInt) + keyChar);
                i3 += 40;
                continue;
            }
            KeyStream.advance(cArr5, cArr6, i3);
            // For each position the stream advances, and then the input char is XORed with key
            // char (i3+3)%4 and the three static keys; position 5, for example, reads key index 0.
            cArr7[i3] = (char) (int) (cArr[i3] ^ cArr5[(i3 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            i3++;
        }
        String str4 = new String(cArr7);
        int i4 = counterB + 57;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return str4;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
