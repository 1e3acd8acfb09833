/*
 * Shows two text fields, voucher number and voucher value, each with its own hint, length, pattern
 * and required setting supplied by the caller. setPaymentModel fills them from earlier input, and
 * the getters return trimmed text. isAllRequiredData validates both fields against their patterns,
 * while checkFieldsForEmptyValues checks only that required ones are filled.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.utils.ValidatorHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * The "ukash_voucher_number" form: the voucher's number and value.
 */
public class UkashFormView extends LinearLayout {

    private final EditText voucherNumberEt;
    private final EditText voucherValueEt;
    /**
     * These stay null until their setters run and are passed to ValidatorHelper as they are.
     */
    private String voucherNumberRegex;
    private String voucherValueRegex;
    private boolean voucherNumbRequired;
    private boolean voucherValueRequired;

    public UkashFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.dpsdk_view_ukash, this);
        voucherNumberEt = findViewById(R.id.voucherNumberEt);
        voucherValueEt = findViewById(R.id.voucherValueEt);
    }

    /**
     * Only non-null values overwrite a field, so a null in the model keeps whatever the field
     * already shows. Unlike the other forms, there is no sender-data fallback here.
     */
    public void setPaymentModel(PaymentModel paymentModel) {
        if (paymentModel.getVoucherNumb() != null) {
            voucherNumberEt.setText(paymentModel.getVoucherNumb());
        }
        if (paymentModel.getVoucherValue() != null) {
            voucherValueEt.setText(paymentModel.getVoucherValue());
        }
    }

    public void setVoucherNumberHint(String label) {
        voucherNumberEt.setHint(label);
    }

    public void setVoucherNumberRegex(String regex) {
        voucherNumberRegex = regex;
    }

    public void setVoucherNumberMaxLen(int maxLength) {
        ViewHelper.setMaxLength(voucherNumberEt, maxLength);
    }

    public void setVoucherNumbRequired(boolean required) {
        voucherNumbRequired = required;
    }

    public void setVoucherValueHint(String label) {
        voucherValueEt.setHint(label);
    }

    public void setVoucherValueRegex(String regex) {
        voucherValueRegex = regex;
    }

    public void setVoucherValueMaxLen(int maxLength) {
        ViewHelper.setMaxLength(voucherValueEt, maxLength);
    }

    public void setVoucherValueRequired(boolean required) {
        voucherValueRequired = required;
    }

    /**
     * Only the value field can finish the keyboard; the number field keeps its layout setting.
     */
    public void setvoucherValueKeyboardDone() {
        voucherValueEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Both fields share one watcher, which cannot tell which of them changed.
     */
    public void setUpTextListener(TextWatcher textWatcher) {
        voucherNumberEt.addTextChangedListener(textWatcher);
        voucherValueEt.addTextChangedListener(textWatcher);
    }

    /**
     * The getters trim, so input made only of spaces reads as "".
     */
    public String getVoucherNumb() {
        return voucherNumberEt.getText().toString().trim();
    }

    public String getVoucherValue() {
        return voucherValueEt.getText().toString().trim();
    }

    public boolean isAllRequiredData() {
        String error = getContext().getString(R.string.dpsdk_validation_general);
        // Both results are stored before combining, so the value field is still validated, and
        // shows its error, even when the number fails.
        boolean number = ValidatorHelper.isFieldValid(voucherNumberEt, voucherNumberRegex, voucherNumbRequired, error);
        boolean value = ValidatorHelper.isFieldValid(voucherValueEt, voucherValueRegex, voucherValueRequired, error);
        return number && value;
    }

    /**
     * This returns true only if each required field is filled; && skips the value check once the
     * number check fails.
     */
    public boolean checkFieldsForEmptyValues() {
        return ValidatorHelper.isFilled(voucherNumberEt, voucherNumbRequired)
                && ValidatorHelper.isFilled(voucherValueEt, voucherValueRequired);
    }
}
