/*
 * Holds a payment's state as parsed from the payment server's JSON, plus three values the app sets
 * itself. Gson fills the snake-case fields by their names and skips the transient ones. So the
 * recipient id and the interrupted and has-info flags keep their defaults until set in code. Every
 * value except the flags is text, the amount included, so any number formatting falls to whoever
 * reads this object.
 */
package pl.syvelia.paymentsmobile.dotpay.model.Json;

/**
 * The state of one payment: the payment server's status ("completed", "rejected", ...) with its
 * translation, and the payment's amount, currency, description, control and channel.
 */
public class PaymentResult {

    /**
     * Compare against this raw value, not against status_i18n, which is the same status worded for
     * display.
     */
    private String status;
    private String status_i18n;
    private String type;
    private String type_i18n;
    /**
     * Kept as the text sent, e.g. "12.50", so parsing applies no rounding or locale.
     */
    private String amount;
    private String currency;
    private String description;
    private String control;
    private String channel_id;
    /**
     * Has no setter, so only JSON parsing fills it.
     */
    private String operation_number;
    private String creation_datetime;
    /**
     * Transient, so Gson neither reads nor writes it; only setRecipientId sets it.
     */
    private transient String recipientId;
    /**
     * False on every new object until setIsTransactionInterrupted(true) is called.
     */
    private transient boolean isTransactionInterrupted;
    /**
     * Starts true for every new result; only setHasTransactionInfo can lower it.
     */
    private transient boolean hasTransactionInfo = true;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_i18n() {
        return status_i18n;
    }

    public void setStatus_i18n(String status_i18n) {
        this.status_i18n = status_i18n;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_i18n() {
        return type_i18n;
    }

    public void setType_i18n(String type_i18n) {
        this.type_i18n = type_i18n;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getOperation_number() {
        return operation_number;
    }

    public String getCreation_datetime() {
        return creation_datetime;
    }

    public void setCreation_datetime(String creation_datetime) {
        this.creation_datetime = creation_datetime;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public boolean isTransactionInterrupted() {
        return isTransactionInterrupted;
    }

    public void setIsTransactionInterrupted(boolean isTransactionInterrupted) {
        this.isTransactionInterrupted = isTransactionInterrupted;
    }

    public void setHasTransactionInfo(boolean hasTransactionInfo) {
        this.hasTransactionInfo = hasTransactionInfo;
    }
}
