/*
 * Carries one saved card between the payment server's JSON, the local database and the card
 * screens. The field names are the JSON keys, so Gson fills them through the no-argument
 * constructor. The full constructor builds a card from values already known.
 */
package pl.syvelia.paymentsmobile.dotpay.model.Json;

/**
 * A payment card registered on the payment server for one-click payments, as the server returns
 * it and as DBHelper stores it. Only the masked number is kept, never the full one.
 */
public class CreditCardInfo {

    /**
     * The id by which the server removes the card, and by which a deleted card stops being the
     * default card.
     */
    private String credit_card_id;
    private String masked_number;
    private String brand_name;
    private String brand_codename;
    private String brand_logo;
    /**
     * When a card is removed, SyncService sends this id, and falls back to the device's stored
     * customer id when it is null.
     */
    private String customer_id;
    /**
     * The registration presenter fills this with a generated date when the server's answer leaves
     * it null.
     */
    private String registration_date;
    /**
     * Read and changed through isCvvRequired and setCvvRequired; it is not derived from any other
     * field.
     */
    private boolean cvv_required;

    public CreditCardInfo() {
    }

    public CreditCardInfo(String credit_card_id, String masked_number, String brand_name, String brand_codename,
                          String brand_logo, String customer_id, String registration_date, boolean cvv_required) {
        this.credit_card_id = credit_card_id;
        this.masked_number = masked_number;
        this.brand_name = brand_name;
        this.brand_codename = brand_codename;
        this.brand_logo = brand_logo;
        this.customer_id = customer_id;
        this.registration_date = registration_date;
        this.cvv_required = cvv_required;
    }

    public String getCreditCardId() {
        return credit_card_id;
    }

    public String getMaskedNumber() {
        return masked_number;
    }

    public String getBrandName() {
        return brand_name;
    }

    public String getBrandCodename() {
        return brand_codename;
    }

    public String getBrandLogo() {
        return brand_logo;
    }

    public String getCustomerId() {
        return customer_id;
    }

    public String getRegistrationDate() {
        return registration_date;
    }

    public void setRegistrationDate(String registration_date) {
        this.registration_date = registration_date;
    }

    public boolean isCvvRequired() {
        return cvv_required;
    }

    public void setCvvRequired(boolean cvv_required) {
        this.cvv_required = cvv_required;
    }
}
