package pl.weldarex.masterpass.validationdelegate

import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.StringNotBlank

/**
 * The wallet password of an existing account only has to be given.
 */
internal class MCWLoginValidationDelegate(private val validator: MCWValidator) {

    /**
     * Any non-blank password passes; the length rule exists only in the OTP login flow.
     */
    fun validate(password: String): MCWValidator.ValidationResult =
        validator.validate(MCWValidator.ValidatorInput(password, setOf(StringNotBlank), PASSWORD_TAG))

    companion object {
        // Same string as MCWOtpLoginValidationDelegate.PASSWORD_TAG, so a tag alone cannot tell
        // the two results apart.
        const val PASSWORD_TAG = "PASSWORD_TAG"
    }
}
