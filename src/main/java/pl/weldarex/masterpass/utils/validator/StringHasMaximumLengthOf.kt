/*
 * Rule passing strings no longer than length; on failure it reports TooLongStringError with the
 * same bound.
 */
package pl.weldarex.masterpass.utils.validator

class StringHasMaximumLengthOf(length: Int, inputType: InputType) : Rule<String>(
    condition = { it.length <= length },
    MCWValidationError = MCWValidationError.TooLongStringError(length, inputType)
)
