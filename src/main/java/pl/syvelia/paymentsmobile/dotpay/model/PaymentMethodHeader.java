/*
 * A placeholder PaymentMethod that carries only a header text and a list flag. Every inherited
 * accessor returns 0, "0" or null. The inherited setters ignore their arguments, and only
 * setHeader changes anything.
 */
package pl.syvelia.paymentsmobile.dotpay.model;

public class PaymentMethodHeader implements PaymentMethod {

    public String header;
    /**
     * This is a public, mutable field. Nothing else in the class reads it.
     */
    public boolean isMasterpassCardListHeader;

    public PaymentMethodHeader(String header, boolean isMasterpassCardListHeader) {
        this.header = header;
        this.isMasterpassCardListHeader = isMasterpassCardListHeader;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getMethodId() {
        return "0";
    }

    @Override
    public void setMethodId(String methodId) {

    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getRegistrationDate() {
        return null;
    }

    @Override
    public void setRegistrationDate(String registration_date) {

    }

    @Override
    public String getMethodTypeName() {
        return null;
    }

    /**
     * Callers that switch on the type must handle null first, because switching on a null enum
     * throws NullPointerException.
     */
    @Override
    public PaymentMethodType getPaymentMethodType() {
        return null;
    }

    @Override
    public void setPaymentMethodType(PaymentMethodType paymentMethodType) {

    }
}
