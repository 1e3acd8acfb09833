/*
 * Rule that rejects empty or whitespace-only strings with BlankStringError.
 */
package pl.weldarex.masterpass.utils.validator

internal object StringNotBlank : Rule<String>(
    condition = {
        it.isNotBlank()
    },
    MCWValidationError = MCWValidationError.BlankStringError
)
