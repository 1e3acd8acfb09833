/*
 * Rule passing only strings that wholly match the pattern; e.g. "1,25" and "2.00" pass, "2.50"
 * fails.
 */
package pl.weldarex.masterpass.utils.validator

object StringIsDecimalAmount : Rule<String>(
    condition = { value ->
        val regex =
            "^[1]{0,1}(?:[\\,\\.]\\d\\d)?" + "|^[2]{0,1}(?:[\\,\\.][0][0])\$"

        Regex(regex).matches(value)
    },
    MCWValidationError =
    MCWValidationError.IsNotDecimalAmount
)
