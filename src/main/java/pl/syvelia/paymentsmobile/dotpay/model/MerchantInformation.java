package pl.syvelia.paymentsmobile.dotpay.model;

import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentDetails;

/**
 * The payment server's answer for a merchant: the payment details, the channels and their forms.
 */
public class MerchantInformation {

    /**
     * There are no initializers here, so each field is null when the answer leaves it out.
     */
    private PaymentDetails payment_details;
    private List<Channel> channels;
    /**
     * The forms the channels name in their form_names.
     */
    private List<Form> forms;

    public PaymentDetails getPaymentDetails() {
        return payment_details;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Form> getForms() {
        return forms;
    }
}
