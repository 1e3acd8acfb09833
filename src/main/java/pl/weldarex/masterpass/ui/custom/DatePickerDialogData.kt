/*
 * Carries a date picker's initial and selected expiration dates plus its callbacks; confirm
 * receives two Ints, and cancel defaults to doing nothing.
 */
package pl.weldarex.masterpass.ui.custom

import pl.weldarex.masterpass.ui.addcard.InitialDatePickerDialogData
import pl.weldarex.masterpass.ui.addcard.SelectedExpirationDate

data class DatePickerDialogData(
    val initialDate: InitialDatePickerDialogData,
    val selectedDate: SelectedExpirationDate,
    val onConfirmButtonClickListener: (Int, Int) -> Unit,
    val onCancelButtonClick: () -> Unit = {}
)
