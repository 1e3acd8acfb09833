/*
 * Kinds of validation failure; the length variants carry the violated bound and the InputType that
 * sets the word in the message.
 */
package pl.weldarex.masterpass.utils.validator

interface MCWValidationError {

    object BlankStringError : MCWValidationError

    data class TooShortStringError(val minValue: Int, val inputType: InputType) : MCWValidationError

    data class TooLongStringError(val maxValue: Int, val inputType: InputType) : MCWValidationError

    object IsNotCreditCardNumber : MCWValidationError

    object IsNotEmailAddress : MCWValidationError

    object IsNotDecimalAmount : MCWValidationError
}
