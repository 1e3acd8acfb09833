package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.Pair;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Abstraction layer to manipulate views related to the Web
 */
abstract class CheckoutWebController extends WindowHelper {

    final CheckoutSession3 config;
    CheckoutBroadcastController session;

    ResultListener resultCallback;

    /**
     * Queue to hold all pending payment requests.
     */
    Queue<Pair<PurchaseInfo, UpdatePaymentListener>> pendingPayments;

    /**
     * While this flag is off, new payment requests are only queued.
     */
    boolean queueReady = false;

    CheckoutWebController(WebView webView, CheckoutSession3 session, ResultListener result) {
        super(webView);
        getWebView().getSettings().setUserAgentString(CheckoutUtils.buildUserAgent(getWebView(), false));
        Analytics2.sendMessage(CheckoutUtils.buildUserAgent(getWebView(), false));
        this.config = session;
        this.resultCallback = result;
        this.pendingPayments = new LinkedBlockingQueue<>();

        if (getWebView() instanceof CheckoutWebClient)
            getWebView().setWebChromeClient(new CheckoutChromeClient(this));

        registerHandlers();
    }

    @Override
    protected final String getUserAgent() {
        return CheckoutUtils.buildUserAgent(getWebView(), false);
    }

    final ResultListener getResultCallback() {
        return this.resultCallback;
    }

    @Override
    public final Activity getActivity() {
        return config != null ? (Activity) config.getContext() : null;
    }

    @Override
    protected final Context getContext() {
        return config != null ? config.getContext() : null;
    }

    /**
     * Creates handlers and sets up interface for JavaScript API
     */
    private void registerHandlers() {
        Map<String, CheckoutBridge.RequestHandler> aliases = getHandlers();
        aliases.put(decodeString(12, '\0', 0).intern(), new ProfileHandler(this));
        aliases.put(decodeString(9, '\ue3ab', 12).intern(), new PaymentUpdateHandler(this));
        aliases.put(decodeString(18, '\ucaa9', 21).intern(), createPurchaseHandler());
        aliases.put(decodeString(19, '\0', 39).intern(), new IsLaunchedHandler(this));
        aliases.put(decodeString(21, '\ubd44', 58).intern(), new PaymentDispatchHandler(this));
        aliases.put(decodeString(22, '\u3e44', 79).intern(), new ResumeHandler(this));
        aliases.put(decodeString(20, '\0', 101).intern(), createProfileHandler());
        aliases.put(decodeString(5, '\u0dbd', 121).intern(), new CancelHandler(this));
        aliases.put(decodeString(6, '\uaa69', 126).intern(), new ShowWebViewHandler(this));
        aliases.put(decodeString(6, '\u9980', 132).intern(), new PaymentSummaryHandler(this));

        // Register a handler for each config request of the purchase info.
        Map<String, VisaConfigRequest> purchaseRequests = config.getPurchaseInfo().getConfigRequestMap();
        if (purchaseRequests != null) {
            Iterator<Map.Entry<String, VisaConfigRequest>> iterator = purchaseRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, VisaConfigRequest> pairs = iterator.next();

                if ((pairs.getValue() != null))
                    aliases.put(decodeString(13, '\0', 138).intern() + pairs.getKey(), new ConfigRequestHandler(pairs.getValue()));
            }
        }
        // Register a handler for each config request of the profile.
        Map<String, VisaConfigRequest> profileRequests = config.getProfile().getConfigRequestMap();
        if (profileRequests != null) {
            Iterator<Map.Entry<String, VisaConfigRequest>> iterator = profileRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, VisaConfigRequest> pairs = iterator.next();
                if ((pairs.getValue() != null))
                    aliases.put(decodeString(8, '\0', 151).intern() + pairs.getKey(), new ConfigRequestHandler(pairs.getValue()));
            }
        }
    }

    protected abstract CheckoutBridge.RequestHandler createPurchaseHandler();

    protected abstract CheckoutBridge.RequestHandler createProfileHandler();

    @Override
    protected final CheckoutBridge.RequestHandler createUpdateHandler() {
        return new PaymentUpdateHandler(this);
    }

    @Override
    protected final CheckoutBridge.RequestHandler createShowWebViewHandler() {
        return new ShowWebViewHandler(this);
    }

    @Override
    protected final void sendMessage(String json) {
        super.sendMessage(json);
        if (session != null)
            session.sendMessage(json);
    }

    /**
     * Add a new purchase to the pending queue. Process immediately if the page is ready to handle it.
     */
    @Override
    protected final void updatePayment(final PurchaseInfo purchaseInfo, final UpdatePaymentListener callback) {
        if (pendingPayments != null) {
            boolean queueWasEmpty = pendingPayments.isEmpty() && queueReady;
            pendingPayments.add(new Pair<>(purchaseInfo, callback));
            if (queueWasEmpty)
                processNextPayment();
        }
    }

    /**
     * Evaluates the next queued payment update, or fails all queued updates while paused.
     */
    final void processNextPayment() {
        if (pendingPayments != null && !pendingPayments.isEmpty()) {
            Pair<PurchaseInfo, UpdatePaymentListener> request = pendingPayments.peek();
            if (request != null) {
                // While paused, notify listeners of failure.
                if (isPaused()) {
                    notifyPendingListeners();
                    return;
                }

                evaluatePayment(request.first);
            }
        }
    }

    /**
     * Evaluates the payment update to the web view
     *
     * @param update the purchase to send
     */
    private void evaluatePayment(PurchaseInfo update) {
        final WebView webView = getWebView();
        try {
            final String js = decodeString(54, '\0', 159).intern() + update.toJSON() + decodeString(8, '\uf121', 213).intern();
            if (webView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(js, null);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Tell queued listeners that their updates failed.
     */
    private void notifyPendingListeners() {
        if (pendingPayments != null) {
            while (!pendingPayments.isEmpty()) {
                Pair<PurchaseInfo, UpdatePaymentListener> request = pendingPayments.poll();
                if (request != null && request.second != null) {
                    AnalyticsCategory paymentUpdate = AnalyticsCategory.PAYMENT_FAILED;
                    paymentUpdate.setValue(ErrorCodes.UNKNOWN_ERROR);
                    Analytics2.dispatchEvent(paymentUpdate, AnalyticsAction.INVOKE,
                            AnalyticsLabel.FAILURE);
                    request.second.onUpdatePayment(false, ErrorCodes.UNKNOWN_ERROR);
                }
            }
        }
    }

    /**
     * delete call back map
     */
    final void clearSession() {
        if (session != null)
            session.getHandlers().clear();
        notifyFinish(null);
    }

    @Override
    protected final synchronized void notifyFinish(final DoneCallback callback) {
        final CheckoutWebController controller = this;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (controller.session != null)
                    controller.session.unregisterReceiver2();

                if (controller.finishing && controller.session != null) {
                    try {
                        controller.session.getActivity().finish();
                    } catch (Exception ignored) {
                    }
                    controller.finishing = false;
                    controller.session = null;
                    if (callback != null)
                        callback.onDone();
                } else if (callback != null)
                    callback.onDone();
            }
        });
    }

    @Override
    void destroy() {
        super.destroy();
        this.resultCallback = null;
        notifyFinish(null);
        getHandlers().clear();
        notifyPendingListeners();
        pendingPayments.clear();
        this.pendingPayments = null;
        unregisterReceiver2();
    }

    /**
     * Creates and displays a new popup window
     *
     * @param controller the controller that owns the web view
     * @param message    the message that receives the new web view
     */
    static void createWindow(final CheckoutWebController controller, final Message message) {
        controller.getActivity().runOnUiThread(new CreateWindowRunnable(controller, message));
    }

    /**
     * Opens native web view
     *
     * @param controller the WebController instance managing the web view context
     * @param message    the message containing HTTP information created by the web view instance
     */
    static void openWindow(CheckoutWebController controller, Message message) {
        try {
            controller.session = new CheckoutBroadcastController(
                    controller.config != null ? controller.config.getContext() : null,
                    controller.storedEntry.getPrimary(), controller.storedEntry.getSecondary(), controller.storedEntry.getTertiary(),
                    controller.getWindowListener(), controller.storedEntry.isEnabled());
            controller.session.registerFilter(controller.hostKey);
            controller.loadUrl(controller.session.getOrigin());
            WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
            transport.setWebView(controller.session.getWebView());
            message.sendToTarget();
            Analytics2.dispatchEvent(AnalyticsCategory.WINDOW_CREATE, AnalyticsAction.INVOKE, AnalyticsLabel.SUCCESS);
        } catch (Exception ex) {
            Analytics2.dispatchEvent(AnalyticsCategory.WINDOW_CREATE, AnalyticsAction.INVOKE, AnalyticsLabel.FAILURE);
        }
    }

    /**
     * Seed mixed into the encoded strings of this class.
     */
    private static long cipherSeed;
    /**
     * Encoded characters of the strings of this class.
     */
    private static char[] cipherChars;

    static {
        initKeys();
    }

    static void initKeys() {
        cipherSeed = 6815620702880858822L;
        cipherChars = new char[] {};
    }

    /**
     * Decodes a string stored in the encoded character table.
     *
     * @param pnum   number of characters
     * @param pkey   key mixed into every character
     * @param pstart first index in the table
     * @return the decoded string
     */
    private static String decodeString(final int pnum, final char pkey, final int pstart) {
        char[] lcharArray = new char[pnum];
        for (int i = 0; i < pnum; i++) {
            lcharArray[i] = (char) (cipherChars[pstart + i] ^ i * cipherSeed ^ pkey);
        }
        return new String(lcharArray);
    }

}
