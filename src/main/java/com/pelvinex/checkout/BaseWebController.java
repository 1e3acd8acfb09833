/*
 * Abstract WebView controller that, on construction, fills the map returned by getHandlers() with
 * five request handlers. Four of them are the subclass's default, cancel, success and error
 * handlers; the fifth is an inline handler. The inline handler moves to the UI thread, reads the
 * request's JSON extra, stores a session id through SessionIdProvider, collects three optional
 * string fields, passes them to Analytics2 and answers through the callback. Every handler key is
 * built by decodeString. The static flowState and flowCounter fields are rewritten by
 * registerHandlers, the accessors and decodeString, and their parity decides some returns.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.support.text.ArrayMixer;
import com.support.text.CharPairDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Subclasses supply the four abstract handlers, and registerHandlers reads them while the
 * superclass constructor chain is still running, so a subclass's own field initialisers have not
 * run yet when these getters are called.
 */
abstract class BaseWebController extends WindowHelper {

    protected boolean ready = false;

    BaseWebController(WebView webView) {
        super(webView, (byte) 0);

        // Registration runs only after the WindowHelper constructor returns, so getHandlers() must
        // already give a map that accepts put.
        registerHandlers();
    }

    BaseWebController(WebView webView, byte b) {
        super(webView, '\0');

        registerHandlers();

        // Only this constructor reports the user agent, and it builds it with the same
        // CheckoutUtils call that getUserAgent uses.
        Analytics2.sendMessage(CheckoutUtils.buildUserAgent(getWebView(), true));
    }

    @Override
    protected abstract CheckoutBridge.RequestHandler getSuccessHandler();

    /**
     * Unlike the success and default getters, this getter and getCancelHandler are declared here
     * rather than overridden.
     */
    protected abstract CheckoutBridge.RequestHandler getErrorHandler();

    protected abstract CheckoutBridge.RequestHandler getCancelHandler();

    @Override
    protected abstract CheckoutBridge.RequestHandler getDefaultHandler();

    /**
     * Each put replaces any handler already stored under the same key, so if two built keys were
     * equal the later registration would win.
     */
    private void registerHandlers() {
        Map<String, CheckoutBridge.RequestHandler> messageHandlers = getHandlers();

        messageHandlers.put(decodeString(-734940767, "", "\0\0\0\0", '\0', "").intern(), getDefaultHandler());

        messageHandlers.put(decodeString(0, "", "\0\0\0\0", '\0', "").intern(), new CheckoutBridge.RequestHandler() {
            @Override
            public void handle(JsonPayload2 json, CheckoutBridge.ResponseCallback callback) throws Exception {
                // The body runs later on the activity's UI thread, so handle returns at once and
                // the callback fires from that thread.
                getActivity().runOnUiThread(new Runnable() {
                    private static char fourthKey = '\u774e';
                    // Control-flow state shared by this runnable's methods.
                    private static int flowCounter;
                    private static char thirdKey = '\u8f4e';
                    private static char firstKey = '\u3b57';
                    private static char secondKey = '\u1ea3';
                    private static int flowState = 1;

                    @Override
                    public void run() {
                        // The extra must be a JSONObject, because the cast sits outside both try
                        // blocks.
                        JSONObject extra = (JSONObject) json.getExtra();
                        try {
                            // The session id is required: getString throws JSONException when the
                            // field is missing, and the error callback then ends the request
                            // before any optional field is read.
                            SessionIdProvider.setCachedSessionId(extra.getString(decodePairs("").intern()));
                            getActivity();
                        } catch (JSONException e) {
                            Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.UPDATE, AnalyticsLabel.COMPLETED);
                            callback.onError(decodePairs("").intern());
                            return;
                        }
                        String phoneNumber;
                        String emailAddress;
                        // All three values end up as an empty string when their field is absent;
                        // phone and email get it in their else branches, and this one gets it from
                        // its initial value.
                        String encryptedKey = "";
                        // Each optional field is checked with has() first, so an absent field
                        // never throws, but any exception while reading a present one still aborts
                        // with onError.
                        try {
                            if (extra.has(decodePairs("").intern())) {
                                phoneNumber = extra.getString(decodePairs("").intern());
                                int step = flowCounter + 75;
                                flowState = step % 128;
                            } else {
                                phoneNumber = "";
                            }
                            if (extra.has(decodePairs("").intern())) {
                                int step = flowState + 33;
                                flowCounter = step % 128;
                                emailAddress = extra.getString(decodePairs("").intern());
                            } else {
                                int step = flowState + 99;
                                flowCounter = step % 128;
                                emailAddress = "";
                            }
                            if (extra.has(decodePairs("").intern())) {
                                encryptedKey = extra.getString(decodePairs("").intern());
                                int step = flowCounter + 3;
                                flowState = step % 128;
                            }
                        } catch (Exception e) {
                            Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.UPDATE, AnalyticsLabel.FAILED);
                            callback.onError(decodePairs("").intern());
                            return;
                        }
                        // This point is reached only when the session id and every present field
                        // were read, and the three values go to Analytics2 in this order.
                        Analytics2.sendMessageWithParts(phoneNumber, emailAddress, encryptedKey);
                        Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.UPDATE, AnalyticsLabel.COMPLETED);

                        // Success carries no payload.
                        callback.onSuccess(null);
                    }

                    // Decodes s two characters at a time with CharPairDecoder and the four static
                    // keys, so the input length must be even; the loop reads encoded[i + 1] on
                    // every pass. The first decoded character gives the result's length, and the
                    // text starts at index 1. For example, a decoded array {3, 'a', 'b', 'c', 'd',
                    // 'e'} yields "abc".
                    private static String decodePairs(String s) {
                        char[] encoded = null;
                        if (s != null) {
                            int step = flowState + 103;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            encoded = s.toCharArray();
                            int next = flowState + 55;
                            flowCounter = next % 128;
                        }
                        char[] decoded = new char[encoded.length];
                        char[] pair = new char[2];
                        int i = 0;
                        // Characters are decoded two at a time.
                        while (i < encoded.length) {
                            pair[0] = encoded[i];
                            int second = i + 1;
                            pair[1] = encoded[second];
                            CharPairDecoder.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
                            decoded[i] = pair[0];
                            decoded[second] = pair[1];
                            i += 2;
                            int step = flowCounter + 93;
                            flowState = step % 128;
                        }
                        // The first decoded character holds the length.
                        char length = decoded[0];
                        // The length must be at most decoded.length - 1, or the String constructor
                        // throws StringIndexOutOfBoundsException.
                        return new String(decoded, 1, length);
                    }
                });
            }
        });

        // The cancel, success and error handlers are registered last, after the default handler
        // and the inline handler.
        messageHandlers.put(decodeString(597207552, "", "\0\0\0\0", '\0', "").intern(), getCancelHandler());
        messageHandlers.put(decodeString(0, "", "\0\0\0\0", '\u3fc6', "").intern(), getSuccessHandler());
        messageHandlers.put(decodeString(787315504, "", "\0\0\0\0", '\0', "").intern(), getErrorHandler());
        int step = flowCounter + 103;
        flowState = step % 128;
    }

    @Override
    protected final Context getContext() {
        int step = flowState + 35;
        flowCounter = step % 128;
        // The context always comes from the WebView, and the method is final, so subclasses cannot
        // redirect it.
        Context context = getWebView().getContext();
        int next = flowCounter + 107;
        flowState = next % 128;
        return context;
    }

    @Override
    public final Activity getActivity() {
        int step = flowCounter + 55;
        flowState = step % 128;
        // The WebView must be created with an Activity context, or this cast throws
        // ClassCastException.
        Activity activity = (Activity) getWebView().getContext();
        int next = flowState + 75;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return activity;
        }
        throw null;
    }

    @Override
    protected final String getUserAgent() {
        int step = flowCounter + 37;
        flowState = step % 128;
        // This builds the same string that the two-argument constructor sends to Analytics2.
        String url = CheckoutUtils.buildUserAgent(getWebView(), true);
        int next = flowState + 1;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return url;
        }
        throw null;
    }

    /**
     * seed, phase and mask are XORed into every character produced on decodeString's even path.
     */
    private static long seed;
    private static int phase;
    private static char mask = '\uc0e3';
    // Control-flow state shared by the methods of this class.
    private static int flowCounter;
    private static int flowState = 1;

    /**
     * Returns a string as long as s2. Before the loop, c is XORed into the first character of a
     * copy of s, and i is added to the third character of a copy of s1. Each pass then lets
     * ArrayMixer.mix update both copies for the current index and derives one output character.
     * The copies are read up to position 3 of mixKey and position 2 of out.
     */
    private static String decodeString(int i, String s, String s1, char c,
            String s2) {
        char[] t = null;
        char[] key1 = null;
        char[] key2 = null;
        char[] out;
        int step = flowCounter + 37;
        int state = step % 128;
        flowState = state;
        if (s2 != null) {
            state += 35;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            t = s2.toCharArray();
        }
        if (s1 != null) {
            int next = flowCounter + 61;
            flowState = next % 128;
            key2 = s1.toCharArray();
        }
        if (s != null) {
            key1 = s.toCharArray();
            int next = flowState + 15;
            flowCounter = next % 128;
        }
        char[] mixKey = (char[]) key1.clone();
        out = (char[]) key2.clone();
        mixKey[0] = (char) (c ^ mixKey[0]);
        out[2] += (char) i;
        int length = t.length;
        char[] result = new char[length];
        int idx = 0;
        while (idx < length) {
            int branch = flowState + 21;
            flowCounter = branch % 128;
            // The parity of flowState + 21 picks the formula for this character.
            if (branch % 2 == 0) {
                ArrayMixer.mix(mixKey, out, idx);
                // The key index cycles through all four mixKey entries: idx 0 reads mixKey[3], idx
                // 1 reads mixKey[0], and idx 2 reads mixKey[1].
                result[idx] = (char) (t[idx] ^ mixKey[(idx + 3) % 4] ^ seed
                        ^ phase ^ mask);
                idx++;
                continue;
            }
            ArrayMixer.mix(mixKey, out, idx);
            result[idx] = (char) (((t[idx] | mixKey[(idx - 4) % 2]) / seed & phase) % mask);
            idx += 88;
        }

        return new String(result);
    }
}
