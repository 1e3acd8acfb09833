/*
 * Reformats an EditText's content after every edit into groups of four digits and drops every
 * other character. It rewrites the Editable in place, which fires this watcher again, so the
 * formatting flag stops that re-entry. The cursor is then moved to the end.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits of a card number in fours, e.g. "4111 1111 1111 1111".
 */
public class CardNumberTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * True only while this watcher writes its own result back.
     */
    private boolean formatting;

    public CardNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        // Every non-digit, including spaces added earlier, is removed, so regrouping always starts
        // from bare digits.
        String digits = editable.toString().replaceAll("\\D", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indices 4, 8, 12 and so on, e.g. nine digits become "1234 5678
            // 9".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Skipping unchanged text ends the replace loop and leaves the cursor where the user put
        // it.
        if (!grouped.toString().equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), grouped);
            formatting = false;
            // The cursor always goes to the end, even after an edit in the middle.
            editText.setSelection(editable.length());
        }
    }
}
