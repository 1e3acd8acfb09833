package pl.syvelia.paymentsmobile.dotpay.model;

/**
 * Extra settings of a channel that is paid through a wallet (type "vco", "google_pay" or "mpchw").
 */
public class ChannelConfig {

    /**
     * Read-only: nothing in this class sets these fields.
     */
    private String type;
    private ChannelConfigData data;

    public String getType() {
        return type;
    }

    public ChannelConfigData getData() {
        return data;
    }
}
