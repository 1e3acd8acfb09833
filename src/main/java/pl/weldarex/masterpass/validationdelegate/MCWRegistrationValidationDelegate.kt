/*
 * Four independent checks, one per field. Each builds a ValidatorInput with that field's tag and
 * returns MCWValidator's result. No method looks at another field, so a form result has to be put
 * together from all four.
 */
package pl.weldarex.masterpass.validationdelegate

import pl.weldarex.masterpass.utils.validator.InputType
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.StringHasMaximumLengthOf
import pl.weldarex.masterpass.utils.validator.StringHasMinimumLengthOf
import pl.weldarex.masterpass.utils.validator.StringIsEmailAddress
import pl.weldarex.masterpass.utils.validator.StringNotBlank

/**
 * Each registration field is validated under the tag that the registration screen shows its
 * error for.
 */
internal class MCWRegistrationValidationDelegate(private val validator: MCWValidator) {

    /**
     * First and last name only have to be non-blank. No length or character rule applies.
     */
    fun validateFirstName(firstName: String): MCWValidator.ValidationResult =
        validator.validate(MCWValidator.ValidatorInput(firstName, setOf(StringNotBlank), FIRST_NAME_TAG))

    fun validateLastName(lastName: String): MCWValidator.ValidationResult =
        validator.validate(MCWValidator.ValidatorInput(lastName, setOf(StringNotBlank), LAST_NAME_TAG))

    /**
     * StringNotBlank is listed before StringIsEmailAddress, and setOf keeps that order.
     */
    fun validateEmailAddress(emailAddress: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(emailAddress, setOf(StringNotBlank, StringIsEmailAddress), EMAIL_ADDRESS_TAG)
        )

    /**
     * Runs the same checks as MCWOtpLoginValidationDelegate.validateSmsCode, bound to its
     * SMS_CODE_LENGTH of 6. It is tagged with this class's SMS_CODE_TAG, which has the same string
     * value as that class's tag.
     */
    fun validateSmsCode(smsCode: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(
                smsCode,
                setOf(
                    StringNotBlank,
                    StringHasMinimumLengthOf(MCWOtpLoginValidationDelegate.SMS_CODE_LENGTH, InputType.DECIMAL_DIGITS),
                    StringHasMaximumLengthOf(MCWOtpLoginValidationDelegate.SMS_CODE_LENGTH, InputType.DECIMAL_DIGITS)
                ),
                SMS_CODE_TAG
            )
        )

    companion object {
        const val FIRST_NAME_TAG = "FIRST_NAME_TAG"
        const val LAST_NAME_TAG = "LAST_NAME_TAG"
        const val EMAIL_ADDRESS_TAG = "EMAIL_ADDRESS_TAG"
        const val SMS_CODE_TAG = "SMS_CODE_TAG"
    }
}
