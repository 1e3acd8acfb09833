/*
 * Holds the merchant's checkout settings, built through ProfileBuilder and read by the SDK through
 * package-private getters. toJSON turns a subset of the settings into the object the checkout page
 * reads. The builder fills a single Profile from its constructor onward. build returns that same
 * instance, so setter calls after build still change the profile already handed out.
 */
package com.pelvinex.checkout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The merchant's checkout profile: its API key, the checkout environment and how the checkout presents itself.
 * Built with {@link ProfileBuilder}.
 */
public final class Profile {

    /**
     * Only the API key and environment are final, fixed at construction; the rest stay mutable
     * through the builder.
     */
    private final String apiKey;
    private final String environment;
    private String profileName;
    private String externalClientId;
    private String clientId;
    private String displayName;
    /**
     * The getters return these arrays directly, so a caller's change to one shows in the profile.
     */
    private String[] acceptedShippingCountries;
    private String[] acceptedCardBrands;
    private String[] acceptedBillingCountries;
    private boolean acceptCanadianVisaDebit;
    private boolean enableTokenization;
    private String customerSupportUrl;
    private String websiteUrl;
    private String locale;
    private String countryCode;
    private String newUserWelcomeMessage;
    private String newUserWelcomeMessageDesc;
    private String returnUserWelcomeMessage;
    private String dataLevel;
    private String encryptionKey;
    private Map<String, VisaConfigRequest> configRequestMap;

    /**
     * Private, so ProfileBuilder is the only way to create one.
     */
    private Profile(String apiKey, String environment) {
        this.apiKey = apiKey;
        this.environment = environment;
    }

    String getApiKey() { return apiKey; }
    String getEnvironment() { return environment; }
    String getProfileName() { return profileName; }
    String getExternalClientId() { return externalClientId; }
    String getClientId() { return clientId; }
    String getDisplayName() { return displayName; }
    String[] getAcceptedShippingCountries() { return acceptedShippingCountries; }
    String[] getAcceptedCardBrands() { return acceptedCardBrands; }
    String[] getAcceptedBillingCountries() { return acceptedBillingCountries; }
    boolean isAcceptCanadianVisaDebit() { return acceptCanadianVisaDebit; }
    boolean isEnableTokenization() { return enableTokenization; }
    String getCustomerSupportUrl() { return customerSupportUrl; }
    String getWebsiteUrl() { return websiteUrl; }
    String getLocale() { return locale; }
    String getCountryCode() { return countryCode; }
    String getNewUserWelcomeMessage() { return newUserWelcomeMessage; }
    String getNewUserWelcomeMessageDesc() { return newUserWelcomeMessageDesc; }
    String getReturnUserWelcomeMessage() { return returnUserWelcomeMessage; }
    String getDataLevel() { return dataLevel; }
    String getEncryptionKey() { return encryptionKey; }
    Map<String, VisaConfigRequest> getConfigRequestMap() { return configRequestMap; }

    /**
     * The profile as the checkout page reads it.
     */
    JSONObject toJSON() throws JSONException {
        // Only a subset of the fields is written; shipping, billing, messages and URLs are not
        // included.
        JSONObject json = new JSONObject();
        json.put("apiKey", apiKey);
        json.put("environment", environment);
        // JSONObject.put with a null value removes the key, so unset strings are missing rather
        // than JSON null.
        json.put("profileName", profileName);
        json.put("externalClientId", externalClientId);
        json.put("clientId", clientId);
        json.put("displayName", displayName);
        // Card brands are added only when set; an empty array still gives an empty JSON array.
        if (acceptedCardBrands != null) {
            json.put("acceptedCardBrands", new JSONArray(acceptedCardBrands));
        }
        // Booleans are always written, so false appears explicitly.
        json.put("enableTokenization", enableTokenization);
        json.put("locale", locale);
        json.put("countryCode", countryCode);
        return json;
    }

    public static final class ProfileBuilder {

        private final Profile profile;

        public ProfileBuilder(String apiKey, String environment) {
            // Key and environment aren't checked; null passes through to the JSON, where the key
            // is left out.
            profile = new Profile(apiKey, environment);
        }

        public ProfileBuilder setExternalClientId(String externalClientId) {
            profile.externalClientId = externalClientId;
            return this;
        }

        public ProfileBuilder setDisplayName(String displayName) {
            profile.displayName = displayName;
            return this;
        }

        public Profile build() {
            // No copy is made: the builder and the caller share the profile.
            return profile;
        }
    }
}
