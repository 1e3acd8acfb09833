/*
 * Builds and caches a currency format from user settings, showing Lei where the locale's currency
 * symbol reads RON and no decimals for HUF.
 */
package com.garlaro.solnovo.config

import com.garlaro.solnovo.domain.repository.UserSettings
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import javax.inject.Inject

class CurrencyFormatProvider @Inject constructor(
    private val userSettings: UserSettings
) {

    /**
     * Keyed by currency code alone, so the format first built for a code is reused even if the
     * locale later changes.
     */
    private val memory = hashMapOf<String, NumberFormat>()

    fun currencyFormat(): NumberFormat {
        return memory.getOrPut(userSettings.currency) {
            NumberFormat.getCurrencyInstance(userSettings.locale).also { format ->
                if (format.currency?.symbol == "RON") {
                    (format as DecimalFormat).decimalFormatSymbols =
                        DecimalFormatSymbols(userSettings.locale).apply { currencySymbol = "Lei" }
                }
                if (userSettings.currency == "HUF") {
                    format.maximumFractionDigits = 0
                }
            }
        }
    }
}
