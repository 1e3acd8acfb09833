/*
 * Shows the phone and address fields plus a country picker, each configured by the caller's label,
 * length, pattern and required setters. Calling the phone or street label setter reveals that
 * part's container. The country list lives in the countries field, which backs the spinner's
 * adapter, and countryDefault remembers the wanted code, so setCountryDefault and setSpinner can
 * be called in either order. setViewData fills everything, reusing PersonalDataFormView.setText.
 * isAllRequiredData and checkFieldsForEmptyValues check the six text fields, and only the first of
 * them also checks the country.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Choice;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.utils.ValidatorHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * The "phone" and "address" forms. Each part shows once its form gives it a label.
 */
public class PhoneAddressFormView extends LinearLayout {

    /**
     * Only setPhoneTv and setStreetTv show these containers; no method hides them again.
     */
    private final View phoneContainer;
    private final View addressContainer;
    private final EditText phoneEt;
    private final EditText streetEt;
    private final EditText buildingNumEt;
    private final EditText flatNumEt;
    private final EditText cityEt;
    private final EditText postalCodeEt;
    private final TextView countryTv;
    private final Spinner countrySpinner;
    /**
     * The same list object is handed to the adapter, so spinner positions equal list indices.
     */
    private final List<Choice> countries = new ArrayList<>();
    private String phoneRegex;
    private String streetRegex;
    private String buildingNumRegex;
    private String flatNumRegex;
    private String cityRegex;
    private String postalCodeRegex;
    private boolean phoneRequired;
    private boolean streetRequired;
    private boolean buildingNumRequired;
    private boolean flatRequired;
    private boolean cityRequired;
    private boolean postalCodeRequired;
    private boolean countryRequired;
    /**
     * This is kept so that setSpinner can select it once the list arrives, after a default that
     * was set before any countries existed.
     */
    private String countryDefault;

    public PhoneAddressFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.dpsdk_view_phone_address, this);
        phoneContainer = findViewById(R.id.phoneContainer);
        addressContainer = findViewById(R.id.addressContainer);
        phoneEt = findViewById(R.id.phoneEt);
        streetEt = findViewById(R.id.streetEt);
        buildingNumEt = findViewById(R.id.buildingNumEt);
        flatNumEt = findViewById(R.id.flatNumEt);
        cityEt = findViewById(R.id.cityEt);
        postalCodeEt = findViewById(R.id.postalCodeEt);
        countryTv = findViewById(R.id.countryTv);
        countrySpinner = findViewById(R.id.countrySpinner);
    }

    public void setPhoneTv(String label) {
        ViewHelper.setVisible(phoneContainer, true);
        phoneEt.setHint(label);
    }

    public void setStreetTv(String label) {
        ViewHelper.setVisible(addressContainer, true);
        streetEt.setHint(label);
    }

    /**
     * Unlike the phone and street setters, the remaining label setters do not change visibility;
     * the building, flat, city and postcode fields show only with the address container.
     */
    public void setBuildingNoTv(String label) {
        buildingNumEt.setHint(label);
    }

    public void setFlatTv(String label) {
        flatNumEt.setHint(label);
    }

    public void setCityTv(String label) {
        cityEt.setHint(label);
    }

    public void setPostCodeTv(String label) {
        postalCodeEt.setHint(label);
    }

    public void setCountryTv(String label) {
        countryTv.setText(label);
    }

    public void setPhoneRegex(String regex) {
        phoneRegex = regex;
    }

    public void setStreetRegex(String regex) {
        streetRegex = regex;
    }

    public void setBuildingNumRegex(String regex) {
        buildingNumRegex = regex;
    }

    public void setFlatNumRegex(String regex) {
        flatNumRegex = regex;
    }

    public void setCityRegex(String regex) {
        cityRegex = regex;
    }

    public void setPostalCodeRegex(String regex) {
        postalCodeRegex = regex;
    }

    public void setPhoneMaxLen(int maxLength) {
        ViewHelper.setMaxLength(phoneEt, maxLength);
    }

    public void setStreetMaxLen(int maxLength) {
        ViewHelper.setMaxLength(streetEt, maxLength);
    }

    public void setBuildingMaxLen(int maxLength) {
        ViewHelper.setMaxLength(buildingNumEt, maxLength);
    }

    public void setFlatMaxLen(int maxLength) {
        ViewHelper.setMaxLength(flatNumEt, maxLength);
    }

    public void setCityMaxLen(int maxLength) {
        ViewHelper.setMaxLength(cityEt, maxLength);
    }

    public void setPostCodeMaxLen(int maxLength) {
        ViewHelper.setMaxLength(postalCodeEt, maxLength);
    }

    public void setPhoneRequired(boolean required) {
        phoneRequired = required;
    }

    public void setStreetRequired(boolean required) {
        streetRequired = required;
    }

    public void setBuildingNumRequired(boolean required) {
        buildingNumRequired = required;
    }

    public void setFlatRequired(boolean required) {
        flatRequired = required;
    }

    public void setCityRequired(boolean required) {
        cityRequired = required;
    }

    public void setPostalCodeRequired(boolean required) {
        postalCodeRequired = required;
    }

    public void setCountryRequired(boolean required) {
        countryRequired = required;
    }

    /**
     * The country is picked from a list only when its field is a "select" field.
     */
    public void setCountrySelected(String fieldType) {
        // Any other field type, including null, hides the spinner.
        ViewHelper.setVisible(countrySpinner, "select".equalsIgnoreCase(fieldType));
    }

    /**
     * If the list is still empty nothing is selected now; setSpinner applies the stored code
     * later.
     */
    public void setCountryDefault(String countryCode) {
        countryDefault = countryCode;
        selectCountry(countryCode);
    }

    public void setSpinner(List<Choice> choices) {
        // The list is refilled in place rather than replaced, so the field's list stays the one
        // the adapter is built on.
        countries.clear();
        countries.addAll(choices);
        ArrayAdapter<Choice> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
        // This reapplies the remembered default, because a new adapter starts at its first item.
        selectCountry(countryDefault);
    }

    /**
     * Matching ignores case, and the whole list is scanned, so the last match wins. For example,
     * with countries [PL, DE] and code "de", position 1 is selected. A null code or no match
     * leaves the selection unchanged.
     */
    private void selectCountry(String countryCode) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getValue().equalsIgnoreCase(countryCode)) {
                countrySpinner.setSelection(i);
            }
        }
    }

    public void setPostalCodeKeyboardDone() {
        postalCodeEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * The country spinner gets no watcher, so picking a country does not reach textWatcher.
     */
    public void setUpTextListener(TextWatcher textWatcher) {
        phoneEt.addTextChangedListener(textWatcher);
        streetEt.addTextChangedListener(textWatcher);
        buildingNumEt.addTextChangedListener(textWatcher);
        flatNumEt.addTextChangedListener(textWatcher);
        cityEt.addTextChangedListener(textWatcher);
        postalCodeEt.addTextChangedListener(textWatcher);
    }

    /**
     * What the payer typed before wins over the data the app sent.
     */
    public void setViewData(PaymentModel paymentModel) {
        Map<String, String> sender = paymentModel.getSenderInformation();
        // The keys name each field's entry in the sender map, for example "street_n1" for the
        // building number and "street_n2" for the flat.
        PersonalDataFormView.setText(phoneEt, paymentModel.getPhone(), sender, "phone");
        PersonalDataFormView.setText(streetEt, paymentModel.getStreet(), sender, "street");
        PersonalDataFormView.setText(buildingNumEt, paymentModel.getBuildingNum(), sender, "street_n1");
        PersonalDataFormView.setText(flatNumEt, paymentModel.getFlatNum(), sender, "street_n2");
        PersonalDataFormView.setText(cityEt, paymentModel.getCity(), sender, "city");
        PersonalDataFormView.setText(postalCodeEt, paymentModel.getPostalCode(), sender, "postcode");
        // The country follows the same typed-first rule, but through setCountryDefault, so it also
        // becomes the remembered default for a later setSpinner.
        if (paymentModel.getCountry() != null) {
            setCountryDefault(paymentModel.getCountry());
        } else if (sender != null && sender.get("country") != null) {
            setCountryDefault(sender.get("country"));
        }
    }

    public String getPhone() {
        return phoneEt.getText().toString().trim();
    }

    public String getStreet() {
        return streetEt.getText().toString().trim();
    }

    public String getBuildingNum() {
        return buildingNumEt.getText().toString().trim();
    }

    public String getFlatNum() {
        return flatNumEt.getText().toString().trim();
    }

    public String getCity() {
        return cityEt.getText().toString().trim();
    }

    public String getPostalCode() {
        return postalCodeEt.getText().toString().trim();
    }

    /**
     * The picked country's code, or "" when the list is empty.
     */
    public String getCountry() {
        // This is null when the spinner has no adapter or an empty one.
        Choice country = (Choice) countrySpinner.getSelectedItem();
        return country != null ? country.getValue() : "";
    }

    public boolean isAllRequiredData() {
        String error = getContext().getString(R.string.dpsdk_validation_general);
        // Each field is validated into its own variable so that every wrong field gets its error,
        // not just the first.
        boolean phone = ValidatorHelper.isFieldValid(phoneEt, phoneRegex, phoneRequired, error);
        boolean street = ValidatorHelper.isFieldValid(streetEt, streetRegex, streetRequired, error);
        boolean buildingNum = ValidatorHelper.isFieldValid(buildingNumEt, buildingNumRegex, buildingNumRequired, error);
        boolean flatNum = ValidatorHelper.isFieldValid(flatNumEt, flatNumRegex, flatRequired, error);
        boolean city = ValidatorHelper.isFieldValid(cityEt, cityRegex, cityRequired, error);
        boolean postalCode = ValidatorHelper.isFieldValid(postalCodeEt, postalCodeRegex, postalCodeRequired, error);
        // The country passes when it is not required or when some country is picked; this check
        // sets no error on any view.
        boolean country = !countryRequired || !getCountry().isEmpty();
        return phone && street && buildingNum && flatNum && city && postalCode && country;
    }

    /**
     * This checks the six text fields only, and && stops at the first required field that is
     * empty.
     */
    public boolean checkFieldsForEmptyValues() {
        return ValidatorHelper.isFilled(phoneEt, phoneRequired) && ValidatorHelper.isFilled(streetEt, streetRequired)
                && ValidatorHelper.isFilled(buildingNumEt, buildingNumRequired) && ValidatorHelper.isFilled(flatNumEt, flatRequired)
                && ValidatorHelper.isFilled(cityEt, cityRequired) && ValidatorHelper.isFilled(postalCodeEt, postalCodeRequired);
    }
}
