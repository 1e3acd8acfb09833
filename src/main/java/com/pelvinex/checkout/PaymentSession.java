package com.pelvinex.checkout;

import android.net.Uri;

final class PaymentSession extends CheckoutSessionController
{
    private PaymentListener paymentListener;

    PaymentSession(CheckoutState session, PaymentListener listener)
    {
        super(session);

        paymentListener = listener;

        if (host != null)
        {
            if(host instanceof CheckoutState)
            {
                CheckoutState y2 = (CheckoutState) host;
                paymentUri = Uri.parse(y2.getProfile().getEnvironment() + PaymentUrlBuilder.buildQuery(y2));
            }

            sessionState = new PaymentState(host.getSession(), paymentUri);

            registerReceivers();
            attachListener(listener);
        }
    }

    @Override
    protected final void onSummaryReady(final VisaPaymentSummary summary)
    {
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
                        if (session.paymentListener instanceof ResultAware)
                        {
                            ((ResultAware) session.paymentListener).setResultListener(session.host);
                        }

                        session.paymentListener.onResult(validated);

                        PaymentListener listener = session.paymentListener;
                        CheckoutSessionController controller = session;
                        listener.onReady(controller.host != null ? controller.host.getSession() : null);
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

            paymentUri = Uri.parse(checkoutState.getProfile().getEnvironment() + PaymentUrlBuilder.buildQuery(checkoutState));

            SessionState paymentState = sessionState;
            paymentState.sessionCallback = null;
            paymentState.sessionListener = null;
            sessionState = new PaymentState(host.getSession(), paymentUri);

            if (paymentListener != null)
            {
                paymentListener.onUpdate(purchaseInfo);
            }

            if (updateListener != null)
            {
                updateListener.onUpdatePayment(true, null);
            }
        }
        else if (updateListener != null)
        {
            updateListener.onUpdatePayment(false, StringConstants.keyF);
        }
    }
}
