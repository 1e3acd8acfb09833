/*
 * Wraps a Retrofit interface for the payment server. Each public method builds its parameters and
 * returns an unstarted Call, which the caller runs with enqueue or execute. Every call goes
 * through service(), which reads the server URL setting each time and rebuilds the Retrofit
 * service when the URL differs from the last one, so a changed setting applies from the next
 * request. makePayment and registerCard flatten their inputs into string maps that the Gson
 * converter sends as the JSON body, leaving out null values.
 */
package pl.syvelia.paymentsmobile.dotpay.communication;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentInstructionResult;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentResult;
import pl.syvelia.paymentsmobile.dotpay.model.MerchantInformation;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardData;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;

/**
 * The calls to the payment server, at the address the server URL setting holds
 * (PreferencesManager.getServerUrl).
 */
public class DotPayInvoker {

    /**
     * Path on the payment server that a finished payment page returns to; the web step stops there.
     */
    private static final String RETURN_PATH = "return/";

    private static DotPayInvoker instance;

    private String serverUrl;
    private DotPayService service;

    /**
     * The paths are relative, so Retrofit resolves them against the base URL taken from the server
     * URL setting.
     */
    interface DotPayService {
        @GET("channels/")
        Call<MerchantInformation> getChannels(@Query("id") String merchantId, @Query("amount") String amount,
                                              @Query("currency") String currency, @Query("lang") String language,
                                              @Query("credit_card_customer_id") String customerId,
                                              @QueryMap Map<String, String> additionalInformation);

        @POST("payments/")
        Call<PaymentInstructionResult> makePayment(@Body Map<String, String> payment);

        /**
         * The token is put into the path URL-encoded.
         */
        @GET("payments/{token}/")
        Call<PaymentResult> getPaymentResult(@Path("token") String token);

        @POST("cards/")
        Call<CreditCardInfo> registerCard(@Body Map<String, String> card);

        @DELETE("cards/{id}/")
        Call<Void> removeCard(@Path("id") String creditCardId, @Query("credit_card_customer_id") String customerId);
    }

    public static DotPayInvoker getInstance() {
        if (instance == null) {
            instance = new DotPayInvoker();
        }
        return instance;
    }

    /**
     * Made again whenever the server URL setting has changed. Answers reach the screens on the main
     * thread.
     */
    private DotPayService service() {
        String url = AppSDK.getInstance().getPreferencesManager().getServerUrl();
        // Compared by value with the URL of the last build; the first call always builds, because
        // service starts out null.
        if (service == null || !url.equals(serverUrl)) {
            serverUrl = url;
            // Retrofit rejects a base URL whose path does not end in a slash, so the server URL
            // setting must end in one.
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(DotPayService.class);
        }
        return service;
    }

    public String getReturnUrl() {
        // Plain concatenation with RETURN_PATH, so the setting's trailing slash is what separates
        // the two: a server URL ending in "api/" gives one ending in "api/return/".
        return AppSDK.getInstance().getPreferencesManager().getServerUrl() + RETURN_PATH;
    }

    /**
     * The merchant's channels and forms for this amount; with a credit_card_id in the additional
     * information the card form says what paying with that saved card still needs.
     */
    public Call<MerchantInformation> getInternalChannels(String merchantId, String amount, String currency, String language,
                                                         String customerId, Map<String, String> additionalInformation) {
        return service().getChannels(merchantId, amount, currency, language, customerId, additionalInformation);
    }

    /**
     * Sends the payment: merchant, amount, currency, description, control, language, channel,
     * return address, then everything the payer's forms gave and the wallet tokens.
     */
    public Call<PaymentInstructionResult> makePayment(PaymentModel paymentModel) {
        // A later put under the same key replaces an earlier one, so sender fields override the
        // fixed fields, additional information overrides both, and the four closing values win
        // over all of them when they are not null.
        Map<String, String> payment = new HashMap<>();
        putIfPresent(payment, "id", paymentModel.getRecipientId());
        putIfPresent(payment, "amount", paymentModel.getStringAmount());
        putIfPresent(payment, "currency", paymentModel.getCurrency());
        putIfPresent(payment, "description", paymentModel.getDescription());
        putIfPresent(payment, "control", paymentModel.getControl());
        putIfPresent(payment, "lang", paymentModel.getLanguage());
        // getLastSelectedChannel is read without a null check, so a channel must have been chosen
        // before the payment is sent.
        putIfPresent(payment, "channel_id", paymentModel.getLastSelectedChannel().get_channel_string_id());
        putIfPresent(payment, "url", getReturnUrl());
        if (paymentModel.getSenderInformation() != null) {
            for (Map.Entry<String, String> entry : paymentModel.getSenderInformation().entrySet()) {
                putIfPresent(payment, entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : paymentModel.getAdditionalInformation().entrySet()) {
            putIfPresent(payment, entry.getKey(), entry.getValue());
        }
        putIfPresent(payment, "credit_card_customer_id", paymentModel.getCredit_card_customer_id());
        putIfPresent(payment, "mpchw_token", paymentModel.getMpchwToken());
        putIfPresent(payment, "vco_call_id", paymentModel.getVisaCheckoutCallId());
        putIfPresent(payment, "gp_token", paymentModel.getGpToken());
        return service().makePayment(payment);
    }

    /**
     * Values the payer left out are not sent at all.
     */
    private void putIfPresent(Map<String, String> values, String key, String value) {
        // Besides leaving the key out, a null value also leaves in place any earlier value under
        // the same key.
        if (value != null) {
            values.put(key, value);
        }
    }

    public Call<PaymentResult> getPaymentResult(String token) {
        return service().getPaymentResult(token);
    }

    /**
     * Registers a card for one-click payments of this payer (customerId).
     */
    public Call<CreditCardInfo> registerCard(PaymentCardData cardData, String email, String merchantId, String currency,
                                             String language, String customerId) {
        Map<String, String> card = new HashMap<>();
        putIfPresent(card, "id", merchantId);
        putIfPresent(card, "currency", currency);
        putIfPresent(card, "lang", language);
        putIfPresent(card, "email", email);
        putIfPresent(card, "credit_card_customer_id", customerId);
        // Spaces are stripped, so formatted input like "1234 5678" goes out as "12345678";
        // getCardNumber must be non-null here, unlike the other values handed to putIfPresent.
        putIfPresent(card, "credit_card_number", cardData.getCardNumber().replace(" ", ""));
        putIfPresent(card, "credit_card_security_code", cardData.getSecurityCode());
        putIfPresent(card, "credit_card_expiration_date_month", cardData.getExpiryMonth());
        putIfPresent(card, "credit_card_expiration_date_year", cardData.getExpiryYear());
        putIfPresent(card, "firstname", cardData.getFirstName());
        putIfPresent(card, "lastname", cardData.getLastName());
        return service().registerCard(card);
    }

    public Call<Void> removeCard(String creditCardId, String customerId) {
        // The card id goes in the path, and the payer's customer id goes as the
        // credit_card_customer_id query parameter.
        return service().removeCard(creditCardId, customerId);
    }
}
