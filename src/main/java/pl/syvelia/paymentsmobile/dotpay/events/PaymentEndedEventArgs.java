package pl.syvelia.paymentsmobile.dotpay.events;

import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentResult;
import pl.syvelia.paymentsmobile.dotpay.model.ProcessResult;

/**
 * The end of a payment, handed to the app's PaymentManagerCallback. paymentResult is null when
 * the payment never reached the payment server's result (cancelled, no connection).
 */
public class PaymentEndedEventArgs {

    private final PaymentResult paymentResult;
    /**
     * Either field may be null. ResultFragment builds processResult from paymentResult's status
     * and status_i18n whenever paymentResult exists.
     */
    private final ProcessResult processResult;

    public PaymentEndedEventArgs(PaymentResult paymentResult, ProcessResult processResult) {
        this.paymentResult = paymentResult;
        this.processResult = processResult;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

    public ProcessResult getProcessResult() {
        return processResult;
    }
}
