/*
 * Drives a payment session for a checkout host. Construction builds the payment URI from the
 * profile environment plus the built payload, wraps it in a PaymentUrlBuilder, registers receivers
 * and starts the session. When a summary is ready, it is validated on the UI thread and passed to
 * the listener, followed by the host context. updatePayment rebuilds the URI and session state for
 * new purchase info and reports whether that was possible.
 */
package com.pelvinex.checkout;

import android.net.Uri;

final class PaymentSession extends CheckoutSessionController
{
    private ManualCheckoutListener paymentListener;

    PaymentSession(CheckoutState session, ManualCheckoutListener listener)
    {
        super(session);

        paymentListener = listener;

        // When host is null, no state is built, no receivers are registered and no session is
        // started.
        if (host != null)
        {
            if(host instanceof CheckoutState)
            {
                CheckoutState y2 = (CheckoutState) host;
                // The URI is rebuilt only for a CheckoutState host; any other host keeps whatever
                // value paymentUri already holds.
                paymentUri = Uri.parse(y2.getProfile().getEnvironment() + PayloadBuilder.buildPayload(y2));
            }

            sessionState = new PaymentUrlBuilder(host.getContext(), paymentUri);

            registerReceivers();
            startSession(listener);
        }
    }

    @Override
    protected final void onSummaryReady(final VisaPaymentSummary summary)
    {
        // With no host activity there is no UI thread to post to, so the summary is dropped and
        // the listener is not called.
        if (getHostActivity() != null)
        {
            final PaymentSession session = this;

            getHostActivity().runOnUiThread(new Runnable()
            {
                @Override
                public final void run()
                {
                    VisaPaymentSummary validated = PaymentSession.validateSummary(summary);
                    if (session.paymentListener != null)
                    {
                        // The host is registered as result listener before onResult, so it is
                        // already in place when the result is delivered.
                        if (session.paymentListener instanceof ResultListenerRegistrar)
                        {
                            ((ResultListenerRegistrar) session.paymentListener).setResultListener(session.host);
                        }

                        session.paymentListener.onResult(validated);

                        ManualCheckoutListener listener = session.paymentListener;
                        CheckoutSessionController controller = session;
                        // A null host gives the listener a null context.
                        listener.onContextReady(controller.host != null ? controller.host.getContext() : null);
                    }
                }
            });
        }
    }

    final void updatePayment(PurchaseInfo purchaseInfo, UpdatePaymentListener updateListener)
    {
        if (host instanceof CheckoutState)
        {
            CheckoutState checkoutState = (CheckoutState) host;
            checkoutState.setPurchaseInfo(purchaseInfo);

            paymentUri = Uri.parse(checkoutState.getProfile().getEnvironment() + PayloadBuilder.buildPayload(checkoutState));

            // The old state's client and session are cleared before it is replaced, so the
            // discarded state no longer holds them.
            PaymentState paymentState = sessionState;
            paymentState.client = null;
            paymentState.session = null;
            sessionState = new PaymentUrlBuilder(host.getContext(), paymentUri);

            // The payment listener hears about the new purchase info before updateListener is told
            // true.
            if (paymentListener != null)
            {
                paymentListener.onPurchaseInfo(purchaseInfo);
            }

            if (updateListener != null)
            {
                updateListener.onUpdatePayment(true, null);
            }
        }
        else if (updateListener != null)
        {
            // Only a CheckoutState host can take new purchase info; any other host, including
            // null, gets false with a fixed message.
            updateListener.onUpdatePayment(false, StringConstants.keyF);
        }
    }
}
