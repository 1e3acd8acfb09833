/*
 * Turns validation errors into user-facing text from Android string resources. Length errors are
 * formatted with their bound and a noun form. getCorrectStringResIdWithInflexion picks that form
 * from three grammatical variants, based on the count and the InputType.
 */
package pl.weldarex.masterpass.utils.validator

import android.content.Context
import pl.weldarex.masterpass.R

/**
 * MCWValidationError is not sealed, so the else branch is required; any implementation not listed
 * here throws IllegalStateException.
 */
fun MCWValidationError.getFullMessage(context: Context) =
    when (this) {
        is MCWValidationError.BlankStringError -> {
            context.getString(R.string.validation_error_blank_string)
        }

        is MCWValidationError.TooShortStringError -> {
            // Resolves the word form to text first, so the format string receives both the number
            // and the matching word.
            val correctStringResId = context.getString(
                getCorrectStringResIdWithInflexion(
                    minValue,
                    inputType
                )
            )
            context.getString(
                R.string.validation_error_too_short_string,
                minValue,
                correctStringResId
            )
        }

        is MCWValidationError.TooLongStringError -> {
            val correctStringResId = context.getString(
                getCorrectStringResIdWithInflexion(
                    maxValue,
                    inputType
                )
            )
            context.getString(
                R.string.validation_error_too_long_string,
                maxValue,
                correctStringResId
            )
        }

        is MCWValidationError.IsNotCreditCardNumber -> {
            context.getString(R.string.validation_error_is_not_credit_card_number)
        }

        is MCWValidationError.IsNotEmailAddress -> {
            context.getString(R.string.validation_error_is_not_email_address)
        }

        is MCWValidationError.IsNotDecimalAmount -> {
            context.getString(R.string.validation_error_is_not_decimal_amount)
        }

        else -> throw IllegalStateException("not handled Error type")
    }

/**
 * Returns a string resource id: 0 and 1 give the singular form, 2 to 4 the plural, and anything
 * else (5, 12, 22, negatives) the second plural; e.g. a minimum of 3 digits selects
 * validation_digit_plural.
 */
fun getCorrectStringResIdWithInflexion(value: Int, inputType: InputType): Int {
    return when {
        (value == 0 || value == 1) -> when (inputType) {
            InputType.DECIMAL_DIGITS -> R.string.validation_digit_singular
            InputType.CHARACTERS -> R.string.validation_character_singular
        }

        value in 2..4 -> when (inputType) {
            InputType.DECIMAL_DIGITS -> R.string.validation_digit_plural
            InputType.CHARACTERS -> R.string.validation_character_plural
        }

        else -> when (inputType) {
            InputType.DECIMAL_DIGITS -> R.string.validation_digit_second_plural
            InputType.CHARACTERS -> R.string.validation_character_second_plural
        }
    }
}
