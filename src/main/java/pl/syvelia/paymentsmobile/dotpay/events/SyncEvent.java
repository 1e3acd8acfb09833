/*
 * Event posted with a text name and an integer status code; the card manager fragment switches on
 * the status and, for the two error codes, shows the name as a toast.
 */
package pl.syvelia.paymentsmobile.dotpay.events;

/**
 * Status codes are not unique: TASK and STOP__RETRY are both 12, so a switch on status alone
 * cannot tell these apart.
 */
public class SyncEvent extends ResultEvent {

    public static final int TASK = 12;

    public static final int HIDE_DIALOG = 16;
    /**
     * For ERROR_SERVER and ERROR_NETWORK the card manager displays this text to the user, so it
     * should be readable message text in those cases.
     */
    private final String name;
    private final int status;
    public static final int START_SYNCHRONISE = 10;
    public static final int STOP__SYNCHRONISE = 11;
    public static final int STOP__RETRY = 12;
    public static final int PAGE_LOADED = 13;
    public static final int SHOW_DIALOG = 15;
    public static final int GOOGLE_PAY_PAYMENT_SUCCESS = 18;
    public static final int VISA_CHECKOUT_PAYMENT_SUCCESS = 17;
    public static final int MASTERPASS_REDIRECTION = 19;
    public static final int MASTERPASS_PAYMENT_SUCCESS = 20;
    public static final int ERROR_SERVER = 30;
    public static final int ERROR_NETWORK = 31;
    public static final int SERVICE_CONNECTION = 23;
    public static final int SERVICE_DISCONNECTED = 21;
    public static final int SERVICE_NOT_EXIST = 22;

    public SyncEvent(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    /**
     * Overrides ResultEvent's status, so code that switches on the base type, as handleErrorResult
     * does, sees this value.
     */
    @Override
    public int getStatus() {
        return status;
    }
}
