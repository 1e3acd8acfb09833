package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import pl.weldarex.masterpass.model.network.MCWRegistrationInitRequest
import pl.weldarex.masterpass.model.network.MCWRegistrationRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registration has two steps: init returns links, and finalize, which needs the OTP sent after
 * init, returns the session.
 */
interface MCWRegistrationService {

    /**
     * Starts the process of acquiring the user identification string (UID) for a subscriber number.
     *
     * @body [MCWRegistrationInitRequest] contains MSISDN and optionally e-mail address.
     */
    @POST("registration/init.do")
    fun registrationInit(@Body registrationInitRequest: MCWRegistrationInitRequest): Single<MCWLinksResponse>

    /**
     * Finish the process of user registration.
     *
     * @body [MCWRegistrationRequest] contains the OTP verification code, user password,
     * special tokens and information about accepted TOS.
     */
    @POST("registration/finalize.do")
    fun registrationFinalize(@Body registrationRequest: MCWRegistrationRequest): Single<MCWSessionResponse>
}
