package com.pelvinex.checkout;

import com.support.cipher.ArrayMixer;

import org.json.JSONObject;

final class StatusResponseHandler implements CheckoutBridge.RequestHandler {
    /**
     * The parent CheckoutWebPage, used to dispatch results on the UI thread.
     */
    final CheckoutWebPage page;
    private static char mixChar;
    private static long mixLong = 8961195982185110211L;



    private static int mixInt = 0;

    /**
     * Constructs a new handler for status messages from the web page.
     *
     * @param page the parent CheckoutWebPage
     */
    StatusResponseHandler(final CheckoutWebPage page) {
        this.page = page;
    }

    /**
     * Parses the incoming status bundle, delivers the status result to the callback
     * on the UI thread, and acknowledges the message.
     *
     * @param payload  the incoming status parameter bundle
     * @param response the response connector
     * @throws Exception if a field cannot be read
     */
    @Override
    public final void handle(final JsonPayload2 payload, final CheckoutBridge.ResponseCallback response) throws Exception {
        final JSONObject json = (JSONObject)payload.getExtra();
        final boolean user = json.has(decodeString(-66867821, '\0', "", "", "").intern()) && json.getBoolean(decodeString(-66867821, '\0', "", "", "").intern());
        if (json.has(decodeString(0, '\ucf9c', "", "", "").intern())) {
            json.getString(decodeString(0, '\ucf9c', "", "", "").intern());
        }
        final String text = json.has(decodeString(0, '\0', "", "", "").intern()) ? json.getString(decodeString(0, '\0', "", "", "").intern()) : null;
        page.getActivity().runOnUiThread(new StatusDispatchRunnable(this, text, user));
        Analytics2.dispatchEvent(AnalyticsCategory.STATUS, AnalyticsAction.TRIGGERED, AnalyticsLabel.DEFAULT);
        response.onSuccess(null);
    }

    private static String decodeString(int number, char firstChar, String remainingString, String stringToProcess, String finalString) {
        final char[] keyChars = finalString != null ? finalString.toCharArray() : null;
        final char[] stepChars = stringToProcess != null ? stringToProcess.toCharArray() : null;
        final char[] data = remainingString != null ? remainingString.toCharArray() : null;
        char[] copyOfRange = (char[])keyChars.clone();
        final char[] copyOfRange2 = (char[])stepChars.clone();
        copyOfRange[0] ^= (char)firstChar;
        copyOfRange2[2] = (char)(copyOfRange2[2] + (char)number);
        final char[] array = new char[data.length];
        for (int i = 0; i < data.length; ++i) {
            ArrayMixer.mix(copyOfRange, copyOfRange2, i);
            array[i] = (char)(data[i] ^ copyOfRange[(i + 3) % 4] ^ StatusResponseHandler.mixLong ^ StatusResponseHandler.mixInt ^ StatusResponseHandler.mixChar);
        }
        return new String(array);
    }
}
