package pl.syvelia.paymentsmobile.dotpay.model;

/**
 * Something the payer can pay with: a payment channel or a saved payment card.
 */
public interface PaymentMethod {

    int getId();

    /**
     * For a channel this is its id as text, and setDefaultPaymentCard stores this value.
     */
    String getMethodId();

    void setMethodId(String methodId);

    String getUrl();

    String getRegistrationDate();

    void setRegistrationDate(String registration_date);

    String getMethodTypeName();

    PaymentMethodType getPaymentMethodType();

    void setPaymentMethodType(PaymentMethodType paymentMethodType);

    /**
     * Channel starts as CHANNEL unless setPaymentMethodType changes it.
     */
    enum PaymentMethodType {
        CHANNEL, CARD
    }
}
