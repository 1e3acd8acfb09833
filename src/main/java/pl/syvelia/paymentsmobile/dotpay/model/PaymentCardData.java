/*
 * Holds one card's typed or scanned details as final text values, so nothing changes after the
 * form builds the object. Being Serializable, it can travel in an Android Bundle or Intent extra.
 */
package pl.syvelia.paymentsmobile.dotpay.model;

import java.io.Serializable;

/**
 * Card data typed or scanned on the card registration form.
 */
public class PaymentCardData implements Serializable {

    /**
     * Taken as given; this class checks no format. When the form is invalid, the registration
     * presenter gets null instead of an instance.
     */
    private final String cardNumber;
    private final String securityCode;
    private final String firstName;
    private final String lastName;
    /**
     * Month and year stay text, so any zero padding stays as entered, e.g. "03".
     */
    private final String expiryMonth;
    private final String expiryYear;

    public PaymentCardData(String cardNumber, String securityCode, String firstName, String lastName, String expiryMonth, String expiryYear) {
        this.cardNumber = cardNumber;
        this.securityCode = securityCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }
}
