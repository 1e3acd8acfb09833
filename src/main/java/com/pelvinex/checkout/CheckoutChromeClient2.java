/*
 * Handles the checkout web view's new-window requests, console output and load progress. A
 * new-window request with no user gesture is refused. A tapped link leaves the app through an
 * intent. A tap with no hit-test type gets a fresh web view, handed back through the window
 * message. Progress below 100 tells the owning controller the page is loading, and 100 tells it
 * the page is loaded.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class CheckoutChromeClient2 extends WebChromeClient {
    /**
     * decodeChars combines each table entry with this seed times the character index and with a
     * per-call seed character.
     */
    private static long decodeSeed = -1828401685766284743L;
    private static char[] decodeTable = {};

    private WebViewController owner;
    private Context context;

    CheckoutChromeClient2(WebViewController owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        WebView.HitTestResult result = view.getHitTestResult();

        // Returning false tells the web view no window was created, so only gestures open
        // anything.
        if (isUserGesture) {
          // Process href clicks such as target="_blank"
          if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            Analytics2.dispatchEvent(AnalyticsCategory.PROCESS_HREF_CLICKS, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
            // Create an implicit intent opening up the clicked URL
            String href = result.getExtra();
            // The target comes from the hit test's extra data, and the intent is started from the
            // web view's own context.
            view.getContext().startActivity(
                new Intent(decodeChars('\u87e1', 26, 0).intern(), Uri.parse(href)));
          }
          else if (result.getType() == 0) {
            // New window request: load it into an extra WebView handed back through the message
            Analytics2.dispatchEvent(AnalyticsCategory.PROCESS_NEW_WINDOW, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
            // The new view gets JavaScript, is placed in the transport from the message and sent
            // back; returning true marks the window as created.
            WebView newWebView = new WebView(context);
            newWebView.getSettings().setJavaScriptEnabled(true);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
          }
          return false;
        }
        return false;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Progress is reported many times per load, so a page at 40 calls onLoadStarted (possibly
        // repeatedly) and only 100 calls onPageLoaded.
        if (newProgress < 100) {
          owner.onLoadStarted();
          return;
        }
        owner.onPageLoaded();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        // The console output is read but not written anywhere.
        decodeChars('\u6c5b', 8, 26).intern();
        cm.message();
        decodeChars('\u76b1', 4, 34).intern();
        cm.sourceId();
        decodeChars('\u81fe', 1, 38).intern();
        cm.lineNumber();

        // Returning true marks the message handled, so the web view doesn't print it itself.
        return true;
    }

    /**
     * Reads counter entries of the table starting at offset and returns them as a string of that
     * length.
     */
    private static String decodeChars(char seed, int counter, int offset)
    {
        char[] decoded = new char[counter];
        for(int i = 0; i < counter; i++)
        {
            decoded[i] = (char)(int)(decodeTable[offset + i] ^ i * decodeSeed ^ seed);
        }

        return new String(decoded);
    }
}
