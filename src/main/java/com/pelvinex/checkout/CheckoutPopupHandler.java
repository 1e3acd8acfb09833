/*
 * Web controller that runs a checkout flow through four bridge request handlers, which the
 * get*Handler overrides return. It owns the current CheckoutSession, the pending result callback,
 * the settings and two local broadcast receivers: statusReceiver reports the started activity's
 * outcome, and finishReceiver finishes that activity. The static access$ methods read and write
 * these fields for the helper classes. access$37400 re-registers both receivers, access$36400
 * builds a popup session from storedEntry, and notifyFinish tears a session down on the UI thread
 * before running a completion step.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.common.cipher.ArrayMixer;

final class CheckoutPopupHandler extends BaseWebController {
    // Counters that drive the opaque branch predicates below.
    static int branchCounter = 1;
    /**
     * decode XORs these three values, together with the key stream, into every output char.
     */
    private static int xorMaskInt;
    private static long xorMaskLong;
    private static char xorMaskChar = '\u956e';
    static int branchToggle;
    /**
     * The current session. It is replaced by access$25000 and access$36400, and set to null by
     * notifyFinish after a launched session finishes.
     */
    CheckoutSession session;
    /**
     * Set by CheckoutPopupHandler$1$5 before the activity starts; read and then cleared by
     * CheckoutPopupHandler$9.
     */
    CheckoutBridge.ResponseCallback resultCallback;
    /**
     * Created as a field initializer, so it exists before the constructor body runs and before
     * access$37400 registers it.
     */
    BroadcastReceiver statusReceiver = new CheckoutPopupHandler$9(this);
    BroadcastReceiver finishReceiver;
    CheckoutSettings settings;

    /**
     * Returns finishReceiver so that FinishReceiver can unregister itself.
     */
    static BroadcastReceiver access$13100(CheckoutPopupHandler handler) {
        int toggle = branchToggle;
        int next = toggle + 87;
        branchCounter = next % 128;
        int marker = next % 2 == 0 ? 47 : 4;
        BroadcastReceiver receiver = handler.finishReceiver;
        if (marker == 4) {
            toggle += 119;
            branchCounter = toggle % 128;
            if ((toggle % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 63 / 0;
                    return receiver;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return receiver;
        }
        try {
            ((CheckoutPopupHandler) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns statusReceiver so that CheckoutPopupHandler$9 can unregister itself.
     */
    static BroadcastReceiver access$23200(CheckoutPopupHandler handler) {
        int next = branchCounter + 111;
        int toggle = branchToggle = next % 128;
        int parity = next % 2;
        BroadcastReceiver receiver = handler.statusReceiver;
        int after = toggle + 103;
        branchCounter = after % 128;
        if ((after % 2 == 0 ? 97 : 86) != 97) {
            return receiver;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the given session, which may be null to drop it, and returns the same reference.
     */
    static CheckoutSession access$25000(CheckoutPopupHandler handler, CheckoutSession checkoutSession) {
        int next = branchCounter + 45;
        branchToggle = next % 128;
        int marker = next % 2 != 0 ? 1 : 81;
        handler.session = checkoutSession;
        if (marker != 81) {
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return checkoutSession;
    }

    /**
     * Stores the result callback; CheckoutPopupHandler$9 passes null to clear it once the result
     * is delivered.
     */
    static CheckoutBridge.ResponseCallback access$30800(CheckoutPopupHandler handler,
            CheckoutBridge.ResponseCallback callback) {
        int next = branchToggle + 87;
        branchCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        handler.resultCallback = callback;
        if (parity != 0) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the current session, which may be null; every caller shown checks for null or has
     * just stored one.
     */
    static CheckoutSession access$32400(CheckoutPopupHandler handler) {
        int toggle = branchToggle;
        int next = toggle + 95;
        branchCounter = next % 128;
        int parity = next % 2;
        CheckoutSession checkoutSession = handler.session;
        int after = toggle + 81;
        branchCounter = after % 128;
        if ((after % 2 == 0 ? 86 : 21) == 21) {
            return checkoutSession;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static CheckoutBridge.ResponseCallback access$34400(CheckoutPopupHandler handler) {
        int next = branchToggle + 11;
        branchCounter = next % 128;
        int parity = next % 2 == 0 ? 1 : 0;
        CheckoutBridge.ResponseCallback callback = handler.resultCallback;
        if (parity != 1) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Supplies the settings that CheckoutPopupHandler$2$4 passes to each new session.
     */
    static CheckoutSettings access$35200(CheckoutPopupHandler handler) {
        int counter = branchCounter;
        int next = counter + 113;
        branchToggle = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        CheckoutSettings checkoutSettings = handler.settings;
        if (parity == 1) {
            counter += 25;
            branchToggle = counter % 128;
            int after = counter % 2;
            return checkoutSettings;
        }
        try {
            ((CheckoutPopupHandler) null).super$hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    CheckoutPopupHandler(WebView view, CheckoutSettings checkoutSettings) {
        super(view);
        // Finishes the launched checkout activity and stops listening.
        final class FinishReceiver extends BroadcastReceiver implements Runnable {
            private CheckoutPopupHandler owner;

            FinishReceiver(CheckoutPopupHandler handler) {
                super();
                owner = handler;
            }

            @Override
            public final void onReceive(Context context, Intent intent) {
                // run() does the work and is posted to the UI thread, because it finishes an
                // activity.
                owner.getActivity().runOnUiThread(this);
            }

            @Override
            public final void run() {
                // Finishes the activity only after a launch; request code 215 matches
                // startActivityForResult in CheckoutPopupHandler$1$5.
                if (owner.launched) {
                    owner.getActivity().finishActivity(215);
                }
                // Unregistering here means one finish broadcast is handled per registration made
                // by access$37400.
                LocalBroadcastManager.getInstance(owner.getActivity())
                        .unregisterReceiver(CheckoutPopupHandler.access$13100(owner));
            }
        }
        // Assigned here rather than as a field initializer because the local class needs this
        // handler instance.
        finishReceiver = new FinishReceiver(this);
        settings = checkoutSettings;
    }

    @Override
    protected final CheckoutBridge.RequestHandler getDefaultHandler() {
        // This handler reads the checkout id, stops the old session and builds a new one from the
        // payload.
        CheckoutPopupHandler$2 requestHandler = new CheckoutPopupHandler$2(this);
        int next = branchToggle + 23;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return requestHandler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final CheckoutBridge.RequestHandler getCancelHandler() {
        // This handler stores the callback, re-registers the receivers and starts
        // CheckoutActivity.
        CheckoutPopupHandler$1 requestHandler = new CheckoutPopupHandler$1(this);
        int next = branchCounter + 9;
        branchToggle = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return requestHandler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final CheckoutBridge.RequestHandler getSuccessHandler() {
        // This handler checks the flags and launches the current session.
        CheckoutPopupHandler$5 requestHandler = new CheckoutPopupHandler$5(this);
        int next = branchCounter + 105;
        branchToggle = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return requestHandler;
        }
        try {
            int trap = 77 / 0;
            return requestHandler;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final CheckoutBridge.RequestHandler getErrorHandler() {
        CheckoutPopupHandler handler = this;
        CheckoutBridge.RequestHandler requestHandler = new CheckoutBridge.RequestHandler() {
            @Override
            public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
                // Stops the session first; CheckoutPopupHandler$3$1 then clears launched ids and
                // answers success.
                handler.notifyFinish(new CheckoutPopupHandler$3$1(callback));
            }
        };
        int next = branchCounter + 69;
        branchToggle = next % 128;
        int parity = next % 2;
        return requestHandler;
    }

    @Override
    protected final void setRequestId(String id) {
        // Stores the id on the controller and, if a session exists, on the session too, keeping
        // them in step; sessions created later copy requestId themselves.
        int next = branchCounter + 107;
        branchToggle = next % 128;
        int parity = next % 2;
        requestId = id;
        CheckoutSession checkoutSession = session;
        if ((checkoutSession != null ? 10 : 49) == 10) {
            int step = branchCounter + 87;
            branchToggle = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            checkoutSession.setRequestId(id);
            if (odd == 1) {
                try {
                    ((CheckoutPopupHandler) null).super$hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int after = branchToggle + 35;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    protected final synchronized void notifyFinish(WindowHelper.DoneCallback callback) {
        // synchronized covers only the posting; the teardown itself runs later on the UI thread.
        // callback may be null, as in unregisterReceiver2 and access$38400.
        CheckoutPopupHandler handler = this;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The session is always stopped, but it is closed only when ready is false, so a
                // ready session stays open.
                if (CheckoutPopupHandler.access$32400(handler) != null) {
                    CheckoutPopupHandler.access$32400(handler).stop();
                    if (!handler.ready) {
                        CheckoutPopupHandler.access$32400(handler).close();
                    }
                }
                // After a launch, the flag is reset and the session is dropped before the callback
                // runs. Otherwise the session reference is kept and only the callback runs.
                if (handler.launched && CheckoutPopupHandler.access$32400(handler) != null) {
                    handler.launched = false;
                    CheckoutPopupHandler.access$25000(handler, (CheckoutSession) null);
                    WindowHelper.DoneCallback done = callback;
                    if (done != null) {
                        done.onDone();
                    }
                    return;
                }
                WindowHelper.DoneCallback done = callback;
                if (done != null) {
                    done.onDone();
                }
            }
        });
        int next = branchToggle + 85;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 47 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    protected final void unregisterReceiver2() {
        // Removes both receivers and stops any session before the base class does its own cleanup.
        int next = branchToggle + 91;
        branchCounter = next % 128;
        int parity = next % 2;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(statusReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(finishReceiver);
        notifyFinish((WindowHelper.DoneCallback) null);
        super.unregisterReceiver2();
        int after = branchToggle + 91;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Builds a popup session from storedEntry and the settings, loads its URL, attaches its
     * WebView to the WebView.WebViewTransport in message.obj and sends the message. Null settings
     * only log a failure. Any exception, such as a null storedEntry or a message.obj of another
     * type, logs a failure and leaves the message unsent. Callers clear storedEntry afterwards.
     */
    static void access$36400(CheckoutPopupHandler handler, Message message) {
        int next = branchToggle + 55;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 70 : 24) != 24) {
            CheckoutSettings checkoutSettings = handler.settings;
            try {
                int trap = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (checkoutSettings == null) {
                Analytics2.dispatchEvent(AnalyticsCategory.POPUP, AnalyticsAction.START, AnalyticsLabel.FAILURE);
                return;
            }
        } else if (handler.settings == null) {
            Analytics2.dispatchEvent(AnalyticsCategory.POPUP, AnalyticsAction.START, AnalyticsLabel.FAILURE);
            return;
        }
        try {
            (handler.session = new CheckoutSession(handler.getContext(), handler.storedEntry.getPrimary(),
                    handler.storedEntry.getSecondary(), handler.storedEntry.getTertiary(),
                    Boolean.valueOf(handler.storedEntry.isEnabled()), handler.settings))
                    .setRequestId(handler.requestId);
            handler.loadUrl(handler.session.getUrl());
            ((WebView.WebViewTransport) message.obj).setWebView(handler.session.getWebView());
            // Delivered only after the transport holds the new WebView, so the receiver gets a
            // ready view.
            message.sendToTarget();
            Analytics2.dispatchEvent(AnalyticsCategory.POPUP, AnalyticsAction.START, AnalyticsLabel.SUCCESS);
        } catch (Exception e) {
            Analytics2.dispatchEvent(AnalyticsCategory.POPUP, AnalyticsAction.START, AnalyticsLabel.FAILURE);
            return;
        }
        int after = branchCounter + 95;
        branchToggle = after % 128;
        if ((after % 2 != 0 ? 10 : 0) != 10) {
            return;
        }
        try {
            int trap = 4 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each receiver is unregistered before it is registered again with its own decoded action
     * filter, so repeated calls keep exactly one registration per receiver.
     */
    static void access$37400(CheckoutPopupHandler handler) {
        LocalBroadcastManager.getInstance(handler.getActivity()).unregisterReceiver(handler.statusReceiver);
        IntentFilter statusFilter = new IntentFilter(decode(-1704775369, "", "\0\0\0\0", '\ub481',
                "")
                .intern());
        LocalBroadcastManager.getInstance(handler.getActivity()).registerReceiver(handler.statusReceiver, statusFilter);
        LocalBroadcastManager.getInstance(handler.getActivity()).unregisterReceiver(handler.finishReceiver);
        IntentFilter finishFilter = new IntentFilter(decode(0, "", "\0\0\0\0", '\ub25a',
                "")
                .intern());
        LocalBroadcastManager.getInstance(handler.getActivity()).registerReceiver(handler.finishReceiver, finishFilter);
        int next = branchCounter + 41;
        branchToggle = next % 128;
        if ((next % 2 != 0 ? 71 : 46) != 71) {
            return;
        }
        try {
            int trap = 72 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Clears the current session's handler collection when there is one, then stops the session
     * through notifyFinish with no completion step.
     */
    static void access$38400(CheckoutPopupHandler handler) {
        CheckoutSession checkoutSession = handler.session;
        if (checkoutSession != null && (checkoutSession.getHandlers() != null ? 1 : 0) != 0) {
            int next = branchCounter + 121;
            branchToggle = next % 128;
            if (next % 2 != 0) {
                handler.session.getHandlers().clear();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            handler.session.getHandlers().clear();
        }
        handler.notifyFinish((WindowHelper.DoneCallback) null);
        int after = branchCounter + 57;
        branchToggle = after % 128;
        if ((after % 2 != 0 ? 58 : 86) == 86) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant.
    static String decode(int shift, String key, String seed, char keyMask, String encoded) {
        // keyState[(index + 3) % 4] needs at least four key chars, and seedState[2] needs at least
        // three seed chars. Index 0 uses keyState[3], index 1 uses keyState[0], and so on.
        Object encodedChars = encoded;
        Object seedChars = seed;
        Object keyChars = key;
        if ((encoded != null ? 31 : 81) == 31) {
            int step = branchCounter + 43;
            branchToggle = step % 128;
            int parity = step % 2;
            encodedChars = encoded.toCharArray();
        }
        char[] input = (char[]) encodedChars;
        int index = 0;
        char[] seedArray = (char[]) ((seed != null ? 0 : 1) == 0 ? seed.toCharArray() : seedChars);
        if ((key != null ? 0 : 1) != 1) {
            int step = branchCounter + 125;
            branchToggle = step % 128;
            int parity = step % 2;
            keyChars = key.toCharArray();
        }
        // The working arrays are copies, so ArrayMixer.mix changes only them. Their state carries
        // from one index to the next, so each output char depends on every earlier step.
        char[] keyState = (char[]) ((char[]) keyChars).clone();
        char[] seedState = (char[]) seedArray.clone();
        keyState[0] = (char) (keyMask ^ keyState[0]);
        // Adding shift to a char keeps only its low 16 bits.
        seedState[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        int step = branchCounter + 67;
        branchToggle = step % 128;
        while (true) {
            int parity = step % 2;
            if (index >= length) {
                return new String(output);
            }
            ArrayMixer.mix(keyState, seedState, index);
            output[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ xorMaskLong ^ xorMaskInt ^ xorMaskChar);
            index++;
            step = branchToggle + 111;
            branchCounter = step % 128;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
