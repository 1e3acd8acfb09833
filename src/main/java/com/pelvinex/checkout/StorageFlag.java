package com.pelvinex.checkout;

/**
 * How a value is kept by {@link EncryptedStorage}: behind the fingerprint, encrypted, or kept across sessions.
 */
enum StorageFlag {
    /**
     * Declaration order sets each constant's ordinal and the order of values().
     */
    FINGERPRINT,
    ENCRYPTED,
    PERSISTENT
}
