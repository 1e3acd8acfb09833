package com.pelvinex.checkout;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base of the bridges that drive a checkout page in a web view: it holds the web view, the page's handlers,
 * the state of the window and of the launch, and the listener that wires the page's broadcasts.
 */
abstract class WindowHelper extends CheckoutBridge {

    /**
     * Life of the window that shows the page.
     */
    enum WindowState {
        ATTACHED, DETACHED, CLOSED, DESTROYED
    }

    /**
     * How the checkout is launched: by the page itself or by the merchant's app.
     */
    enum State {
        CHECKOUT, MANUAL
    }

    interface DoneCallback {
        void onDone();
    }

    /**
     * Registers and unregisters the page's broadcast receivers for a context.
     */
    interface WindowListener {
        void registerLoadReceiver(Context context);

        void registerScriptReceivers(Context context);

        void unregisterReceivers(Context context);
    }

    private final WebView webView;
    private final Map<String, RequestHandler> handlers = new HashMap<>();
    /**
     * Created once per helper; getWindowListener always returns this same instance.
     */
    private final WindowListener windowListener = new WindowHelper$4(this);
    /**
     * Starts ATTACHED; handleFailure moves it to CLOSED and destroy moves it to DESTROYED.
     */
    private WindowState windowState = WindowState.ATTACHED;
    /**
     * CHECKOUT until setState changes it; needsManualLaunch is true only for MANUAL.
     */
    private State state = State.CHECKOUT;

    boolean loaded;
    boolean loading;
    boolean finishing;
    boolean launched;
    /**
     * In this class only finishLaunch clears pending; handleFailure leaves it as it was.
     */
    boolean pending;
    String storedValue;
    StoredEntry storedEntry;
    String hostKey;
    String callbackId;
    String requestId;
    String checkoutId;
    Thread worker;
    long startTime;
    long timeout;

    WindowHelper(WebView webView) {
        super(EventSource.WEB);
        this.webView = webView;
    }

    WindowHelper(WebView webView, int mode) {
        this(webView);
    }

    static WebView access$13100(WindowHelper helper) {
        return helper.webView;
    }

    static WindowState access$23200(WindowHelper helper) {
        return helper.windowState;
    }

    @Override
    protected final WebView getWebView() {
        return webView;
    }

    @Override
    protected String getOrigin() {
        // Null without a web view; otherwise the URL the view reports, which is null before any
        // page loads.
        return webView != null ? webView.getUrl() : null;
    }

    @Override
    protected final Map<String, RequestHandler> getHandlers() {
        return handlers;
    }

    @Override
    protected Context getContext() {
        // Needs a web view: unlike getOrigin, this fails when webView is null.
        return webView.getContext();
    }

    protected abstract String getUserAgent();

    final String getDefaultUserAgent() {
        // The platform's default user agent for this context, not the one currently set on this
        // web view.
        return WebSettings.getDefaultUserAgent(getContext());
    }

    final String getEntryId() {
        return getSessionId();
    }

    final WindowListener getWindowListener() {
        return windowListener;
    }

    final void setState(State state) {
        this.state = state;
    }

    final void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * The handler for the page's stored value.
     */
    protected CheckoutBridge.RequestHandler getDefaultHandler() {
        // A new handler object on each call.
        return new WindowHelper$1(this);
    }

    /**
     * The handler that takes the page's configuration.
     */
    protected CheckoutBridge.RequestHandler getSuccessHandler() {
        return new WindowHelper$3(this);
    }

    /**
     * The base class supplies none of these three handlers; subclasses may override to return one.
     */
    protected CheckoutBridge.RequestHandler createUpdateHandler() {
        return null;
    }

    protected CheckoutBridge.RequestHandler createShowWebViewHandler() {
        return null;
    }

    protected CheckoutBridge.RequestHandler createPayloadHandler() {
        return null;
    }

    protected boolean isReady() {
        // True only once loaded has been set.
        return loaded;
    }

    protected boolean needsManualLaunch() {
        return state == State.MANUAL;
    }

    protected void setRequestId(String id) {
        requestId = id;
    }

    /**
     * Keeps the times the page gave for the launch: when it started and how long it may take.
     */
    final void setTimes(long start, long timeout) {
        // No range check: zero or negative values are kept as given.
        this.startTime = start;
        this.timeout = timeout;
    }

    /**
     * The launch is over: nothing is pending any more.
     */
    final void finishLaunch() {
        pending = false;
        // handleFailure sets launched back to false.
        launched = true;
    }

    /**
     * The launch failed: the window is closed.
     */
    final void handleFailure() {
        launched = false;
        // Leaves pending untouched, so a failed launch may still count as pending.
        windowState = WindowState.CLOSED;
    }

    /**
     * The request that the page asks to open in a window.
     */
    final HttpRequest buildRequest(JSONObject json) throws JSONException {
        Map<String, String> headers = new HashMap<>();
        JSONObject headersJson = json.optJSONObject("headers");
        // A headers field that is missing or not an object gives an empty map.
        if (headersJson != null) {
            Iterator<String> names = headersJson.keys();
            while (names.hasNext()) {
                String name = names.next();
                // Values are read with getString, so numbers and booleans become their text.
                headers.put(name, headersJson.getString(name));
            }
        }
        // Only url is required, and its absence throws JSONException; method, body and contentType
        // become null when absent. For example, {"url":"u"} gives method null and no headers.
        return new HttpRequest(json.getString("url"), json.optString("method", null), headers,
                json.optString("body", null), json.optString("contentType", null));
    }

    /**
     * Closes what the page opened, then calls back.
     */
    protected abstract void notifyFinish(DoneCallback callback);

    void destroy() {
        // The state is set to DESTROYED before destroyWebView runs, so anything it triggers
        // already sees that state.
        windowState = WindowState.DESTROYED;
        destroyWebView();
    }
}
