/*
 * Rule accepting a String only when Android's email pattern matches its whole text.
 */
package pl.weldarex.masterpass.utils.validator

import android.util.Patterns

internal object StringIsEmailAddress: Rule<String>(
    condition = {
        Patterns.EMAIL_ADDRESS.matcher(it).matches()
    },
    MCWValidationError = MCWValidationError.IsNotEmailAddress
)
