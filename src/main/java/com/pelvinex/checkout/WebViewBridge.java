/*
 * Connects a checkout page running in a WebView to Android. The constructor sets the WebView's
 * user agent, opens EncryptedStorage, feeds any stored config string to JsonConfig, fills a map of
 * named RequestHandlers, registers itself as a JavaScript interface and creates a PaymentSession.
 * The base class reaches the handler map, page URL, WebView and context through the overridden
 * getters. One handler records the page URL through storeUrl, and getOrigin later returns it.
 * Teardown runs through reset, closeCheckout and unregisterReceiver2, which release the handlers,
 * WebView, session and storage. The static counters are shared by every method.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Checkout JavaScript to Android bridge
 */
abstract class WebViewBridge extends CheckoutBridge {
    /**
     * sequenceA and sequenceC are static counters that most methods advance modulo 128; they hold
     * no checkout data.
     */
    private static int sequenceA;
    /**
     * Subtracted from every character in decryptString; the static initializer sets it through
     * initSequence before any name is decoded.
     */
    private static int sequenceB;
    private static int sequenceC = 1;
    /**
     * Maps a message name to the handler that serves it; filled in the constructor, read by the
     * base class via getHandlers, cleared on reset and teardown.
     */
    private final Map<String, RequestHandler> handlers;
    private final ManualCheckoutListener host;
    /**
     * Becomes null once unregisterReceiver2 destroys the view, which is why getContext checks it.
     */
    private WebView webView;
    /**
     * Created last in the constructor; ended and set to null during teardown, after which
     * updatePayment does nothing.
     */
    private CheckoutSessionController controller;
    /**
     * Null until the first handler runs storeUrl; getOrigin returns whatever was stored last.
     */
    private String url;

    static {
        // Sets sequenceB to 15 before any decryptString call can use it.
        initSequence();
        int i = sequenceA + 81;
        sequenceC = i % 128;
        if (i % 2 == 0) {
            int blankValue = 53 / 0;
        }
    }

    /**
     * Static so the anonymous handler can write the private url field through the outer instance;
     * the field is assigned before any branch, and the return value is ignored by its caller.
     */
    static String storeUrl(WebViewBridge bridge, String url) {
        int i = sequenceC;
        int i1 = i + 49;
        sequenceA = i1 % 128;
        boolean even = i1 % 2 == 0;
        bridge.url = url;
        if (even) {
            i += 27;
            sequenceA = i % 128;
            if (i % 2 != 0) {
                int blankValue = 20 / 0;
            }
            return url;
        }
        Object obj = null;
        obj.hashCode();
        return url;
    }

    WebViewBridge(final WebView webView2, final CheckoutState state, final ManualCheckoutListener listener) {
        super(EventSource.WEB);
        this.webView = webView2;
        this.webView.getSettings().setUserAgentString(CheckoutUtils.buildUserAgent(this.webView, false));
        this.handlers = new HashMap();
        host = listener;
        // The label lets a failure to open storage jump past the stored-config lookup; client is a
        // base-class field, and the later client checks decide whether the payment and data
        // handlers get registered.
        storage:
        {
            try {
                // The storage name is produced by decryptString and interned.
                client = new EncryptedStorage(this.webView.getContext(), decryptString(7, 110, false, 15, "").intern());
            } catch (Exception e) {
                // the decoded text is not used
                decryptString(24, 110, true, 29, "").intern();
                break storage;
            }
            if ((client != null)) {
                try {
                    // The lookup is asynchronous: JsonConfig is initialized only if a String comes
                    // back, other result types are dropped, and exceptions thrown by get are
                    // swallowed so construction continues.
                    client.get(decryptString(3, 121, true, 13, "").intern(), new EncryptedStorage.ResultListener() {
                        @Override
                        public final void onResult(Object obj) {
                            if (((obj instanceof String) ? '3' : '>') == '3') {
                                JsonConfig.init((String) obj);
                            }
                        }
                    });
                } catch (Exception e2) {
                }
            }
        }
        // The state objects are captured now, but toJSON runs at request time, so responses
        // reflect their contents when the page asks.
        final Profile profile = state.getProfile();
        final PurchaseInfo purchaseInfo = state.getPurchaseInfo();
        // Reports a bridge event, stores the URL sent by the page, then answers with the profile
        // and purchase info as JSON.
        this.handlers.put(decryptString(2, 118, true, 12, "").intern(), new RequestHandler() {
            private static int counterA;
            private static int counterB = 1;
            private static char[] charTable = {};
            private static boolean useIndexMode = true;
            private static int keyOffset = 270;
            private static boolean useByteMode = true;

            @Override
            public final void handle(JsonPayload2 jsonPayload, ResponseCallback callback) throws Exception {
                Analytics2.dispatchEvent(AnalyticsCategory.BRIDGE, AnalyticsAction.PAYMENT, AnalyticsLabel.SUCCESS);
                // The URL is stored before the reply is built, so getOrigin already returns it
                // when the callback fires.
                storeUrl(WebViewBridge.this, jsonPayload.getString(decodeString(127, null, null, "").intern()));
                JSONObject jSONObject = new JSONObject();
                JSONObject json = profile.toJSON();
                // Campaign data is placed inside the profile object, not at the top level of the
                // reply.
                json.put(decodeString(127, null, null, "").intern(), VisaCheckoutSdk.getsCampaignData());
                jSONObject.put(decodeString(127, null, null, "").intern(), json);
                jSONObject.put(decodeString(127, null, null, "").intern(), purchaseInfo.toJSON());
                callback.onSuccess(jSONObject);
                int i = counterB + 67;
                counterA = i % 128;
                int i1 = i % 2;
            }

            // Builds each output character by reading the input backward, indexing charTable with
            // an offset of i and subtracting keyOffset; useByteMode picks the byte path,
            // useIndexMode the char path, and otherwise the int array is used.
            private static String decodeString(int i, String paramString, int[] paramInt, String paramString2)
                throws Exception {
                int j = 0;
                byte[] arrayOfByte = (byte[]) ((paramString2 != null ? 0 : 1) != 1 ? paramString2.getBytes("") : paramString2);
                char[] arrayOfChar2 = (char[]) (paramString != null ? paramString.toCharArray() : paramString);

                char[] arrayOfChar3 = charTable;
                int k = keyOffset;
                if (useByteMode) {
                    int i1 = arrayOfByte.length;
                    char[] arrayOfChar4 = new char[i1];
                    while (j < i1) {
                        counterB = (89 + counterA) % 128;
                        int c = (counterA + 89) % 2;
                        // Output position j takes input position i1 - 1 - j, reversing the order
                        // while mapping.
                        arrayOfChar4[j] = (char) (arrayOfChar3[i + arrayOfByte[(i1 - 1 - j)]] - k);
                        j++;
                    }
                    return new String(arrayOfChar4);
                }
                if (useIndexMode) {
                    int i1 = arrayOfChar2.length;
                    char[] arrayOfChar4 = new char[i1];
                    while (((j < i1) ? 90 : 92) != 92) {
                        counterA = (17 + counterB) % 128;
                        int c = (counterB + 17) % 2;
                        if (((c != 0) ? 4 : 63) == 4) {
                            arrayOfChar4[j] = (char) (arrayOfChar3[arrayOfChar2[(i1 << 0 >>> j)] * i] + k);
                            j += 26;
                        } else {
                            arrayOfChar4[j] = (char) (arrayOfChar3[arrayOfChar2[(i1 - 1 - j)] - i] - k);
                            j++;
                        }
                    }
                    return new String(arrayOfChar4);
                }
                int i1 = paramInt.length;
                char[] arrayOfChar4 = new char[i1];
                while (j < i1) {
                    arrayOfChar4[j] = (char) (arrayOfChar3[paramInt[(i1 - 1 - j)] - i] - k);
                    j++;
                }
                return new String(arrayOfChar4);
            }
        });
        // Takes a JSONObject from the payload extra and, on the UI thread, initializes JsonConfig
        // and reports success or failure to analytics and the callback.
        this.handlers.put(decryptString(11, 120, true, 22, "").intern(), new RequestHandler() {
            @Override
            public final void handle(JsonPayload2 jsonPayload, final ResponseCallback callback) {
                final JSONObject jSONObject = (JSONObject) jsonPayload.getExtra();
                WebViewBridge.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // JsonConfig is only initialized when no instance exists yet, so a
                            // config already loaded from storage in the constructor is not
                            // replaced.
                            if ((JsonConfig.getInstance() == null ? '`' : (char) 23) == '`') {
                                JsonConfig.init(jSONObject.toString());
                            }
                            Analytics2.dispatchEvent(AnalyticsCategory.WEB_CHECKOUT, AnalyticsAction.PAYMENT, AnalyticsLabel.SUCCESS);
                            callback.onSuccess(null);
                        } catch (Exception e) {
                            Analytics2.dispatchEvent(AnalyticsCategory.WEB_CHECKOUT, AnalyticsAction.PAYMENT, AnalyticsLabel.FAILURE);
                            // Any exception becomes an error message for the page instead of
                            // propagating off the UI thread.
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
        // The payment and data handlers are added only when a storage client is present.
        if ((client != null ? '4' : 'K') == '4') {
            this.handlers.put(decryptString(2, 121, true, 3, "").intern(), new PaymentMessageHandler(this));
            this.handlers.put(decryptString(2, 125, false, 3, "").intern(), new DataMessageHandler(this));
        }
        // Page script can call only this object's @JavascriptInterface methods, under the decoded
        // interface name.
        this.webView.addJavascriptInterface(this, decryptString(8, 115, false, 11, "").intern());
        // The controller is the last thing built, after every handler is in place.
        this.controller = new PaymentSession(state, listener);
    }

    static void initSequence() {
        sequenceB = 15;
    }

    /**
     * Takes the first length characters, adds offset and subtracts sequenceB from each, rotates
     * left by shift, then reverses if asked. For example, with length 5 and shift 2, abcde is
     * copied aside, ab goes to positions 3 and 4 and cde to positions 0 to 2, giving cdeab.
     */
    private static String decryptString(int shift, int offset, boolean reverse, int length, String str)
    {
        char[] data = (char[]) (str != null ? str.toCharArray() : str);
        char[] result = new char[length];
        // The character comparison is simply the test i2 < length.
        for (int i2 = 0; (i2 < length ? 0 : 1) == 0; i2++) {
            char c = (char) (data[i2] + offset);
            result[i2] = (char) (c - sequenceB);
        }
        if (!(shift <= 0)) {
            char[] newValue = new char[length];
            System.arraycopy(result, 0, newValue, 0, length);
            // The first shift characters move to the tail of the result.
            System.arraycopy(newValue, 0, result, length - shift, shift);
            // The remaining length - shift characters move to the front, completing the left
            // rotation.
            System.arraycopy(newValue, shift, result, 0, length - shift);
            int i5 = sequenceC + 121;
            sequenceA = i5 % 128;
            int i6 = i5 % 2;
        }
        if (reverse) {
            char[] newValue2 = new char[length];
            int i4 = sequenceC + 65;
            sequenceA = i4 % 128;
            int i5 = i4 % 2;
            for (int i3 = 0; i3 < length; i3++) {
                int i6 = sequenceC + 29;
                sequenceA = i6 % 128;
                int i7 = i6 % 2;
                // Fills the new array from the end of result, reversing it.
                newValue2[i3] = result[(length - i3) - 1];
            }
            result = newValue2;
        }
        return new String(result);
    }

    /**
     * Exposed to page script; it returns no value to the page.
     */
    @JavascriptInterface
    public void supportsCrossApp() {
        int i = 1 + sequenceA;
        sequenceC = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Returns the listener passed to the constructor, typed as its CheckoutListener supertype.
     */
    final CheckoutListener getHost() {
        int i = 75 + sequenceA;
        int i1 = sequenceC = i % 128;
        int i2 = i % 2;
        CheckoutListener host2 = this.host;
        int i3 = i1 + 123;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            int blankValue = 53 / 0;
        }
        return host2;
    }

    @Override
    protected final String getOrigin() {
        int i = sequenceA;
        int i2 = i + 71;
        sequenceC = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        String str = this.url;
        int i4 = 65 + i;
        sequenceC = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    @Override
    protected final WebView getWebView() {
        WebView webView2 = this.webView;
        int i = 29 + sequenceA;
        sequenceC = i % 128;
        int i2 = i % 2;
        int i3 = 57 + sequenceA;
        sequenceC = i3 % 128;
        int i4 = i3 % 2;
        return webView2;
    }

    @Override
    protected final Context getContext() {
        int i0 = sequenceC + 125;
        sequenceA = i0 % 128;
        if (i0 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        WebView webView2 = this.webView;
        if ((webView2 != null ? '`' : '\r') == '\r') {
            return null;
        }
        Context context = webView2.getContext();
        int i = 5 + sequenceC;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            return context;
        }
        Object obj = null;
        obj.hashCode();
        return context;
    }

    @Override
    protected final Map<String, RequestHandler> getHandlers() {
        int i = sequenceA;
        int i1 = i + 35;
        sequenceC = i1 % 128;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        Map<String, RequestHandler> map = this.handlers;
        int i2 = i + 105;
        sequenceC = i2 % 128;
        if (i2 % 2 == 0) {
            int blankValue = 6 / 0;
        }
        return map;
    }

    @Override
    protected final void updatePayment(PurchaseInfo purchaseInfo, UpdatePaymentListener updatePaymentListener) {
        int i = 45 + sequenceC;
        int i1 = i % 128;
        sequenceA = i1;
        int i2 = i % 2;
        CheckoutSessionController checkoutSessionController = this.controller;
        if (checkoutSessionController instanceof PaymentSession) {
            i1 += 45;
            sequenceC = i1 % 128;
            boolean odd = i1 % 2 != 0;
            ((PaymentSession) checkoutSessionController).updatePayment(purchaseInfo, updatePaymentListener);
            if (!odd) {
                Object obj = null;
                obj.hashCode();
            }
        }
        int i3 = 93 + sequenceC;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Clearing the handlers first stops further page messages from being dispatched while closing
     * is still pending on the UI thread.
     */
    protected final void reset() {
        int i = 19 + sequenceA;
        sequenceC = i % 128;
        int i1 = i % 2;
        this.handlers.clear();
        closeCheckout();
        int i2 = 79 + sequenceC;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Posts the close to the UI thread; an exception while finishing the SDK activity is swallowed
     * so unregisterReceiver2 still runs afterward.
     */
    private synchronized void closeCheckout() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                try {
                    Activity activity = VisaCheckoutSdk.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                }
                WebViewBridge.this.unregisterReceiver2();
            }
        });
        int i = sequenceC + 43;
        sequenceA = i % 128;
        int i1 = i % 2;
    }

    @Override
    protected void unregisterReceiver2() {
        int i = 53 + sequenceC;
        sequenceA = i % 128;
        boolean z = i % 2 == 0;
        super.unregisterReceiver2();
        Map<String, RequestHandler> map = this.handlers;
        if ((map != null ? 'D' : (char) 31) != 31) {
            int i2 = 67 + sequenceC;
            sequenceA = i2 % 128;
            if (i2 % 2 != 0) {
                map.clear();
                Object obj = null;
                obj.hashCode();
            } else {
                map.clear();
            }
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            // The view is destroyed and the field nulled, so getWebView and getContext then return
            // null.
            webView2.destroy();
            this.webView = null;
        }
        CheckoutSessionController checkoutSessionController = this.controller;
        if ((checkoutSessionController == null ? (char) 24 : '\'') != 24) {
            // Ends the session before dropping the reference.
            checkoutSessionController.endSession();
            this.controller = null;
        }
        if (client != null) {
            // Clears the storage client and drops it, so client checks elsewhere now see null.
            client.clear();
            client = null;
        }
        int i3 = sequenceC + 3;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }
}
