/*
 * Handles a payload request from the checkout bridge. It reads the request's JSON extra and a
 * string field named by a key from decodeString. If the field is present, the web handler is
 * marked loaded, the value is stored, and a ParseRunnable with the JSON is posted to the UI
 * thread. If it is absent, a failure event is recorded and the callback gets an error.
 * decodeString turns pairs of ints into four chars each through BlockCipher.transform.
 */
package com.pelvinex.checkout;

import com.codec.text.BlockCipher;

import org.json.JSONObject;

final class PayloadHandler implements CheckoutBridge.RequestHandler
{
    final CheckoutWebHandler webHandler;

    PayloadHandler(CheckoutWebHandler webHandler)
    {
        this.webHandler = webHandler;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback completion) throws Exception
    {
        int state = counter + 77;
        lastIndex = state % 128;
        // The extra must be a JSONObject, or the cast throws before any callback is answered.
        JSONObject jsonPayload = (JSONObject) payload.getExtra();
        String s = payload.getString(decodeString(new int[]{}, 19).intern());

        if (s != null)
        {
            // loaded and storedValue are set on the calling thread before the UI work is posted.
            webHandler.loaded = true;
            webHandler.storedValue = s;
            // ParseRunnable gets the raw JSON rather than s and looks up its own field in it.
            webHandler.getActivity().runOnUiThread(new ParseRunnable(this, jsonPayload, completion));
            return;
        }
        else
        {
            Analytics2.dispatchEvent(AnalyticsCategory.PAYMENT, AnalyticsAction.CLICK, AnalyticsLabel.FAILURE);
            completion.onError(decodeString(new int[]{}, 27).intern());
            int next = lastIndex + 63;
            counter = next % 128;
            if (next % 2 == 0)
            {
                return;
            }
            // always throws ArithmeticException
            int trap = 13 / 0;
            return;
        }
    }

    private static int counter;
    private static int lastIndex = 1;
    private static int [] keys = {};

    private static String decodeString(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // Because of the clone, any change transform makes to the key array stays off the shared
        // static table.
        int[] keyCopy = (int[])keys.clone();
        int state = counter + 109;
        lastIndex = state % 128;

        // data must have an even length, since data[index + 1] is read for each index. With 4 ints
        // the output holds 8 chars, and index 2 writes positions 4 to 7, high half first.
        for(int index = 0; index < data.length; index += 2) {
           int next = counter + 17;
           lastIndex = next % 128;
           int word = data[index];
           block[0] = (char)(word >> 16);
           block[1] = (char)word;
           word = data[index + 1];
           block[2] = (char)(word >> 16);
           block[3] = (char)word;
           BlockCipher.transform(block, keyCopy, false);
           int position = index << 1;
           result[position] = block[0];
           result[position + 1] = block[1];
           result[position + 2] = block[2];
           result[position + 3] = block[3];
        }

        // Only the first length chars are kept, so length must be at most twice data.length.
        return new String(result, 0, length);
    }
}
