/*
 * Screen where the user edits name, surname, phone prefix and phone number, prefilled from the
 * ClientData in the starting intent. The form is built shortly after creation. On save, the field
 * texts go to the presenter for validation, and the presenter answers through onValidationSuccess
 * or onValidationError. On success a new ClientData is returned to the caller as the activity
 * result. ClientData and the error flag survive re-creation through saved state, and on
 * re-creation the intent data is not loaded again.
 */
package com.garlaro.solnovo.ui.summary.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.BaseSummaryValidationException;
import com.garlaro.solnovo.domain.exceptions.ClientDataValidationException;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.location.Region;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataActivity;
import com.garlaro.solnovo.ui.summary.model.ClientData;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryClientDataPresenter.class)
public class SummaryClientDataActivity extends BaseSummaryDataActivity<SummaryClientDataPresenter> implements ClientDataView {

    /**
     * Extra key under which createActivity stores the incoming ClientData and initGui reads it
     * back.
     */
    public static final String CLIENT_DATA_KEY = "clientDataKey";
    /**
     * Extra key of the result intent that carries the edited ClientData back to the caller.
     */
    public static final String POINT_CLIENT_DATA = "pointUserData";

    /**
     * Callers should start the screen with this intent, because initGui reads CLIENT_DATA_KEY from
     * the extras and expects the extras bundle to exist.
     */
    public static Intent createActivity(Context packageContext, ClientData clientData) {

        Intent intent = new Intent(packageContext, SummaryClientDataActivity.class);
        intent.putExtra(CLIENT_DATA_KEY, clientData);

        return intent;
    }

    @BindView(R.id.summary_client_data_name)
    CustomTextInputLayout mName;

    @BindView(R.id.summary_client_data_surname)
    CustomTextInputLayout mSurname;

    @BindView(R.id.summary_client_data_phone_number)
    CustomTextInputLayout mPhoneNumber;

    @BindView(R.id.summary_client_data_phone_prefix)
    CustomTextInputLayout phonePrefix;

    @BindView(R.id.summary_client_data_save)
    Button button;

    /**
     * Data shown in the form. It is filled from the intent on first creation and replaced by the
     * entered values after a successful save.
     */
    @State
    ClientData mClientData;

    @State
    Boolean mErrorOccurred = false;

    @Inject
    Navigator mNavigator;

    /**
     * True when onCreate got a saved bundle. It makes initGui skip the intent data so the restored
     * field contents stay. It is not saved itself; it is recomputed on every onCreate.
     */
    private boolean mRestoringState;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getActivityComponent().inject(this);
        mRestoringState = icicle != null;

        // The form is set up 100 ms later on the main thread, and the progress bar stays visible
        // until then.
        showProgressBar(true);

        new Handler().postDelayed(() -> {
            initGui();
            showProgressBar(false);
        }, 100);
    }

    private void initGui() {
        initValidationGUI();

        // Phone keyboard for the number field
        mPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);

        mPhoneNumber.setTextWatcher(getString(R.string.summary_phone_number));
        // The focus listener from the base class ties the number field to the prefix field, using
        // the presenter's language.
        mPhoneNumber.setOnFocusChangeListener(getPhoneNumberOnFocusChangeListener(mPhoneNumber, phonePrefix, getPresenter().getLanguage()));
        // Throws if the activity was started without extras; createActivity always adds them.
        // On recreation the fields and state are already restored, so the intent data is not reloaded.
        if (!mRestoringState) {
            mClientData = getIntent().getExtras().getParcelable(CLIENT_DATA_KEY);
            fillFormWithData();
        }
        // Phone validation setup and cursor placement run on every initialisation, including after
        // re-creation.
        setPhoneNumberValidation();
        moveCursors();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.summary_client_data_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_summary_client_data;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    /**
     * Both the bottom save button and the save button inside the scroll view run the same full
     * validation.
     */
    @OnClick({
            R.id.summary_client_data_save,
            R.id.summary_client_data_save_in_scroll})
    public void onSaveButtonClicked() {

        validateForm(false);
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    /**
     * Reads the four fields and asks the presenter to validate them. With onlyValidationFail true,
     * a passing result is dropped and only errors are shown; with false, a pass closes the screen
     * with a result. The language is passed as the country shortcut, and the rules come from the
     * selected shipping method.
     */
    private void validateForm(boolean onlyValidationFail) {
        String name = mName.getText().toString();
        String surname = mSurname.getText().toString();
        String phone = mPhoneNumber.getText().toString();
        String phonePrefixText = phonePrefix.getText().toString();
        ShippingMethod shippingMethod = getPresenter().getSelectedShipping();

        getPresenter().validateBasicForm(name, surname, phone,
                phonePrefixText,
                getPresenter().getLanguage(), shippingMethod.shippingDeliveryDataRules(),
                onlyValidationFail);
    }

    /**
     * Copies ClientData into the fields and validates them in errors-only mode. For example, data
     * with an empty surname marks the surname field at once, while fully valid data leaves the
     * screen open instead of returning.
     */
    @Override
    protected void fillFormWithData() {
        if (mClientData != null) {
            mName.setText(mClientData.name());
            mSurname.setText(mClientData.surname());
            mPhoneNumber.setText(mClientData.phone());
            phonePrefix.setText(mClientData.phonePrefix());

            validateForm(true);
        }
    }

    @Override
    protected void moveCursors() {
        mName.moveCursorToLastCharacter();
        mSurname.moveCursorToLastCharacter();
        mPhoneNumber.moveCursorToLastCharacter();
    }

    /**
     * Reached only after a full validation pass. It builds a fresh ClientData from the field
     * texts, keeps it in mClientData, and finishes with RESULT_OK, putting it in the result intent
     * under POINT_CLIENT_DATA.
     */
    @Override
    public void onValidationSuccess() {
        hideKeyboard();

        String number = mPhoneNumber.getText().toString();
        String numberPrefix = phonePrefix.getText().toString();

        mClientData = ClientData.create(mName.getText().toString(), mSurname.getText().toString(),
                number, numberPrefix);

        Intent intent = new Intent();
        intent.putExtra(SummaryClientDataActivity.POINT_CLIENT_DATA, mClientData);

        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
    }

    /**
     * Region callbacks are left empty; this screen binds no city or zip-code field.
     */
    @Override
    public void onRegionSuccess(Region region) {
    }

    @Override
    public void onRegionError(Throwable error) {
    }

    /**
     * Maps the exception's flags onto field errors. Phone problems come first: an empty number
     * only marks the field, while an invalid one also shows the phone message through the
     * toolbar's error view. Name and surname flags exist only on ClientDataValidationException.
     * Any other Throwable leaves the form unchanged.
     */
    @Override
    public void onValidationError(Throwable error) {

        if (error instanceof BaseSummaryValidationException) {
            BaseSummaryValidationException validationException = (BaseSummaryValidationException) error;
            if (validationException.isPhoneNumberEmpty()) {
                setErrorMessage(mPhoneNumber);
            } else if (validationException.isPhoneNumberInvalid()) {
                setErrorMessage(mPhoneNumber);
                showErrorView(getToolbar(), validationException.getPhoneErrorMessage());
            }

            if (error instanceof ClientDataValidationException) {
                ClientDataValidationException exception = (ClientDataValidationException) error;

                if (exception.isNameEmpty()) {
                    setErrorMessage(mName);
                }

                if (exception.isSurnameEmpty()) {
                    setErrorMessage(mSurname);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen tracking started here is stopped in onPause, so each start has a matching stop.
        Analytics.startScreen("CartPickupInfo");
    }

    @Override
    protected void onPause() {
        super.onPause();

        Analytics.stopScreen();
    }

    @Override
    protected CustomTextInputLayout gePhonePrefixTextInputLayout() {
        return phonePrefix;
    }

    /**
     * City and zip-code layouts are null because this form binds neither field.
     */
    @Override
    protected CustomTextInputLayout getCityTextInputLayout() {
        return null;
    }

    @Override
    protected CustomTextInputLayout getZipCodeTextInputLayout() {
        return null;
    }

    /**
     * The ids of the two save buttons match the ids handled by onSaveButtonClicked.
     */
    @Override
    protected int getBottomButtonId() {
        return R.id.summary_client_data_save;
    }

    @Override
    protected int getBottomButtonInScrollId() {
        return R.id.summary_client_data_save_in_scroll;
    }
}
