/*
 * Owns three broadcast receivers, for page load, script and session, built once in the constructor
 * with this listener as their outer reference. Each one is registered with the app-local
 * LocalBroadcastManager under an action decoded by decodeString. Each register method first
 * unregisters the receivers it is about to add, and unregisterReceivers removes all three.
 * decodeString applies CharCipher with decodeKey, mixes each character from index 4 on with a
 * four-character header, then drops the header.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.guard.text.CharCipher;
import com.pelvinex.checkout.WindowHelper.WindowListener;

final class WindowHelper$4 implements WindowListener {
    final WindowHelper this$0;
    /**
     * Receivers are final because unregistering must pass the very instances that were registered
     * for LocalBroadcastManager to find them.
     */
    private final BroadcastReceiver pageLoadReceiver;
    private final BroadcastReceiver jsBridgeReceiver;
    private final BroadcastReceiver sessionReceiver;
    private static int counterA = 0;
    private static int counterB = 1;
    private static long decodeKey = 7700030486678056701L;


    WindowHelper$4(WindowHelper helper) {
        this.this$0 = helper;
        this.pageLoadReceiver = new WindowHelper$4$1(this);
        this.jsBridgeReceiver = new WindowHelper$4$4(this);
        this.sessionReceiver = new WindowHelper$4$2(this);
    }

    @Override
    public final void registerLoadReceiver(Context context) {
        // Removing any earlier registration first means repeated calls leave one registration, not
        // duplicates.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.pageLoadReceiver);
        IntentFilter filter = new IntentFilter(decodeString("").intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(this.pageLoadReceiver, filter);
        counterB = (counterA + 97) % 128;
        if (counterB % 2 != 0) {
            return;
        }
        ((WindowHelper$4) null).super$hashCode();
        throw null;
    }

    @Override
    public final void registerScriptReceivers(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.jsBridgeReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.sessionReceiver);
        // The two script receivers get separate filters from separate decodeString calls, and each
        // filter matches one action.
        IntentFilter filter = new IntentFilter(decodeString("").intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(this.jsBridgeReceiver, filter);
        IntentFilter secondFilter = new IntentFilter(decodeString("").intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(this.sessionReceiver, secondFilter);
        counterA = (counterB + 61) % 128;
        if (counterA % 2 != 0) {
            int trap = 20 / 0;
        }
    }

    @Override
    public final void unregisterReceivers(Context context) {
        // Both branches unregister all three receivers in the same order.
        counterA = (counterB + 99) % 128;
        if (counterA % 2 == 0) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.pageLoadReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.jsBridgeReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.sessionReceiver);
            return;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.pageLoadReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.jsBridgeReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.sessionReceiver);
        ((WindowHelper$4) null).super$hashCode();
        throw null;
    }


    // Decodes an obfuscated string literal; the first four characters are a header.
    private static String decodeString(String encoded) {
        counterB = (counterA + 73) % 128;
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }

        char[] decoded = CharCipher.apply(decodeKey, chars);

        // Characters 0 to 3 form the header, and mixing starts after it. For example, i equal to 6
        // XORs decoded[6] with header character decoded[2] and with 2 times decodeKey, keeping the
        // low 16 bits.
        int i = 4;
        while (i < decoded.length) {
            int step = counterB + 61;
            counterA = step % 128;
            if (step % 2 == 0) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
                i++;
                continue;
            }
            decoded[i] = (char) (decoded[i] | decoded[i >> 5] | i % 3 ^ decodeKey);
            i += 81;
        }

        // The header is cut off, so the output has four fewer characters than decoded and needs at
        // least four of them.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
