/*
 * Wraps a single phone-number check in a ValidatorInput tagged PHONE_NUMBER_TAG and returns
 * MCWValidator's result.
 */
package pl.weldarex.masterpass.validationdelegate

import pl.weldarex.masterpass.utils.validator.InputType
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.StringHasMaximumLengthOf
import pl.weldarex.masterpass.utils.validator.StringHasMinimumLengthOf
import pl.weldarex.masterpass.utils.validator.StringNotBlank

/**
 * A phone number, given without the country prefix, has exactly nine digits.
 */
internal class MCWPhoneNumberValidationDelegate(private val validator: MCWValidator) {

    /**
     * PHONE_NUMBER_LENGTH serves as both bounds, so 9 is the only passing length. A value of 8
     * fails the minimum and 10 fails the maximum.
     */
    fun validate(phoneNumber: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(
                phoneNumber,
                setOf(
                    StringNotBlank,
                    StringHasMinimumLengthOf(PHONE_NUMBER_LENGTH, InputType.DECIMAL_DIGITS),
                    StringHasMaximumLengthOf(PHONE_NUMBER_LENGTH, InputType.DECIMAL_DIGITS)
                ),
                PHONE_NUMBER_TAG
            )
        )

    companion object {
        const val PHONE_NUMBER_TAG = "PHONE_NUMBER_TAG"
        const val PHONE_NUMBER_LENGTH = 9
    }
}
