package com.pelvinex.checkout;

/**
 * Session data container.
 */
final class SessionRequest extends SessionParams {

    /**
     * Session data container.
     *
     * @param callId Call ID
     * @param profileId Profile Id
     * @param apiKey ApiKey
     */
    SessionRequest(String callId, String profileId, String apiKey) {
        super(null, callId, profileId, apiKey);
    }
}
