/*
 * Hosts a checkout screen inside a plain RelativeLayout. onCreate builds that root layout,
 * registers the activity with VisaCheckoutSdk, broadcasts an event, and then sets up a keyboard
 * detector and a centered spinner. Other package code calls addView to place its full-screen
 * content, and that call also takes the spinner away. showLoader and hideLoader toggle the spinner
 * on the UI thread, and isLoaderShown keeps it from being added or removed twice. Lifecycle and
 * keyboard changes are reported only as LocalBroadcastManager intents whose action strings are
 * rebuilt at run time from char tables. finish detaches the keyboard listener and clears the
 * layout before closing.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CheckoutWebViewActivity extends Activity {
    
    // Packed character table read by decodeAction
    private static char[] searchBank = {
            
    };
    /**
     * Spinner edge before scaling: initLoader multiplies it by screen density, so on a 3.0-density
     * screen it becomes (int)(35 × 3.0) = 105 pixels.
     */
    private final int LOADER_SIZE_PX = 35;
    private RelativeLayout mRelativeLayout = null;
    private KeyboardVisibilityDetector keyboardUtils = null;
    private ProgressBar loader = null;
    /**
     * True only while the spinner is a child of mRelativeLayout; it is read and written only
     * inside UI-thread runnables, so add and remove calls stay paired.
     */
    private boolean isLoaderShown = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRelativeLayout = new RelativeLayout(this);
        setContentView(mRelativeLayout);

        Analytics2.initialize();

        VisaCheckoutSdk.setActivity(this);

        // The intent carries only an action and no extras, so receivers can tell this event apart
        // only by its string.
        final String eventString = decodeAction(true, "", new int[]{}).intern();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(eventString));

        // Created here and released in finish through removeListener.
        keyboardUtils = new KeyboardVisibilityDetector(this, getKeyboardListener());
        initLoader();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        final String eventString = decodeAction(true, null, new int[]{}).intern();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(eventString));
    }
    private void initLoader() {
        final Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        final float density = getResources().getDisplayMetrics().density;
        final int loaderSize = (int) (LOADER_SIZE_PX * density);
        final RelativeLayout.LayoutParams loaderLayout = new RelativeLayout.LayoutParams(loaderSize, loaderSize);
        loaderLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        final ProgressBar localLoader = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        loader = localLoader;
        loader.setLayoutParams(loaderLayout);
        // Visible but not yet attached: the spinner appears only after showLoader adds it to the
        // layout.
        loader.setVisibility(View.VISIBLE);
    }

    void hideLoader() {
        // Lets callers on any thread use this, because the view change itself always runs on the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoaderShown) {
                    mRelativeLayout.removeView(loader);
                    isLoaderShown = false;
                }
            }
        });
    }

    void showLoader() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isLoaderShown) {
                    mRelativeLayout.addView(loader);
                    isLoaderShown = true;
                }
            }
        });
    }

    void addView(View newView) {
        newView.setFocusable(true);
        newView.setFocusableInTouchMode(true);
        // Resizing the window for the soft keyboard keeps the full-screen content above the
        // keyboard instead of under it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelativeLayout.addView(newView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Once real content is in place, the spinner is taken off.
        hideLoader();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the activity here; it only sends two
        // broadcasts, built with reverse false and then true.
        final String eventString = decodeAction(false, "", new int[]{}).intern();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(eventString));

        final String eventString2 = decodeAction(true, "", new int[]{}).intern();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(eventString2));
    }

    private KeyboardVisibilityDetector.KeyboardVisibilityListener getKeyboardListener() {
        return new KeyboardVisibilityDetector.KeyboardVisibilityListener() {
            private static long xorKey = 368814670944950181L;
            // Packed character table read by decodeKeyboardString
            private static char[] keyChars = {};

            @Override
            public void onVisibilityChanged(boolean keyboardVisible) {
                if (keyboardVisible) {
                    // In each branch the first two decoded strings are discarded after interning;
                    // only the third becomes the broadcast action.
                    decodeKeyboardString(8, '\ubc94', 0).intern();
                    decodeKeyboardString(7, '\0', 8).intern();
                    final String eventString = decodeKeyboardString(14, '\0', 15).intern();
                    LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(eventString));
                } else {
                    decodeKeyboardString(8, '\ubc94', 0).intern();
                    decodeKeyboardString(8, '\0', 29).intern();
                    final String eventString = decodeKeyboardString(15, '\0', 37).intern();
                    LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(eventString));
                }
            }

            // Rebuilds a string from keyChars by XOR with a position-dependent key
            private static String decodeKeyboardString(int length, char key, int offset) {
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Each char is the table entry XOR i·xorKey XOR key, narrowed to 16 bits; at i
                    // = 0 the position term is 0, so the result is keyChars[offset] ^ key.
                    result[i] = (char) (int) (keyChars[offset + i] ^ i * xorKey ^ key);
                }
                return new String(result);
            }
        };
    }

    @Override
    public void finish() {
        // Guards against a finish before onCreate has set these fields.
        if (keyboardUtils != null) {
            keyboardUtils.removeListener();
        }
        if (mRelativeLayout != null) {
            mRelativeLayout.removeAllViews();
        }
        super.finish();
        }

    // Rebuilds a string from searchBank: optional bit unmasking, rotation, reversal and shift
    private static String decodeAction(boolean reverse, String mask, int[] params) {
        try {
            // getBytes throws a checked encoding exception for unknown charset names; the catch
            // below rethrows it unchanged.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // params is read as offset, length, shift, rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] result = new char[length];
            System.arraycopy(searchBank, offset, result, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        // Each output is twice the stored char, plus the mask bit, minus the
                        // previous output: stored 5, bit 1, previous 3 gives 10 + 1 − 3 = 8.
                        unmasked[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        unmasked[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = unmasked[i];
                }
                result = unmasked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes
                // "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    // Lowers every char by the shift amount after rotation and reversal.
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does not check the type and the throwable escapes as-is; the
        // declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
