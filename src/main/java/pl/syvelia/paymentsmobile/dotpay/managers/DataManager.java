package pl.syvelia.paymentsmobile.dotpay.managers;

import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentResult;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;

/**
 * The data of the running payment, shared by its screens until clear().
 */
public class DataManager {

    /**
     * This is never null. clear() puts in a new model instead of emptying this one, so screens
     * holding the old one are untouched.
     */
    private PaymentModel paymentModel = new PaymentModel();
    private PaymentResult paymentResult;

    public PaymentModel getPaymentModel() {
        return paymentModel;
    }

    public void setPaymentResult(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
    }

    /**
     * Starts over with an empty model; screens that still hold the old model keep it.
     */
    public void clear() {
        paymentModel = new PaymentModel();
        paymentResult = null;
    }
}
