/*
 * Builds the SDK's alert dialogs, snack bars and calendar picker. The two alert builders return
 * the dialog without showing it, so callers must call show(). The snack bar helpers and
 * createCalendarDialog show their UI at once. The calendar dialog reports the picked date through
 * its target fragment, so the caller is attached before show.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.fragment.CalendarFragmentDialog;
import pl.syvelia.paymentsmobile.dotpay.model.Date;

/**
 * The SDK's dialogs and snack bars.
 */
public class DialogFactory {

    /**
     * A message with an OK button that runs the listener.
     */
    public static AlertDialog createSimpleOkErrorDialog(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        // The builder takes the activity's theme. Closing the dialog with Back dismisses it
        // without calling okListener.
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .create();
    }

    /**
     * A question: OK runs the listener, No only closes the dialog.
     */
    public static AlertDialog createSimpleOkNoErrorDialog(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        // A null listener on the negative button just dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(R.string.dpsdk_no, null)
                .create();
    }

    public static void createSimpleSnackBarInfo(View view, String message) {
        // Snackbar walks up from the given view to find a parent to attach to, so any view in the
        // layout works.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void createSnackBarWithAction(View view, String message, String actionText, View.OnClickListener action) {
        // Tapping the action runs the listener and dismisses the bar.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionText, action).show();
    }

    /**
     * The picked date goes to the fragment, which must implement OnCalendarDateListener.
     */
    public static void createCalendarDialog(Fragment fragment, FragmentManager fragmentManager, Date date) {
        CalendarFragmentDialog dialog = CalendarFragmentDialog.newInstance(date);
        // Request code 0. The dialog reaches the caller again through getTargetFragment.
        dialog.setTargetFragment(fragment, 0);
        // The tag lets the fragment manager find this dialog again by name.
        dialog.show(fragmentManager, CalendarFragmentDialog.TAG);
    }
}
