package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWResetPasswordCompleteRequest
import pl.weldarex.masterpass.model.network.MCWResetPasswordInitRequest
import pl.weldarex.masterpass.model.network.MCWResetPasswordInitResponse
import pl.weldarex.masterpass.model.network.MCWResetPasswordWithOTPRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Password reset runs in order: init sends the OTP, complete swaps it for a session, and
 * passwords/complete sets the new password.
 */
interface MCWSessionsService {

    /**
     * Starts the process of password change.
     *
     * @body [MCWResetPasswordInitRequest] OTP verification data e.g. MSISDN.
     */
    @POST("sessions/init.do")
    fun resetPasswordInit(@Body resetPasswordInitRequest: MCWResetPasswordInitRequest)
            : Single<MCWResetPasswordInitResponse>

    /**
     * Authenticates the User using One Time Password (OTP), returning a MCWSession derived from the OTP.
     * The returning session allows to perform any actions available for the current stage of the user.
     *
     * @body [MCWResetPasswordWithOTPRequest] OTP verification data.
     */
    @POST("sessions/complete.do")
    fun loginWithOTP(@Body resetPasswordWithOTPRequest: MCWResetPasswordWithOTPRequest)
            : Single<MCWSessionResponse>

    /**
     * Sets new password using one of
     *   One Time Password (OTP)
     *   Proof Of Registration
     *   Current Password
     * depending on the current state of the user.
     *
     * @body [MCWResetPasswordCompleteRequest] OTP verification data and new password.
     */
    @POST("users/passwords/complete.do")
    fun setupPasswordWithOTP(@Body resetPasswordCompleteRequest: MCWResetPasswordCompleteRequest)
            : Single<MCWSessionResponse>
}
