/*
 * Shows an invoice form that the user fills in either as a private person or as a company, can
 * prefill from a delivery address passed in the launch Intent, and returns the result as an
 * InvoiceData extra. onCreate picks one of two layouts from the presenter's isRo, binds the views
 * and reads the Intent extras. It shows the person/company tabs only when the user's language
 * matches the PL shortcut. mTabPosition then decides which fields saveClientData sends to the
 * presenter for validation. Results come back through onValidationSuccess, which builds the
 * InvoiceData and finishes with RESULT_OK, and through onValidationError. Postal-code lookups come
 * back through onRegionSuccess and onRegionError, and the @State fields carry the form's state
 * across recreation.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.exceptions.BaseSummaryValidationException;
import com.garlaro.solnovo.domain.exceptions.InvoiceFormValidationException;
import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataView;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryInvoicePresenter.class)
public class SummaryInvoiceActivity extends BaseSummaryDataActivity<SummaryInvoicePresenter> implements BaseSummaryDataView {

    /**
     * Keys for the launch extras read in onCreate; INVOICE_CLIENT_DATA instead names the extra
     * that carries the finished InvoiceData back in the result Intent.
     */
    public static final String INVOICE_DATA_KEY = "invoiceDataKey";
    public static final String ADDRESS_KEY = "addressKey";
    public static final String COPY_ADDRESS_DATA_KEY = "copyAddressDataKey";
    public static final String INVOICE_CLIENT_DATA = "invoiceClientData";
    private static final String PAPER_INVOICE_AVAILABLE_KEY = "paperInvoiceAvailable";
    /**
     * Values compared with mTabPosition: 0 is the first tab (private person, also the default) and
     * 1 is the second tab (company).
     */
    private final int PRIVATE_PERSON = 0;
    private final int COMPANY = 1;
    @Inject
    Navigator mNavigator;

    /**
     * True while the copy-address checkbox is ticked, so that after recreation onCreate copies the
     * address again and locks the fields.
     */
    @State
    Boolean mIsChecked = false;
    /**
     * Set from the Intent only when an address extra is present; it decides whether the copy
     * checkbox is shown.
     */
    @State
    Boolean mCopyAddress = false;
    @BindView(R.id.invoice_postal_code)
    CustomTextInputLayout mPostalCode;
    @BindView(R.id.invoice_city_name)
    CustomTextInputLayout mCityName;
    @BindView(R.id.country)
    TextView mCountry;
    @BindView(R.id.invoice_save)
    Button mSave;
    @BindView(R.id.invoice_copy_client_data)
    CheckBox mCopyAddressData;
    @BindView(R.id.invoice_name)
    CustomTextInputLayout mName;
    @BindView(R.id.invoice_surname)
    CustomTextInputLayout mSurname;
    @BindView(R.id.invoice_street)
    CustomTextInputLayout mStreet;
    @BindView(R.id.invoice_street_number)
    CustomTextInputLayout mStreetNumber;
    @BindView(R.id.invoice_flat_number)
    CustomTextInputLayout mFlatNumber;
    @BindView(R.id.name_surname_layout)
    LinearLayout mNameSurnameLayout;
    /**
     * Bound only when the chosen layout contains these views; setup code checks them for null
     * before use.
     */
    @Nullable
    @BindView(R.id.invoice_company_name)
    CustomTextInputLayout mCompanyName;
    @Nullable
    @BindView(R.id.invoice_nip)
    CustomTextInputLayout mNip;
    @State
    String mNipData = "";
    @State
    Address mAddress;
    @Nullable
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Written by the tab listener and by onCreate. saveClientData and onValidationSuccess read it
     * to choose between the name/surname fields and the company/NIP fields.
     */
    @State
    Integer mTabPosition = 0;
    /**
     * Fields in on-screen order for each variant, used to focus the first empty one when a tab is
     * selected. Each list is filled only once.
     */
    protected ArrayList<CustomTextInputLayout> mCompanyList = new ArrayList<>();
    protected ArrayList<CustomTextInputLayout> mPrivatePersonList = new ArrayList<>();
    @State
    InvoiceData mInvoiceData;

    @BindView(R.id.paper_invoice)
    CheckBox paperInvoiceCheckBox;

    @BindView(R.id.state_label)
    TextView stateLabel;


    /**
     * Builds the launch Intent. If address is null, onCreate leaves mCopyAddress unchanged and
     * hides the copy checkbox. The paper flag controls both the visibility of the paper-invoice
     * checkbox and whether it can stay checked.
     */
    public static Intent createActivity(Context context, Address address, boolean copyAddressData, InvoiceData invoiceData, boolean isPaperInvoiceCheckBoxVisible) {
        Intent intent = new Intent(context, SummaryInvoiceActivity.class);
        intent.putExtra(INVOICE_DATA_KEY, invoiceData);
        intent.putExtra(ADDRESS_KEY, address);
        intent.putExtra(COPY_ADDRESS_DATA_KEY, copyAddressData);
        intent.putExtra(PAPER_INVOICE_AVAILABLE_KEY, isPaperInvoiceCheckBoxVisible);
        return intent;
    }

    /**
     * onCreate sets the content view itself, choosing between the RO and the standard invoice
     * layout, so neither this nor getLayoutId supplies a layout.
     */
    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.invoice_title);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything that uses mNavigator, and setContentView before
        // ButterKnife.bind, so that every view below is bound before it is touched.
        getActivityComponent().inject(this);

        setContentView(getPresenter().isRo() ? R.layout.activity_summary_invoice_ro : R.layout.activity_summary_invoice);
        ButterKnife.bind(this);
        initValidationGUI();
        mPostalCode.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        mPostalCode.setTextWatcher(getString(R.string.invoice_postal_code));

        mPostalCode.setOnFocusChangeListener(getZipCodeOnFocusChangeListener(mPostalCode, getPresenter().getLanguage()));
        mPostalCode.getEditText().addTextChangedListener(clearCityTextWatcher);

        // For the CS language the NIP field accepts free text; otherwise it uses a phone-style
        // keypad.
        if (mNip != null) {
            if (getPresenter().getUserSettings().getLanguage().equals(getPresenter().getUserSettings().getCsLanguageShortcut())) {
                mNip.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                mNip.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            mNip.setTextWatcher(getString(R.string.invoice_nip));
            mNip.setOnFocusChangeListener(getNipNumberOnFocusChangeListener(mNip, getPresenter().getLanguage()));
        }

        // Read from the Intent on every onCreate, not only on the first launch.
        mInvoiceData = getIntent().getExtras().getParcelable(INVOICE_DATA_KEY);
        if (getIntent().getExtras().getParcelable(ADDRESS_KEY) != null) {
            //noinspection ConstantConditions
            mAddress = getIntent().getExtras().getParcelable(ADDRESS_KEY);
            mCopyAddress = getIntent().getExtras().getBoolean(COPY_ADDRESS_DATA_KEY);
        }

        // With an address available the copy checkbox is shown. If the box was ticked before
        // recreation, the address values are copied again and the non-empty fields are locked.
        if (mCopyAddress) {
            addressDataAvailable();
            if (mIsChecked) {
                copyAddressDataFromMemory();
                disableForm();
            }
        } else {
            addressDataUnavailable();
        }

        setUpTabs();
        mCountry.setText(getPresenter().getUserSettings().getCurrentCountryName());
        // Only on a first launch in the PL version, when the existing invoice has a company name
        // or NIP, is the company tab preselected.
        if (wasInvoiceSavedAsCompany(savedInstanceState)) {
            TabLayout.Tab invoiceTab = mTabLayout.getTabAt(1);
            if (invoiceTab != null) {
                invoiceTab.select();
                mTabPosition = 1;
            }
        }
        // The paper checkbox is set from the invoice data only on a first launch; after recreation
        // the widget's own restored check state is used.
        if (savedInstanceState == null) {
            markInvoiceCheckBox();
        }
        boolean isPaperInvoiceCheckBoxVisible = getIntent().getBooleanExtra(PAPER_INVOICE_AVAILABLE_KEY, false);
        // When a paper invoice is not offered, the box is forced unchecked, so onValidationSuccess
        // then records an electronic invoice.
        paperInvoiceCheckBox.setChecked(isPaperInvoiceCheckBoxVisible && paperInvoiceCheckBox.isChecked());
        ViewKt.setVisible(paperInvoiceCheckBox, isPaperInvoiceCheckBoxVisible);
        createCompanyList();
        createPrivatePersonList();
        setZipCodeValidation();
        fillFormWithData();
        moveCursors();
    }

    /**
     * Without a tab layout, or outside the PL version, no listener is added and mTabPosition keeps
     * its value (0 on a first launch), so the private-person path is used.
     */
    private void setUpTabs() {
        if (mTabLayout == null) {
            return;
        }

        if (!isPLVersion()) {
            mTabLayout.setVisibility(View.GONE);
            return;
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching hides the other variant's fields and clears their error messages, then
                // focuses the first empty field of the new variant.
                final int position = tab.getPosition();
                mTabPosition = position;
                hideKeyboard();
                switch (position) {
                    case 0:
                        mNameSurnameLayout.setVisibility(View.VISIBLE);
                        mCompanyName.setVisibility(View.GONE);
                        mNip.setVisibility(View.GONE);
                        clearErrorMessage(mNip);
                        clearErrorMessage(mCompanyName);
                        setFocusOnFirstEmptyEditText(mPrivatePersonList);
                        break;
                    case 1:
                        mNameSurnameLayout.setVisibility(View.GONE);
                        mCompanyName.setVisibility(View.VISIBLE);
                        clearErrorMessage(mName);
                        clearErrorMessage(mSurname);
                        mNip.setVisibility(View.VISIBLE);
                        setFocusOnFirstEmptyEditText(mCompanyList);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void fillFormWithData() {
        if (mInvoiceData != null) {
            if (mCompanyName != null) {
                mCompanyName.setText(mInvoiceData.companyName());
            }
            mName.setText(mInvoiceData.name());
            mSurname.setText(mInvoiceData.surname());
            if (mNip != null) {
                mNip.setText(mInvoiceData.nip());
            }
            mStreet.setText(mInvoiceData.street());
            mStreetNumber.setText(mInvoiceData.streetNum());
            mFlatNumber.setText(mInvoiceData.flatNum());
            mPostalCode.setText(mInvoiceData.postalCode());
            mCityName.setText(mInvoiceData.city());
            if (getPresenter().isOnlineValidationEnabled() && mInvoiceData.postalCode() == null) {
                setErrorMessage(mCityName);
                setErrorMessage(mPostalCode);
            }
        }
    }

    @OnClick({
            R.id.invoice_save,
            R.id.invoice_save_in_scroll
    })
    public void saveClientData() {
        final String postalCode = mPostalCode.getText().toString();
        final String city = mCityName.getText().toString();

        if (city.isEmpty() && getPresenter().isOnlineValidationEnabled()) {
            getPresenter().checkPostalCode(postalCode, getPresenter().getLanguage());
            return;
        }

        final String name = mName.getText().toString();
        final String surname = mSurname.getText().toString();
        final String street = mStreet.getText().toString();
        final String streetNum = mStreetNumber.getText().toString();
        final String language = getPresenter().getLanguage();

        if (mTabPosition == PRIVATE_PERSON) {
            getPresenter().validatePrivatePersonForm(name, surname, street, streetNum, city, postalCode, language);
        } else if (mTabPosition == COMPANY) {
            final String companyName = mCompanyName.getText().toString();
            final String nip = mNip.getText().toString();
            getPresenter().validateCompanyForm(companyName, street, streetNum, city, postalCode, nip, language);
        }
    }

    @OnClick(R.id.invoice_copy_client_data)
    public void copyClientData(View view) {
        if (mCopyAddressData.isChecked()) {
            mIsChecked = true;
            hideKeyboard();
            copyAddressDataFromMemory();
            disableForm();
            moveCursors();
            if (!mStreet.getText().toString().isEmpty() && mNip != null) {
                mNip.getEditText().setOnEditorActionListener(getOnEditorActionListener());
            }
        } else {
            if (!mStreet.getText().toString().isEmpty() && mNip != null) {
                mNip.getEditText().setOnEditorActionListener(null);
            }
            mIsChecked = false;
            enableForm();
        }

    }

    private void addressDataUnavailable() {
        mCopyAddressData.setVisibility(View.GONE);
    }

    private void addressDataAvailable() {
        mCopyAddressData.setVisibility(View.VISIBLE);
    }

    /**
     * Only fields that already hold text are locked. For example, an address without a flat number
     * leaves that field editable.
     */
    private void disableEditText(CustomTextInputLayout editText) {
        if (!editText.getText().toString().isEmpty()) {
            editText.setEnabled(false);
        }
    }

    private void disableForm() {
        if (mCompanyName != null) {
            disableEditText(mCompanyName);
        }
        disableEditText(mStreet);
        disableEditText(mName);
        disableEditText(mSurname);
        disableEditText(mStreetNumber);
        disableEditText(mFlatNumber);
        disableEditText(mPostalCode);
        disableEditText(mCityName);
    }

    private void enableForm() {
        if (mCompanyName != null) {
            mCompanyName.setEnabled(true);
        }
        mStreet.setEnabled(true);
        mName.setEnabled(true);
        mSurname.setEnabled(true);
        mStreetNumber.setEnabled(true);
        mFlatNumber.setEnabled(true);
        mPostalCode.setEnabled(true);
        mCityName.setEnabled(true);
    }

    /**
     * Expects mAddress to be set. Company name and NIP are not copied. When online validation is
     * on and a postal code exists, it shows the progress bar, which onRegionSuccess or
     * onRegionError hides again.
     */
    private void copyAddressDataFromMemory() {
        mStreet.setText(mAddress.street());
        mName.setText(mAddress.name());
        mSurname.setText(mAddress.surname());
        mStreetNumber.setText(mAddress.streetNum());
        mFlatNumber.setText(mAddress.flatNum());
        mPostalCode.setText(mAddress.postalCode());
        mCityName.setText(mAddress.city());

        if (getPresenter().isOnlineValidationEnabled() && mAddress.postalCode() != null) {
            showProgressBar(true);
            getPresenter().checkPostalCode(mAddress.postalCode(), getPresenter().getLanguage());
        }
    }

    /**
     * Returning true consumes the "next" action, so the editor does not move focus on; the
     * keyboard is hidden only while the copy box is ticked. Other actions return false and get
     * default handling.
     */
    private TextView.OnEditorActionListener getOnEditorActionListener() {
        return (textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_NEXT) {
                if (mCopyAddressData.isChecked()) {
                    Utils.hideKeyboard(mNip);
                }
                return true;
            }
            return false;
        };
    }

    /**
     * Puts the cursor after the text in every field, for use after values have been filled in by
     * code.
     */
    @Override
    protected void moveCursors() {
        if (mCompanyName != null) {
            mCompanyName.moveCursorToLastCharacter();
        }
        if (mNip != null) {
            mNip.moveCursorToLastCharacter();
        }
        mStreet.moveCursorToLastCharacter();
        mName.moveCursorToLastCharacter();
        mSurname.moveCursorToLastCharacter();
        mStreetNumber.moveCursorToLastCharacter();
        mFlatNumber.moveCursorToLastCharacter();
        mPostalCode.moveCursorToLastCharacter();
        mCityName.moveCursorToLastCharacter();
    }

    @Nullable
    @Override
    protected CustomTextInputLayout gePhonePrefixTextInputLayout() {
        return null;
    }

    @Override
    protected CustomTextInputLayout getCityTextInputLayout() {
        return mCityName;
    }

    @Override
    protected CustomTextInputLayout getZipCodeTextInputLayout() {
        return mPostalCode;
    }

    @Override
    public void onValidationSuccess() {
        hideKeyboard();

        final String zipCode = mPostalCode.getText().toString();
        final String country = getPresenter().getUserSettings().getCurrentCountryName();
        String nip = null;
        String companyName = null;
        String name = null;
        String surname = null;

        if (mTabPosition == PRIVATE_PERSON) {
            name = mName.getText().toString();
            surname = mSurname.getText().toString();

        } else if (mTabPosition == COMPANY) {
            companyName = mCompanyName.getText().toString();
            nip = mNip.getText().toString();
        }
        final String streetName = mStreet.getText().toString();
        final String streetNum = mStreetNumber.getText().toString();
        final String flatNum = mFlatNumber.getText().toString();
        final String city = mCityName.getText().toString();
        final boolean electronicInvoice = !paperInvoiceCheckBox.isChecked();

        mInvoiceData = InvoiceData.create(nip, companyName, name, surname, streetName, electronicInvoice, streetNum, flatNum, zipCode, city, country, true);

        Intent data = new Intent();
        data.putExtra(INVOICE_CLIENT_DATA, mInvoiceData);
        mNavigator.finishActivityWithResult(RESULT_OK, data);
    }

    @Override
    public void onValidationError(Throwable throwable) {
        if (throwable instanceof BaseSummaryValidationException) {
            BaseSummaryValidationException exception = (BaseSummaryValidationException) throwable;

            if (exception.isNipEmpty()) {
                setErrorMessage(mNip);
            } else if (exception.isInvalidNipNumber()) {
                setErrorMessage(mNip, getString(R.string.summary_wrong_format));
            }
            if (exception.isPostalCodeEmpty()) {
                showErrorView(getToolbar(), R.string.zip_code_error_empty);
                setErrorMessage(mPostalCode);
            } else if (exception.isPostalCodeInvalid()) {
                setErrorMessage(mPostalCode, getString(R.string.field_zip_validation_wrong_format));
            }
            // Flags for empty name, surname, company, street, street number and city exist only on
            // this subtype.
            if (throwable instanceof InvoiceFormValidationException) {
                InvoiceFormValidationException e = (InvoiceFormValidationException) throwable;
                if (e.isNameEmpty()) {
                    setErrorMessage(mName);
                }
                if (e.isSurnameEmpty()) {
                    setErrorMessage(mSurname);
                }
                if (e.isCompanyEmpty()) {
                    setErrorMessage(mCompanyName);
                }
                if (e.isStreetEmpty()) {
                    setErrorMessage(mStreet);
                }
                if (e.isStreetNumEmpty()) {
                    setErrorMessage(mStreetNumber);
                }
                if (e.isCityEmpty()) {
                    setErrorMessage(mCityName);
                }
            }
        }
    }

    /**
     * The isEmpty guard keeps repeated calls from adding duplicates.
     */
    private void createPrivatePersonList() {
        if (mPrivatePersonList.isEmpty()) {
            mPrivatePersonList.add(mName);
            mPrivatePersonList.add(mSurname);
            mPrivatePersonList.add(mStreet);
            mPrivatePersonList.add(mStreetNumber);
            mPrivatePersonList.add(mFlatNumber);
            mPrivatePersonList.add(mPostalCode);
            mPrivatePersonList.add(mCityName);
        }
    }

    private void createCompanyList() {
        // The company list is built only in the PL version, matching the only case in which the
        // company tab is shown.
        if (mCompanyList.isEmpty() && isPLVersion()) {
            mCompanyList.add(mCompanyName);
            mCompanyList.add(mNip);
            mCompanyList.add(mStreet);
            mCompanyList.add(mStreetNumber);
            mCompanyList.add(mFlatNumber);
            mCompanyList.add(mPostalCode);
            mCompanyList.add(mCityName);
        }
    }

    /**
     * An empty list triggers building both lists. The same list is then scanned and the first
     * field with no text gets focus; if every field is filled, focus does not change.
     */
    private void setFocusOnFirstEmptyEditText(ArrayList<CustomTextInputLayout> editTexts) {
        if (editTexts.isEmpty()) {
            createPrivatePersonList();
            createCompanyList();
        }
        for (CustomTextInputLayout editText : editTexts) {
            if (editText.getText().length() == 0) {
                editText.requestFocus();
                break;
            }
        }
    }

    /**
     * The PL version means the user's language equals the PL shortcut from the user settings.
     */
    private boolean isPLVersion() {
        return getPresenter().getUserSettings().getLanguage().equals(getPresenter().getUserSettings().getPlLanguageShortcut());
    }

    /**
     * Requires no saved state, the PL version, existing invoice data and a non-empty company name
     * or NIP. For example, a NIP of "" with a null company name gives false.
     */
    private boolean wasInvoiceSavedAsCompany(Bundle savedInstanceState) {
        return savedInstanceState == null
                && isPLVersion()
                && mInvoiceData != null
                && (((mInvoiceData.companyName() != null && !mInvoiceData.companyName().isEmpty())
                || (mInvoiceData.nip() != null && !mInvoiceData.nip().isEmpty())));
    }

    private void markInvoiceCheckBox() {
        // With no invoice data, or no electronic flag, the invoice defaults to electronic, so the
        // paper box starts unchecked.
        boolean electronicInvoice = mInvoiceData != null && mInvoiceData.electronicInvoice() != null ? mInvoiceData.electronicInvoice() : true;
        paperInvoiceCheckBox.setChecked(!electronicInvoice);
    }

    @Override
    public void onRegionSuccess(Region region) {
        showProgressBar(false);
        stateLabel.setText(region.name());

    }

    @Override
    public void onRegionError(Throwable throwable) {
        // A failed lookup marks the postal code with a wrong-format error and resets the state
        // label to the default province text.
        showProgressBar(false);
        setErrorMessage(mPostalCode, getString(R.string.summary_wrong_format));
        stateLabel.setText(R.string.summary_address_province);
    }

    /**
     * Ids of the two save buttons, both bound to saveClientData.
     */
    @Override
    protected int getBottomButtonId() {
        return R.id.invoice_save;
    }

    @Override
    protected int getBottomButtonInScrollId() {
        return R.id.invoice_save_in_scroll;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

}
