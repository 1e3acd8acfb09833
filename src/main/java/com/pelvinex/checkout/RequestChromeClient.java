/*
 * Handles window and console events for a WebView. A user-initiated anchor click that asks for a
 * new window becomes an activity intent for the link's URL. A request with hit-test type 0 gets a
 * fresh JavaScript-enabled WebView, handed back through the window transport. Console messages are
 * consumed.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class RequestChromeClient extends WebChromeClient {

  private static int keyShift = 115;

  private Context context;

  RequestChromeClient(Context context) {
    super();
    this.context = context;
  }

  @Override
  public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    WebView.HitTestResult result = view.getHitTestResult();

    // Requests without a user gesture fall through to return false, which tells WebView that no
    // window was created.
    if (isUserGesture) {
      // Process href clicks such as target="_blank"
      if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
        Analytics2.dispatchEvent(AnalyticsCategory.PROCESS_HREF_CLICKS, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
        // Opening external window: intercept click and handle internal
        String href = result.getExtra();

        // The intent action comes from decodeString; this path still returns false, so the page
        // gets no new WebView and only the started activity receives the URL.
        view.getContext().startActivity(
            new Intent(decodeString("", true, 26, 10, 210).intern(), Uri.parse(href)));
      }
      else if (result.getType() == 0) {
        // New window request: load this url into the extra window
        Analytics2.dispatchEvent(AnalyticsCategory.PROCESS_NEW_WINDOW, AnalyticsAction.ACTION_CLICK, AnalyticsLabel.LABEL_CLICK);
        WebView newWebView = new WebView(context);
        newWebView.getSettings().setJavaScriptEnabled(true);
        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
        transport.setWebView(newWebView);
        // Sending the message after setting the transport's WebView delivers the new window to the
        // requesting page; returning true confirms that it was created.
        resultMsg.sendToTarget();
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage cm) {
    // The console output is read but not written anywhere.
    decodeString("", true, 8, 6, 214).intern();
    cm.message();
    decodeString("", true, 4, 2, 184).intern();
    cm.sourceId();
    decodeString("", true, 1, 1, 173).intern();
    cm.lineNumber();

    // Returning true marks each message as handled, so WebView does not log it itself.
    return true;
  }

  /**
   * Shifts each character by the given offset, rotates the result left by {@code pickChar}
   * places and reverses it when {@code isFlipped} is set.
   */
  private static String decodeString(String encoded, boolean isFlipped, int position, int pickChar, int systemOffset) {
    final char[] encodedArray = encoded != null ? encoded.toCharArray() : null;
    // position sets the output length and must not exceed the encoded length; pickChar must lie
    // between 0 and position, or arraycopy throws.
    final char[] decodedArray = new char[position];

    for (int i = 0; i < position; i++) {
      decodedArray[i] = (char) (encodedArray[i] + systemOffset);
      decodedArray[i] = (char)(decodedArray[i] - keyShift);
    }

    if (pickChar > 0) {
      final char[] tmpArray = new char[position];
      System.arraycopy(decodedArray, 0, tmpArray, 0, position);
      int end = position - pickChar;
      System.arraycopy(tmpArray, 0, decodedArray, end, pickChar);
      System.arraycopy(tmpArray, pickChar, decodedArray, 0, end);
    }

    if (isFlipped) {
      final char[] tmpArray = new char[position];
      for (int i = 0; i < position; i++) {
        tmpArray[i] = decodedArray[position - i - 1];
      }
      return new String(tmpArray);
    }
    return new String(decodedArray);
  }
}
