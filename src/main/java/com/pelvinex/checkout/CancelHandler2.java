package com.pelvinex.checkout;

import com.protection.cipher.BlockCipher;
import org.json.JSONObject;

final class CancelHandler2 implements CheckoutBridge.RequestHandler {

    private static int cursor = 1;
    private static int[] intTable = new int[]{};
    private static int cursorBackup = 0;
    final WebViewBridge2 outer;

    CancelHandler2(WebViewBridge2 webViewBridge) {
        this.outer = webViewBridge;
    }

    @Override
    public final void handle(JsonPayload2 payload, CheckoutBridge.ResponseCallback callback) throws Exception {
        cursorBackup = (cursor + 85) % 128;
        int n = cursorBackup % 2;
        JSONObject json = (JSONObject) payload.getExtra();
        boolean cancelled = json.has(decodeText(new int[0], 9).intern()) && json.getBoolean(decodeText(new int[0], 9).intern());
        if (json.has(decodeText(new int[0], 6).intern())) {
            cursorBackup = (cursor + 25) % 128;
            if ((cursorBackup % 2 != 0 ? '\u0001' : 0) != 1) {
                json.getString(decodeText(new int[0], 6).intern());
            } else {
                json.getString(decodeText(new int[0], 36).intern());
            }
        }
        String label = json.has(decodeText(new int[0], 12).intern()) ? json.getString(decodeText(new int[0], 12).intern()) : null;
        this.outer.getActivity().runOnUiThread(new CancelRunnable(this, label, cancelled));
        Analytics2.dispatchEvent(AnalyticsCategory.CHECKOUT, AnalyticsAction.CANCEL, AnalyticsLabel.CANCELLED);
        callback.onSuccess(null);
    }

    // Decrypts pairs of ints, each holding four 16-bit characters.
    private static String decodeText(int[] cText, int num) {
        cursorBackup = (cursor + 73) % 128;
        int n = cursorBackup % 2;
        char[] temp = new char[4];
        char[] plainText = new char[(cText.length << 1)];
        int[] subKey = intTable.clone();
        cursorBackup = (cursor + 119) % 128;
        int n2 = cursorBackup % 2;
        for (int offset = 0; offset < cText.length; offset += 2) {
            cursorBackup = (cursor + 103) % 128;
            int n3 = cursorBackup % 2;
            temp[0] = (char) (cText[offset] >> 16);
            temp[1] = (char) cText[offset];
            temp[2] = (char) (cText[offset + 1] >> 16);
            temp[3] = (char) cText[offset + 1];
            BlockCipher.decryptBlock(temp, subKey, false);
            plainText[offset << 1] = temp[0];
            plainText[(offset << 1) + 1] = temp[1];
            plainText[(offset << 1) + 2] = temp[2];
            plainText[(offset << 1) + 3] = temp[3];
        }
        return new String(plainText, 0, num);
    }
}
