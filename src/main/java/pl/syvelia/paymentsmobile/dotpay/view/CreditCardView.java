/*
 * Card payment form with three modes: typing a new card; paying again with a saved card, where
 * payAgainCb is ticked; and paying with a card whose masked number replaces the whole input block.
 * Callers configure it field by field, setting labels, regexes, required flags and spinner
 * choices, and then read values through the getters. The mode is held only as view visibility.
 * isAllRequiredData and checkFieldsForEmptyValues branch on those visibilities. Every mode change
 * or spinner choice calls the EmptyFieldsEvent so the host can recheck its button.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Choice;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.utils.CardNumberTextWatcher;
import pl.syvelia.paymentsmobile.dotpay.utils.ValidatorHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * The "credit_card" form: a new card's number, expiry, brand and security code with the options
 * to store the card (and its code) for one-click payments; or, for a saved card, "pay again" with
 * its masked number; or the payer's default Masterpass card.
 */
public class CreditCardView extends LinearLayout {

    /**
     * Told whenever a choice changes, so the form can enable its button.
     */
    public interface EmptyFieldsEvent {
        void checkForEmptyFields();
    }

    public enum OneClickState {
        NEW_CARD, SAVED_CARD
    }

    private final LinearLayout payAgainLayout;
    private final CheckBox payAgainCb;
    private final TextView maskedNumberTv;
    private final TextView masterpassCardTv;
    private final LinearLayout cardDataContainer;
    private final LinearLayout numberLinear;
    private final EditText numberEt;
    private final LinearLayout monthLinear;
    private final TextView monthTv;
    private final Spinner monthSpinner;
    private final LinearLayout yearLinear;
    private final TextView yearTv;
    private final Spinner yearSpinner;
    private final LinearLayout brandLinear;
    private final TextView brandTv;
    private final Spinner brandSpinner;
    private final LinearLayout securityCodeLinear;
    private final EditText securityCodeEt;
    private final RelativeLayout storeRelative;
    private final TextView storeHeaderTv;
    private final LinearLayout storeLinear;
    private final CheckBox storeCb;
    private final TextView storeInfoTv;
    private final RelativeLayout storeCvvRelative;
    private final TextView storeCvvHeaderTv;
    private final LinearLayout storeCvvLinear;
    private final CheckBox storeCvvCb;
    private final TextView storeCvvInfoTv;

    /**
     * Null until setUpEmptyFieldsEvent is called. fieldsChanged checks for null, so changes made
     * before then notify nobody.
     */
    private EmptyFieldsEvent emptyFieldsEvent;
    /**
     * Each regex stays null until its setter is called. ValidatorHelper.isValid accepts any value
     * when the regex is null or empty, so only filled values are matched.
     */
    private String numberRegex;
    private String monthRegex;
    private String yearRegex;
    private String brandRegex;
    private String securityCodeRegex;
    /**
     * Each required flag defaults to false, so its field is optional until a setter says
     * otherwise.
     */
    private boolean numberRequired;
    private boolean monthRequired;
    private boolean yearRequired;
    private boolean brandRequired;
    /**
     * Governs the security code in both validation paths, including pay-again mode.
     */
    private boolean ccvRequired;
    /**
     * When true, a visible but unticked store box fails isAllRequiredData;
     * checkFieldsForEmptyValues ignores it.
     */
    private boolean creditCardStoreRequired;
    /**
     * When true, ticking pay-again also hides the security code row; when false, a saved card
     * still asks for its code.
     */
    private boolean hideCvvOnCheckboxChange;
    /**
     * Spinner values written by the ChoiceListeners. They stay empty until the first choice, and
     * isChosen treats an empty value as not chosen.
     */
    private String month = "";
    private String year = "";
    private String brand = "";

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.dpsdk_view_credit_card, this);
        payAgainLayout = findViewById(R.id.payAgainLayout);
        payAgainCb = findViewById(R.id.payAgainCb);
        maskedNumberTv = findViewById(R.id.cardMaskedNumberTv);
        masterpassCardTv = findViewById(R.id.masterpassCardTv);
        cardDataContainer = findViewById(R.id.cardDataContainer);
        numberLinear = findViewById(R.id.cardNumberLinear);
        numberEt = findViewById(R.id.creditCardNumberEt);
        monthLinear = findViewById(R.id.cardMonthLinear);
        monthTv = findViewById(R.id.cardMonthTv);
        monthSpinner = findViewById(R.id.cardMonthSpinner);
        yearLinear = findViewById(R.id.cardYearLinear);
        yearTv = findViewById(R.id.cardYearTv);
        yearSpinner = findViewById(R.id.cardYearSpinner);
        brandLinear = findViewById(R.id.cardBrandLinear);
        brandTv = findViewById(R.id.cardBrandTv);
        brandSpinner = findViewById(R.id.cardBrandSpinner);
        securityCodeLinear = findViewById(R.id.cardSecurityCodeLinear);
        securityCodeEt = findViewById(R.id.cardSecurityCodeEt);
        storeRelative = findViewById(R.id.cardStoreRelative);
        storeHeaderTv = findViewById(R.id.cardStoreHeaderTv);
        storeLinear = findViewById(R.id.cardStoreLinear);
        storeCb = findViewById(R.id.cardStoreCb);
        storeInfoTv = findViewById(R.id.cardStoreInfoTv);
        storeCvvRelative = findViewById(R.id.cardStoreCvvRelative);
        storeCvvHeaderTv = findViewById(R.id.cardStoreCvvHeaderTv);
        storeCvvLinear = findViewById(R.id.cardStoreCvvLinear);
        storeCvvCb = findViewById(R.id.cardStoreCvvCb);
        storeCvvInfoTv = findViewById(R.id.cardStoreCvvInfoTv);
        // Groups the number into fours as it is typed. getCredit_card_number strips the spaces
        // again before the value leaves the view.
        numberEt.addTextChangedListener(new CardNumberTextWatcher(numberEt));
        // Fires only when the checked state really changes, so setCardStoredData's
        // setChecked(true) and hidePayAgainLayout's setChecked(false) both switch the rows through
        // showPayAgain.
        payAgainCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPayAgain(isChecked);
            }
        });
    }

    /**
     * Paying again with the saved card hides the new card's fields; its security code stays
     * unless the card pays without it.
     */
    private void showPayAgain(boolean payAgain) {
        ViewHelper.setVisible(numberLinear, !payAgain);
        ViewHelper.setVisible(monthLinear, !payAgain);
        ViewHelper.setVisible(yearLinear, !payAgain);
        // The brand row comes back only when a brand adapter exists, so a form without brand
        // choices keeps the row hidden after pay-again is unticked.
        ViewHelper.setVisible(brandLinear, !payAgain && brandSpinner.getAdapter() != null);
        // Example: with payAgain true and the flag false the code row stays visible; with the flag
        // true it hides. Unticking always shows it again.
        ViewHelper.setVisible(securityCodeLinear, !payAgain || !hideCvvOnCheckboxChange);
        // Notifies after the rows change, so the host's check sees the new mode.
        fieldsChanged();
    }

    private void fieldsChanged() {
        if (emptyFieldsEvent != null) {
            emptyFieldsEvent.checkForEmptyFields();
        }
    }

    public void setUpEmptyFieldsEvent(EmptyFieldsEvent emptyFieldsEvent) {
        this.emptyFieldsEvent = emptyFieldsEvent;
    }

    /**
     * The same watcher goes on both text fields, so the host hears about edits to either one; the
     * number watcher added in the constructor runs as well.
     */
    public void setUpTextListener(TextWatcher textWatcher) {
        numberEt.addTextChangedListener(textWatcher);
        securityCodeEt.addTextChangedListener(textWatcher);
    }

    public void setCredit_card_numberTv(String label) {
        numberEt.setHint(label);
    }

    public void setCredit_card_numberRegex(String regex) {
        numberRegex = regex;
    }

    public void setCreditCardNumRequired(boolean required) {
        numberRequired = required;
    }

    public void setCredit_card_expiration_date_monthTv(String label) {
        monthTv.setText(label);
    }

    public void setCredit_card_month_codeRegex(String regex) {
        monthRegex = regex;
    }

    public void setMonthRequired(boolean required) {
        monthRequired = required;
    }

    public void setCredit_card_expiration_date_yearTv(String label) {
        yearTv.setText(label);
    }

    public void setCredit_card_year_codeRegex(String regex) {
        yearRegex = regex;
    }

    public void setYearRequired(boolean required) {
        yearRequired = required;
    }

    public void setCredit_card_brandTv(String label) {
        // Setting the brand label is what makes the brand row visible. showPayAgain then keeps it
        // visible only if an adapter is set.
        ViewHelper.setVisible(brandLinear, true);
        brandTv.setText(label);
    }

    public void setCredit_card_brand(String regex) {
        brandRegex = regex;
    }

    public void setBrandRequired(boolean required) {
        brandRequired = required;
    }

    public void setCredit_card_security_codeTv(String label) {
        securityCodeEt.setHint(label);
    }

    public void setCredit_card_security_code(String regex) {
        securityCodeRegex = regex;
    }

    /**
     * Replaces every input filter on the code field with a single length limit.
     */
    public void setCredit_card_security_codeMaxLen(int maxLength) {
        ViewHelper.setMaxLength(securityCodeEt, maxLength);
    }

    public boolean isCCVRequired() {
        return ccvRequired;
    }

    public void setCCVRequired(boolean required) {
        ccvRequired = required;
    }

    public void setHideCvvNnChackboxChange(boolean hide) {
        hideCvvOnCheckboxChange = hide;
    }

    public void setCreditCardStore(boolean required) {
        creditCardStoreRequired = required;
    }

    public Spinner getCredit_card_expiration_date_monthSpinner() {
        return monthSpinner;
    }

    public Spinner getCredit_card_expiration_date_yearSpinner() {
        return yearSpinner;
    }

    public Spinner getCredit_card_brandSpinner() {
        return brandSpinner;
    }

    public void setSpinnerExpireMonth(String defaultValue, Spinner spinner, ArrayList<Choice> choices, AdapterView.OnItemSelectedListener listener) {
        setSpinner(defaultValue, spinner, choices, listener);
    }

    public void setSpinnerExpireYear(String defaultValue, Spinner spinner, ArrayList<Choice> choices, AdapterView.OnItemSelectedListener listener) {
        setSpinner(defaultValue, spinner, choices, listener);
    }

    public void setSpinnerBrand(String defaultValue, Spinner spinner, ArrayList<Choice> choices, AdapterView.OnItemSelectedListener listener) {
        setSpinner(defaultValue, spinner, choices, listener);
    }

    /**
     * Builds an adapter over choices, selects the entry whose value equals defaultValue, and then
     * calls the listener once directly. That call stores the initial value and notifies the host
     * without waiting for the platform's own selection callback.
     */
    private void setSpinner(String defaultValue, Spinner spinner, ArrayList<Choice> choices, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<Choice> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, choices);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < choices.size(); i++) {
            // Scans the whole list, so when values repeat the last match wins. A null defaultValue
            // matches nothing and leaves position 0 selected. Each choice's value must be
            // non-null.
            if (choices.get(i).getValue().equals(defaultValue)) {
                spinner.setSelection(i);
            }
        }
        spinner.setOnItemSelectedListener(listener);
        // With no choices there is nothing to report, so the stored value stays empty and isChosen
        // treats it as not chosen.
        if (!choices.isEmpty()) {
            listener.onItemSelected(spinner, null, spinner.getSelectedItemPosition(), 0);
        }
    }

    public AdapterView.OnItemSelectedListener getOnMonthSelectedListener(final ArrayList<Choice> choices) {
        // Stores the picked value in month. Passing this listener to setSpinnerExpireMonth records
        // the initial selection at once.
        return new ChoiceListener() {
            @Override
            void onChoice(Choice choice) {
                month = choice.getValue();
            }
        };
    }

    public AdapterView.OnItemSelectedListener getOnYearSelectedListener(final ArrayList<Choice> choices) {
        // Stores the picked value in year, just as the month listener does.
        return new ChoiceListener() {
            @Override
            void onChoice(Choice choice) {
                year = choice.getValue();
            }
        };
    }

    public AdapterView.OnItemSelectedListener getOnBrandSelectedListener(final ArrayList<Choice> choices) {
        // Stores the picked value in brand; isAllRequiredData checks it only while the brand row
        // is visible.
        return new ChoiceListener() {
            @Override
            void onChoice(Choice choice) {
                brand = choice.getValue();
            }
        };
    }

    /**
     * Casts the adapter item to Choice, lets the subclass store its value, and then notifies the
     * host. The spinner's adapter must hold Choice items.
     */
    private abstract class ChoiceListener implements AdapterView.OnItemSelectedListener {

        abstract void onChoice(Choice choice);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onChoice((Choice) parent.getItemAtPosition(position));
            fieldsChanged();
        }

        /**
         * Keeps the last stored value when the selection is cleared.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public String getCredit_card_number() {
        // Removes the group spaces, e.g. "1234 5678 9" becomes "123456789".
        return numberEt.getText().toString().replace(" ", "");
    }

    public String getCredit_card_expiration_date_month() {
        return month;
    }

    public String getCredit_card_expiration_date_year() {
        return year;
    }

    public String getCredit_card_brand() {
        return brand;
    }

    public String getCredit_card_security_codeEv() {
        // Trimmed, the same way isFieldValid and isFilled read the field.
        return securityCodeEt.getText().toString().trim();
    }

    public EditText getcredit_card_security_codeEvVIEW() {
        return securityCodeEt;
    }

    public LinearLayout getCredit_card_number_linear() {
        return numberLinear;
    }

    public LinearLayout getCredit_card_expiration_date_month_linear() {
        return monthLinear;
    }

    public LinearLayout getCredit_card_expiration_date_year_linear() {
        return yearLinear;
    }

    public LinearLayout getCredit_card_brand_linear() {
        return brandLinear;
    }

    public LinearLayout getCredit_card_security_code_linear() {
        return securityCodeLinear;
    }

    public RelativeLayout getCredit_card_store_check_box_relative() {
        return storeRelative;
    }

    public LinearLayout getCredit_card_store_check_box_linear() {
        return storeLinear;
    }

    public CheckBox getCredit_card_store_check_box() {
        return storeCb;
    }

    public TextView getCredit_card_view_store_card_data_header() {
        return storeHeaderTv;
    }

    public void setCredit_card_view_store_card_data_header(String label) {
        storeHeaderTv.setText(label);
    }

    public String getCreditCardStoreTextView() {
        return storeInfoTv.getText().toString();
    }

    public void setCredit_card_view_card_store_info_tv(String html) {
        // Parsed as HTML, so markup such as links or bold text shows formatted; null clears the
        // text.
        storeInfoTv.setText(html != null ? Html.fromHtml(html) : null);
    }

    public RelativeLayout getCredit_card_store_security_code_relative() {
        return storeCvvRelative;
    }

    public LinearLayout getCredit_card_store_security_code_linear() {
        return storeCvvLinear;
    }

    public CheckBox getCredit_card_store_cvv_code_check_box() {
        return storeCvvCb;
    }

    public TextView getCredit_card_view_store_cvv_header() {
        return storeCvvHeaderTv;
    }

    public void setCredit_card_view_store_cvv_header(String label) {
        storeCvvHeaderTv.setText(label);
    }

    public void setCredit_card_view_card_store_cvv_info_tv(String html) {
        storeCvvInfoTv.setText(html != null ? Html.fromHtml(html) : null);
    }

    public CheckBox getCredit_card_view_check_box_pay_again() {
        return payAgainCb;
    }

    /**
     * "1" when the new card is to be stored for one-click payments, "0" otherwise.
     */
    public String isCreditCardStore() {
        // A hidden store row always gives "0", even when its box was ticked earlier.
        return storeRelative.getVisibility() == VISIBLE && storeCb.isChecked() ? "1" : "0";
    }

    public String isStoreCvv() {
        // Uses the same rule as isCreditCardStore, applied to the security code row.
        return storeCvvRelative.getVisibility() == VISIBLE && storeCvvCb.isChecked() ? "1" : "0";
    }

    /**
     * With a Masterpass channel the store box stores the card in Masterpass.
     */
    public boolean isMasterpassCreditCardStore() {
        // The boolean form of isCreditCardStore; a hidden row gives false.
        return storeRelative.getVisibility() == VISIBLE && storeCb.isChecked();
    }

    /**
     * Offers paying again with the saved card, ticked; a stored security code is filled in.
     */
    public void setCardStoredData(String securityCode, PaymentMethod paymentMethod) {
        // The masked number is set before the box is ticked. The tick fires showPayAgain, which
        // hides the new-card rows and notifies the host. If the box is already ticked, nothing
        // fires and the rows keep their current visibility.
        ViewHelper.setVisible(payAgainLayout, true);
        if (paymentMethod instanceof PaymentCardInfo) {
            maskedNumberTv.setText(((PaymentCardInfo) paymentMethod).getMaskedNumber());
        }
        // A null or empty code leaves whatever the field already holds.
        if (securityCode != null && !securityCode.isEmpty()) {
            securityCodeEt.setText(securityCode);
        }
        payAgainCb.setChecked(true);
    }

    public void showMaskNumber() {
        // setCardStoredData only sets the masked number's text; this makes it visible.
        ViewHelper.setVisible(maskedNumberTv, true);
    }

    public void hidePayAgainLayout() {
        // Unticking fires showPayAgain(false), which restores the new-card rows. Hiding the row
        // alone would leave them hidden.
        payAgainCb.setChecked(false);
        ViewHelper.setVisible(payAgainLayout, false);
    }

    /**
     * The payment goes with the payer's Masterpass card, so no card data is typed.
     */
    public void setMasterpassCardStoredData(PaymentCardInfo paymentCardInfo) {
        // Showing this masked number is the state isPayingWithStoredCard reads, so both validation
        // methods return true from then on.
        masterpassCardTv.setText(paymentCardInfo.getMaskedNumber());
        ViewHelper.setVisible(masterpassCardTv, true);
        ViewHelper.setVisible(cardDataContainer, false);
        fieldsChanged();
    }

    /**
     * Does not call fieldsChanged, so the host must recheck its button itself after leaving this
     * mode.
     */
    public void hideMasterpassCardStoreData() {
        ViewHelper.setVisible(masterpassCardTv, false);
        ViewHelper.setVisible(cardDataContainer, true);
    }

    private boolean isPayingWithStoredCard() {
        // The mode is read only from this view's visibility.
        return masterpassCardTv.getVisibility() == VISIBLE;
    }

    private boolean isPayingAgain() {
        // Needs both conditions: a ticked box inside a hidden row does not count as paying again.
        return payAgainLayout.getVisibility() == VISIBLE && payAgainCb.isChecked();
    }

    private boolean isSecurityCodeAsked() {
        return securityCodeLinear.getVisibility() == VISIBLE;
    }

    /**
     * Checks every shown field, so each wrong one shows its error.
     */
    public boolean isAllRequiredData() {
        // No typed data is needed when paying with the stored card.
        if (isPayingWithStoredCard()) {
            return true;
        }
        String error = getContext().getString(R.string.dpsdk_validation_general);
        // The code is checked before the mode branch, so its error also shows in pay-again mode. A
        // hidden code row passes.
        boolean securityCode = !isSecurityCodeAsked()
                || ValidatorHelper.isFieldValid(securityCodeEt, securityCodeRegex, ccvRequired, error);
        if (isPayingAgain()) {
            // Paying again needs only the security code; number, expiry, brand and store box are
            // skipped.
            return securityCode;
        }
        // Every check is stored in its own variable rather than short-circuited, so the number and
        // code fields both show their errors in one pass. The spinner checks set no error text.
        boolean number = ValidatorHelper.isFieldValid(numberEt, numberRegex, numberRequired,
                getContext().getString(R.string.dpsdk_validation_card_number));
        // An unchosen month or year passes only when it is not required; a chosen one must match
        // its regex, and a null regex accepts it.
        boolean expiry = isChosen(month, monthRegex, monthRequired) && isChosen(year, yearRegex, yearRequired);
        // Brand is checked only while its row is visible, so forms without brand choices skip it.
        boolean cardBrand = brandLinear.getVisibility() != VISIBLE || isChosen(brand, brandRegex, brandRequired);
        // A required store box fails only when its row is visible and the box is unticked.
        boolean store = !creditCardStoreRequired || storeRelative.getVisibility() != VISIBLE || storeCb.isChecked();
        return number && expiry && cardBrand && securityCode && store;
    }

    private boolean isChosen(String value, String regex, boolean required) {
        // Gives the same verdict as isFieldValid but sets no error on any view.
        return value.isEmpty() ? !required : ValidatorHelper.isValid(value, regex);
    }

    /**
     * Lighter check for enabling the submit button: it looks only at presence, with no regex and
     * no error text. Brand and the store box are not considered.
     */
    public boolean checkFieldsForEmptyValues() {
        if (isPayingWithStoredCard()) {
            return true;
        }
        // A code that is not required always passes here.
        boolean securityCode = !isSecurityCodeAsked() || ValidatorHelper.isFilled(securityCodeEt, ccvRequired);
        if (isPayingAgain()) {
            return securityCode;
        }
        // Example: with numberRequired true and an empty number field the result is false,
        // whatever else is filled.
        return ValidatorHelper.isFilled(numberEt, numberRequired) && securityCode
                && (!monthRequired || !month.isEmpty()) && (!yearRequired || !year.isEmpty());
    }
}
