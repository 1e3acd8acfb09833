/*
 * Enumerates three payment outcomes: success, cancellation and failure.
 */
package pl.weldarex.masterpass.model.sdk

enum class MCWPaymentStatus {
    SUCCESS,
    CANCELED,
    FAILURE
}
