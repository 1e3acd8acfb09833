/*
 * Starting values for the date picker: the selected month, the current year and the years to
 * offer.
 */
package pl.weldarex.masterpass.ui.addcard

data class InitialDatePickerDialogData(
        val month: Int,
        val currentYear: Int,
        val listOfYears: List<Int>
)
