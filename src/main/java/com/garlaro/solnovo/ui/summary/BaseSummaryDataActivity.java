/*
 * Shared base for checkout data forms that sends zip code, city, NIP number and phone input to a
 * presenter for checks. Focus-loss listeners and the zip code controls pass input to the
 * presenter, which answers through onPostalCodeSuccess or onPostalCodeError. A successful lookup
 * fills a city spinner, and the city chosen there is copied into the city field. Subclasses supply
 * the input layouts. initValidationGUI must run before setZipCodeValidation,
 * setPhoneNumberValidation or a lookup, since those use the views it finds.
 */
package com.garlaro.solnovo.ui.summary;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.exceptions.BaseSummaryValidationException;
import com.garlaro.solnovo.domain.exceptions.ZipCodeInvalidException;
import com.garlaro.solnovo.domain.model.PhoneValidationErrorMessage;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingPhoneNumberPrefix;
import com.garlaro.solnovo.domain.model.location.PostalCodeResponse;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.phone_utils.Countries;
import com.garlaro.solnovo.ui.utils.phone_utils.CountriesAdapter;
import com.garlaro.solnovo.ui.utils.phone_utils.Country;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSummaryDataActivity<P extends BaseSummaryDataPresenter> extends BaseActivity<P> implements
        BaseSummaryDataView {
    protected Spinner citySpinner;
    protected View cityClick;
    protected Spinner phonePrefixSpinner;
    /**
     * Result of the last postal code lookup. It is cleared when a new lookup starts, and it is
     * package-visible so the generated state class can save and restore it.
     */
    PostalCodeResponse postalCodeResponse;
    View progressBar;
    /**
     * Postal code of the last successful lookup, compared ignoring case in validateZipCodeOnline
     * to skip a repeat request.
     */
    private String previousPostalCode;

    protected void setErrorMessage(CustomTextInputLayout editText) {
        editText.setErrorVisible(true);
    }

    protected void setErrorMessage(CustomTextInputLayout editText, String errorMsg) {
        editText.setErrorVisible(true, errorMsg);
    }

    /**
     * findViewById only finds these once the content view is set. Fields left null here make the
     * online branch of setZipCodeValidation, the lookup and setPhoneNumberValidation throw.
     */
    protected void initValidationGUI() {
        citySpinner = findViewById(R.id.city_spinner);
        cityClick = findViewById(R.id.city_click);
        phonePrefixSpinner = findViewById(R.id.phone_prefix_spinner);
        progressBar = findViewById(R.id.progress);
    }

    protected final TextWatcher clearCityTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Under online validation with isRo false, any edit of the watched text drops the
            // chosen city and the spinner's items and shows cityClick again. A city picked for an
            // earlier code therefore cannot survive the edit.
            if (getPresenter().isOnlineValidationEnabled() && !getPresenter().isRo()) {
                getCityTextInputLayout().setText(null);
                citySpinner.setAdapter(null);
                citySpinner.setVisibility(View.GONE);
                cityClick.setVisibility(View.VISIBLE);
            }
        }
    };

    protected abstract CustomTextInputLayout getZipCodeTextInputLayout();

    protected abstract CustomTextInputLayout getCityTextInputLayout();

    protected abstract void moveCursors();

    protected abstract void fillFormWithData();

    protected abstract CustomTextInputLayout gePhonePrefixTextInputLayout();

    protected void clearErrorMessage(CustomTextInputLayout editText) {
        editText.setErrorVisible(false);
    }

    protected View.OnFocusChangeListener getZipCodeOnFocusChangeListener(CustomTextInputLayout editText, String
            regionId) {
        // Acts only on focus loss. With online validation an empty code is just marked as an error
        // and a non-empty one goes to validateZipCodeOnline, which ignores regionId. Otherwise the
        // presenter validates the code against regionId.
        return (v, hasFocus) -> {
            if (!hasFocus) {
                String zipCode = editText.getText().toString();

                if (getPresenter().isOnlineValidationEnabled()) {
                    if (zipCode.isEmpty()) {
                        setErrorMessage(editText);
                    } else {
                        validateZipCodeOnline();
                    }
                } else {
                    getPresenter().validatePostalCode(zipCode, regionId);
                }
            }
        };
    }

    protected View.OnFocusChangeListener getNipNumberOnFocusChangeListener(CustomTextInputLayout editText, String
            regionId) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String nipNumber = editText.getText().toString();

                    getPresenter().validateNipNumber(nipNumber, regionId);
                }
            }
        };
    }

    protected View.OnFocusChangeListener getPhoneNumberOnFocusChangeListener(CustomTextInputLayout phonePrefix,
                                                                             CustomTextInputLayout phoneNumber, String
                                                                                     regionId) {
        // Both values are read when the number field loses focus, so the prefix the spinner last
        // wrote is the one validated.
        return (v, hasFocus) -> {
            if (!hasFocus) {
                String prefixNumber = phonePrefix.getText().toString();
                String number = phoneNumber.getText().toString();

                getPresenter().validatePhoneNumber(prefixNumber, number, regionId);
            }
        };
    }

    protected void setZipCodeValidation() {
        // For isRo the zip and city fields get no listeners, no length cap and no visibility
        // changes from here.
        if (getPresenter().isRo()) {
            return;
        }

        if (getPresenter().isOnlineValidationEnabled()) {
            // The city can then come only from the spinner: typing is disabled, and tapping
            // cityClick starts a lookup.
            getCityTextInputLayout().setEnabled(false);
            cityClick.setVisibility(View.VISIBLE);
            cityClick.setOnClickListener(v -> validateZipCodeOnline());

            getZipCodeTextInputLayout().setNextActionEnabled(false);
            // Done only clears focus, so a focus-loss listener such as the one from
            // getZipCodeOnFocusChangeListener does the lookup; returning false reports the action
            // as not handled.
            getZipCodeTextInputLayout().setOnActionDoneClick((v, actionId, event) -> {
                getZipCodeTextInputLayout().clearFocus();
                return false;
            });

            ShippingMethod shippingMethod = getPresenter().getSelectedShipping();
            // Any link of the rules chain can be null, and the cap applies only when a format
            // string exists. For example, a six-character format limits input to six characters.
            if (shippingMethod != null && shippingMethod.shippingDeliveryDataRules() != null &&
                    shippingMethod.shippingDeliveryDataRules().zipCode() != null &&
                    shippingMethod.shippingDeliveryDataRules().zipCode().format() != null) {
                getZipCodeTextInputLayout().setMaxLength(shippingMethod
                        .shippingDeliveryDataRules().zipCode().format().length());
            }

            citySpinner.setVisibility(View.VISIBLE);
        } else {
            if (citySpinner != null) {
                citySpinner.setVisibility(View.GONE);
                cityClick.setVisibility(View.GONE);
            }
        }
    }

    private void validateZipCodeOnline() {
        String zipCodeNumber = getZipCodeTextInputLayout().getText().toString();

        // A repeat of the last successful code, ignoring case, is skipped only while the spinner
        // still has items. For example, a previous code 'ab1' and input 'AB1' with a filled
        // spinner sends nothing. Once clearCityTextWatcher removes the adapter, the same code is
        // looked up again.
        if (previousPostalCode != null && previousPostalCode.compareToIgnoreCase(zipCodeNumber) == 0
                && citySpinner.getAdapter() != null) {
            return;
        }

        hideKeyboard();

        showProgressBar(true);
        // The old result is dropped before the request, so nothing reads a response meant for
        // another code; for isRo the spinner and city text are left as they are.
        postalCodeResponse = null;
        if (!getPresenter().isRo()) {
            citySpinner.setAdapter(null);
            getCityTextInputLayout().setText(null);
        }
        // The answer arrives through onPostalCodeSuccess or onPostalCodeError, which hide the
        // progress bar again.
        getPresenter().checkPostalCode(zipCodeNumber, getPresenter().getLanguage());
    }

    @Override
    public void onPostalCodeSuccess(PostalCodeResponse response) {
        // The code the lookup was made for is the one stored, so a code the user edited during the
        // request is looked up again.
        previousPostalCode = getPresenter().mPostalCode;

        showProgressBar(false);
        postalCodeResponse = response;
        // The allowed localities become the spinner's items, and the response is kept so it can be
        // saved with the activity state.
        setCityAdapter(response.allowedLocalities());
    }

    protected void showProgressBar(boolean show) {
        if (progressBar != null)
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setCityAdapter(List<String> localities) {
        citySpinner.setVisibility(View.VISIBLE);
        cityClick.setVisibility(View.GONE);
        CityAdapter cityAdapter = new CityAdapter(this, R.layout.city_item, localities);
        citySpinner.setAdapter(cityAdapter);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 never writes the city field, which also covers the selection the spinner
                // reports right after its adapter is set.
                if (position == 0) return;
                CustomTextInputLayout cityLayout = getCityTextInputLayout();
                cityLayout.setText((String) parent.getAdapter().getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Opening the list is queued on the spinner, so it runs after the new adapter is in place
        // and shows the localities at once.
        citySpinner.post(() -> citySpinner.performClick());
    }

    @Override
    public void onPostalCodeError(Throwable throwable) {
        // The progress bar is hidden in every case. Validation errors go to onValidationError, and
        // an unknown code marks the field with a not-found message. Any other failure is shown as
        // a connection error, and focus goes back to the zip code field.
        showProgressBar(false);
        if (throwable instanceof BaseSummaryValidationException) {
            onValidationError(throwable);

        } else if (throwable instanceof ZipCodeInvalidException) {
            showErrorView(getToolbar(), R.string.zip_code_error_not_found);
            getZipCodeTextInputLayout().setErrorVisible(true);

        } else {
            setErrorMessage(getZipCodeTextInputLayout());
            getZipCodeTextInputLayout().getEditText().requestFocus();

            showErrorView(getToolbar(), R.string.common_connection_error);
        }
    }

    protected void setPhoneNumberValidation() {
        ShippingMethod shippingMethod = getPresenter().getSelectedShipping();

        // Read before the spinner gets its adapter, so an existing prefix can choose the matching
        // country. An empty prefix, or one not in the filtered list, falls back to the country of
        // the API language.
        String prefixNumber = gePhonePrefixTextInputLayout().getText().toString();

        List<Country> filteredCountiesList = getFileteredCountiesList(shippingMethod);
        // The prefix text field is disabled, so the prefix comes only from the spinner's listener
        // below.
        gePhonePrefixTextInputLayout().setEnabled(false);

        phonePrefixSpinner.setVisibility(View.VISIBLE);

        phonePrefixSpinner.setAdapter(new CountriesAdapter(this, filteredCountiesList));

        if (prefixNumber.isEmpty()) {
            setDefaultPrefixToLayout(filteredCountiesList);
        } else {
            int position = Countries.getCountryIndexByCountryNumber(filteredCountiesList, prefixNumber);

            if (position != -1) {
                phonePrefixSpinner.setSelection(position);
            } else {
                setDefaultPrefixToLayout(filteredCountiesList);
            }
        }

        phonePrefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CustomTextInputLayout prefixLayout = gePhonePrefixTextInputLayout();
                // Writes '+' before the dial code, so dial code 48 gives '+48'.
                int prefix = ((Country) phonePrefixSpinner.getAdapter().getItem(position)).getDialCode();
                prefixLayout.setText("+" + prefix);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setDefaultPrefixToLayout(List<Country> countryList) {
        // Picks the country whose code matches the presenter's API language.
        int index = Countries.getCountryIndexByCountryCode(countryList, getPresenter().getApiLanguage());
        phonePrefixSpinner.setSelection(index);
    }

    private List<Country> getFileteredCountiesList(ShippingMethod shippingMethod) {
        List<Country> allCounties = Countries.getInstance(getPresenter().getApiLanguage());
        List<Country> filteredCountries = new ArrayList<>();

        // shippingMethod must be non-null here. Without rules or a phone number rule, the list
        // holds only the API language's country; with a rule but no prefixes it is every country.
        // Otherwise it has one country per prefix code, in prefix order, with duplicates kept.
        if ((shippingMethod.shippingDeliveryDataRules() == null) || (shippingMethod.shippingDeliveryDataRules()
                .phoneNumber() == null)) {

            filteredCountries.add(allCounties.get(Countries.getCountryIndexByCountryCode(getPresenter()
                    .getApiLanguage())));

            return filteredCountries;
        }

        ArrayList<ShippingPhoneNumberPrefix> prefixes = shippingMethod.shippingDeliveryDataRules().phoneNumber()
                .prefixes();
        if (prefixes == null || prefixes.isEmpty()) {
            return allCounties;
        }

        for (ShippingPhoneNumberPrefix prefix : prefixes) {
            filteredCountries.add(allCounties.get(Countries.getCountryIndexByCountryCode(prefix.code())));
        }

        return filteredCountries;
    }

    protected void showErrorView(Toolbar toolbar, PhoneValidationErrorMessage errorMessage) {
        // Builds the text with getFormatterMessage and passes it to the String overload.
        showErrorView(toolbar, getFormatterMessage(errorMessage));
    }

    private String getFormatterMessage(PhoneValidationErrorMessage errorMessage) {
        String mainMessage = getString(errorMessage.message());
        StringBuilder listOfCountries = new StringBuilder();

        // The country names are joined with ', ' and put straight after the main message with
        // nothing between them. For example, names A and B add 'A, B'. If every name is empty,
        // nothing is added.
        if ((errorMessage.toAppend() != null) && !errorMessage.toAppend().isEmpty()) {
            for (Integer id : errorMessage.toAppend()) {
                if (listOfCountries.length() > 0) {
                    listOfCountries.append(", ");
                }

                listOfCountries.append(getString(id));
            }

            if (listOfCountries.length() > 0) {
                mainMessage += listOfCountries.toString();
            }
        }

        return mainMessage;
    }
}
