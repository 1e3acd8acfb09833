/*
 * Singleton rule passing strings accepted by isValidCardNumberByLuhnAlgorithm; on failure it
 * reports IsNotCreditCardNumber.
 */
package pl.weldarex.masterpass.utils.validator

import pl.weldarex.masterpass.utils.extension.isValidCardNumberByLuhnAlgorithm

object StringIsCreditCardNumber : Rule<String>(
    condition = { it.isValidCardNumberByLuhnAlgorithm() },
    MCWValidationError =
    MCWValidationError.IsNotCreditCardNumber
)
