package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * Handler that prepares and returns profile and purchase data sent to the Visa Checkout JavaScript API.
 */
final class ProfileHandler implements CheckoutBridge.RequestHandler {

    /**
     * Base subtracted from every encoded character.
     */
    private static int charBase = 48;

    private CheckoutWebController host;

    ProfileHandler(CheckoutWebController host) {
        this.host = host;
    }

    /**
     * Prepares profile data for the JavaScript object
     *
     * @param message  JS metadata
     * @param callback JS response callback
     */
    @Override
    public void handle(JsonPayload2 message, CheckoutBridge.ResponseCallback callback) throws Exception {
        Analytics2.dispatchEvent(AnalyticsCategory.PROFILE, AnalyticsAction.INVOKE,
                AnalyticsLabel.SUCCESS);
        this.host.callbackId = message.getString(decodeString(8, 151, true, 11, "").intern()); // callbackID
        final JSONObject object = new JSONObject();
        JSONObject profileData = host.config.getProfile().toJSON();
        profileData.put(decodeString(4, 151, false, 11, "").intern(), VisaCheckoutSdk.getsCampaignData());
        object.put(decodeString(2, 155, true, 7, "").intern(), profileData);
        object.put(decodeString(8, 152, true, 12, "").intern(), host.config.getPurchaseInfo().toJSON());
        callback.onSuccess(object);

    }

    /**
     * Decodes a shifted string, then rotates and optionally reverses it.
     */
    private static String decodeString(int rotate, int offset, boolean reverse, int length, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) ((char) (input[i] + offset) - charBase);
        }
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotate;
            System.arraycopy(copy, 0, output, split, rotate);
            System.arraycopy(copy, rotate, output, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = output[length - i - 1];
            }
            output = reversed;
        }
        return new String(output);
    }
}
