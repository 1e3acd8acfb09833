/*
 * Two checks for the OTP login screen, each a ValidatorInput with its own tag handed to
 * MCWValidator. MCWRegistrationValidationDelegate reads SMS_CODE_LENGTH from here, so changing it
 * changes both flows.
 */
package pl.weldarex.masterpass.validationdelegate

import pl.weldarex.masterpass.utils.validator.InputType
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.StringHasMaximumLengthOf
import pl.weldarex.masterpass.utils.validator.StringHasMinimumLengthOf
import pl.weldarex.masterpass.utils.validator.StringNotBlank

/**
 * The SMS code has six digits; a new password needs eight characters. StringNotBlank comes first
 * in each set, so a blank value reports BlankStringError as its first error.
 */
internal class MCWOtpLoginValidationDelegate(private val validator: MCWValidator) {

    /**
     * SMS_CODE_LENGTH is both the minimum and the maximum, so only 6 passes. A 5-digit code fails
     * the minimum and a 7-digit one fails the maximum.
     */
    fun validateSmsCode(smsCode: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(
                smsCode,
                setOf(
                    StringNotBlank,
                    StringHasMinimumLengthOf(SMS_CODE_LENGTH, InputType.DECIMAL_DIGITS),
                    StringHasMaximumLengthOf(SMS_CODE_LENGTH, InputType.DECIMAL_DIGITS)
                ),
                SMS_CODE_TAG
            )
        )

    /**
     * Only a lower bound applies, counted with InputType.CHARACTERS rather than digits.
     * PASSWORD_TAG here is the same string as MCWLoginValidationDelegate.PASSWORD_TAG.
     */
    fun validatePassword(password: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(
                password,
                setOf(StringNotBlank, StringHasMinimumLengthOf(PASSWORD_MINIMUM_LENGTH, InputType.CHARACTERS)),
                PASSWORD_TAG
            )
        )

    companion object {
        const val SMS_CODE_TAG = "SMS_CODE_TAG"
        const val PASSWORD_TAG = "PASSWORD_TAG"
        const val SMS_CODE_LENGTH = 6
        const val PASSWORD_MINIMUM_LENGTH = 8
    }
}
