/*
 * Month and year chosen as an expiration date, both integers with no range checks here.
 */
package pl.weldarex.masterpass.ui.addcard

data class SelectedExpirationDate(
        val month: Int,
        val year: Int
)
