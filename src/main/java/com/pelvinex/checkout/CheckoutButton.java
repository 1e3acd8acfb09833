/*
 * Wires a merchant-placed checkout button to the checkout web page. init stores the purchase,
 * wraps the profile in a provider, registers a reload hook with the SDK and builds the web view
 * and bridge. Afterwards every touch goes through onTouchEvent to performClick, and on to the
 * registrar. The registrar hands the merchant a launch handler only once the checkout has reported
 * itself ready. Both bridge and registrar are rebuilt by setupBridge and dropped by cleanBridges.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The checkout button of the merchant's payment form. {@link #init} gives it the profile, the purchase and the
 * merchant's listener; the button shows the checkout's button page, and a tap hands the merchant the handler
 * that launches the checkout. The summary of the checkout goes to the listener.
 */
public class CheckoutButton extends AbstractCheckoutButton {

    /**
     * Set by init before setupBridge runs, because setupBridge copies it into the CheckoutState;
     * reversing those steps would build the state with a stale or null purchase.
     */
    private PurchaseInfo purchaseInfo;
    /**
     * Replaced on every setupBridge and nulled by cleanBridges after its receiver is unregistered.
     */
    private WebViewBridge2 bridge;
    /**
     * Null before init and after cleanBridges; performClick checks for that, so a tap then does
     * nothing.
     */
    private ListenerRegistrar registrar;

    public CheckoutButton(Context context) {
        super(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before the button can react to taps, since it creates the registrar that
     * performClick forwards to.
     */
    public void init(final Profile profile, PurchaseInfo purchaseInfo,
            final VisaCheckoutSdk.VisaCheckoutResultListener listener) {
        this.purchaseInfo = purchaseInfo;
        // The provider always returns the profile captured here, so later reloads reuse the same
        // profile.
        final ProfileProvider profileProvider = new ProfileProvider() {
            @Override
            public Profile getProfile() {
                return profile;
            }
        };
        CheckoutUtils.setUp(getContext(), profile);
        // The runnable given to the SDK reloads the button with the same profile and listener
        // whenever the SDK runs it.
        VisaCheckoutSdk.setCustomButtonListener(new Runnable() {
            @Override
            public void run() {
                reloadButton(getContext(), profileProvider, listener);
            }
        });
        setupBridge(getContext(), profileProvider, listener);
    }

    @Override
    void getFinalButtonHTML() {
        loadFromCache(getContext());
    }

    @Override
    void cleanBridges() {
        if (bridge != null) {
            bridge.unregisterReceiver2();
            bridge = null;
        }
        registrar = null;
    }

    @Override
    void setupBridge(Context context, ProfileProvider profileProvider,
            VisaCheckoutSdk.VisaCheckoutResultListener vcResultListener) {
        Profile profile = profileProvider.getProfile();
        // The web view is created and added once; later setups reuse it, so repeated calls don't
        // stack views.
        if (mCachedWebView == null) {
            mCachedWebView = new CheckoutWebClient(context);
            addView(mCachedWebView);
        }
        // A fresh registrar per setup starts with no launch handler, so taps wait for the newly
        // loaded page's onReady.
        registrar = new ListenerRegistrar(vcResultListener);
        // The profile's API key and name fill the host-server and page-id arguments of the state.
        CheckoutState state = new CheckoutState(context, profile, purchaseInfo, profile.getApiKey(),
                profile.getProfileName());
        bridge = new WebViewBridge2(mCachedWebView, state, registrar);
        mCachedWebView.loadUrl(CacheKeyFactory.describeProfile(profile));
    }

    /**
     * The button takes the taps, not the page inside it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift counts as a tap; when the view isn't clickable the touch is still
        // consumed by returning true.
        if (event.getAction() == MotionEvent.ACTION_UP && isClickable()) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // The superclass call runs any click listener and accessibility event before the checkout
        // is told.
        super.performClick();
        if (registrar != null) {
            registrar.click();
        }
        return true;
    }

    /**
     * Hands the checkout's launch handler and summary to the merchant's listener.
     */
    static final class ListenerRegistrar implements LaunchReadyRegistrar {

        private final VisaCheckoutSdk.VisaCheckoutResultListener listener;
        /**
         * Null until onReady wraps the checkout's launch handler.
         */
        private VisaCheckoutSdk.VisaCheckoutResultListener.LaunchReadyHandler launchReadyHandler;

        ListenerRegistrar(VisaCheckoutSdk.VisaCheckoutResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void setLaunchReadyHandler(VisaCheckoutSdk.VisaCheckoutResultListener.LaunchReadyHandler handler) {
            launchReadyHandler = handler;
        }

        @Override
        public void onReady(final ManualCheckoutLaunchHandler launchHandler) {
            setLaunchReadyHandler(new VisaCheckoutSdk.VisaCheckoutResultListener.LaunchReadyHandler() {
                @Override
                public void launch() {
                    launchHandler.launch();
                }
            });
        }

        /**
         * The button was tapped: the merchant gets the handler once the checkout can be launched.
         */
        final void click() {
            // A tap before onReady is dropped, not replayed once the handler arrives.
            if (launchReadyHandler != null) {
                listener.onButtonClick(launchReadyHandler);
            }
        }

        @Override
        public void onResult(VisaPaymentSummary summary) {
            listener.onResult(summary);
        }

        /**
         * The button ignores the context and purchase callbacks.
         */
        @Override
        public void onContextReady(Context context) {
        }

        @Override
        public void onPurchaseInfo(PurchaseInfo purchaseInfo) {
        }
    }
}
