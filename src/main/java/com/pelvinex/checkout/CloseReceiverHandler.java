/*
 * Handles a close request by wrapping the request's callback in a CloseReceiver, storing it on the
 * owning controller and registering it with the local broadcast manager. The callback then
 * completes only when a matching local broadcast arrives. The payload is not read.
 */
package com.pelvinex.checkout;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class CloseReceiverHandler implements CheckoutBridge.RequestHandler {
    private static long decodeSeed = -6049272709419615573L;
    private static char[] decodeTable = {};
    private WebViewController owner;

    CloseReceiverHandler(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsonPayload2 payload, final CheckoutBridge.ResponseCallback callback) {
        // Kept on the owner so that unregisterReceiver2 can later unregister this same instance.
        owner.resultReceiver = new CloseReceiver(callback);
        IntentFilter filter = new IntentFilter(decodeChars(13, 0, '\ueba0').intern());
        LocalBroadcastManager.getInstance(owner.getActivity()).registerReceiver(owner.resultReceiver, filter);
    }

    private static String decodeChars(int counter, int offset, char seed)
    {
    char[] decoded = new char[counter];
    for(int i = 0; i < counter; i++)
    {
        // Each character mixes the table entry with its index times decodeSeed and the seed char;
        // the cast keeps the low 16 bits.
        decoded[i] = (char)(int)(decodeTable[offset + i] ^ i * decodeSeed ^ seed);
    }

    return new String(decoded);
    }
}
