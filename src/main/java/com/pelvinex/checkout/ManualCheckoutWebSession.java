/*
 * Drives a manual checkout inside a web view. The constructor sets MANUAL state, gives the result
 * callback a launch handler, adds a ready request handler and loads a button page. A launch starts
 * the checkout activity and registers two local broadcast receivers: the status receiver
 * re-enables launching, the result receiver tears the session down. launchAllowed is shared with
 * those inner classes and blocks repeat launches while one is outstanding.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Manual checkout session that launches the checkout flow via an Android activity.
 */
final class ManualCheckoutWebSession extends CheckoutWebController {

    /**
     * Subtracted from every character in decryptString after offset is added; with offset 226 each
     * char rises by 103.
     */
    private static int decodeShift = 123;
    /**
     * False from a launch until the status broadcast arrives; needsManualLaunch reports its
     * negation.
     */
    boolean launchAllowed = true;
    /**
     * Kept as fields so the same instances can be unregistered both here in destroy and by the
     * receivers themselves.
     */
    BroadcastReceiver statusReceiver = new ManualCheckoutWebSession$4(this);
    BroadcastReceiver resultReceiver = new ManualCheckoutWebSession$8(this);

    ManualCheckoutWebSession(CheckoutSession3 session, CheckoutSession2 callback) {
        super(new CheckoutWebClient(session.getContext()), session, callback);
        setState(WindowHelper.State.MANUAL);
        // Handed to the callback before the page loads; its launch() always runs the activity
        // start on the UI thread.
        callback.onReady(new ManualCheckoutWebSession$2(this));
        // The ready handler answers the page's ready request by offering a launch handler to the
        // callback.
        getHandlers().put(decryptString(1, 226, false, 16, "").intern(),
                new ManualCheckoutWebSession$5(this));
        String url = ButtonHtmlBuilder.build(getContext(), session.getProfile().getEnvironment(),
                decryptString(12, 227, false, 14, "").intern());
        getWebView().loadUrl(url);
    }

    @Override
    protected final CheckoutBridge.RequestHandler createProfileHandler() {
        return new ManualCheckoutWebSession$3();
    }

    @Override
    protected final CheckoutBridge.RequestHandler createPurchaseHandler() {
        return new ManualCheckoutWebSession$1();
    }

    @Override
    protected final boolean needsManualLaunch() {
        return !launchAllowed;
    }

    @Override
    final void destroy() {
        // Both receivers are unregistered even if no launch ever registered them.
        super.destroy();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
        manager.unregisterReceiver(statusReceiver);
        manager = LocalBroadcastManager.getInstance(getActivity());
        manager.unregisterReceiver(resultReceiver);
    }

    void registerReceivers() {
        // Status broadcasts matching this filter re-enable launching and, on success, pass times
        // to setTimes.
        IntentFilter filter = new IntentFilter(decryptString(19, 225, true, 27,
                "").intern());
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(statusReceiver, filter);
        // Result broadcasts matching this filter clear the session and deliver a summary.
        filter = new IntentFilter(decryptString(24, 227, false, 34,
                "").intern());
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(resultReceiver, filter);
    }

  // Shifts each char, subtracts the key, then optionally rotates and reverses the result.
  static String decryptString(int shift, int offset, boolean reverse, int length, String encoded) {
    char[] dataArray;
    dataArray = encoded != null ? encoded.toCharArray() : null;
    char[] outputString = new char[length];
    for(int i = 0; i < length; i++) {
      // The net change per char is offset minus decodeShift; with offset 227 each char rises by
      // 104.
      outputString[i] = (char) (dataArray[i] + offset);
      outputString[i] = (char) (outputString[i] - decodeShift);
    }
    if(shift>0) {
      char[] newData = new char[outputString.length];
      System.arraycopy(outputString,  0, newData, 0, outputString.length);
      // Rotates left by shift places; with length 4 and shift 1, abcd becomes bcda.
      System.arraycopy(newData,  0, outputString, length - shift, shift);
      System.arraycopy(newData, shift, outputString, 0, length - shift);
    }
    if(reverse) {
      char[] bBox = new char[outputString.length];
      // Reversal runs after rotation, so the order of these two steps matters.
      for(int u = 0; u < length; u++) {
        bBox[u] = (char) outputString[outputString.length - u - 1];
      }
      outputString = bBox;
    }
    String data = new String(outputString);
    return data;
  }
}
