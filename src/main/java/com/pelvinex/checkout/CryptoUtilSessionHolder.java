package com.pelvinex.checkout;

/**
 * The session id that the configuration hands over, kept decrypted under the current session's key.
 */
final class CryptoUtilSessionHolder {

    /**
     * This is static and shared across the whole process, and it is null until assigned.
     */
    static String sessionId;

    private CryptoUtilSessionHolder() {
    }

    /**
     * The key of the configuration's session id: the id of the current session.
     */
    static String getKey() {
        return SessionIdProvider.getCachedSessionId();
    }
}
