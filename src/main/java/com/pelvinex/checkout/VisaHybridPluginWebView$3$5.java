/*
 * Listens for keyboard visibility changes from the detector that VisaHybridPluginWebView$3$4
 * installs, and sends a local broadcast through the container's context on each call. decryptArray
 * builds the broadcast's action string by looking up each input code in a char table, reading the
 * input from last element to first. Helper calls update the two static counters that the decoding
 * path also reads.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class VisaHybridPluginWebView$3$5 implements KeyboardVisibilityDetector.KeyboardVisibilityListener
{

    private static int counterA = 1;
    private static int counterB;
    /**
     * Lookup table for decryptArray, which shifts each input code by i to index into it and then
     * subtracts offset from the entry it finds.
     */
    private static char[] table = {};
    private static boolean useCharInput = true;
    private static int offset = 296;
    /**
     * Select which input decryptArray reads: bytes from s1 are used first, then chars from s when
     * useCharInput is set, and otherwise the int array ai.
     */
    private static boolean useByteInput = true;
    /**
     * Callback whose view field supplies the context used to send the broadcast.
     */
    private VisaHybridPluginWebView$3 listener;

    VisaHybridPluginWebView$3$5(VisaHybridPluginWebView$3 listener)
    {
        this.listener = listener;
    }

    /**
     * Both values of flag reach an exit that sends the same broadcast, so a shown keyboard and a
     * hidden one are announced in the same way.
     */
    @Override
    public final void onVisibilityChanged(boolean flag)
    {
        int i = counterA + 61;
        counterB = i % 128;
        hidden:
        {
            if (i % 2 != 0)
            {
                try
                {
                    int i1 = 18 / 0;
                }
                catch (Throwable th)
                {
                    throw th;
                }
                if (!flag)
                {
                    break hidden;
                }
            } else if (!flag)
            {
                break hidden;
            }
            // The first two decoded strings are only interned, and the third becomes the intent
            // action; LocalBroadcastManager delivers it only to receivers inside this app process.
            decryptArray(127, null, null, "").intern();
            decryptArray(127, null, null, "").intern();
            LocalBroadcastManager.getInstance(listener.view.getContext()).sendBroadcast(new Intent(decryptArray(127, null, null, "").intern()));
            return;
        }
        decryptArray(127, null, null, "").intern();
        decryptArray(127, null, null, "").intern();
        LocalBroadcastManager.getInstance(listener.view.getContext()).sendBroadcast(new Intent(decryptArray(127, null, null, "").intern()));
        int i1 = counterA + 123;
        counterB = i1 % 128;
        if (i1 % 2 == 0)
        {
            try
            {
                int i2 = 33 / 0;
                return;
            }
            catch (Throwable th)
            {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string constant through the lookup table.
    private static String decryptArray(int i, String s, int[] ai, String s1)
    {
        try
        {
            Object o = s;
            int i1 = counterB + 61;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            int i4 = 1;
            // When s1 is non-null, its bytes are the input for the first decoding branch.
            byte[] bs = (byte[]) ((s1 != null ? 1 : 0) == 1 ? s1.getBytes("") : s1);
            if (s != null)
            {
                int i5 = counterB + 59;
                counterA = i5 % 128;
                if (i5 % 2 == 0)
                {
                    s.toCharArray();
                    try
                    {
                        ((VisaHybridPluginWebView$3$5) null).superHashCode();
                        throw null;
                    }
                    catch (Throwable th)
                    {
                        throw th;
                    }
                }
                o = s.toCharArray();
            }
            char[] ac = (char[]) o;
            char[] ac1 = table;
            int i5 = offset;
            if (useByteInput)
            {
                int length = bs.length;
                char[] ac2 = new char[length];
                for (; i3 < length; i3++)
                {
                    // The output is built in reverse, so position i3 takes input element
                    // length-1-i3, shifts it by i into the table and subtracts offset; with length
                    // 3, ac2[0] comes from bs[2].
                    ac2[i3] = (char) (ac1[bs[length - 1 - i3] + i] - i5);
                }
                return new String(ac2);
            }
            if (useCharInput)
            {
                int i6 = counterA + 39;
                int i7 = i6 % 128;
                counterB = i7;
                int length;
                char[] ac2;
                if (i6 % 2 != 0)
                {
                    length = ac.length;
                    ac2 = new char[length];
                } else
                {
                    length = ac.length;
                    ac2 = new char[length];
                    i4 = 0;
                }
                i7 += 117;
                counterA = i7 % 128;
                int i8 = i7 % 2;
                for (; i4 < length; i4++)
                {
                    // The char and int branches subtract i from the code, whereas the byte branch
                    // adds it.
                    ac2[i4] = (char) (ac1[ac[length - 1 - i4] - i] - i5);
                }
                return new String(ac2);
            }
            int length = ai.length;
            char[] ac2 = new char[length];
            for (; i3 < length; i3++)
            {
                ac2[i3] = (char) (ac1[ai[length - 1 - i3] - i] - i5);
            }
            return new String(ac2);
        }
        catch (Throwable undeclared)
        {
            // Any exception, including a checked one from the charset lookup, leaves the method
            // unwrapped through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Declaring the throw with the type variable T lets a checked Throwable be rethrown without a
     * throws clause. The method never returns normally, and its RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
