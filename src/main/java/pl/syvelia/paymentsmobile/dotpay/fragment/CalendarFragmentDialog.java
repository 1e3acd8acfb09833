/*
 * Shows two NumberPickers, month 1 to 12 and year from the current year to twenty years on,
 * starting from the Date passed to newInstance. OK converts the choice back to a Date and passes
 * it to the target fragment; Cancel only closes the dialog.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.Date;

/**
 * Picks a card's expiry month and year and hands them to the target fragment.
 */
public class CalendarFragmentDialog extends DialogFragment {

    public static final String TAG = "CalendarFragmentDialog";
    private static final String DATE = "date";
    /**
     * With a current year of 2030, for example, the year picker offers 2030 to 2050.
     */
    private static final int YEARS_AHEAD = 20;

    public interface OnCalendarDateListener {
        void onDateSubmit(Date date);
    }

    public static CalendarFragmentDialog newInstance(Date date) {
        CalendarFragmentDialog dialog = new CalendarFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable(DATE, date);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The argument exists only when the dialog was built through newInstance; otherwise date
        // is null and the next lines fail.
        Date date = (Date) requireArguments().getSerializable(DATE);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        final NumberPicker monthPicker = new NumberPicker(requireContext());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Date keeps months from 0, the picker shows them from 1: month 0 appears as 1, month 11
        // as 12.
        monthPicker.setValue(date.getMonth() + 1);

        final NumberPicker yearPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(currentYear + YEARS_AHEAD);
        // A year before the current one starts the picker at the current year instead.
        yearPicker.setValue(Math.max(currentYear, date.getYear()));

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        // The target fragment must implement OnCalendarDateListener, or the OK cast throws. Picker
        // month 12 with year 2031 becomes new Date(11, 2031).
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dpsdk_expiration_date)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ((OnCalendarDateListener) getTargetFragment())
                                .onDateSubmit(new Date(monthPicker.getValue() - 1, yearPicker.getValue())))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
