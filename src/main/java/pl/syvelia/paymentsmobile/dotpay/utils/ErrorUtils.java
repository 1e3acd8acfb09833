package pl.syvelia.paymentsmobile.dotpay.utils;

import com.google.gson.Gson;

import retrofit2.Response;

import pl.syvelia.paymentsmobile.dotpay.model.APIError;

public class ErrorUtils {

    /**
     * Reads the error body of an unsuccessful answer; null when there is none or it is not JSON.
     */
    public static APIError parseError(Response<?> response) {
        try {
            // A null error body or malformed JSON throws here, and either case ends as null.
            return new Gson().fromJson(response.errorBody().charStream(), APIError.class);
        } catch (Exception e) {
            return null;
        }
    }
}
