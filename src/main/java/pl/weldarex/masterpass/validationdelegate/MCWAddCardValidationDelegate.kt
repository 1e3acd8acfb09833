/*
 * Builds one ValidatorInput per field and hands it to MCWValidator, which owns the actual checks.
 * CARD_NUMBER_TAG or CVC_CVV_CODE_TAG goes along with each input to name its field.
 */
package pl.weldarex.masterpass.validationdelegate

import pl.weldarex.masterpass.utils.validator.InputType
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.StringHasMaximumLengthOf
import pl.weldarex.masterpass.utils.validator.StringHasMinimumLengthOf
import pl.weldarex.masterpass.utils.validator.StringIsCreditCardNumber
import pl.weldarex.masterpass.utils.validator.StringNotBlank

/**
 * A card number (spaces removed) has 13 to 19 digits and passes the Luhn check; the CVV/CVC code
 * has 3 or 4 digits.
 */
internal class MCWAddCardValidationDelegate(private val validator: MCWValidator) {

    /**
     * setOf keeps insertion order, so the checks are listed as blank, minimum, maximum, then
     * StringIsCreditCardNumber. Whether later checks still run after a failure is up to
     * MCWValidator. For example, a 12-digit number is below the minimum of 13, and a 20-digit one
     * is above the maximum of 19.
     */
    fun validateCardNumber(cardNumber: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(
                cardNumber,
                setOf(
                    StringNotBlank,
                    StringHasMinimumLengthOf(CARD_NUMBER_MINIMUM_LENGTH, InputType.DECIMAL_DIGITS),
                    StringHasMaximumLengthOf(CARD_NUMBER_MAXIMUM_LENGTH, InputType.DECIMAL_DIGITS),
                    StringIsCreditCardNumber
                ),
                CARD_NUMBER_TAG
            )
        )

    /**
     * Only lengths 3 and 4 pass both bounds. The code gets no check beyond blankness and length.
     */
    fun validateCvcCvvNumber(cvcCvvCode: String): MCWValidator.ValidationResult =
        validator.validate(
            MCWValidator.ValidatorInput(
                cvcCvvCode,
                setOf(
                    StringNotBlank,
                    StringHasMinimumLengthOf(CVC_CVV_MINIMUM_LENGTH, InputType.DECIMAL_DIGITS),
                    StringHasMaximumLengthOf(CVC_CVV_MAXIMUM_LENGTH, InputType.DECIMAL_DIGITS)
                ),
                CVC_CVV_CODE_TAG
            )
        )

    companion object {
        const val CARD_NUMBER_TAG = "CARD_NUMBER"
        const val CVC_CVV_CODE_TAG = "CVC_CVV_CODE"
        const val CARD_NUMBER_MINIMUM_LENGTH = 13
        const val CARD_NUMBER_MAXIMUM_LENGTH = 19
        const val CVC_CVV_MINIMUM_LENGTH = 3
        const val CVC_CVV_MAXIMUM_LENGTH = 4
    }
}
