/*
 * Builds the encoded checkout payload string and patches device details into an existing checkout
 * URL. buildPayload gathers values from the session's profile and purchase info into nested
 * JSONObjects, with helper builders for payment methods, purchase amounts and device data, then
 * serializes the outer object, Base64-encodes it and places it between fixed text pieces.
 * injectDeviceInfo reverses the encoding on one query parameter, swaps in fresh device data and
 * re-encodes it. Every JSON key and fixed text piece comes from decode, which reads the character
 * table that initStrings fills in the static initializer.
 */
package com.pelvinex.checkout;

import android.net.Uri;
import android.util.Base64;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PayloadBuilder {

    /**
     * Multiplied by each character's index in decode; set once by initStrings.
     */
    private static long xorKey;
    /**
     * Shared character table that decode reads slices of by offset and length; null until
     * initStrings has run.
     */
    private static char[] encodedChars;

    static {
        initStrings();
    }

    /**
     * Booleans are stored as the strings "true" or "false", not as JSON booleans. With the Android
     * JSONObject, putting a null value removes the key, so null getters leave their keys out. Any
     * exception, including a ClassCastException from buildPurchaseJson or a NullPointerException
     * from a null card brand, makes the method return the fixed fallback text instead of a
     * payload.
     */
    static String buildPayload(CheckoutState holder) {
        try {
            JSONObject configJson = new JSONObject();
            
            configJson.put(decode(6, '\u8e19', 0).intern(), holder.getProfile().getApiKey());
            configJson.put(decode(15, '\0', 6).intern(), holder.getPurchaseInfo().getReferenceCallId());
            configJson.put(decode(17, '\0', 21).intern(), holder.getProfile().getProfileName());
            configJson.put(decode(16, '\ub80e', 38).intern(), holder.getProfile().getExternalClientId());
            configJson.put(decode(8, '\u9915', 54).intern(), holder.getProfile().getClientId());
            
            Profile profile = holder.getProfile();
            PurchaseInfo purchaseInfo = holder.getPurchaseInfo();
            
            JSONObject profileJson = new JSONObject();
            profileJson.put(decode(13, '\0', 281).intern(), SdkInfo.value());
            profileJson.put(decode(11, '\0', 294).intern(), profile.getDisplayName());
            
            JSONObject shippingJson = new JSONObject();
            String[] acceptedCountries = profile.getAcceptedShippingCountries();
            // Shipping countries are written only when the array is non-null and holds at least
            // one entry; the shipping-required flag is always written.
            if (acceptedCountries != null) {
                if (acceptedCountries.length > 0) {
                    shippingJson.put(decode(15, '\u87cc', 555).intern(), toJsonArray(acceptedCountries));
                }
            }
            shippingJson.put(decode(15, '\u6958', 570).intern(), Boolean.toString(purchaseInfo.isShippingAddressRequired()));
            profileJson.put(decode(8, '\0', 305).intern(), shippingJson);
            
            JSONObject reviewJson = new JSONObject();
            reviewJson.put(decode(7, '\0', 585).intern(), purchaseInfo.getReviewMessage());
            reviewJson.put(decode(12, '\0', 592).intern(), purchaseInfo.getUserReviewAction());
            profileJson.put(decode(6, '\0', 313).intern(), reviewJson);
            
            profileJson.put(decode(7, '\uea27', 319).intern(), buildPaymentMethods(profile));
            
            JSONObject threeDsJson = new JSONObject();
            threeDsJson.put(decode(13, '\0', 657).intern(), Boolean.toString(purchaseInfo.getThreeDSSetup().isThreeDSActive()));
            threeDsJson.put(decode(24, '\0', 670).intern(), Boolean.toString(purchaseInfo.getThreeDSSetup().isSuppress3DSChallenge()));
            profileJson.put(decode(12, '\0', 326).intern(), threeDsJson);
            
            profileJson.put(decode(18, '\u0c45', 338).intern(), profile.getCustomerSupportUrl());
            profileJson.put(decode(10, '\u6633', 356).intern(), profile.getWebsiteUrl());
            profileJson.put(decode(14, '\0', 366).intern(), purchaseInfo.getCurrencyFormat());
            profileJson.put(decode(21, '\0', 380).intern(), Boolean.toString(purchaseInfo.isEnableUserDataPrefill()));
            profileJson.put(decode(6, '\ucfeb', 401).intern(), profile.getLocale());
            profileJson.put(decode(11, '\0', 407).intern(), profile.getCountryCode());
            
            JSONObject vcoJson = new JSONObject();
            vcoJson.put(decode(18, '\ub8ea', 418).intern(), Boolean.toString(profile.isEnableTokenization()));
            profileJson.put(decode(17, '\ua99a', 436).intern(), vcoJson);
            
            profileJson.put(decode(21, '\u3ac6', 453).intern(), profile.getNewUserWelcomeMessage());
            profileJson.put(decode(32, '\0', 474).intern(), profile.getNewUserWelcomeMessageDesc());
            profileJson.put(decode(27, '\uc3cb', 506).intern(), profile.getReturnUserWelcomeMessage());
            profileJson.put(decode(9, '\0', 533).intern(), profile.getDataLevel());
            profileJson.put(decode(13, '\0', 542).intern(), profile.getEncryptionKey());
            
            configJson.put(decode(8, '\0', 62).intern(), profileJson);
            
            configJson.put(decode(14, '\0', 70).intern(), buildPurchaseJson(holder.getPurchaseInfo()));
            
            JSONObject lauxJson = new JSONObject();
            lauxJson.put(decode(5, '\uaccd', 84).intern(), decode(3, '\0', 89).intern());
            lauxJson.put(decode(2, '\u0363', 92).intern(), configJson);
            lauxJson.put(decode(18, '\u92d8', 94).intern(), buildDeviceJson(holder));
            
            // Base64 with NO_PADDING and NO_WRAP yields one line with no trailing '=' characters,
            // so the encoded text sits in the string as a single run. getBytes uses the platform
            // default charset.
            return 
                decode(39, '\ucd93', 112).intern() + 
                Base64.encodeToString(lauxJson.toString().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP) + 
                decode(35, '\0', 151).intern() + 
                decode(5, '\u0b24', 186).intern(); 
        } catch (Exception ex) {
            return decode(78, '\uf2ca', 191).intern();
        }
    }
    
    /**
     * Reads the encoded object from one query parameter, re-encodes it with a new device object
     * under the same key buildPayload uses, and substitutes it back into the URL. If a step inside
     * the try fails, the result is the empty string rather than the original URL.
     */
    static String injectDeviceInfo(final String url, final BaseSession session) {
        String laux = Uri.parse(url).getQueryParameter(decode(4, '\ue0a2', 269).intern());
        byte[] lauxBytes = Base64.decode(laux, Base64.DEFAULT);
        String injectedUrl = "";
        try {
            JSONObject lauxJson = new JSONObject(new String(lauxBytes));
            lauxJson.put(decode(18, '\u92d8', 94).intern(), buildDeviceJson(session));
            // String.replace swaps every occurrence of the old encoded text, then a decoded suffix
            // is appended to the end of the URL.
            injectedUrl = 
                url.replace(laux, Base64.encodeToString(lauxJson.toString().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP)) + 
                    decode(8, '\uf9d7', 273).intern();
        } catch (Exception ex) {
        }
        return injectedUrl;
    }
    
    /**
     * Card brands are written whenever the array is non-null, even if empty, while billing
     * countries need at least one entry. The extra debit flag is added only when one specific
     * brand string appears in the list; the loop stops at the first match, so duplicates add it
     * once.
     */
    private static JSONObject buildPaymentMethods(final Profile profile) throws JSONException {
        JSONObject paymentMethods = new JSONObject();
        String[] acceptedCardBrands = profile.getAcceptedCardBrands();
        if (acceptedCardBrands != null) {
            paymentMethods.put(decode(10, '\u3888', 604).intern(), toJsonArray(acceptedCardBrands));
            for (String cardBrand : acceptedCardBrands) {
                if (cardBrand.equals(decode(4, '\0', 614).intern())) {
                    paymentMethods.put(decode(23, '\0', 618).intern(), Boolean.toString(profile.isAcceptCanadianVisaDebit()));
                    break;
                }
            }
        }
        String[] acceptedBillingCountries = profile.getAcceptedBillingCountries();
        if (acceptedBillingCountries != null && acceptedBillingCountries.length > 0) {
            paymentMethods.put(decode(16, '\udfda', 641).intern(), toJsonArray(acceptedBillingCountries));
        }
        return paymentMethods;
    }
    
    /**
     * Amount and order fields are copied as returned by the getters. One nested object is then
     * copied from info.toJSON() only if that key is present.
     */
    private static JSONObject buildPurchaseJson(final PurchaseInfo info) throws JSONException {
        JSONObject purchaseJson = new JSONObject();
        purchaseJson.put(decode(17, '\0', 694).intern(), info.getMerchantRequestId());
        purchaseJson.put(decode(12, '\0', 711).intern(), info.getCurrency());
        purchaseJson.put(decode(8, '\u75be', 723).intern(), info.getSubTotal());
        purchaseJson.put(decode(16, '\0', 731).intern(), info.getShippingHandling());
        purchaseJson.put(decode(3, '\0', 747).intern(), info.getTax());
        purchaseJson.put(decode(8, '\u96e3', 750).intern(), info.getDiscount());
        purchaseJson.put(decode(8, '\ub741', 758).intern(), info.getGiftWrap());
        purchaseJson.put(decode(4, '\u5558', 766).intern(), info.getMisc());
        purchaseJson.put(decode(5, '\0', 770).intern(), info.getTotal());
        purchaseJson.put(decode(11, '\u473e', 775).intern(), info.getDescription());
        purchaseJson.put(decode(7, '\0', 786).intern(), info.getOrderId());
        purchaseJson.put(decode(9, '\0', 793).intern(), info.getPromoCode());
        // A JSONException from toJSON or the lookup is caught, so the amount fields built above
        // are still returned without the nested object.
        try {
            JSONObject infoJson = info.toJSON();
            if (infoJson != null && infoJson.has(decode(10, '\ua64a', 802).intern())) {
                JSONObject browserInfo = (JSONObject) infoJson.get(decode(10, '\ua64a', 802).intern());
                purchaseJson.put(decode(10, '\ua64a', 802).intern(), browserInfo);
            }
        } catch (JSONException e) {
            decode(48, '\ufb70', 812).intern();
            e.getMessage();
        }
        return purchaseJson;
    }
    
    /**
     * Takes the BaseSession that buildPayload passes its CheckoutState to, and that
     * injectDeviceInfo receives directly. It stores three session values under three keys.
     */
    private static JSONObject buildDeviceJson(final BaseSession session) throws JSONException {
        final JSONObject deviceJson = new JSONObject();
        deviceJson.put(decode(7, '\0', 860).intern(), session.getPackageName2());
        deviceJson.put(decode(6, '\0', 867).intern(), session.getApiKey());
        deviceJson.put(decode(4, '\0', 873).intern(), session.getProfileName());

        return deviceJson;
    }
    
    /**
     * Keeps the input order, one array element per item.
     */
    private static JSONArray toJsonArray(final String... items) {
        final JSONArray jsonArray = new JSONArray();
        for (final String item : items) {
           jsonArray.put(item);
        }
        return jsonArray;
    }

    // Recovers a string from the encoded character table by XOR with a position-dependent key and a mask.
    private static String decode(int length, char mask, int offset) {
        // Each output character is table[offset + i] XOR (i * xorKey) XOR mask, cut to 16 bits by
        // the char cast. At i = 0 the key term is zero, so the first character is table[offset]
        // XOR mask, or just table[offset] when mask is '\0'. The long product can overflow, but
        // only its low 16 bits survive the cast.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Runs from the static initializer before any decode call and fills the 877-character table
     * that decode reads. Each stored char is two bytes of the ISO-8859-1 byte string, read
     * big-endian by the CharBuffer view. Any failure is passed on unwrapped through rethrow.
     */
    static void initStrings() {
        try {
            xorKey = 5426713875025050622L;
            char[] chars = new char[877];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 877);
            encodedChars = chars;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable object is thrown as it is.
        throw (T) thrown;
    }
}
