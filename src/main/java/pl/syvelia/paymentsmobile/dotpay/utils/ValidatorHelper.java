package pl.syvelia.paymentsmobile.dotpay.utils;

import android.content.Context;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Checks of typed values against the payment forms' rules.
 */
public class ValidatorHelper {

    /**
     * The context is not used. The whole text must match, so "\d{3}" fails on "1234".
     */
    public static boolean isInputValidate(Context context, EditText editText, String regex) {
        return isValid(editText.getText().toString(), regex);
    }

    /**
     * A missing regex accepts any text.
     */
    public static boolean isValid(String text, String regex) {
        // When a regex is given, the text must not be null.
        return StringHelper.isNullOrEmpty(regex) || text.matches(regex);
    }

    /**
     * The month counts from 1. A card is valid through the end of its expiry month.
     */
    public static boolean isDateValid(int month, int year) {
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1 to compare with the 1-based month.
        int currentMonth = now.get(Calendar.MONTH) + 1;
        // With the clock in month 5 of year Y: 5/Y passes, 4/Y fails, and 1/(Y+1) passes. The year
        // must have four digits, so 26 always fails.
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }

    public static void setErrorState(Context context, EditText editText, String message) {
        editText.setError(message);
    }

    /**
     * An empty field passes unless it is required; a filled one must match the regex. A field
     * that fails shows the message.
     */
    public static boolean isFieldValid(EditText editText, String regex, boolean required, String message) {
        // Trimmed, so spaces alone count as empty.
        String text = editText.getText().toString().trim();
        boolean valid = text.isEmpty() ? !required : isValid(text, regex);
        if (!valid) {
            editText.setError(message);
        }
        return valid;
    }

    public static boolean isFilled(EditText editText, boolean required) {
        // Checks only that something was typed, not the pattern.
        return !required || editText.getText().toString().trim().length() > 0;
    }
}
