/*
 * Collects payment card details in a form, filling it from fragment arguments, the camera scanner
 * or a calendar picker, and checks it before handing it to a CreditCardRegistrationPresenter. The
 * presenter is attached in onCreate and detached in onDestroy, and it drives the screen through
 * the View callbacks: showing scanned values, opening the scanner or date picker, and reporting
 * success or failure. One shared text watcher enables the save button only while all six text
 * fields are non-empty. Full regex and checkbox validation runs only when data is requested.
 * Between onStart and onStop the fragment listens on the default EventBus and closes its activity
 * on sync or registration events.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import de.greenrobot.event.EventBus;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentCardRegisteredEvent;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentResultEvent;
import pl.syvelia.paymentsmobile.dotpay.events.ResultEvent;
import pl.syvelia.paymentsmobile.dotpay.events.SyncEvent;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.Date;
import pl.syvelia.paymentsmobile.dotpay.model.Json.ErrorCode;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Field;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardData;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.presenter.CreditCardRegistrationPresenter;
import pl.syvelia.paymentsmobile.dotpay.utils.CardNumberTextWatcher;
import pl.syvelia.paymentsmobile.dotpay.utils.DialogFactory;
import pl.syvelia.paymentsmobile.dotpay.utils.KeyboardHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ValidatorHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

public class PaymentCardRegistrationFragment extends BaseFragment implements
        CalendarFragmentDialog.OnCalendarDateListener, View.OnClickListener, CreditCardRegistrationPresenter.View {
    View buttonsView;
    EditText cardHolderLastNameTv;
    EditText cardHolderNameTv;
    EditText cardNumberEt;
    LinearLayout creditCardFormContainer;
    /**
     * Seed for the calendar dialog, replaced by each date the user submits.
     */
    Date date;
    EditText dateEt;
    EditText emailEv;
    TextInputLayout mCardHolderLastNameTil;
    TextInputLayout mCardHolderNameTil;
    TextInputLayout mCardNumberTil;
    TextInputLayout mDateTil;
    DotPayTextWatcher mDotPayTextWatcher;
    TextInputLayout mEmailTil;
    TextInputLayout mSecurityCodeTil;
    RelativeLayout mainCreditCardFormContainer;
    CheckBox merchantPolicy;
    CreditCardRegistrationPresenter presenter;
    CheckBox saveCardDataAgreement;
    Button saveCreditCardButton;
    EditText securityCodeEt;
    final String TAG = getClass().getName();
    /**
     * Request code for the scanner activity; onActivityResult recognises results by the
     * scan-result extra rather than by this code.
     */
    private int MY_SCAN_REQUEST_CODE = 100;
    /**
     * These stored numbers, not the date field's text, are what getUserInputData sends and what
     * validateExpirationDate judges. Both stay 0 until the picker or the scanner sets them.
     */
    private int expiryMonth = 0;
    private int expiryYear = 0;

    /**
     * Clears a checkbox's error mark once it becomes checked; unchecking sets no error here, that
     * only happens in validateAgreement.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            int id = compoundButton.getId();
            if (id == R.id.merchantPolicyCheckBox && isChecked) {
                merchantPolicy.setError(null);
            }
            if (id == R.id.saveCardDataAgreementCheckBox && isChecked) {
                saveCardDataAgreement.setError(null);
            }
        }
    };

    /**
     * Packs every value into the argument bundle under fixed keys: the flat number goes under
     * "local", the building number under "building" and the zip code under "postCode". This class
     * reads back only merchant, currency, language, first name, last name, email and the
     * registration type.
     */
    public static PaymentCardRegistrationFragment newInstance(CardRegistrationType cardRegistrationType, String merchantId, String currency, String language, String firstName, String lastName, String email, String phone, String city, String street, String buildingNumber, String flatNumber, String zipcode) {
        PaymentCardRegistrationFragment paymentCardRegistrationFragment = new PaymentCardRegistrationFragment();
        Bundle args = new Bundle();
        args.putSerializable("PAYMENT_EVENT_KEY", cardRegistrationType);
        args.putString("merchant", merchantId);
        args.putString("currency", currency);
        args.putString("language", language);
        args.putString("firstName", firstName);
        args.putString("lastName", lastName);
        args.putString("email", email);
        args.putString("phone", phone);
        args.putString("city", city);
        args.putString("street", street);
        args.putString("building", buildingNumber);
        args.putString("local", flatNumber);
        args.putString("postCode", zipcode);
        paymentCardRegistrationFragment.setArguments(args);
        return paymentCardRegistrationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is created here, before onCreateView runs, because addTextChangeListener
        // attaches this same instance to six fields.
        this.presenter = new CreditCardRegistrationPresenter();
        this.presenter.takeView(this);
        this.mDotPayTextWatcher = new DotPayTextWatcher();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.dpsdk_fragment_credit_card_data, null);
        // A fresh date seeds the picker until the user submits one. Every step below depends on
        // setView running first, since they all use the views it looks up.
        this.date = new Date();
        setView(view);
        initView();
        initAppropriateButtonView();
        setAgreements();
        // Watchers are attached after initView prefills the names and email, so that prefill does
        // not run checkFieldsForEmptyValues and the button stays disabled until the next edit.
        addTextChangeListener();
        addEditorActionListener();
        setUpStyle(getActivity());
        // Enables the options menu that carries the scanner action handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return view;
    }

    private void setView(ViewGroup view) {
        this.mCardNumberTil = view.findViewById(R.id.cardNumberTil);
        this.mSecurityCodeTil = view.findViewById(R.id.securityCodeTil);
        this.mDateTil = view.findViewById(R.id.dateTil);
        this.mCardHolderNameTil = view.findViewById(R.id.cardHolderNameTil);
        this.mCardHolderLastNameTil = view.findViewById(R.id.cardHolderLastNameTil);
        this.mEmailTil = view.findViewById(R.id.emailCardHolderTil);
        mainCreditCardFormContainer = view.findViewById(R.id.main_credit_card_form_container);
        creditCardFormContainer = view.findViewById(R.id.credit_card_form_container);
        EditText cardNumber = view.findViewById(R.id.cardNumberEt);
        cardNumberEt = cardNumber;
        // The card number field gets its own CardNumberTextWatcher here, in addition to the shared
        // DotPayTextWatcher added later.
        cardNumber.addTextChangedListener(new CardNumberTextWatcher(cardNumber));
        securityCodeEt = view.findViewById(R.id.securityCodeEt);
        dateEt = view.findViewById(R.id.dateEt);
        cardHolderNameTv = view.findViewById(R.id.cardHolderNameTv);
        cardHolderLastNameTv = view.findViewById(R.id.cardHolderLastNameTv);
        emailEv = view.findViewById(R.id.emailEv);
        merchantPolicy = view.findViewById(R.id.merchantPolicyCheckBox);
        saveCardDataAgreement = view.findViewById(R.id.saveCardDataAgreementCheckBox);
        saveCreditCardButton = view.findViewById(R.id.saveCardBtn);
        buttonsView = view.findViewById(R.id.dpsdk_credit_card_button_container);
        merchantPolicy.setOnCheckedChangeListener(onCheckedChangeListener);
        // Both agreements start checked, and the save button starts disabled until
        // DotPayTextWatcher sees all six fields filled.
        merchantPolicy.setChecked(true);
        saveCardDataAgreement.setChecked(true);
        saveCardDataAgreement.setOnCheckedChangeListener(onCheckedChangeListener);
        saveCreditCardButton.setOnClickListener(this);
        dateEt.setOnClickListener(this);
        saveCreditCardButton.setEnabled(false);
    }

    private void initView() {
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        Bundle arguments = getArguments();
        String firstName = arguments.getString("firstName");
        String lastName = arguments.getString("lastName");
        String email = arguments.getString("email");
        int flags = 2;
        // Hide the CVV digits when the preference asks for it
        if (AppSDK.getInstance().getPreferencesManager().getCvvConcealed().booleanValue()) {
            flags = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }
        securityCodeEt.setInputType(flags);
        cardHolderNameTv.setText(firstName);
        cardHolderLastNameTv.setText(lastName);
        emailEv.setText(email);
    }

    private void initAppropriateButtonView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            CardRegistrationType cardRegistrationType = (CardRegistrationType) arguments.getSerializable("PAYMENT_EVENT_KEY");
            // PRIOR_PAYMENT shows only the standalone save button. IN_PAYMENT hides it and shows
            // the button container instead. The same type is then passed to the presenter.
            switch (cardRegistrationType) {
                case PRIOR_PAYMENT:
                    ViewHelper.setVisible(saveCreditCardButton, true);
                    ViewHelper.setVisible(buttonsView, false);
                    break;
                case IN_PAYMENT:
                    ViewHelper.setVisible(buttonsView, true);
                    ViewHelper.setVisible(saveCreditCardButton, false);
                    break;
                default:
                    break;
            }
            this.presenter.setCardRegistrationType(cardRegistrationType);
        }
    }



    /**
     * One watcher instance covers all six fields, so an edit to any of them rechecks every field.
     */
    public void addTextChangeListener() {
        this.cardNumberEt.addTextChangedListener(this.mDotPayTextWatcher);
        this.securityCodeEt.addTextChangedListener(this.mDotPayTextWatcher);
        this.dateEt.addTextChangedListener(this.mDotPayTextWatcher);
        this.cardHolderNameTv.addTextChangedListener(this.mDotPayTextWatcher);
        this.cardHolderLastNameTv.addTextChangedListener(this.mDotPayTextWatcher);
        this.emailEv.addTextChangedListener(this.mDotPayTextWatcher);
    }

    private void addEditorActionListener() {
        this.securityCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Done, Next, Go or a hardware Enter in the CVV field moves focus to the date
                // field. Returning true consumes the action, so the default handling does not also
                // run.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Focus in touch mode is turned on so that requestFocus succeeds while the
                    // user is touching the screen.
                    dateEt.setFocusableInTouchMode(true);
                    dateEt.requestFocus();
                    return true;
                }
                return false;
            }
        });
        dateEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus simulates a click, which reaches onClick and starts date
                    // selection, so reaching the field by keyboard behaves like tapping it; the
                    // cursor is hidden to match.
                    dateEt.setCursorVisible(false);
                    dateEt.performClick();
                }
            }
        });
    }

    private void setUpStyle(Context context) {
        // Colours and styles come from Configuration, so the same layout takes the configured
        // theme values.
        mainCreditCardFormContainer.setBackgroundColor(ResourcesHelper.getColor(context, Configuration.getPaymentCardFormBackgroundColor()));
        saveCreditCardButton.setTextColor(ResourcesHelper.getColor(getActivity(), Configuration.getButtonTitleTextColor()));
        ResourcesHelper.setButtonStyle(this.saveCreditCardButton, Configuration.getButtonBackgroundColorResource());
        this.saveCreditCardButton.setTextColor(ResourcesHelper.getColor(getActivity(), Configuration.getButtonTitleTextColor()));
        ResourcesHelper.setButtonStyle(this.saveCreditCardButton, Configuration.getButtonBackgroundColorResource());
        ResourcesHelper.setEditTextStyle(this.cardNumberEt, context, Configuration.getEditTextStyle());
        ResourcesHelper.setEditTextStyle(this.securityCodeEt, context, Configuration.getEditTextStyle());
        ResourcesHelper.setEditTextStyle(this.dateEt, context, Configuration.getEditTextStyle());
        ResourcesHelper.setEditTextStyle(this.cardHolderNameTv, context, Configuration.getEditTextStyle());
        ResourcesHelper.setEditTextStyle(this.cardHolderLastNameTv, context, Configuration.getEditTextStyle());
        ResourcesHelper.setEditTextStyle(this.emailEv, context, Configuration.getEditTextStyle());
    }

    private void setAgreements() {
        this.saveCardDataAgreement.setText(R.string.dpsdk_add_credit_card_save_data_agreement);
        // LinkMovementMethod makes links in the HTML description clickable inside the checkbox
        // label.
        this.merchantPolicy.setMovementMethod(LinkMovementMethod.getInstance());


        // Relies on getAgreementFormField finding the field, so the payment model must already
        // hold its forms when the view is built.
        this.merchantPolicy.setText(Html.fromHtml(getAgreementFormField().getDescriptionHtml()));
    }

    /**
     * Scans the payment model's forms for one named "agreement" and returns its first field named
     * "bylaw". Returns null when no such form or field exists.
     */
    public Field getAgreementFormField() {
        for (Form form : AppSDK.getInstance().getDataManager().getPaymentModel().getForms()) {
            if (form.getForm_name().equals("agreement")) {
                for (Field field : form.getFields()) {
                    if (field.getName().equals("bylaw")) {
                        return field;
                    }
                }
            }
        }
        return null;
    }


    /**
     * EventBus delivers this on the main thread, matched by the method name. A SyncEvent or a
     * PaymentCardRegisteredEvent closes the hosting activity; other results are ignored here.
     */
    public void onEventMainThread(ResultEvent resultEvent) {
        if (resultEvent instanceof SyncEvent) {
            getActivity().finish();
        }
        if (resultEvent instanceof PaymentCardRegisteredEvent) {
            Log.d(TAG, "onEventMainThread:  " + "PaymentCardRegisteredEvent");
            getActivity().finish();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started, so events posted while it is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        CardIOActivity.canReadCardWithCamera();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter created in onCreate, pairing with takeView.
        this.presenter.dropView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_card_form, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionGoToScanner) {
            // Scanning goes through the presenter rather than starting the camera directly.
            this.presenter.scanCreditCard();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the full validation, which marks every invalid field and every unchecked agreement.
     */
    public void onPayAndSaveWithCard() {
        validateRequiredData();
    }


    @Override
    public void showScannedCardNumber(String cardNumber) {
        cardNumberEt.setError(null);
        cardNumberEt.setText(cardNumber);
    }

    @Override
    public void showScannedSecurityCode(String securityCode) {
        securityCodeEt.setError(null);
        securityCodeEt.setText(securityCode);
    }

    @Override
    public void showScannedExpirationDate(int expiryMonth, int expiryYear) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        dateEt.setError(null);
        dateEt.setText(expiryMonth + "/" + expiryYear);
    }

    @Override
    public void showScannedName(String scannedName) {
        cardHolderNameTv.setError(null);
        cardHolderNameTv.setText(scannedName);
    }

    @Override
    public void showScannedLastName(String scannedLastName) {
        cardHolderLastNameTv.setError(null);
        cardHolderLastNameTv.setText(scannedLastName);
    }



    @Override
    public void showEmail(String email) {
        emailEv.setError(null);
        emailEv.setText(email);
    }



    @Override
    public void showDatePicker() {
        DialogFactory.createCalendarDialog(this, getFragmentManager(), this.date);
    }

    @Override
    public void showPaymentForm(final UseOfCardType cardType, final PaymentCardInfo paymentCardInfo) {
        initPaymentForm(paymentCardInfo);
    }


    /**
     * Marks the info as a card payment, hands it to PaymentManager with the current activity, then
     * finishes that activity, so the call must come while the fragment is attached.
     */
    public void initPaymentForm(PaymentCardInfo paymentCardInfo){
        paymentCardInfo.setPaymentMethodType(PaymentMethod.PaymentMethodType.CARD);
        PaymentManager.getInstance().initialPaymentForm(getActivity(), paymentCardInfo);
        getActivity().finish();
    }

    @Override
    public void showSuccessInfo(PaymentCardInfo paymentCardInfo) {
        // The snackbar message is built from the saved card's name and shown in the form
        // container.
        DialogFactory.createSimpleSnackBarInfo(this.creditCardFormContainer, "Karta " + paymentCardInfo.getName() + " została zapisana");
    }

    @Override
    public void showPaymentResultView() {
        // Posts on the default bus; this fragment's own handler reacts only to sync and
        // registration events.
        EventBus.getDefault().post(new PaymentResultEvent());
    }

    @Override
    public void showFailureInfo(ErrorCode error) {
        Log.d(TAG, "showFailureInfo:  " + error.getDetail());
        DialogFactory.createSimpleSnackBarInfo(this.creditCardFormContainer, error.getDetail());
    }


    @Override
    public void showProgressIndicator(boolean shouldShow) {

    }

    @Override
    public PaymentCardData loadRequiredData() {
        // Returns the card data when every check passes; otherwise returns null after marking the
        // failing fields.
        return validateRequiredData();
    }

    @Override
    public String loadRequiredEmail() {
        // Returns raw text, not checked here against the email pattern.
        return emailEv.getText().toString();
    }

    @Override
    public void showCreditCardList() {
        getActivity().finish();
    }



    @Override
    public void showCreditCards() {

    }

    public enum CardRegistrationType {
        PRIOR_PAYMENT,
        IN_PAYMENT
    }

    /**
     * Handed to the presenter in onClick, where the save button sets SAVE_AND_USE_CREDIT_CARD.
     */
    public enum UseOfCardType {
        USE_CREDIT_CARD,
        SAVE_AND_USE_CREDIT_CARD
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.saveCardBtn) {
            Bundle arguments = getArguments();
            String merchantId = arguments.getString("merchant");
            String currency = arguments.getString("currency");
            String language = arguments.getString("language");
            // Merchant, currency and language come from the arguments bundle; the use type is set
            // on the presenter right after the save call.
            this.presenter.saveCreditCard(getActivity(), merchantId, currency, language);
            this.presenter.setUseOfCardType(UseOfCardType.SAVE_AND_USE_CREDIT_CARD);
        } else if (id == R.id.dateEt) {
            // The keyboard is hidden before date selection so it does not stay open over the
            // calendar.
            KeyboardHelper.hideKeyboard(getActivity());
            this.presenter.selectCreditCardDate();
        }
    }

    @Override
    public void openCreditCardScanner() {
        // The extras ask card.io for expiry, CVV and cardholder name, the same data the form
        // holds. They also turn off the postal code, suppress manual entry and keep the app theme.
        Intent intent = new Intent(getActivity(), CardIOActivity.class);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        intent.putExtra(CardIOActivity.EXTRA_RESTRICT_POSTAL_CODE_TO_NUMERIC_ONLY, false);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true);
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        intent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
        startActivityForResult(intent, this.MY_SCAN_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a scan payload is forwarded, whatever the request or result code.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = (CreditCard) data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            this.presenter.showCreditCardData(scanResult);
        }
    }

    @Override
    public boolean validateUserInputs() {
        return false;
    }

    /**
     * Example: with all fields valid and both boxes checked this returns a PaymentCardData; an
     * empty CVV alone makes it return null.
     */
    public PaymentCardData validateRequiredData() {
        return isAllRequiredData() ? getUserInputData() : null;
    }

    private PaymentCardData getUserInputData() {
        // Expiry goes out as plain numbers from the stored fields, with no zero padding; for
        // example, month 5 becomes "5".
        return new PaymentCardData(this.cardNumberEt.getText().toString(), this.securityCodeEt.getText().toString(), this.cardHolderNameTv.getText().toString(), this.cardHolderLastNameTv.getText().toString(), Integer.toString(this.expiryMonth), Integer.toString(this.expiryYear));
    }

    // Every validator runs, so each invalid field gets its error shown
    public boolean isAllRequiredData() {
        // Checks run in this order: card number, security code, first name, last name, email,
        // expiry date, save-data agreement, merchant policy. Each takes the previous result and
        // either returns false on its own failure or passes the earlier result through, so one
        // failure anywhere makes the whole result false.
        return validateAgreement(validateAgreement(validateExpirationDate(validateEmail(validateLastName(validateName(validateSecurityCode(validateCardNumber(true)))))), getActivity(), this.saveCardDataAgreement), getActivity(), this.merchantPolicy);
    }

    private boolean validateExpirationDate(boolean isDataValid) {
        // Uses expiryMonth and expiryYear, so only picker or scanner input counts, never the text
        // in the date field.
        if (!ValidatorHelper.isDateValid(this.expiryMonth, this.expiryYear)) {
            ValidatorHelper.setErrorState(getActivity(), this.dateEt, getActivity().getString(R.string.dpsdk_validation_general));
            return false;
        }
        return isDataValid;
    }

    private boolean validateCardNumber(boolean isDataValid) {
        // Allows 12 to 26 digits or spaces, so a grouped number such as "1234 5678 9012 3456" (19
        // characters) passes.
        if (!ValidatorHelper.isInputValidate(getActivity(), this.cardNumberEt, "^[\\d ]{12,26}$")) {
            ValidatorHelper.setErrorState(getActivity(), this.cardNumberEt, getActivity().getString(R.string.dpsdk_validation_card_number));
            return false;
        }
        return isDataValid;
    }

    private boolean validateSecurityCode(boolean isDataValid) {
        // Requires three or four digits. Unlike the card number, email and date checks, this check
        // sets no error state of its own.
        if (!ValidatorHelper.isInputValidate(getActivity(), this.securityCodeEt, "^\\d{3,4}$")) {
            return false;
        }
        return isDataValid;
    }

    private boolean validateName(boolean isDataValid) {
        // Accepts up to 50 word characters, digits, spaces, underscores or hyphens. An empty name
        // matches, though the save button stays disabled while the field is empty.
        if (!ValidatorHelper.isInputValidate(getActivity(), this.cardHolderNameTv, "^[\\w\\d _\\-]{0,50}$")) {
            return false;
        }
        return isDataValid;
    }

    private boolean validateLastName(boolean isDataValid) {
        if (!ValidatorHelper.isInputValidate(getActivity(), this.cardHolderLastNameTv, "^[\\w\\d _\\-]{0,50}$")) {
            return false;
        }
        return isDataValid;
    }

    private boolean validateEmail(boolean isDataValid) {
        if (!ValidatorHelper.isInputValidate(getActivity(), this.emailEv, "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            ValidatorHelper.setErrorState(getActivity(), this.emailEv, getActivity().getString(R.string.dpsdk_validation_general));
            return false;
        }
        return isDataValid;
    }

    private boolean validateAgreement(boolean isDataValid, Context context, CheckBox agreementCheckBox) {
        // An unchecked box gets an error mark, which onCheckedChangeListener clears when the box
        // is checked again.
        if (!agreementCheckBox.isChecked()) {
            agreementCheckBox.setError(context.getString(R.string.dpsdk_error_text));
            return false;
        }
        return isDataValid;
    }

    @Override
    public void onDateSubmit(Date date) {
        // One is added to the picker's month, so a month value of 4 is stored and shown as 5; the
        // year is kept as is. The submitted date is kept to seed the next picker.
        this.expiryYear = date.getYear();
        this.expiryMonth = date.getMonth() + 1;
        this.date = date;
        this.dateEt.setError(null);
        this.dateEt.setText((date.getMonth() + 1) + "/" + date.getYear());
    }

    private void checkFieldsForEmptyValues() {
        String creditCardNumber = this.cardNumberEt.getText().toString();
        String creditCardCvv = this.securityCodeEt.getText().toString();
        String creditCardPeriod = this.dateEt.getText().toString();
        String cardHolderFirstName = this.cardHolderNameTv.getText().toString();
        String cardHolderLastName = this.cardHolderLastNameTv.getText().toString();
        String email = this.emailEv.getText().toString();
        // Only emptiness is checked here; format rules run later in isAllRequiredData. Example:
        // with every field filled except email, the button stays disabled.
        if (creditCardNumber.length() > 0 && creditCardCvv.length() > 0 && creditCardPeriod.length() > 0 && cardHolderFirstName.length() > 0 && cardHolderLastName.length() > 0 && email.length() > 0) {
            saveCreditCardButton.setEnabled(true);
        } else {
            saveCreditCardButton.setEnabled(false);
        }
    }



    /**
     * Only afterTextChanged acts, running after each edit in any of the six fields this watcher is
     * attached to.
     */
    public class DotPayTextWatcher implements TextWatcher {
        
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            checkFieldsForEmptyValues();
        }
    }
}
