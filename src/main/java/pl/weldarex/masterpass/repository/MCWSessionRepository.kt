package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWResetPasswordCompleteRequest
import pl.weldarex.masterpass.model.network.MCWResetPasswordInitRequest
import pl.weldarex.masterpass.model.network.MCWResetPasswordInitResponse
import pl.weldarex.masterpass.model.network.MCWResetPasswordWithOTPRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import pl.weldarex.masterpass.network.service.MCWSessionsService

/**
 * Repository for the session data.
 *
 * @param sessionService used to fetch the data from the API.
 */
internal class MCWSessionRepository(private val sessionService: MCWSessionsService) {

    /**
     * Initialises the reset password flow for the given [MCWResetPasswordInitRequest].
     *
     * @param resetPasswordInitRequest MSISDN to send OTP to
     */
    fun resetPasswordInit(resetPasswordInitRequest: MCWResetPasswordInitRequest)
            : Single<MCWResetPasswordInitResponse> {
        // Each subscription sends a new init request, which may trigger a new OTP, so callers
        // should subscribe once per user action.
        return sessionService.resetPasswordInit(resetPasswordInitRequest)
    }

    /**
     * Gets the [MCWSessionResponse] for the given [MCWResetPasswordWithOTPRequest].
     *
     * @param resetPasswordWithOTPRequest contains information about user identification
     * and verification key.
     */
    fun loginWithOTP(resetPasswordWithOTPRequest: MCWResetPasswordWithOTPRequest)
            : Single<MCWSessionResponse> {
        // Must run after resetPasswordInit, because the OTP it verifies comes from that step.
        return sessionService.loginWithOTP(resetPasswordWithOTPRequest)
    }

    /**
     * Gets the [MCWSessionResponse] for the given [MCWResetPasswordCompleteRequest].
     *
     * @param resetPasswordCompleteRequest contains information about new password
     * and verification key.
     */
    fun setupPasswordWithOTP(resetPasswordCompleteRequest: MCWResetPasswordCompleteRequest)
            : Single<MCWSessionResponse> {
        // Despite the name, the service also accepts proof of registration or the current password
        // instead of an OTP.
        return sessionService.setupPasswordWithOTP(resetPasswordCompleteRequest)
    }
}
