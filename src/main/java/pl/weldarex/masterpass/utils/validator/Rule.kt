package pl.weldarex.masterpass.utils.validator

/**
 * @property [condition] [(T) -> Boolean] lambda defining validation condition.
 * @property [MCWValidationError] [MCWValidationError] to be returned when the validation condition is not met.
 */

open class Rule<T>(
    val condition: (T) -> Boolean,
    val MCWValidationError: MCWValidationError? = null
)
