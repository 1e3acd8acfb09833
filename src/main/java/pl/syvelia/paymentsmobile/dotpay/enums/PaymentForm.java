package pl.syvelia.paymentsmobile.dotpay.enums;

/**
 * The payment forms a channel names in its form_names.
 */
public enum PaymentForm {
    personal_data("personal_data"),
    phone("phone"),
    address("address"),
    credit_card("credit_card"),
    agreement("agreement"),
    warranty("warranty"),
    /**
     * The form name differs from the constant here, so getStatusByName needs
     * "ukash_voucher_number", not "ukash".
     */
    ukash("ukash_voucher_number");

    private final String formName;

    PaymentForm(String formName) {
        this.formName = formName;
    }

    /**
     * Matches ignoring case; null for a name that is none of these.
     */
    public static PaymentForm getStatusByName(String name) {
        for (PaymentForm paymentForm : values()) {
            // equalsIgnoreCase(null) is false, so a null name returns null.
            if (paymentForm.formName.equalsIgnoreCase(name)) {
                return paymentForm;
            }
        }
        return null;
    }
}
