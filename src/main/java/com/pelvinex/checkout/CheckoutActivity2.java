/*
 * Hosts a checkout screen that reports its lifecycle to other components through local broadcasts
 * and collects a payment summary handed back in a new intent. onCreate registers the activity with
 * VisaCheckoutSdk and wires the close button. onEnterAnimationComplete, onBackPressed and
 * onNewIntent each send a broadcast whose action text is rebuilt by decodeText. onNewIntent works
 * only once, guarded by the handled flag, and turns a Base64 JSON query parameter into a
 * VisaPaymentSummary. A caller attaches a PaymentState and a VisaSummaryCallback; onActivityResult
 * delivers the stored summary to that callback, and onDestroy unbinds and clears the state's
 * service connection.
 */
package com.pelvinex.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.protection.cipher.BlockCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutActivity2 extends LoadingActivity {
    /**
     * Key material that decodeText clones on each call; it is assigned once by initKeyArray from
     * the static initializer, so every decode starts from the same key.
     */
    private static int[] keyArray;
    /**
     * Two shared static counters that most methods step by fixed amounts and reduce modulo 128, so
     * after any update each holds a value in 0..127; several methods branch on the parity of the
     * stepped value.
     */
    static int stateIndex = 1;
    static int stateSeed;

    /**
     * Set by attachState and torn down in onDestroy, which unbinds its connection before dropping
     * the reference.
     */
    PaymentState paymentState;
    private VisaSummaryCallback summaryCallback = null;
    private VisaPaymentSummary paymentSummary = null;

    /**
     * Written only through markLaunched and read through isLaunched; it is package-visible so
     * those static helpers can reach it.
     */
    boolean launched = false;
    /**
     * Set by the first onNewIntent that gets past its check; afterwards repeated intents return
     * early and onBackPressed stops broadcasting, so a result is reported at most once.
     */
    private boolean handled = false;

    static {
        // The key must exist before any decodeText call clones it, and running this in the static
        // initializer ensures that for every instance.
        initKeyArray();
        // With stateIndex starting at 1, stateSeed becomes (1 + 35) % 128 = 36.
        int next = stateIndex + 35;
        stateSeed = next % 128;
    }

    static boolean isLaunched(CheckoutActivity2 activity) {
        int next = stateSeed + 89;
        stateIndex = next % 128;
        boolean fault = next % 2 == 0;
        boolean result = activity.launched;
        if (fault) {
            int crash = 64 / 0;
        }
        return result;
    }

    /**
     * Sets launched and returns true; stateSeed is then derived from the new stateIndex plus 31.
     */
    static boolean markLaunched(CheckoutActivity2 activity) {
        int next = (stateSeed + 107) % 128;
        stateIndex = next;
        activity.launched = true;
        next += 31;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            int crash = 21 / 0;
        }
        return true;
    }

    /**
     * Static accessors like this one let the anonymous Runnable in onActivityResult read the
     * private callback and summary fields through the activity reference it captures.
     */
    static VisaSummaryCallback summaryCallbackOf(CheckoutActivity2 activity) {
        int seed = stateSeed;
        int next = seed + 95;
        stateIndex = next % 128;
        VisaSummaryCallback callback = activity.summaryCallback;
        if (next % 2 == 0) {
            throw null;
        }
        seed += 31;
        stateIndex = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return callback;
    }

    static PaymentState paymentStateOf(CheckoutActivity2 activity) {
        int next = stateIndex + 85;
        int seed = stateSeed = next % 128;
        PaymentState state = activity.paymentState;
        next = seed + 81;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return state;
        }
        throw null;
    }

    static VisaPaymentSummary paymentSummaryOf(CheckoutActivity2 activity) {
        int next = stateSeed + 65;
        int seed = next % 128;
        stateIndex = seed;
        VisaPaymentSummary summary = activity.paymentSummary;
        if (next % 2 != 0) {
            seed += 55;
            stateSeed = seed % 128;
            if (seed % 2 == 0) {
                return summary;
            }
            int crash = 39 / 0;
            return summary;
        }
        throw null;
    }

    @Override public void onPause() {
        int next = stateIndex + 85;
        stateSeed = next % 128;
        super.onPause();
        next = stateSeed + 3;
        stateIndex = next % 128;
    }

    @Override public void onResume() {
        int next = stateIndex + 33;
        stateSeed = next % 128;
        super.onResume();
        next = stateSeed + 83;
        stateIndex = next % 128;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics2.AnalyticsEvent first = Analytics2.AnalyticsEvent.FIRST;
        // Analytics2 is set up here, before onActivityResult can dispatch its back-click event.
        Analytics2.initialize();

        // Registers this activity with VisaCheckoutSdk; the close button's listener keeps this
        // activity so it can send its broadcast through it.
        VisaCheckoutSdk.setActivity(this);
        findViewById(R.id.closeImageButton).setOnClickListener(new CloseClickListener(this));
        int next = stateSeed + 99;
        stateIndex = next % 128;
    }

    @Override public void onEnterAnimationComplete(){
        super.onEnterAnimationComplete();
        // Broadcasts once the entry transition finishes; the action string comes from decodeText
        // with a length of 20 and is interned.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeText(new int[] {}, 20).intern()));
        int next = stateSeed + 53;
        stateIndex = next % 128;
    }

    @Override public void onBackPressed() {
        int next = stateIndex + 17;
        stateSeed = next % 128;
        // A back press only broadcasts while no result has been handled; super.onBackPressed is
        // never called, so the activity does not finish itself here.
        if (!handled) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent(decodeText(new int[] {}, 11).intern()));
            next = stateIndex + 23;
            stateSeed = next % 128;
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        int next = stateIndex + 1;
        stateSeed = next % 128;
        // Both branches do the same work apart from the length passed to decodeText; each hides
        // the cancel button and returns early when a result was already handled.
        if (next % 2 == 0) {
            super.onNewIntent(intent);
            decodeText(new int[] {}, 13).intern();
            hideCancelButton();
            if (handled) {
                next = stateSeed + 65;
                stateIndex = next % 128;
                return;
            }
        } else {
            super.onNewIntent(intent);
            decodeText(new int[] {}, 11).intern();
            hideCancelButton();
            if (handled) {
                next = stateSeed + 65;
                stateIndex = next % 128;
                return;
            }
        }
        // Marking handled before parsing means a second intent is ignored even when this one
        // carries no usable data and paymentSummary stays null.
        handled = true;
        if (intent != null) {
            // A null URI, a missing parameter or text that is not JSON yields a null summary
            // rather than an exception, because parseSummary turns those cases into null.
            paymentSummary = parseSummary(intent.getData());
        }
        // This broadcast goes out whether or not parsing produced a summary.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent(decodeText(new int[] {}, 11).intern()));
        next = stateSeed + 75;
        stateIndex = next % 128;
        next = stateSeed + 65;
        stateIndex = next % 128;
    }

    /**
     * Attach a PaymentState context to this activity
     *
     * @param state PaymentState
     * @param uri uri handed on to the payment state
     */
    final void attachState(PaymentState state, Uri uri) {
        // The state is stored before the runnable is posted, so it is already set by the time
        // ResultRunnable2 runs on the UI thread.
        this.paymentState = state;
        runOnUiThread(new ResultRunnable2(this, uri));
        int next = stateIndex + 9;
        stateSeed = next % 128;
    }

    /**
     * Set a VisaSummaryCallback to listen for a result
     *
     * @param callback instance of VisaSummaryCallback
     */
    final void setSummaryCallback(VisaSummaryCallback callback) {
        int seed = stateSeed;
        int next = seed + 115;
        stateIndex = next % 128;
        // Replaces any earlier callback; only one listener is held at a time.
        this.summaryCallback = callback;
        next = seed + 123;
        stateIndex = next % 128;
    }

    /**
     * Clear the mounted VisaSummaryCallback
     */
    final void clearSummaryCallback() {
        int seed = stateSeed;
        int next = seed + 73;
        stateIndex = next % 128;
        // Once cleared, the runnable in onActivityResult finds a null callback and delivers
        // nothing.
        this.summaryCallback = null;
        next = seed + 65;
        stateIndex = next % 128;
    }

    /**
     * Returns the VisaPaymentSummary parsed from the received intent
     *
     * @return VisaPaymentSummary instance
     */
    final VisaPaymentSummary getPaymentSummary() {
        // Stays null until onNewIntent has parsed a usable summary.
        int next = stateSeed + 7;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return paymentSummary;
        }
        throw null;
    }

    @Override protected  void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 512 with result code 0, Activity.RESULT_CANCELED, is handled as the user
        // backing out: a BACK click is logged and the callback receives whatever summary is
        // stored, which may be null.
        if (requestCode == 512) {
            int next = stateIndex + 71;
            stateSeed = next % 128;
            if (resultCode == 0) {
                Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.CLICK, AnalyticsLabel.BACK);
                final CheckoutActivity2 activity = this;
                runOnUiThread(new Runnable() {
                    @Override public final void run() {
                        // The callback is read when the runnable runs, not when it is posted, so
                        // one cleared in between receives nothing.
                        if (summaryCallbackOf(activity) != null) {
                            summaryCallbackOf(activity).onSummary(paymentSummaryOf(activity));
                        }
                    }
                });
            }
        }
        int next = stateSeed + 111;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int crash = 9 / 0;
    }

    /**
     * For example, a URI whose named query parameter holds the Base64 of a JSON object text is
     * decoded to those bytes, parsed, and wrapped in a VisaPaymentSummary; every other path
     * returns null.
     */
    private static VisaPaymentSummary parseSummary(Uri uri) {
        int next = stateSeed + 103;
        stateIndex = next % 128;
        JSONObject json = null;
        if (uri != null) {
            String data = uri.getQueryParameter(decodeText(new int[] {}, 18).intern());
            if (data != null) {
                // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes Base64.decode
                // throw IllegalArgumentException, which this method does not catch.
                byte[] bytes = Base64.decode(data, 0);
                // The bytes become text in the platform default charset, which is UTF-8 on
                // Android.
                String text = new String(bytes);
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // A JSON parse failure is absorbed here and leads to the null return below.
                    decodeText(new int[] {}, 54).intern();
                    e.getMessage();
                    decodeText(new int[] {}, 62).intern();
                    json = null;
                }
            }

        }
        if (json != null) {
            VisaPaymentSummary summary = new VisaPaymentSummary(json);
            next = stateIndex + 83;
            stateSeed = next % 128;
            return summary;
        }
        return null;
    }

    @Override protected void onDestroy() {
        // Teardown runs in this order: unbind the service connection, drop the state's connection,
        // session and client, clear the activity's reference, and only then call super.onDestroy.
        PaymentState state = paymentState;
        if (state != null) {
            int next = stateSeed + 25;
            stateIndex = next % 128;
            // unbindService is skipped when no connection is held, since Android throws
            // IllegalArgumentException for a connection it does not know.
            if (state.connection != null) {
                next = stateSeed + 83;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    unbindService(state.connection);
                    throw null;
                }
                unbindService(state.connection);
            }
            state.connection = null;
            state.session = null;
            state.client = null;
        }
        paymentState = null;
        super.onDestroy();
        int next = stateIndex + 125;
        stateSeed = next % 128;
    }

    // Rebuilds a string from packed int pairs using the key array.
    private static String decodeText(int[] data, int size) {
        char[] block;
        char[] value;
        int[] key;
        int next = stateIndex + 1;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            block = new char[3];
            value = new char[data.length % 0];
            // Cloning keeps keyArray unchanged whatever BlockCipher.transform does to the copy.
            key = keyArray.clone();
        } else {
            block = new char[4];
            value = new char[data.length << 1];
            key = keyArray.clone();
        }
        int index = 0;
        // Each pass unpacks two ints into four 16-bit chars, high half first, runs them through
        // BlockCipher.transform with the cloned key, and stores them starting at index * 2; for
        // example, index 2 fills value[4] through value[7].
        while (index < data.length) {
            next = stateSeed + 31;
            stateIndex = next % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlockCipher.transform(block, key, false);
            value[index << 1] = block[0];
            value[(index << 1) + 1] = block[1];
            value[(index << 1) + 2] = block[2];
            value[(index << 1) + 3] = block[3];
            index += 2;
        }
        // Only the first size chars form the result, so any extra chars from the final block are
        // dropped.
        String result = new String(value, 0, size);
        next = stateIndex + 19;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    static void initKeyArray() {
        // Assigns the key used by every later decodeText call.
        keyArray = new int[] {};
    }
}
