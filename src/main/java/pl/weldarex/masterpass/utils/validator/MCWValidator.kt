package pl.weldarex.masterpass.utils.validator

/**
 * Validator checks the given input value against all of its rules
 * and makes the decision about validation result.
 */
class MCWValidator {

    /**
     * fun returns validation results.
     * @param input ValidatorInput<T>
     * @return ValidationResult ([ValidationResult.Valid] or [ValidationResult.Invalid])
     */
    fun <T> validate(input: ValidatorInput<T>): ValidationResult {
        // Starts true, so an empty rule set always yields Valid.
        var resultV: Boolean = true
        val mcwValidationErrors = mutableListOf<MCWValidationError>()

        // Every rule runs even after a failure, so Invalid lists all failing rules' errors, in set
        // iteration order.
        input.rules.forEach { rule ->
            val validationResult = rule.condition(input.value)
            resultV = resultV && validationResult

            // A failing rule with no error still makes the result Invalid, but adds nothing to the
            // list, which can therefore be empty.
            val mcwValidationError = rule.takeIf { !validationResult }?.MCWValidationError
            if (mcwValidationError != null) mcwValidationErrors.add(mcwValidationError)
        }

        val inputTagWithErrors =
            InputTagWithErrors(tag = input.tag, errors = mcwValidationErrors)
        // Both tag wrappers are built up front; only one is returned.
        val inputTag = InputTag(input.tag)

        return if (resultV) ValidationResult.Valid(inputTag) else ValidationResult.Invalid(
            inputTagWithErrors
        )
    }

    /**
     * Result of the validation. Either success or failure.
     * @property [ValidationResult.Valid] means that given validation input is valid.
     * @property [ValidationResult.Invalid] containing list of [MCWValidationError] classes
     * stating why the validation was not successful.
     */
    sealed class ValidationResult {

        data class Valid(val inputTag: InputTag) : ValidationResult()

        data class Invalid(val inputTagWithErrors: InputTagWithErrors) :
            ValidationResult()
    }

    /**
     * Used along with [ValidationResult.Invalid] to provide a context for errors returned by
     * an unsuccessful validation.
     */
    data class InputTagWithErrors(val tag: String, val errors: List<MCWValidationError>)

    /**
     * Used along with [ValidationResult.Valid] to provide a context for a successful validation.
     */
    data class InputTag(val tag: String)

    /**
     * Input for the [MCWValidator].
     *
     * @property value [T] value to be validated against the given [rules].
     * @property rules [Set] of [Rule] to be verified against the given [value].
     * @property tag [String] associated with the given [value].
     */
    class ValidatorInput<T>(val value: T, val rules: Set<Rule<T>>, val tag: String)
}
