/*
 * Connects a manual checkout flow to the checkout activity and a WebView through three local
 * broadcast receivers. The constructor installs a session listener on the flow, builds the payment
 * URI and URL builder from the flow's checkout URL, registers the receivers and installs a launch
 * handler that opens CheckoutActivity2. launchPending and completeWith store two response
 * callbacks and decide whether to launch, answer or clear them. The receivers react to start,
 * cancel and summary broadcasts by reading and clearing those same fields. Every receiver defers
 * its work to the host activity's UI thread, and a finished summary travels to the session's
 * onResult.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Session manager for manual launch flow.
 */
final class ManualCheckoutBridge extends CheckoutSessionController {

    /**
     * Launch handler.
     */
    ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler = null;

    /**
     * Session complete callback.
     */
    CheckoutBridge.ResponseCallback sessionCallback;

    /**
     * Pending launch callback, notified when the session is cancelled.
     */
    CheckoutBridge.ResponseCallback pendingCallback;

    /**
     * WebView that receives the payment summary.
     */
    WebView webView;

    /**
     * Finisher handler
     */
    private Finisher finisher = null;

    /**
     * Set once the session is cancelled; blocks further launches.
     */
    private boolean sessionLaunched = false;

    /**
     * Registers a new session manager.
     *
     * @param controller flow controller
     * @param webViewService webView service
     */
    ManualCheckoutBridge(ManualCheckoutFlow controller, WebView webViewService) {
        // host, checked just below, is not declared in this class, so whatever value it holds here
        // comes from the superclass constructor run by this call.
        super(controller);
        webView = webViewService;

        // Register session
        final ManualCheckoutFlow manualFlow = controller;
        // sessionListener is an instance field, so Java initialises it after super() returns and
        // before this line runs, which means it is non-null here; the flow now holds the listener
        // whose onReady stores launchHandler on this bridge.
        manualFlow.setSession(sessionListener);

        if ((host != null) && (host instanceof ManualCheckoutFlow)) {
            // Prepare payment URI
            final ManualCheckoutFlow manualCheckoutFlow = (ManualCheckoutFlow) host;
            // paymentUri and sessionState are kept so completeWith can later hand both to the
            // checkout activity through attachState.
            paymentUri = Uri.parse(manualCheckoutFlow.getCheckoutUrl());
            sessionState = new PaymentUrlBuilder(host.getContext(), paymentUri);

            // Called here so broadcasts can reach this bridge as soon as it is built;
            // registerReceivers unregisters first, so a later call does not register a receiver
            // twice.
            registerReceivers();

            // Register launchable callback
            ((ManualCheckoutFlow) host).getSession()
                    .onReady(
                            new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
                                @Override
                                public void launch() {
                                    // The handler is given to the session's onReady, which for
                                    // SessionListener stores it in launchHandler; launch posts its
                                    // work to the host activity's UI thread.
                                    getHostActivity().runOnUiThread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // A pending callback takes precedence: the activity
                                                    // is started from the host context and nothing is
                                                    // notified here. With only sessionCallback set, the
                                                    // activity starts from the host activity and the
                                                    // callback gets success with null. With neither set,
                                                    // launch does nothing.
                                                    if (pendingCallback != null) {
                                                        Intent intent =
                                                                new Intent(
                                                                        host.getContext(),
                                                                        CheckoutActivity2.class);
                                                        host.getContext().startActivity(intent);
                                                    } else if (sessionCallback != null) {
                                                        Intent intent =
                                                                new Intent(
                                                                        host.getContext(),
                                                                        CheckoutActivity2.class);
                                                        getHostActivity()
                                                                .startActivity(intent);

                                                        // Session started, so return the result
                                                        sessionCallback.onSuccess(null);
                                                    }
                                                }
                                            });
                                }
                            });
        }
    }

    /**
     * Sets the callback to notify the activity.
     *
     * @param f finisher callback
     */
    final void setFinisher(Finisher f) {
        // The cancel receiver runs this finisher after passing on a null summary, but drops it
        // without running it when a pending callback was waiting at cancel time.
        this.finisher = f;
    }

    /**
     * Installs on the given session a handler with the same two-branch launch behaviour as the one
     * the constructor installs.
     */
    @Override
    final void startSession(ManualCheckoutSession controller) {
        // Register launchable callback
        controller.onReady(
                new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
                    @Override
                    public void launch() {
                        getHostActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pendingCallback != null) {
                                            Intent intent =
                                                    new Intent(
                                                            host.getContext(),
                                                            CheckoutActivity2.class);
                                            host.getContext().startActivity(intent);
                                        } else if (sessionCallback != null) {
                                            Intent intent =
                                                    new Intent(
                                                            host.getContext(),
                                                            CheckoutActivity2.class);
                                            getHostActivity().startActivity(intent);

                                            // Session started, so return the result
                                            sessionCallback.onSuccess(null);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Start launch receiver and others.
     */
    @Override
    protected final void registerReceivers() {
        // Unregistering first keeps one registration per receiver however often this runs;
        // LocalBroadcastManager ignores the call for a receiver that is not registered.
        LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(startReceiver);

        // Each action string comes from decode with shift 127, no key, no indices and an empty
        // payload; all three filters are built from identical arguments.
        IntentFilter intentFilter = new IntentFilter(decode(127, null, null, "").intern());
        LocalBroadcastManager.getInstance(host.getContext())
                .registerReceiver(startReceiver, intentFilter);

        LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(resultReceiver);

        intentFilter = new IntentFilter(decode(127, null, null, "").intern());
        LocalBroadcastManager.getInstance(host.getContext())
                .registerReceiver(resultReceiver, intentFilter);

        LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(summaryReceiver);

        intentFilter = new IntentFilter(decode(127, null, null, "").intern());
        LocalBroadcastManager.getInstance(host.getContext())
                .registerReceiver(summaryReceiver, intentFilter);
    }

    /**
     * Ends the session and stops the receivers registered above.
     */
    @Override
    protected final void endSession() {
        // The superclass teardown runs first, then all three receivers are removed so no later
        // broadcast calls back into this bridge.
        super.endSession();
        LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(startReceiver);
        LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(resultReceiver);
        LocalBroadcastManager.getInstance(host.getContext()).unregisterReceiver(summaryReceiver);
    }

    /**
     * Broadcast receiver when the session starts.
     */
    private BroadcastReceiver startReceiver = new ActivityResultReceiver(this);

    /**
     * Broadcast receiver when activity completes.
     */
    private BroadcastReceiver resultReceiver = new SessionCancelReceiver(this);

    /**
     * Broadcast receiver for summary builder.
     */
    private BroadcastReceiver summaryReceiver = new SummaryReceiver(this);

    /**
     * Session Listener controller.
     */
    private final ManualCheckoutSession sessionListener = new SessionListener(this);

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onSummaryReady(VisaPaymentSummary summary) {
        // Without a host activity there is no UI thread to post to, so the summary is dropped.
        if (getHostActivity() != null) {

            final VisaPaymentSummary result = summary;

            getHostActivity()
                    .runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // Validation runs on the UI thread, and the result is
                                    // forwarded only when host is a ManualCheckoutFlow, reaching
                                    // the session's onResult.
                                    VisaPaymentSummary validated = validateSummary(result);
                                    // Send summary
                                    if (host instanceof ManualCheckoutFlow) {
                                        ((ManualCheckoutFlow) host)
                                                .getSession()
                                                .onResult(validated);
                                    }
                                }
                            });
        }
    }

    /**
     * Stores the pending callback and runs the launcher if one is ready.
     *
     * @param callback response callback
     */
    final void launchPending(CheckoutBridge.ResponseCallback callback) {
        // Stored even when nothing launches, so a later completeWith or cancel broadcast can still
        // answer it.
        pendingCallback = callback;

        if (launchHandler != null) {
            // sessionLaunched is set by the cancel receiver, so after a cancel no launch happens
            // here. The handler is cleared after use, so each stored handler launches at most once
            // through this path; because pendingCallback is now set, launch takes its first branch
            // and notifies nothing itself.
            if (!sessionLaunched) {
                launchHandler.launch();
                if (sessionCallback != null) {
                    // Session started, so return the result
                    sessionCallback.onSuccess(null);
                }

                launchHandler = null;
            }
        }
    }

    /**
     * Runs the activity with callback return options
     *
     * @param callback response callback
     */
    final void completeWith(CheckoutBridge.ResponseCallback callback) {
        // set callback
        sessionCallback = callback;
        // Three cases. If the current SDK activity is a CheckoutActivity2 it receives the state
        // and URI, the pending callback gets false and the session callback gets null, and both
        // are cleared. Otherwise a pending callback alone gets false. With none pending, a ready
        // handler plus a session callback launches, reports null and clears both; for example no
        // activity, no pending callback, a handler and a callback give one launch followed by
        // onSuccess(null).
        Activity currentActivity = VisaCheckoutSdk.getActivity();
        if (currentActivity instanceof CheckoutActivity2) {
            ((CheckoutActivity2) currentActivity).attachState(sessionState, paymentUri);
            if (pendingCallback != null) {
                pendingCallback.onSuccess(false);
                pendingCallback = null;
            }
            if (null != sessionCallback) {
                sessionCallback.onSuccess(null);
                sessionCallback = null;
            }
        } else if (null != pendingCallback) {
            pendingCallback.onSuccess(false);
            pendingCallback = null;
        } else if ((launchHandler != null) && (sessionCallback != null)) {
            // Runs only when both launchHandler and sessionCallback are set; both fields are
            // cleared afterwards.
            launchHandler.launch();

            sessionCallback.onSuccess(null);

            sessionCallback = null;
            launchHandler = null;
        }
    }

    /**
     * Hands this bridge to the checkout activity and completes the session.
     */
    private static final class ActivityResultReceiver extends BroadcastReceiver implements Runnable {
        /**
         * A strong reference to the bridge, through which the receiver reads and changes the
         * bridge's fields.
         */
        private ManualCheckoutBridge bridge;

        ActivityResultReceiver(ManualCheckoutBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The intent's contents are not read; the broadcast only triggers run on the UI
            // thread.
            bridge.getHostActivity().runOnUiThread(this);
        }

        @Override
        public final void run() {
            // Acts only when the SDK's current activity is a CheckoutActivity2: the bridge becomes
            // its summary callback, then completeWith runs with the callback already stored on the
            // bridge.
            Activity activity = VisaCheckoutSdk.getActivity();
            if (activity instanceof CheckoutActivity2) {
                ((CheckoutActivity2) activity).setSummaryCallback(bridge);
                bridge.completeWith(bridge.sessionCallback);
            }
        }
    }

    /**
     * Marks the session as cancelled and notifies the waiting callbacks.
     */
    private static final class SessionCancelReceiver extends BroadcastReceiver implements Runnable {
        private ManualCheckoutBridge bridge;

        SessionCancelReceiver(ManualCheckoutBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            bridge.getHostActivity().runOnUiThread(this);
        }

        @Override
        public final void run() {
            // Set first, so any later launchPending call finds the session cancelled and does not
            // launch.
            bridge.sessionLaunched = true;
            // A waiting pending callback receives TRUE, and the finisher is discarded with it, so
            // the finisher runs only when no pending callback was waiting.
            if (bridge.pendingCallback != null) {
                bridge.pendingCallback.onSuccess(Boolean.TRUE);
                bridge.pendingCallback = null;
                bridge.finisher = null;
            }
            // A null summary is passed on in both cases.
            bridge.onSummary(null);
            if (bridge.finisher != null) {
                bridge.finisher.onFinish();
                bridge.finisher = null;
            }
        }
    }

    /**
     * Passes the activity's payment summary on and stops listening.
     */
    private static final class SummaryReceiver extends BroadcastReceiver implements Runnable {
        private ManualCheckoutBridge bridge;

        SummaryReceiver(ManualCheckoutBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            bridge.getHostActivity().runOnUiThread(this);
        }

        @Override
        public final void run() {
            // Any activity other than a CheckoutActivity2, including null, yields a null summary.
            Activity activity = VisaCheckoutSdk.getActivity();
            if (activity instanceof CheckoutActivity2) {
                bridge.onSummary(((CheckoutActivity2) activity).getPaymentSummary());
            } else {
                bridge.onSummary(null);
            }
            // Only this receiver unregisters itself, so it handles one summary per registration;
            // registerReceivers must run again for another.
            LocalBroadcastManager.getInstance(bridge.host.getContext())
                    .unregisterReceiver(bridge.summaryReceiver);
        }
    }

    /**
     * Finisher interface.
     */
     interface Finisher {
        /**
         * onFinish completer.
         */
        void onFinish();
    }

    private static char[] decodeTable;

    private static boolean useIndexDecode;

    private static boolean useReverseDecode;

    private static int decodeShift;

    /**
     * Builds a string by walking the source backwards and mapping each value through decodeTable,
     * minus decodeShift. The index flag is checked first (payload bytes plus shift), then the
     * reverse flag (key characters minus shift), else indices minus shift. For example, indices
     * {4, 9} with shift 2 give table[7] then table[2] as the first two characters.
     */
    private static String decode(int shift, String key, int[] indices, String payload) {
        try {
            byte[] payloadBytes = null;
            if (payload != null) {
                payloadBytes = payload.getBytes("");
            }

            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] table = decodeTable;
            int delta = decodeShift;

            char[] out;

            // When this flag is set the other two modes are never consulted.
            if (useIndexDecode) {
                int len = payloadBytes.length;
                out = new char[len];

                for (int i = 0; i < len; i++) {
                    out[i] = (char) (table[payloadBytes[len - 1 - i] + shift] - delta);
                }

                return new String(out);
            }

            if (useReverseDecode) {
                int len = keyChars.length;
                out = new char[len];

                for (int i = 0; i < len; i++) {
                    out[i] = (char) (table[keyChars[len - 1 - i] - shift] - delta);
                }

                return new String(out);
            }

            int len = indices.length;
            out = new char[len];

            for (int i = 0; i < len; i++) {
                out[i] = (char) (table[indices[len - 1 - i] - shift] - delta);
            }

            return new String(out);
        } catch (Throwable ex) {
            // Any failure, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialised, which happens before any constructor or decode
        // call.
        initDecodeTables2();
    }

    /**
     * Sets the table and all three flags; with useIndexDecode true, decode takes the payload path
     * and never reaches the reverse branch.
     */
    static void initDecodeTables2() {
        decodeTable = new char[]{};
        useReverseDecode = true;
        decodeShift = 251;
        useIndexDecode = true;
    }
}
