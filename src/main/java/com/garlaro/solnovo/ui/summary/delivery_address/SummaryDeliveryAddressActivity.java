/*
 * Screen where the user edits a delivery address and returns it to the caller. `onCreate` injects
 * dependencies, picks a layout by the presenter's `isRo`, binds the views and, 100 ms later, wires
 * up the fields and fills them. A save click and the initial fill both go through
 * `validateFullForm`. That either asks for an online postal-code lookup (when the city is empty)
 * or asks the presenter to validate every field. The presenter answers through the validation and
 * region callbacks. On success the address is rebuilt only if the form differs from the incoming
 * one, and it is returned together with the checkbox state.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.BaseSummaryValidationException;
import com.garlaro.solnovo.domain.exceptions.DeliveryAddressValidationException;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryDeliveryAddressPresenter.class)
public class SummaryDeliveryAddressActivity extends BaseSummaryDataActivity<SummaryDeliveryAddressPresenter> implements DeliveryAddressView
{
    /**
     * Key for the incoming address; only `createActivity` writes it, and `initGui` reads it back.
     */
    private static final String DELIVERY_KEY = "deliveryKey";
    public static final String ADDRESS_DATA = "addressData";
    /**
     * Used in both directions: as the incoming flag that pre-checks the checkbox, and as the
     * result key for the checkbox state.
     */
    public static final String COPY_ADDRESS_DATA = "copyAddressData";
    public static final String CLEAR_INVOICE_DATA = "clearInvoiceData";
    public static final int SWITCH_TO_COLLECT_POINT_ACTIVITY = 300;

    /**
     * Holds the incoming address from the intent; on save it is replaced with a rebuilt address if
     * the form was edited.
     */
    @State
    Address mAddress;

    @State
    Boolean mCopyAddressData;

    /**
     * Copied from the incoming address in `fillFormWithData` so that `areObjectsEquals` compares
     * against the same id.
     */
    @State
    Integer mId;

    @State
    Integer mDefaultShippingMethodId;

    @Inject
    Navigator mNavigator;

    @BindView(R.id.country)
    TextView mCountry;

    @BindView(R.id.state_label)
    TextView stateLabel;

    @BindView(R.id.summary_address_delivery_surname)
    CustomTextInputLayout mSurname;

    @BindView(R.id.summary_address_delivery_name)
    CustomTextInputLayout mName;

    @BindView(R.id.summary_address_delivery_street)
    CustomTextInputLayout mStreet;

    @BindView(R.id.summary_address_delivery_street_number)
    CustomTextInputLayout mStreetNumber;

    @BindView(R.id.summary_address_delivery_flat_number)
    CustomTextInputLayout mFlatNumber;

    @BindView(R.id.summary_address_delivery_city_name)
    CustomTextInputLayout mCity;

    @BindView(R.id.summary_address_delivery_postal_code)
    CustomTextInputLayout mPostalCode;

    @BindView(R.id.summary_address_delivery_phone_number)
    CustomTextInputLayout mPhoneNumber;

    @BindView(R.id.summary_address_delivery_phone_prefix)
    CustomTextInputLayout phonePrefix;

    /**
     * Its checked state is returned to the caller under `COPY_ADDRESS_DATA`.
     */
    @BindView(R.id.summary_address_data_save)
    CheckBox mCheckBox;

    /**
     * True when `onCreate` received a saved Bundle; it stops `initGui` from overwriting field text
     * that was already restored.
     */
    private boolean mRestoringState;

    /**
     * The address may be null; `fillFormWithData` then leaves the fields empty and runs no initial
     * validation.
     */
    public static Intent createActivity(Context context, Address address, boolean copyAddress)
    {
        Intent intent = new Intent(context, SummaryDeliveryAddressActivity.class);
        intent.putExtra(DELIVERY_KEY, address);
        intent.putExtra(COPY_ADDRESS_DATA, copyAddress);
        return intent;
    }

    @Override
    public int getContentResId()
    {
        return 0;
    }

    @Override
    public int getLayoutId()
    {
        return 0;
    }

    @Override
    public int getTextViewId()
    {
        return R.id.firebase;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Captured now because `initGui` runs later in a posted callback and has no access to the
        // Bundle.
        mRestoringState = savedInstanceState != null;
        setContentView(getPresenter().isRo() ? R.layout.activity_delivery_address_ro : R.layout.activity_delivery_address);

        // Must follow `setContentView`, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);

        showProgressBar(true);
        // Field setup is deferred by 100 ms on the current thread's looper, with the progress bar
        // shown until it completes.
        new Handler().postDelayed(() -> {

            initGui();
            showProgressBar(false);

        }, 100);

    }

    private void initGui()
    {
        initValidationGUI();

        // Read from the intent on every run, including after recreation, so any restored
        // `mAddress` is replaced by the original extra; this assumes the intent carries extras, as
        // `createActivity` ensures.
        mAddress = getIntent().getExtras().getParcelable(DELIVERY_KEY);

        if (mCountry != null)
        {
            mCountry.setText(getPresenter().getUserSettings().getCurrentCountryName());
        }

        // `getBoolean` gives false when the extra is missing, so this field is never null once
        // `initGui` has run, which `fillFormWithData` relies on when unboxing it.
        mCopyAddressData = getIntent().getExtras().getBoolean(COPY_ADDRESS_DATA);

        mPostalCode.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        mPostalCode.setTextWatcher(getString(R.string.invoice_postal_code));
        mPostalCode.setOnFocusChangeListener(getZipCodeOnFocusChangeListener(mPostalCode, getPresenter().getLanguage()));
        mPostalCode.getEditText().addTextChangedListener(clearCityTextWatcher);

        mPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        mPhoneNumber.setTextWatcher(getString(R.string.summary_phone_number));
        mPhoneNumber.setOnFocusChangeListener(
                getPhoneNumberOnFocusChangeListener(mPhoneNumber, phonePrefix, getPresenter().getLanguage()));

        setZipCodeValidation();
        // Runs after the zip-code validation is set, so its validateFullForm(true) call sees the
        // listeners in place. On recreation the fields are already restored, so they are not
        // refilled from mAddress.
        if (!mRestoringState)
        {
            fillFormWithData();
        }

        setPhoneNumberValidation();

        // Runs after the fields are filled, so each cursor lands after the filled-in text.
        moveCursors();
    }

    @Override
    protected String getScreenTitle()
    {
        return getString(R.string.summary_delivery_cost_address_toolbar_text);
    }

    @SuppressWarnings("Duplicates")
    @OnClick({ R.id.summary_address_delivery_save, R.id.summary_address_delivery_save_in_scroll })
    public void onSaveButtonClick()
    {
        // Passing false marks this as a user save, not the initial check made from
        // `fillFormWithData`.
        validateFullForm(false);
    }

    /**
     * When the city is empty, online validation is on and the presenter's `isRo` is false, only
     * the postal-code lookup is requested and full validation is skipped on this pass. Example:
     * postal code "00-001" with an empty city leads to `checkPostalCode` alone. Otherwise every
     * field, the country shortcut and the selected shipping method's rules go to the presenter.
     */
    private void validateFullForm(boolean justInit)
    {
        String cityInput = mCity.getText().toString();
        String postalCode = mPostalCode.getText().toString();

        if (cityInput.isEmpty() && getPresenter().isOnlineValidationEnabled() && !getPresenter().isRo())
        {
            getPresenter().checkPostalCode(postalCode, getPresenter().getLanguage());
        }
        else
        {
            String firstNameInput = mName.getText().toString();
            String secondNameInput = mSurname.getText().toString();
            String streetInput = mStreet.getText().toString();
            String streetNumberInput = mStreetNumber.getText().toString();
            String phoneInput = mPhoneNumber.getText().toString();
            String prefixInput = phonePrefix.getText().toString();
            String countryInput = getPresenter().getCountryShortcut();
            // Assumes a shipping method is selected; its `shippingDeliveryDataRules` tells the
            // presenter which fields to check.
            ShippingMethod shippingMethod = getPresenter().getSelectedShipping();
            getPresenter().validateFullForm(firstNameInput, secondNameInput, phoneInput, prefixInput, streetInput,
                    streetNumberInput, postalCode, cityInput, countryInput, shippingMethod.shippingDeliveryDataRules(), justInit);
        }
    }

    @Override
    public void onValidationSuccess()
    {
        hideKeyboard();
        String postalCode = mPostalCode.getText().toString();
        String language = getPresenter().getUserSettings().getLanguage();
        String apiLanguage = getPresenter().getUserSettings().getApiLanguage();
        String phoneInput = mPhoneNumber.getText().toString();
        String prefixInput = phonePrefix.getText().toString();

        // An unchanged form returns the original `mAddress` with its id. An edited one is rebuilt
        // with a null id and `apiLanguage` in the country-code slot; a missing flat-number field
        // becomes "".
        if (!areObjectsEquals(language))
        {
            mAddress = Address.create(null, mName.getText().toString(), mSurname.getText().toString(),
                    mStreet.getText().toString(), mStreetNumber.getText().toString(),
                    mFlatNumber == null ? "" : mFlatNumber.getText().toString(),
                    postalCode, apiLanguage, mCity.getText().toString(), phoneInput, prefixInput, language, true);
        }

        Analytics.logEvent("saved_info", null, Analytics.Types.FIREBASE);
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ADDRESS_DATA, mAddress);
        // The checkbox state goes back with the address so the caller can act on it.
        returnIntent.putExtra(COPY_ADDRESS_DATA, mCheckBox.isChecked());
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, returnIntent);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Paired with `stopScreen` in `onPause`, so screen time is only counted while the activity
        // is in the foreground.
        Analytics.startScreen("CartDeliveryInfo");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Analytics.stopScreen();
    }

    /**
     * Marks every flagged field in one pass; throwables that are not
     * `BaseSummaryValidationException` are ignored. Only an invalid phone number and an empty
     * postal code also show a message on the toolbar.
     */
    @Override
    public void onValidationError(Throwable throwable)
    {
        if (throwable instanceof BaseSummaryValidationException)
        {
            BaseSummaryValidationException exception = (BaseSummaryValidationException) throwable;

            // Empty and invalid are checked with else-if, so an empty phone number takes
            // precedence and gets no toolbar message.
            if (exception.isPhoneNumberEmpty())
            {
                setErrorMessage(mPhoneNumber);
            }
            else if (exception.isPhoneNumberInvalid())
            {
                setErrorMessage(mPhoneNumber);
                showErrorView(getToolbar(), exception.getPhoneErrorMessage());
            }

            if (exception.isPostalCodeEmpty())
            {
                showErrorView(getToolbar(), R.string.zip_code_error_empty);
                setErrorMessage(mPostalCode);
            }
            else if (exception.isPostalCodeInvalid())
            {
                setErrorMessage(mPostalCode, getString(R.string.field_zip_validation_wrong_format));
            }

            // Name, surname, street, street-number and city checks exist only on the
            // delivery-specific subclass; phone and postal-code checks above apply to both types.
            if (throwable instanceof DeliveryAddressValidationException)
            {
                DeliveryAddressValidationException ex = (DeliveryAddressValidationException) throwable;

                if (ex.isNameEmpty())
                {
                    setErrorMessage(mName);
                }
                if (ex.isSurnameEmpty())
                {
                    setErrorMessage(mSurname);
                }
                if (ex.isStreetEmpty())
                {
                    setErrorMessage(mStreet);
                }
                if (ex.isStreetNumEmpty())
                {
                    setErrorMessage(mStreetNumber);
                }
                if (ex.isCityEmpty())
                {
                    setErrorMessage(mCity);
                }
            }
        }
    }

    @Override
    public void onRegionSuccess(Region region)
    {
        showProgressBar(false);
        // A successful lookup shows the region's name in the state label.
        stateLabel.setText(region.name());
    }

    @Override
    public void onRegionError(Throwable throwable)
    {
        showProgressBar(false);
        // On lookup failure the postal code is marked as wrongly formatted and the label falls
        // back to the generic province text.
        setErrorMessage(mPostalCode, getString(R.string.summary_wrong_format));
        stateLabel.setText(R.string.summary_address_province);
    }

    @Override
    protected void fillFormWithData()
    {
        // Relies on `initGui` having set `mCopyAddressData` beforehand; a null value would fail
        // when unboxed here.
        if (mCopyAddressData)
        {
            mCheckBox.setChecked(true);
        }
        if (mAddress != null)
        {
            mName.setText(mAddress.name());
            mSurname.setText(mAddress.surname());
            mStreet.setText(mAddress.street());
            mStreetNumber.setText(mAddress.streetNum());
            if (mFlatNumber != null)
            {
                mFlatNumber.setText(mAddress.flatNum());
            }
            mPhoneNumber.setText(mAddress.phoneNumber());
            mPostalCode.setText(mAddress.postalCode());
            mCity.setText(mAddress.city());
            // Keeps the incoming id so that an unedited form compares equal in `areObjectsEquals`.
            mId = mAddress.id();
            phonePrefix.setText(mAddress.phoneZoneNumber());

            if(getPresenter().isRo())
            {
                // In the RO case the region lookup runs with a null language, in addition to the
                // initial validation below.
                getPresenter().checkPostalCode(mAddress.postalCode(), null);
            }

            // Runs the initial check on the prefilled values, with `justInit` set to true.
            validateFullForm(true);
        }
    }

    @Override
    protected void moveCursors()
    {
        mName.moveCursorToLastCharacter();
        mSurname.moveCursorToLastCharacter();
        mPhoneNumber.moveCursorToLastCharacter();
        mStreet.moveCursorToLastCharacter();
        mStreetNumber.moveCursorToLastCharacter();

        if (mFlatNumber != null)
        {
            mFlatNumber.moveCursorToLastCharacter();
        }
        mCity.moveCursorToLastCharacter();
        mPostalCode.moveCursorToLastCharacter();
    }

    @Override
    protected CustomTextInputLayout getCityTextInputLayout()
    {
        return mCity;
    }

    @Override
    protected CustomTextInputLayout getZipCodeTextInputLayout()
    {
        return mPostalCode;
    }

    @Override
    protected CustomTextInputLayout gePhonePrefixTextInputLayout()
    {
        return phonePrefix;
    }

    /**
     * Builds an Address from the current field text with the kept id, the original country code
     * and the given language, and compares it with `mAddress` using `equals`; returns false when
     * there is no incoming address. Example: editing only the city makes it unequal, so
     * `onValidationSuccess` rebuilds the address.
     */
    private boolean areObjectsEquals(String language)
    {

        String name = mName.getText().toString();
        String surname = mSurname.getText().toString();
        String street = mStreet.getText().toString();
        String streetNum = mStreetNumber.getText().toString();
        String flatNum = mFlatNumber == null ? "" : mFlatNumber.getText().toString();
        String postalCode = mPostalCode.getText().toString();
        String city = mCity.getText().toString();
        String phoneNumber = mPhoneNumber.getText().toString();
        String phonePrefix = this.phonePrefix.getText().toString();

        return mAddress != null && mAddress.equals(
                Address.create(mId, name, surname, street, streetNum, flatNum, postalCode, mAddress.countryCode(), city,
                        phoneNumber, phonePrefix, language, true));
    }

    @Override
    protected int getBottomButtonId()
    {
        // This id and the in-scroll one are the two buttons bound to `onSaveButtonClick`.
        return R.id.summary_address_delivery_save;
    }

    @Override
    protected int getBottomButtonInScrollId()
    {
        return R.id.summary_address_delivery_save_in_scroll;
    }
}
