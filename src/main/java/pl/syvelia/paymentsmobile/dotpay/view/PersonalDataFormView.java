/*
 * Shows three text fields for first name, last name and e-mail, and holds the label, length,
 * pattern and required settings the caller pushes in before use. setViewData fills the fields, and
 * the getters return trimmed text. isAllRequiredData checks each field against its stored pattern
 * and required flag, while checkFieldsForEmptyValues checks only that required fields are filled.
 * The static setText helper is also used by PhoneAddressFormView to fill its fields the same way.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Map;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.utils.ValidatorHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * The "personal_data" form: first name, last name and e-mail, with the labels, lengths, rules and
 * required flags of the form's fields.
 */
public class PersonalDataFormView extends LinearLayout {

    private final EditText nameEt;
    private final EditText surnameEt;
    private final EditText emailEt;
    /**
     * Both patterns stay null until their setters run; they are handed to ValidatorHelper
     * unchanged.
     */
    private String firstNameRegex;
    private String lastNameRegex;
    private boolean nameRequired;
    private boolean surnameRequired;
    private boolean emailRequired;

    public PersonalDataFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached to this view, so the findViewById calls below find its fields.
        inflate(context, R.layout.dpsdk_view_personal_data, this);
        nameEt = findViewById(R.id.personalNameEt);
        surnameEt = findViewById(R.id.personalSurnameEt);
        emailEt = findViewById(R.id.personalEmailEt);
    }

    public void setNameTv(String label) {
        nameEt.setHint(label);
    }

    public void setSurnameTv(String label) {
        surnameEt.setHint(label);
    }

    public void setEmailTv(String label) {
        emailEt.setHint(label);
    }

    public void setNameMaxLength(int maxLength) {
        ViewHelper.setMaxLength(nameEt, maxLength);
    }

    public void setLastNameMaxLength(int maxLength) {
        ViewHelper.setMaxLength(surnameEt, maxLength);
    }

    public void setEmailMaxLength(int maxLength) {
        ViewHelper.setMaxLength(emailEt, maxLength);
    }

    public void setFirstNameRegex(String regex) {
        firstNameRegex = regex;
    }

    public void setLastNameRegex(String regex) {
        lastNameRegex = regex;
    }

    public void setNameRequired(boolean required) {
        nameRequired = required;
    }

    public void setSurnameRequired(boolean required) {
        surnameRequired = required;
    }

    public void setEmailRequired(boolean required) {
        emailRequired = required;
    }

    /**
     * When the e-mail is the form's last field its keyboard finishes instead of moving on.
     */
    public void setEmailKeyboardDone(boolean done) {
        emailEt.setImeOptions(done ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * One watcher is shared by all three fields, so it cannot tell which one changed.
     */
    public void setUpTextListener(TextWatcher textWatcher) {
        nameEt.addTextChangedListener(textWatcher);
        surnameEt.addTextChangedListener(textWatcher);
        emailEt.addTextChangedListener(textWatcher);
    }

    /**
     * What the payer typed before wins over the data the app sent.
     */
    public void setViewData(PaymentModel paymentModel) {
        Map<String, String> sender = paymentModel.getSenderInformation();
        setText(nameEt, paymentModel.getRecipientName(), sender, "firstname");
        setText(surnameEt, paymentModel.getRecipientLatName(), sender, "lastname");
        setText(emailEt, paymentModel.getRecipientEmail(), sender, "email");
    }

    static void setText(EditText editText, String typed, Map<String, String> sender, String key) {
        if (typed != null) {
            editText.setText(typed);
        } else if (sender != null && sender.get(key) != null) {
            editText.setText(sender.get(key));
        }
    }

    /**
     * Scrolling the form takes the cursor out of its fields.
     */
    public void onScrollEvent() {
        clearFocus();
    }

    /**
     * The getters trim, so text made only of spaces comes back as "".
     */
    public String getName() {
        return nameEt.getText().toString().trim();
    }

    public String getSurname() {
        return surnameEt.getText().toString().trim();
    }

    public String getEmail() {
        return emailEt.getText().toString().trim();
    }

    /**
     * Checks every field, so each wrong one shows its error.
     */
    public boolean isAllRequiredData() {
        String error = getContext().getString(R.string.dpsdk_validation_general);
        // Each result goes into its own variable so all three validations run even after one
        // fails; a single && chain would stop early.
        boolean name = ValidatorHelper.isFieldValid(nameEt, firstNameRegex, nameRequired, error);
        boolean surname = ValidatorHelper.isFieldValid(surnameEt, lastNameRegex, surnameRequired, error);
        // The e-mail has no pattern setter; it always uses the platform's EMAIL_ADDRESS pattern
        // and its own message.
        boolean email = ValidatorHelper.isFieldValid(emailEt, Patterns.EMAIL_ADDRESS.pattern(), emailRequired,
                getContext().getString(R.string.dpsdk_validation_email));
        return name && surname && email;
    }

    /**
     * This returns true only if all three isFilled checks pass, and && stops at the first one that
     * fails.
     */
    public boolean checkFieldsForEmptyValues() {
        return ValidatorHelper.isFilled(nameEt, nameRequired) && ValidatorHelper.isFilled(surnameEt, surnameRequired)
                && ValidatorHelper.isFilled(emailEt, emailRequired);
    }
}
