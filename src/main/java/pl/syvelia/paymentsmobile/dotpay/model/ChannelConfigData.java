/*
 * Read-only holder for channel configuration values, grouped by the vco_, gp_ and mp_ field
 * prefixes. The class has only a no-argument constructor and getters, so nothing in it writes a
 * field. Each getter returns its field exactly as stored. Any value that is never filled in reads
 * as null, or as 0 for the two int fields.
 */
package pl.syvelia.paymentsmobile.dotpay.model;

public class ChannelConfigData {

    private String vco_api_key;
    private String vco_display_name;
    private String vco_external_client_id;
    private String vco_currency;
    private String vco_script_url;
    private String vco_external_profile_id;
    /**
     * Amounts are kept as text here, as they are in gp_total_price and mp_amount. Any arithmetic
     * on them needs parsing first.
     */
    private String vco_subtotal;
    private String vco_button_url;

    /**
     * These two are primitive ints. An absent value therefore reads as 0 rather than null, and
     * callers cannot tell a missing version from a version of 0.
     */
    private int gp_api_version;
    private int gp_api_version_minor;
    private String gp_currency_code;
    private String gp_environment;
    private String gp_gateway;
    private String gp_gateway_merchant_id;
    private String gp_merchant_id;
    private String gp_merchant_name;
    private String gp_protocol_version;
    private String gp_script_url;
    private String gp_total_price;
    /**
     * Both arrays are returned by reference from their getters. Any change a caller makes to the
     * array is seen by this object too.
     */
    private String[] gp_card_brands;
    private String[] gp_auth_methods;

    // MASTERPASS CHannels
    private String mp_js_sdk_url;
    private String[] mp_card_brands;
    private String mp_merchant_name;
    private String mp_merchant_id;
    private String mp_amount;
    private String mp_currency;
    private String mp_base_api_url;
    /**
     * This is a Boolean wrapper, so it can be null. Using the getter directly in a condition
     * throws NullPointerException when the value is unset.
     */
    private Boolean mp_merchant_credentials_available;

    /**
     * The object is created empty. Every field keeps its default until something assigns it
     * directly.
     */
    public ChannelConfigData() {
    }

    public String getVco_api_key() {
        return vco_api_key;
    }

    public String getVco_display_name() {
        return vco_display_name;
    }

    public String getVco_external_client_id() {
        return vco_external_client_id;
    }

    public String getVco_currency() {
        return vco_currency;
    }

    public String getVco_script_url() {
        return vco_script_url;
    }

    public String getVco_external_profile_id() {
        return vco_external_profile_id;
    }

    public String getVco_subtotal() {
        return vco_subtotal;
    }

    public String getVco_button_url() {
        return vco_button_url;
    }

    public int getGp_api_version() {
        return gp_api_version;
    }

    public int getGp_api_version_minor() {
        return gp_api_version_minor;
    }

    public String getGp_currency_code() {
        return gp_currency_code;
    }

    public String getGp_environment() {
        return gp_environment;
    }

    public String getGp_gateway() {
        return gp_gateway;
    }

    public String getGp_gateway_merchant_id() {
        return gp_gateway_merchant_id;
    }

    public String getGp_merchant_id() {
        return gp_merchant_id;
    }

    public String getGp_merchant_name() {
        return gp_merchant_name;
    }

    public String getGp_protocol_version() {
        return gp_protocol_version;
    }

    public String getGp_script_url() {
        return gp_script_url;
    }

    public String getGp_total_price() {
        return gp_total_price;
    }

    /**
     * This returns the stored array itself, not a copy.
     */
    public String[] getGp_card_brands() {
        return gp_card_brands;
    }

    public String[] getGp_auth_methods() {
        return gp_auth_methods;
    }

    //Masterpass

    public String getMp_js_sdk_url() {
        return mp_js_sdk_url;
    }

    public String[] getMp_card_brands() {
        return mp_card_brands;
    }

    public String getMp_merchant_name() {
        return mp_merchant_name;
    }

    public String getMp_merchant_id() {
        return mp_merchant_id;
    }

    public String getMp_amount() {
        return mp_amount;
    }

    public String getMp_currency() {
        return mp_currency;
    }

    public String getMp_base_api_url() {
        return mp_base_api_url;
    }

    /**
     * The result may be null. Compare it with Boolean.TRUE, or check for null, before unboxing.
     */
    public Boolean getMp_merchant_credentials_available() {
        return mp_merchant_credentials_available;
    }
}
