/*
 * Rule passing strings at least length long; on failure it reports TooShortStringError with the
 * same bound.
 */
package pl.weldarex.masterpass.utils.validator

class StringHasMinimumLengthOf(length: Int, inputType: InputType) : Rule<String>(
    condition = { it.length >= length },
    MCWValidationError = MCWValidationError.TooShortStringError(length, inputType)
)
