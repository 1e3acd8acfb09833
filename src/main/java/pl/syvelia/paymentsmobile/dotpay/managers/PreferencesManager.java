/*
 * Wraps one private SharedPreferences file under fixed string keys. Each setting has a typed
 * getter and setter, and each getter has a default for an absent key. Every write goes through
 * apply, so it updates memory at once and reaches disk in the background. getCreditCardCustomerId
 * creates and stores a random id on its first read, and getServerUrl adds a trailing slash to the
 * stored address when it lacks one.
 */
package pl.syvelia.paymentsmobile.dotpay.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;

/**
 * The SDK's stored settings: the payment server's address, the payment language and merchant,
 * the payer's last choices and the results the wallet screens leave behind.
 */
public class PreferencesManager {

    /**
     * Where the payment server is unless the server URL setting says otherwise.
     */
    public static final String DEFAULT_SERVER_URL = "https://ssl.syvelia.pl/payment_api/";

    /**
     * Renaming the file or any key below leaves the values stored under the old name unread.
     */
    private static final String PREFERENCES_NAME = "dotpay_sdk_preferences";
    private static final String SERVER_URL = "server_url";
    private static final String APPLICATION_LANGUAGE = "application_language";
    private static final String APPLICATION_VERSION = "application_version";
    private static final String MERCHANT_ID = "merchant_id";
    private static final String CURRENCY = "currency";
    private static final String LAST_SELECTED_PAYMENT_METHOD_ID = "last_selected_payment_method_id";
    private static final String LAST_SELECTED_METHOD_TYPE = "last_selected_method_type";
    private static final String DEFAULT_PAYMENT_CARD_ID = "default_payment_card_id";
    private static final String CREDIT_CARD_CUSTOMER_ID = "credit_card_customer_id";
    private static final String MASTERPASS_DEFAULT_CARD_ID = "masterpass_default_card_id";
    private static final String MASTERPASS_PAYMENT_RESULT = "masterpass_payment_result";
    private static final String VISA_CHECKOUT_PAYMENT_RESULT = "visa_checkout_payment_result";
    private static final String CVV_CONCEALED = "cvv_concealed";
    private static final String ONE_CLICK_CVV_STORE_ENABLED = "one_click_cvv_store_enabled";
    private static final String CREDIT_STORE_SECURITY_CODE = "credit_store_security_code";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * apply writes asynchronously, yet a getter called right after already sees the new value
     * because the in-memory map changes at once.
     */
    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Always ends with "/", as Retrofit needs.
     */
    public String getServerUrl() {
        // Example: a stored "x/api" becomes "x/api/", while a value already ending in "/" is
        // returned unchanged.
        String url = getString(SERVER_URL, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Stored as given; putting null removes the key, so the default address applies again.
     */
    public void setServerUrl(String serverUrl) {
        putString(SERVER_URL, serverUrl);
    }

    public String getApplicationLanguage() {
        // Defaults to "pl" until the app sets a language.
        return getString(APPLICATION_LANGUAGE, "pl");
    }

    public void setApplicationLanguage(String language) {
        putString(APPLICATION_LANGUAGE, language);
    }

    public String getApplicationVersion() {
        return getString(APPLICATION_VERSION, "");
    }

    public void setApplicationVersion(String applicationVersion) {
        putString(APPLICATION_VERSION, applicationVersion);
    }

    public String getMerchant_Id() {
        return getString(MERCHANT_ID, "");
    }

    public void setMerchant_Id(String merchantId) {
        putString(MERCHANT_ID, merchantId);
    }

    public String getCurrency() {
        // Defaults to "PLN" until a payment stores its currency.
        return getString(CURRENCY, "PLN");
    }

    public void setCurrency(String currency) {
        putString(CURRENCY, currency);
    }

    public String getLastSelectedPaymentMethodId() {
        return getString(LAST_SELECTED_PAYMENT_METHOD_ID, "");
    }

    public void setLastSelectedPaymentMethodId(String methodId) {
        putString(LAST_SELECTED_PAYMENT_METHOD_ID, methodId);
    }

    public PaymentMethod.PaymentMethodType getLastSelectedMethodType() {
        // Defaults to CHANNEL; a stored name that is not a constant of the enum makes valueOf
        // throw IllegalArgumentException.
        return PaymentMethod.PaymentMethodType.valueOf(
                getString(LAST_SELECTED_METHOD_TYPE, PaymentMethod.PaymentMethodType.CHANNEL.name()));
    }

    public void setLastSelectedMethodType(PaymentMethod.PaymentMethodType methodType) {
        putString(LAST_SELECTED_METHOD_TYPE, methodType.name());
    }

    public String getDefaultPaymentCardId() {
        return getString(DEFAULT_PAYMENT_CARD_ID, "");
    }

    public void setDefaultPaymentCardId(String cardId) {
        putString(DEFAULT_PAYMENT_CARD_ID, cardId);
    }

    /**
     * The payer's id under which the payment server keeps this device's cards; made once.
     */
    public String getCreditCardCustomerId() {
        // The null default marks the first read. A random UUID is then generated and stored, so
        // later reads return the same id until the preferences are cleared.
        String customerId = getString(CREDIT_CARD_CUSTOMER_ID, null);
        if (customerId == null) {
            customerId = UUID.randomUUID().toString();
            putString(CREDIT_CARD_CUSTOMER_ID, customerId);
        }
        return customerId;
    }

    public String getMasterpassDefaultCardId() {
        return getString(MASTERPASS_DEFAULT_CARD_ID, "");
    }

    public void setMasterpassDefaultCardId(String cardId) {
        putString(MASTERPASS_DEFAULT_CARD_ID, cardId);
    }

    public String getMasterpassPaymentResult() {
        return getString(MASTERPASS_PAYMENT_RESULT, "");
    }

    public void setMasterpassPaymentResult(String result) {
        putString(MASTERPASS_PAYMENT_RESULT, result);
    }

    public String getVisaCheckoutPaymentResult() {
        return getString(VISA_CHECKOUT_PAYMENT_RESULT, "");
    }

    public void setVisaCheckoutPaymentResult(String result) {
        putString(VISA_CHECKOUT_PAYMENT_RESULT, result);
    }

    /**
     * The card form hides the typed security code unless this is turned off.
     */
    public Boolean getCvvConcealed() {
        // The return type is boxed, but the value is never null because getBoolean is given a
        // default.
        return preferences.getBoolean(CVV_CONCEALED, true);
    }

    public boolean isOneClickCVVStoreEnabled() {
        // Off until enabled through the setter.
        return preferences.getBoolean(ONE_CLICK_CVV_STORE_ENABLED, false);
    }

    public void setOneClickCVVStoreEnabled(boolean enabled) {
        preferences.edit().putBoolean(ONE_CLICK_CVV_STORE_ENABLED, enabled).apply();
    }

    public String getCreditStoreSecurityCode() {
        // An empty string means no code is stored.
        return getString(CREDIT_STORE_SECURITY_CODE, "");
    }

    public boolean isOneClickCVVDataAvailable() {
        // True only when a non-empty code is stored; the empty default counts as absent.
        return !getCreditStoreSecurityCode().isEmpty();
    }
}
