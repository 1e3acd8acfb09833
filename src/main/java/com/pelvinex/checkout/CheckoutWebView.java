package com.pelvinex.checkout;

/**
 * Web view that loads the page built from the checkout profile.
 *
 */
final class CheckoutWebView extends WebViewBridge {

	
	CheckoutWebView(CheckoutState state, ResultListenerRegistrar registrar) {
		super(new CheckoutWebClient(state.getContext()), state, registrar);
		String str = CacheKeyFactory.describeProfile(state.getProfile());

		getWebView().loadUrl(str);
	}

	@Override
	protected final void unregisterReceiver2() {
		super.unregisterReceiver2();
	}
	
	
}
