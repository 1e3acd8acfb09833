package pl.weldarex.masterpass.validationdelegate

import pl.weldarex.masterpass.utils.validator.MCWValidator

/**
 * Validation of a card verification; MCWInjection provides it, and no screen asks it for a check
 * yet.
 */
internal class MCWCardVerificationValidationDelegate(private val validator: MCWValidator)
