package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Activity shown while a checkout runs. It reports how it was closed, together with its
 * launch and close timestamps, through local broadcasts.
 */
public class CheckoutActivity extends LoadingActivity {

    /**
     * Lookup table for the encoded string constants.
     */
    private static char[] charTable = {};

    /**
     * Whether encoded strings are read from their byte form.
     */
    private static boolean useByteInput = true;

    /**
     * Whether encoded strings are read from their char form.
     */
    private static boolean useCharInput = true;

    /**
     * Value subtracted from every decoded char.
     */
    private static int charShift = 272;

    /**
     * Id of the checkout this activity was launched for, read from the intent extras.
     */
    private String checkoutId;

    /**
     * Time of the first onStart, sent along with the result.
     */
    private long launchTime = Long.MAX_VALUE;

    /**
     * Closes the activity when the result broadcast arrives.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            sendResult(false);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the checkout id from the intent and registers the result receiver.
     *
     * @param savedInstanceState object passed to onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics2.initialize();

        // get the intent arguments
        Bundle bundle = getIntent().getExtras();

        // If no arguments are present then do nothing.
        if (bundle == null) {
            return;
        }

        checkoutId = bundle.getString(decodeString(127, null, null, "").intern());
        if (checkoutId == null) {
            throw new IllegalArgumentException();
        }

        // report that the activity was created
        Analytics2.dispatchEvent(AnalyticsCategory.ACTIVITY_CREATED,
                     AnalyticsAction.CHECKOUT,
                     AnalyticsLabel.VIEW);

        // register a receiver for the result notification
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver,
                                                                 new IntentFilter(decodeString(127, null, null, "").intern()));
    }

    /**
     * A cancel was hit at the activity level, as opposed to the webpage level.
     *
     * @param view The view that was clicked on.
     */
    public void onClickCancelButton(@SuppressWarnings("unused") View view) {
        sendResult(true);
    }

    /**
     * Sends a result closing the checkout activity.
     *
     * @param calledFromNative True if the activity is closed by the user (back or cancel
     *                         button), false if it is closed because the result broadcast
     *                         arrived.
     */
    private void sendResult(boolean calledFromNative) {
        long doneTime = System.currentTimeMillis();

        // Broadcast how the activity was closed, with the launch and done times.
        Intent activityFinishIntent = new Intent(decodeString(127, null, null, "").intern());
        activityFinishIntent.putExtra(decodeString(127, null, null, "").intern(), calledFromNative);
        activityFinishIntent.putExtra(decodeString(127, null, null, "").intern(), launchTime);
        activityFinishIntent.putExtra(decodeString(127, null, null, "").intern(), doneTime);
        LocalBroadcastManager.getInstance(this).sendBroadcast(activityFinishIntent);

        findViewById(R.id.imageViewLoader).clearFocus();

        if (calledFromNative) {
            Analytics2.dispatchEvent(AnalyticsCategory.CLOSED_BY_USER,
                         AnalyticsAction.CHECKOUT,
                         AnalyticsLabel.VIEW);
        } else {
            Analytics2.dispatchEvent(AnalyticsCategory.CLOSED_BY_RESULT,
                         AnalyticsAction.CHECKOUT,
                         AnalyticsLabel.VIEW);

            NetworkMonitor.pause();
        }

        finish();
    }

    /**
     * Treat a back-pressed as a Cancel.
     */
    @Override
    public void onBackPressed() {
        sendResult(true);
    }

    /**
     * Enter animation is complete - mark the checkout as launched, announce it and register
     * a callback that closes this activity.
     */
    @Override
    public void onEnterAnimationComplete() {

        super.onEnterAnimationComplete();

        // tell the VisaCheckoutSdk that we have already opened up a checkout view for this
        // checkoutId
        VisaCheckoutSdk.setAlreadyLaunched(checkoutId);

        LocalBroadcastManager.getInstance(this)
                             .sendBroadcast(new Intent(decodeString(127, null, null, "").intern()));

        // broadcasts a notification and then finishes the activity on the UI thread
        final class FinishCallback implements NetworkMonitor.ConnectionListener, Runnable {
            private CheckoutActivity activity;

            FinishCallback(CheckoutActivity activity) {
                this.activity = activity;
            }

            @Override
            public final void onChanged() {
                Intent i = new Intent(decodeString(127, null, null, "").intern());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(i);

                activity.runOnUiThread(this);
            }

            @Override
            public final void run() {
                activity.finish();
            }
        }

        NetworkMonitor.setListener(new FinishCallback(this));
    }

    /**
     * Capture the current time during onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // capture the current time as launch begin, only on the first start
        if (launchTime == Long.MAX_VALUE)
            launchTime = System.currentTimeMillis();
    }

    /**
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        VisaCheckoutSdk.clearAlreadyLaunchedIds();
        super.onStop();
    }

    /**
     * Handle the cleanup of the broadcast receiver when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // unregister the broadcast receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);

        super.onDestroy();
    }

    /**
     * Decodes an encoded string constant through the char table.
     */
    private static String decodeString(int offset, String chars, int[] codes, String bytes) {
        try {
            byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            if (useByteInput) {
                int length = byteInput.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[byteInput[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useCharInput) {
                int length = charInput.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charInput[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
