/*
 * A non-cancelable dialog for choosing a card expiry month and year with two number pickers. The
 * static show sets data before the fragment is shown. onCreateView copies the initial and selected
 * dates out of data, and onActivityCreated fills the pickers. Confirm passes the chosen month and
 * year to data's callback only when the choice is not before the current month. Cancel closes the
 * dialog without calling back.
 */
package pl.weldarex.masterpass.ui.custom

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import kotlinx.android.synthetic.main.mcw_fragment_date_picker.view.*

import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.ui.addcard.SelectedExpirationDate

class MCWDatePickerDialogFragment : DialogFragment() {

    companion object {
        /**
         * The fragment is shown with an empty tag, so it cannot later be found by tag.
         */
        fun show(activity: FragmentActivity, datePickerDialogData: DatePickerDialogData) {
            val mcwDatePickerDialogFragment = MCWDatePickerDialogFragment()
            mcwDatePickerDialogFragment.data = datePickerDialogData
            mcwDatePickerDialogFragment.show(activity.supportFragmentManager, "")
        }
    }

    lateinit var data: DatePickerDialogData

    /**
     * Despite its name, currentYear holds an index into listOfYears, set in onCreateView, not a
     * year.
     */
    var currentYear = 0
    var currentMonth = 0

    lateinit var listOfYears: List<Int>

    lateinit var selectedDate: SelectedExpirationDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // A dialog recreated by the system has no data (its callbacks are not saved), so it closes.
        if (!::data.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mcw_fragment_date_picker, container, false)
        currentMonth = data.initialDate.month
        listOfYears = data.initialDate.listOfYears
        // indexOf gives -1 when the current year is missing from the list.
        currentYear = listOfYears.indexOf(data.initialDate.currentYear)
        selectedDate = data.selectedDate
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDateMonthPickerData()
        setupDateYearPickerData()
        setupButtonClicks()
    }

    private fun setupDateMonthPickerData() {
        val monthsArray = resources.getStringArray(R.array.date_picker_months_array)
        // A negative stored month means no month has been chosen yet, so the picker starts at the
        // current month.
        val month = selectedDate.month.let { if (it >= 0) it else currentMonth }

        with(view!!.customDateMonthPicker) {
            minValue = 0
            maxValue = monthsArray.lastIndex
            value = month
            wrapSelectorWheel = true
            displayedValues = monthsArray
        }
    }

    private fun setupDateYearPickerData() {
        val yearIndex = listOfYears.indexOf(selectedDate.year)

        with(view!!.customDateYearPicker) {
            minValue = 0
            maxValue = listOfYears.lastIndex
            value = yearIndex
            // Years do not wrap, so scrolling stops at the first and last listed year.
            wrapSelectorWheel = false
            displayedValues = listOfYears.map { it.toString() }.toTypedArray()
        }
    }

    private fun setupButtonClicks() {
        view!!.customDateConfirmButton.setOnClickListener { confirmButtonClicked() }
        view!!.customDateCancelButton.setOnClickListener { cancelButtonClicked() }
    }

    private fun confirmButtonClicked() {
        if (!isDateValid())
            return

        val month = view!!.customDateMonthPicker.value
        val yearIndex = view!!.customDateYearPicker.value
        // The picker value is an index, so the year is looked up in the same list used for the
        // picker's labels.
        val year = listOfYears[yearIndex]
        data.onConfirmButtonClickListener.invoke(month, year)
        dismiss()
    }

    private fun isDateValid(): Boolean {
        val month = view!!.customDateMonthPicker.value
        val yearIndex = view!!.customDateYearPicker.value
        // Compares list positions, so a later position counts as a later year. For example, with a
        // current index of 0 and a current month of 5, picking index 0 with month 3 sets
        // monthExceeded and shows the warning, while index 1 with month 3 passes.
        val yearExceeded = yearIndex < this.currentYear
        val monthExceeded = yearIndex == this.currentYear && month < this.currentMonth
        if (yearExceeded || monthExceeded) {
            showWrongDateDialog()
            return false
        }
        return true
    }

    private fun showWrongDateDialog() {
        // The warning dialog only closes itself, so the picker stays open for another choice.
        val dialogBuilder = AlertDialog.Builder(activity, R.style.MCWAlertDialog)
        dialogBuilder.apply {
            setCancelable(false)
            setTitle(activity?.getString(R.string.date_picker_wrong_expiration_date))
            setMessage(activity?.getString(R.string.date_picker_card_expired))
            setPositiveButton(activity?.getString(R.string.date_picker_confirm_button)) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    private fun cancelButtonClicked() {
        dismiss()
    }
}
