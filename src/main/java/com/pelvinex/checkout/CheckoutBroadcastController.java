package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class CheckoutBroadcastController extends WebViewController {
    private static int keyA2 = 195;

    private WindowHelper.WindowListener windowHelper = null;

    /**
     * Broadcast receiver that moves the web view into the current activity.
     */
    private final BroadcastReceiver receiver;

    /**
     * Creates a controller for a request.
     *
     * @param context           The context to use for web view instantiation.
     * @param want              The request for the web page.
     * @param dpaId             The first identifier passed to the base controller.
     * @param encryptedApiKey   The second identifier passed to the base controller.
     * @param callback          The callback passed to the base controller.
     */
    CheckoutBroadcastController(final Context context, final HttpRequest want, final String dpaId, final String encryptedApiKey, final CheckoutBridge.ResponseCallback callback) throws Exception {
        super(context, want, dpaId, encryptedApiKey, callback);

        final CheckoutBroadcastController controller = this;
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                final MutableContextWrapper wrapper = (MutableContextWrapper)controller.getWebView().getContext();
                final Activity activity = VisaCheckoutSdk.getActivity();
                wrapper.setBaseContext(activity);
                if (activity instanceof CheckoutWebViewActivity) {
                    ((CheckoutWebViewActivity)activity).addView(controller.getWebView());
                }
                else if (activity != null) {
                    activity.setContentView(controller.getWebView());
                }
                Analytics2.dispatchEvent(AnalyticsCategory.WEB_VIEW_ATTACHED, AnalyticsAction.TRIGGERED, AnalyticsLabel.DEFAULT);
                if (controller.windowHelper != null && activity != null) {
                    controller.windowHelper.unregisterReceivers(activity);
                    controller.windowHelper.registerLoadReceiver(activity);
                    controller.windowHelper.registerScriptReceivers(activity);
                }
                if (activity != null) {
                    EncryptedStorage.setActivity((Activity) (controller.context = activity));
                }
            }
        };

        registerHandlers();
    }

    /**
     * Creates a controller for a URL.
     *
     * @param context           The context to use for web view instantiation.
     * @param url               The URL of the web page.
     * @param dpaId             The first identifier passed to the base controller.
     * @param encryptedApiKey   The second identifier passed to the base controller.
     * @param windowListener    A listener that adjusts the hosting window.
     * @param launchMode        The launch flag passed to the base controller.
     */
    CheckoutBroadcastController(final Context context, final String url, final String dpaId, final String encryptedApiKey, final WindowHelper.WindowListener windowListener, final Boolean launchMode) throws Exception {
        super(context, url, dpaId, encryptedApiKey, launchMode);

        final CheckoutBroadcastController controller = this;
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                final MutableContextWrapper wrapper = (MutableContextWrapper)controller.getWebView().getContext();
                final Activity activity = VisaCheckoutSdk.getActivity();
                wrapper.setBaseContext(activity);
                if (activity instanceof CheckoutWebViewActivity) {
                    ((CheckoutWebViewActivity)activity).addView(controller.getWebView());
                }
                else if (activity != null) {
                    activity.setContentView(controller.getWebView());
                }
                Analytics2.dispatchEvent(AnalyticsCategory.WEB_VIEW_ATTACHED, AnalyticsAction.TRIGGERED, AnalyticsLabel.DEFAULT);
                if (controller.windowHelper != null && activity != null) {
                    controller.windowHelper.unregisterReceivers(activity);
                    controller.windowHelper.registerLoadReceiver(activity);
                    controller.windowHelper.registerScriptReceivers(activity);
                }
                if (activity != null) {
                    EncryptedStorage.setActivity((Activity) (controller.context = activity));
                }
            }
        };
        windowHelper = windowListener;

        registerHandlers();
    }

    // Registers the receiver for the local broadcast that attaches the web view.
    private void registerHandlers() {
        final IntentFilter intentFilter = new IntentFilter(decodeString(10, 299, true, 25, "").intern());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    final void onLoadStarted() {
        final Activity activity = VisaCheckoutSdk.getActivity();
        if (activity instanceof CheckoutWebViewActivity && isLaunchFlagSet()) {
            ((CheckoutWebViewActivity)activity).showLoader();
        }
    }

    @Override
    final void onPageLoaded() {
        final Activity activity = VisaCheckoutSdk.getActivity();
        if (activity instanceof CheckoutWebViewActivity && isLaunchFlagSet())
            ((CheckoutWebViewActivity)activity).hideLoader();
    }

    @Override
    final void unregisterReceiver2() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        VisaCheckoutSdk.setActivity(null);
        if (windowHelper != null) {
            windowHelper.unregisterReceivers(context);
            windowHelper = null;
        }
        super.unregisterReceiver2();
    }

    private static String decodeString(int number, int n2, boolean doReplace, int n3, String stringToProcess) {
        char[] modifiedChars = null;
        char[] originalChars = (stringToProcess != null) ? stringToProcess.toCharArray() : (char[]) null;
        char[] originalCharsCopy = new char[n3];
        for (int i = 0; i < n3; i++) {
            originalCharsCopy[i] = originalChars[i];
            originalCharsCopy[i] = (char) (originalCharsCopy[i] + n2);
            originalCharsCopy[i] = (char) (originalCharsCopy[i] - keyA2);
        }
        if (number > 0) {
            modifiedChars = new char[originalCharsCopy.length];
            System.arraycopy(originalCharsCopy, 0, modifiedChars, 0, originalCharsCopy.length);
            System.arraycopy(modifiedChars, 0, originalCharsCopy, originalCharsCopy.length - number, number);
            System.arraycopy(modifiedChars, number, originalCharsCopy, 0, originalCharsCopy.length - number);
        }
        if (doReplace) {
            modifiedChars = new char[originalCharsCopy.length];
            for (int i = 0; i < originalCharsCopy.length; i++) {
                modifiedChars[i] = originalCharsCopy[originalCharsCopy.length - i - 1];
            }
            originalCharsCopy = modifiedChars;
        }
        return new String(originalCharsCopy);
    }
}
