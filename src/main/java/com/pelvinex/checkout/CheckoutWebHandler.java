/*
 * Connects checkout bridge requests to handlers: payload requests go to PayloadHandler, cancel to
 * ActionHandler, success to StateHandler, error to an inline handler, and anything else to
 * FallbackHandler. It owns the current ManualCheckoutBridge loader. loadPage replaces that loader,
 * and notifyFinish ends it on the UI thread and clears the loading flag. The handlers share the
 * loader and the loading, ready and loaded flags with this class.
 */
package com.pelvinex.checkout;

import android.webkit.WebView;

final class CheckoutWebHandler extends BaseWebController
{
    ManualCheckoutBridge pageLoader;
    ManualCheckoutFlow pageHost;

    CheckoutWebHandler(WebView webView, ManualCheckoutFlow host)
    {
        super(webView, (byte) 0);

        pageHost = host;
    }

    @Override
    protected final CheckoutBridge.RequestHandler getDefaultHandler()
    {
        return new FallbackHandler();
    }

    @Override
    protected final CheckoutBridge.RequestHandler createPayloadHandler()
    {
        return new PayloadHandler(this);
    }

    @Override
    protected final CheckoutBridge.RequestHandler getCancelHandler()
    {
        return new ActionHandler(this);
    }

    @Override
    protected final CheckoutBridge.RequestHandler getSuccessHandler()
    {
        return new StateHandler(this);
    }

    @Override
    protected final CheckoutBridge.RequestHandler getErrorHandler()
    {
        final CheckoutWebHandler handler = this;

        return new CheckoutBridge.RequestHandler()
        {
            @Override
            public final void handle(JsonPayload2 payload, final CheckoutBridge.ResponseCallback completion) throws Exception
            {
                // The error request tears the loader down first; CompletionListener answers the
                // callback with success only once that teardown has run on the UI thread.
                handler.notifyFinish(new CompletionListener(completion));
            }
        };
    }

    @Override
    protected final synchronized void notifyFinish(final WindowHelper.DoneCallback done)
    {
        final CheckoutWebHandler handler = this;

        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                if (handler.pageLoader != null)
                {
                    handler.pageLoader.endSession();
                    // After this, cancel and success requests find no loader and answer with an
                    // error.
                    handler.pageLoader = null;
                }
                handler.loading = false;

                // done is null when the call comes from destroy or LoadListener, so nobody is
                // answered in those cases.
                if (done != null)
                {
                    done.onDone();
                }
            }
        });
    }

    @Override
    final void destroy()
    {
        super.destroy();
        // notifyFinish only posts its work, so the loader is ended after destroy returns, while
        // pageHost is cleared right away.
        notifyFinish(null);
        pageHost = null;
    }

    // Cancels any running loader, hands the URL to the host and starts a new loader.
    void loadPage(String url)
    {
        ManualCheckoutBridge loader = pageLoader;
        if (loader != null)
        {
            loader.endSession();
        }
        // The host receives the URL before the new loader is constructed with that host.
        pageHost.setCheckoutUrl(url);
        pageLoader = new ManualCheckoutBridge(pageHost, getWebView());
        // When the loader finishes, LoadListener sets ready and runs notifyFinish with no
        // callback.
        pageLoader.setFinisher(new LoadListener(this));
    }
}
