/*
 * Routes the WebView's new-window requests into the controller and absorbs page console messages.
 * onCreateWindow passes resultMsg to CheckoutWebController.createWindow, which builds the popup on
 * the UI thread. onConsoleMessage reads each field of the message and returns true, so the WebView
 * treats the message as handled.
 */
package com.pelvinex.checkout;

import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.guard.cipher.BlockCipher;

/**
 * Chrome client that routes new windows to the controller.
 */
final class CheckoutChromeClient extends WebChromeClient {

    private CheckoutWebController controller;

    CheckoutChromeClient(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning true tells the WebView that resultMsg will be delivered later; openWindow
        // delivers it with message.sendToTarget once the transport holds the new view.
        CheckoutWebController.createWindow(controller, resultMsg);
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The console output is read but not logged.
        decodeInts(new int[] {}, 8).intern();
        consoleMessage.message();
        decodeInts(new int[] {}, 4).intern();
        consoleMessage.sourceId();
        decodeInts(new int[] {}, 1).intern();
        consoleMessage.lineNumber();
        return true;
    }

    private static int[] cipherKey = {};

    private static String decodeInts(int[] n, int len) {
        char[] block = new char[4];
        // Each call works on its own copy of the static key array.
        int[] key = cipherKey.clone();

        int m = n.length;

        char[] res = new char[m << 1];
        // Each pass takes two ints and writes four chars, the high and low 16 bits of each int, so
        // res is twice as long as n; len then sets how many of those chars form the returned
        // string.
        for (int i = 0, j = 0; i < m; i += 2, j += 4) {

            // Convert n[i] .. n[i + 1] into 4 characters
            block[0] = (char) (n[i] >> 16);
            block[1] = (char) n[i];
            block[2] = (char) (n[i + 1] >> 16);
            block[3] = (char) n[i + 1];
            BlockCipher.decrypt(block, key, false);

            // Copy them into the destination array
            res[j + 0] = block[0];
            res[j + 1] = block[1];
            res[j + 2] = block[2];
            res[j + 3] = block[3];
        }
        // Convert to a String
        return new String(res, 0, len);
    }

}
