/*
 * Connects a checkout page in a WebView to native code. The page calls visaMessage with a JSON
 * string. dispatch looks up a handler by the message name, first in the built-in map and then in
 * the subclass's getHandlers map. Handlers answer through a ResponseCallback, which evaluate turns
 * into a script run on the UI thread. The built-in handler republishes the message source as a
 * local broadcast whose action ends in the session id; ResponseReceiver, once registered through
 * registerFilter, sends a string extra from matching broadcasts back to the page through
 * pushScript. The static counters are shared by all instances.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.codec.strings.KeyStream;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

/**
 * This class sets up the communication between the native Android app and the
 * checkout WebView running in the app.
 */
abstract class CheckoutBridge {
    /**
     * stateCounter and stateIndex are static, so every bridge reads and overwrites the same pair;
     * each update is taken modulo 128, so starting from 1 and 0 they stay within 0..127.
     */
    static int stateCounter = 1;
    static int stateIndex;
    /**
     * Key given to KeyStream.apply and mixed into every character in decode; changing it changes
     * every string that decode returns.
     */
    private static long decodeKey = -2853887943497035332L;
    /**
     * Gives the handler classes the bridge's tracker for their analytics events, as
     * PaymentMessageHandler does on success and failure.
     */
    static EventSource getTracker(CheckoutBridge g1) {
        int step = stateCounter + 65;
        stateIndex = step % 128;
        boolean odd = (step % 2 != 0);
        EventSource handle = g1.tracker;
        if (odd) {
            int z = 29 / 0;
        }
        return handle;
    }
    /**
     * Used by the callbacks built in dispatch to send a handler's result to the page through
     * evaluate, keyed by the message code.
     */
    static void evaluateAndCount(CheckoutBridge g1, String s, JsonPayload result) {
        int step = stateCounter + 59;
        stateIndex = step % 128;
        boolean odd = (step % 2 != 0);
        g1.evaluate(s, result);
        int step2 = stateCounter + 101;
        stateIndex = step2 % 128;
        boolean shouldThrow = !(step2 % 2 == 0);
        if (shouldThrow) {
            int z = 24 / 0;
        }
    }
    /**
     * Formats a script from a decoded template with the origin and the given string, then queues
     * an EvaluateJsTask on the UI thread, because WebView methods must be called there; both
     * ResponseReceiver and sendMessage go through here.
     */
    static void pushScript(CheckoutBridge g1, String s) {
        Activity activity = g1.getActivity();
        String script = String.format(decode("").intern(),
                g1.getOrigin(),
                s);
        // If getActivity returned null, this call throws NullPointerException and no script is
        // queued.
        activity.runOnUiThread(new EvaluateJsTask(g1, script));
        int step = stateCounter + 85;
        stateIndex = step % 128;
        boolean even = (step % 2 == 0);
        if (!even) {
            CheckoutBridge nothing = null;
            int h = nothing.hashCode();
        }
    }

    // State
    private final String sessionId;
    /**
     * Created once per bridge in the constructor; registerFilter and unregisterReceiver2 register
     * and unregister this same instance.
     */
    private BroadcastReceiver receiver;

    // Wiring
    EventSource tracker;
    /**
     * Starts as null in the constructor; the storage handlers check for null and answer with an
     * error through the callback instead of reading or writing.
     */
    protected EncryptedStorage client;
    /**
     * Built-in handlers keyed by message name; dispatch checks these before the subclass's map, so
     * a name here hides an extension handler with the same name.
     */
    private Map<String, RequestHandler> handlers;

    public CheckoutBridge(EventSource tracker) {
        this.client = null;
        // A fresh random UUID per bridge; the built-in handler appends it to its broadcast action.
        this.sessionId = UUID.randomUUID().toString();

        this.handlers = new HashMap<String, RequestHandler>();

        // The receiver keeps a reference to this bridge so onReceive can push scripts into its
        // WebView.
        this.receiver = new ResponseReceiver(this);

        this.tracker = tracker;

        // The single built-in handler never calls the callback, so the page gets no reply keyed by
        // the message code from it.
        this.handlers.put(decode("").intern(),
                new RequestHandler() {
                    @Override
                    public final void handle(JsonPayload2 message,
                            ResponseCallback callback) throws Exception {
                        // The success event is logged before broadcasting, so it is recorded even
                        // when no receiver listens for the action.
                        Analytics2.dispatchFullEvent(AnalyticsCategory.PRIMARY,
                                CheckoutBridge.this.tracker,
                                AnalyticsAction.BRIDGE,
                                AnalyticsLabel.SUCCESS);

                        // The action is a decoded prefix plus this bridge's session id;
                        // registerFilter builds its filter as a decoded prefix plus its id
                        // argument.
                        Intent intent = new Intent(decode("").intern()
                                + sessionId);
                        intent.putExtra(decode("").intern(),
                                message.getSource());

                        // LocalBroadcastManager delivers the intent only inside this app's
                        // process; getActivity supplies the context it is looked up with.
                        LocalBroadcastManager.getInstance(getActivity())
                                .sendBroadcast(intent);

                        int step = stateCounter + 27;
                        stateIndex = step % 128;
                        boolean alternate = (step % 2 != 0);
                    }
                });
    }

    /**
     * Relays a broadcast response back into the WebView via JavaScript.
     */
    private static final class ResponseReceiver extends BroadcastReceiver {
        /**
         * The receiver's own key and counters, separate from the outer class's and used by its
         * decode and onReceive.
         */
        private static long receiverKey = -7597455533386260540L;
        private static int receiverIndex;
        private static int receiverCounter = 1;
        private final CheckoutBridge bridge;

        ResponseReceiver(CheckoutBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            int step = receiverIndex + 17;
            receiverCounter = step % 128;
            boolean localBranch = (step % 2 != 0);

            String j = intent.getStringExtra(decode("").intern());
            pushScript(bridge, j);

            int step2 = receiverIndex + 65;
            receiverCounter = step2 % 128;
            boolean tail = (step2 % 2 != 0);
        }

        /**
         * Runs the characters through KeyStream.apply with receiverKey, then XORs each character
         * from index 4 on with the character at index i mod 4 and with (i - 4) times the key, cut
         * to a char, and returns everything after the first four; for example, index 9 is mixed
         * with index 1 and 5 times the key.
         */
        private static String decode(String s) {
            int step = receiverIndex + 113;
            int next = step % 128;
            receiverCounter = next;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            char[] chars = null;
            if (s != null) {
                next += 77;
                receiverIndex = next % 128;
                chars = s.toCharArray();
                int step2 = receiverIndex + 3;
                receiverCounter = step2 % 128;
            }
            chars = KeyStream.apply(receiverKey, chars);
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ ((i - 4) * receiverKey));
                int loopStep = receiverCounter + 21;
                receiverIndex = loopStep % 128;
            }
            String result = new String(chars, 4, chars.length - 4);
            int tailStep = receiverCounter + 79;
            receiverIndex = tailStep % 128;
            return result;
        }
    }

    /**
     * Returns the random id fixed in the constructor, which is the suffix of the built-in
     * handler's broadcast action.
     */
    public final String getSessionId() {
        int step = stateIndex + 53;
        stateCounter = step % 128;
        boolean parity = (step % 2 != 0);

        String v = sessionId;

        int step2 = stateIndex + 19;
        stateCounter = step2 % 128;
        boolean alt = (step2 % 2) == 0;
        if (alt) {
            CheckoutBridge nothing = null;
            int h = nothing.hashCode();
        }
        return v;
    }

    /**
     * Called by the page through the JavaScript interface. Input that fails to parse as JSON is
     * dropped with no reply, since there is no message code to answer. Any exception from dispatch
     * or a handler is sent back as an error keyed by the message code, carrying e.getMessage(),
     * which can be null.
     */
    @JavascriptInterface
    public void visaMessage(String param) {
        JsonPayload2 message;
        try {
            message = new JsonPayload2(param);
        } catch (JSONException e) {
            return;
        }

        int step = stateIndex + 101;
        stateCounter = step % 128;
        boolean odd = (step % 2 != 0);

        try {
            String method = decode("").intern();
            String messageName = decode("").intern();
            String source = message.getSource();
            dispatch(message);
        } catch (Exception e) {
            evaluate(message.getCode(), JsonPayload.ofString(e.getMessage()));
        }
    }

    @JavascriptInterface
    public void supportsSRC() {
        int step = stateCounter + 47;
        stateIndex = step % 128;
        boolean parity = (step % 2 != 0);
        if (parity) {
            int z = 55 / 0;
        }
    }
    /**
     * Finds the Activity from the WebView through CheckoutUtils.findActivity; pushScript, evaluate
     * and the broadcast code all depend on it.
     */
    public Activity getActivity() {
        int step = stateCounter + 91;
        stateIndex = step % 128;
        boolean odd = (step % 2 != 0);
        if (odd) {
            Activity found = CheckoutUtils.findActivity(getWebView());
        } else {
            Activity found = CheckoutUtils.findActivity(getWebView());
            int step2 = stateCounter + 43;
            stateIndex = step2 % 128;
            boolean parity = (step2 % 2 != 0);
            return found;
        }
        CheckoutBridge nothing = null;
        int h = nothing.hashCode();
        return null;
    }

    protected void updatePayment(PurchaseInfo info, UpdatePaymentListener listener) {
        int step = stateCounter + 23;
        stateIndex = step % 128;
        boolean odd = (step % 2 != 0);
        if (odd) {
            CheckoutBridge nothing = null;
            int h = nothing.hashCode();
        }
    }
    /**
     * The WebView is fetched again on each use rather than cached, so a subclass can swap it.
     */
    protected abstract WebView getWebView();
    /**
     * Origin passed into every script template along with the payload.
     */
    protected abstract String getOrigin();
    /**
     * Extension handlers, read by dispatch only when the built-in map has no handler for the name.
     */
    protected abstract Map<String, RequestHandler> getHandlers();

    /**
     * Routes an incoming message to its built-in or extension handler.
     *
     * @throws Exception
     *             Rethrows handler exceptions.
     */
    private synchronized void dispatch(JsonPayload2 message) throws Exception {
        // The callback captures the message, so both success and error replies carry its code;
        // ofValue wraps handler data and ofString wraps error text.
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public final void onSuccess(Object data) {
                evaluateAndCount(CheckoutBridge.this,
                        message.getCode(),
                        JsonPayload.ofValue(data));
            }

            @Override
            public final void onError(String error) {
                evaluateAndCount(CheckoutBridge.this, message.getCode(), JsonPayload.ofString(error));
            }
        };

        String name = message.getMessage();
        // Exact string lookup on the message name.
        RequestHandler core = handlers.get(name);

        boolean coreMissing = (core == null);
        if (!coreMissing) {
            core.handle(message, callback);
            return;
        }

        Map<String, RequestHandler> coreMap = getHandlers();
        RequestHandler extension = coreMap.get(name);
        boolean ext = (extension == null);
        if (ext) {
            int step = stateCounter + 35;
            stateIndex = step % 128;
            boolean parity = (step % 2 != 0);
            return;
        }

        int step = stateIndex + 19;
        stateCounter = step % 128;
        boolean select = (step % 2) != 0;
        extension.handle(message, callback);
    }

    /**
     * Evaluate JavaScript response in WebView.
     */
    private void evaluate(String id, JsonPayload result) {
        Activity activity = getActivity();
        String script = String.format(decode("").intern(),
                getOrigin(),
                result.toJson(id));

        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The WebView is looked up when the task runs on the UI thread, not when it is
                // queued.
                getWebView().evaluateJavascript(script, null);
            }
        });
        int step = stateIndex + 115;
        stateCounter = step % 128;
        boolean cond = (((step % 2) == 0) ? 37 : 28) != 28;
        if (cond) {
            CheckoutBridge nothing = null;
            int h = nothing.hashCode();
        }
    }

    /**
     * Hands a message to the page.
     */
    protected void sendMessage(String json) {
        pushScript(this, json);
    }

    /**
     * Unregisters the receiver first so it is never registered twice, and a new id replaces any
     * earlier filter.
     */
    final void registerFilter(String id) {
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(getActivity());
        mgr.unregisterReceiver(receiver);
        IntentFilter filter = new IntentFilter(decode("").intern() + id);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                filter);
        int step = stateIndex + 27;
        stateCounter = step % 128;
        boolean even = (step % 2 == 0);
    }

    /**
     * Undoes registerFilter so the receiver stops getting broadcasts.
     */
    void unregisterReceiver2() {
        int step = stateCounter + 21;
        stateIndex = step % 128;
        boolean keep = (step % 2 == 0);
        if (keep) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            CheckoutBridge nothing = null;
            int h = nothing.hashCode();
        }
    }

    /**
     * Always returns false here; subclasses can override it.
     */
    protected boolean isPaused() {
        int step = stateIndex + 33;
        stateCounter = step % 128;
        boolean skip = (step % 2 != 0);
        int step2 = stateIndex + 11;
        stateCounter = step2 % 128;
        boolean p = ((step2 % 2) == 0);
        return false;
    }

    protected final void destroyWebView() {
        int step = stateCounter + 61;
        stateIndex = step % 128;
        boolean odd = ((step % 2) != 0);
        if (odd) {
            getWebView();
            CheckoutBridge nothing = null;
            int h = nothing.hashCode();
            return;
        }
        // Returns early when there is no WebView. Otherwise the WebView is removed from its parent
        // ViewGroup before destroy is called.
        if (getWebView() == null) {
            return;
        }
        boolean parentMissing = !(getWebView().getParent() instanceof ViewGroup);
        if (!parentMissing) {
            ((ViewGroup) getWebView().getParent()).removeView(getWebView());
            int step2 = stateCounter + 3;
            stateIndex = step2 % 128;
            boolean tail = (step2 % 2 != 0);
        }
        getWebView().destroy();
    }

    /**
     * Same transform as ResponseReceiver.decode, but keyed by decodeKey and updating the outer
     * class's counters.
     */
    private static String decode(String s) {
        int step = stateCounter + 87;
        stateIndex = step % 128;
        boolean parity = (step % 2 != 0);
        if (parity) {
            int z = 75 / 0;
        }
        char[] chars = parity ? (s != null ? s.toCharArray() : (char[]) null)
                : (!(s != null) ? (char[]) null : s.toCharArray());

        chars = KeyStream.apply(decodeKey, chars);
        int step2 = stateIndex + 75;
        stateCounter = step2 % 128;
        boolean check = (step2 % 2 == 0);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ ((i - 4) * decodeKey));
        }
        return new String(chars, 4, chars.length - 4);
    }
    protected abstract Context getContext();

    /**
     * dispatch turns a call to either method into a script reply carrying the message code;
     * handlers may call it after handle returns, as PaymentMessageHandler does from its storage
     * listener.
     */
    interface ResponseCallback {
        void onSuccess(Object data);

        void onError(String error);
    }

    /**
     * An exception thrown from handle reaches visaMessage, which reports its message to the page
     * as an error.
     */
    interface RequestHandler {
        void handle(JsonPayload2 message, ResponseCallback callback) throws Exception;
    }
}
