/*
 * Shows the payer's off-app step in a WebView. The WebView loads the redirect address held in the
 * shared payment model, and handleReturn checks every address the page tries to open. An address
 * that begins with the invoker's return address opens PaymentResultActivity and closes the host
 * activity; any other address loads in place.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.activity.PaymentResultActivity;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;

/**
 * The web step: shows the page the payment server sent the payer to (bank, card check) and, once
 * that page returns to the payment server's return address, goes on to the payment result.
 */
public class WebViewProxyFragment extends BaseFragment {

    /**
     * Only stores the bundle as arguments; onCreateView takes the address to load from the shared
     * payment model, not from this bundle.
     */
    public static WebViewProxyFragment newInstance(Bundle paymentData) {
        WebViewProxyFragment fragment = new WebViewProxyFragment();
        fragment.setArguments(paymentData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Scripts on the loaded pages run only with this turned on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleReturn(url);
            }
        });
        webView.loadUrl(AppSDK.getInstance().getDataManager().getPaymentModel().getPaymentInstructionResult().getRedirect_url());
        return webView;
    }

    /**
     * The match is a prefix test, so a return address followed by query parameters still counts.
     * Returning true stops the WebView from loading that address itself; returning false lets any
     * other address load normally.
     */
    private boolean handleReturn(String url) {
        if (!url.startsWith(DotPayInvoker.getInstance().getReturnUrl())) {
            return false;
        }
        startActivity(new Intent(getActivity(), PaymentResultActivity.class));
        getActivity().finish();
        return true;
    }
}
