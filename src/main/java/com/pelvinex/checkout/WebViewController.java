/*
 * Hosts the checkout page in a WebView and routes page messages to request handlers. Each
 * constructor creates an encrypted storage client, runs legacy data migration and fills the
 * handler map. It then builds a WebView with DOM storage, JavaScript, multiple windows and
 * third-party cookies enabled, exposes this object as a JavaScript interface and calls
 * registerFilter. The first constructor also posts the body or loads the URL with headers, and
 * reports load success or failure to its callback; the second forwards page completion to
 * onPageLoaded. unregisterReceiver2 tears down the receiver, the WebView and the storage.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.codec.strings.PairCipher;

import java.util.HashMap;
import java.util.Map;

class WebViewController extends CheckoutBridge {

  private WebView webView;
  protected Context context;

  private final String url;
  private String pendingUrl;
  /**
   * Exposed through getHandlers and filled once per construction by registerHandlers.
   */
  private final Map<String, RequestHandler> handlers3 = new HashMap<String, RequestHandler>();
  /**
   * Boxed Boolean defaulting to false; the second constructor turns a null argument into false so
   * that isLaunchFlagSet can unbox it without a NullPointerException.
   */
  private Boolean launchFlag = false;
  /**
   * Set by CloseReceiverHandler when a close request arrives, and unregistered in
   * unregisterReceiver2.
   */
  BroadcastReceiver resultReceiver;

  WebViewController(Context context, HttpRequest request, String url, String originUrl,
      final ResponseCallback callback) throws Exception {
    super(EventSource.DEFAULT);
    this.context = context;

    client = new EncryptedStorage(context, decodeString("").intern());
    this.url = url;

    // client must already be assigned here, because registerHandlers adds the payment and data
    // handlers only when client is non-null.
    new SessionManager(this.context, client).migrateLegacyData();

    // Registers the handlers for the messages sent by the page.
    registerHandlers();

    final MutableContextWrapper ctx = new MutableContextWrapper(context);
    this.webView = new WebView(ctx);

    // Adds the JavaScript interface so we can communicate in both directions.
    webView.addJavascriptInterface(this, decodeString("").intern());

    // Configure the basic WebView features. Use JavaScript, keep the local storage enabled and
    // assign the user agent used by the SDK.
    final WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUserAgentString(request.getContentType());

    webView.setBackgroundColor(Color.WHITE);

    // setAcceptThirdPartyCookies exists from API 21; on older versions the call is skipped.
    if (Build.VERSION.SDK_INT >= 21) {
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }
    
    // Hook to capture certain activities in the WebView.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // page has finished loading
        callback.onSuccess(VisaCheckoutSdk.isAlreadyLaunched(pendingUrl));
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource failures are ignored; only a main-frame failure reaches the callback.
        if (request.isForMainFrame()) {
          callback.onError(error.getDescription().toString());
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // From API 23 the request-based overload above reports errors, so this older overload
        // reports only on earlier versions and no error is reported twice.
        if (Build.VERSION.SDK_INT < 23) {
          callback.onError(description);
        }
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default implementation cancels the load when an SSL error occurs.
        super.onReceivedSslError(view, handler, error);
      }
    });

    // Multiple-window support is what lets the chrome client's onCreateWindow receive new-window
    // requests.
    webSettings.setSupportMultipleWindows(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    webView.setWebChromeClient(new RequestChromeClient(context));

    // Send the body with postUrl for the matching method, otherwise load the URL with the headers.
    if (request.getMethod().equals(decodeString("").intern())) {
      webView.postUrl(request.getUrl(), request.getBody());
    }
    else {
      webView.loadUrl(request.getUrl(), request.getHeaders());
    }
    registerFilter(originUrl);
  }

  void onLoadStarted() {
    throw new UnsupportedOperationException();
  }

  WebViewController(Context context, final String clientId, String urlId,
      String fingerprintId, Boolean launchFlag) throws Exception {
    super(EventSource.DEFAULT);
    this.context = context;
    this.url = urlId;

    client = new EncryptedStorage(context, decodeString("").intern());
    this.launchFlag = (launchFlag == null) ? false : launchFlag;

    new SessionManager(this.context, client).migrateLegacyData();

    // Registers the handlers for the messages sent by the page.
    registerHandlers();


    final MutableContextWrapper ctx = new MutableContextWrapper(context);
    this.webView = new WebView(ctx);

    webView.setBackgroundColor(Color.WHITE);
    // Adds the JavaScript interface so we can communicate in both directions.
    webView.addJavascriptInterface(this, decodeString("").intern());

    if (Build.VERSION.SDK_INT >= 21) {
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    // Configure the basic WebView features. Use JavaScript, keep the local storage enabled and
    // assign the user agent used by the SDK.
    final WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);

    webSettings.setSupportMultipleWindows(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    webSettings.setUserAgentString(fingerprintId);

    // Hook to capture a number of activities in the WebView.
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Page completion is handed to onPageLoaded after the default handling.
        WebViewController.this.onPageLoaded();
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
      }

      // Load errors are not reported by this client.
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      }
    });

    webView.setWebChromeClient(new CheckoutChromeClient2(this, context));

    registerFilter(clientId);
  }

  /**
   * Stores the value that the first constructor's onPageFinished passes to isAlreadyLaunched.
   */
  final void setPendingUrl(String url) {
    this.pendingUrl = url;
  }

  @Override
  protected final String getOrigin() {
    // url is the url argument of the first constructor or the urlId of the second.
    return url;
  }

  @Override
  protected final WebView getWebView() {
    return webView;
  }

  @Override
  protected final Context getContext() {
    return context;
  }

  @Override
  protected final Map<String, RequestHandler> getHandlers() {
    return handlers3;
  }

  void onPageLoaded() {
    throw new UnsupportedOperationException();
  }

  final boolean isLaunchFlagSet() {
    return launchFlag;
  }

  private void registerHandlers() {
    final Map<String, RequestHandler> h = handlers3;

    // The payment and data handlers need the storage client; without it they are left out.
    if (client != null) {
      h.put(decodeString("").intern(), new PaymentMessageHandler(this));
      h.put(decodeString("").intern(), new DataMessageHandler(this));
    }

    h.put(decodeString("").intern(), new CloseReceiverHandler(this));
    h.put(decodeString("").intern(), new FaviconHandler(this));
    h.put(decodeString("").intern(), new InitializationHandler(this));
  }

    @Override
    void unregisterReceiver2() {
        // The receiver goes first, then the base-class cleanup and the WebView. Storage is cleared
        // last and client is set to null, so a repeated call skips the clear.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(resultReceiver);
        super.unregisterReceiver2();
        destroyWebView();

        if (client != null) {
          client.clear();
          client = null;
        }
    }

    static final String emptyString = "";
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static
    {
        // Sets the four cipher keys before any decodeString call, including those made in the
        // constructors.
        initDecodeKeys();
    }

    private static String decodeString(String in)
    {
        char encoded[] = in != null ? in.toCharArray() : null;
        char decoded[] = new char[encoded.length];
        char tmp[] = new char[2];
        // Characters are deciphered two at a time.
        for(int p = 0; p < encoded.length; p += 2)
        {
            tmp[0] = encoded[p];
            // The loop reads encoded[p + 1], so the encoded text must have an even length.
            tmp[1] = encoded[p + 1];
            // The pair is read back from tmp after PairCipher.decode; the keys are passed in the
            // order A, D, B, C.
            PairCipher.decode(tmp, keyA, keyD, keyB, keyC);
            decoded[p] = tmp[0];
            decoded[p + 1] = tmp[1];
        }

        // The first deciphered character holds the length of the text.
        int n = decoded[0];
        // The length counts only the characters after it, so n must be at most the decoded length
        // minus one.
        return new String(decoded, 1, n);
    }

    static void initDecodeKeys()
    {
        keyA = '\u90bd';
        keyB = '\uf6eb';
        keyC = '\u9d08';
        keyD = '\ub76d';
    }
}
