/*
 * Shows the user's agreements as a list of check boxes and sends each toggle to the presenter,
 * which calls the settings repository and answers through the ProfileAgreementsView callbacks. On
 * a first show the list is fetched; after recreation it is rebound from the list Icepick restored;
 * after each stored change it is fetched again, so the rows follow what the server holds. Ticking
 * telemarketing while its context is null first opens a dialog that asks for a phone number. Only
 * a number that ProfileAgreementsUseCase accepts is sent as the context. While a request runs, a
 * progress bar and a focused mask view are shown.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileAgreementsPresenter.class)
public class ProfileAgreementsFragment extends BaseFragment<ProfileAgreementsPresenter> implements ProfileAgreementsView {

    /**
     * Type strings compared with ProfileAgreementsItem.type(). Of these, only the telemarketing
     * type changes behaviour in this class, by asking for a phone number on opt-in.
     */
    public static final String MEDALLIA_AGREEMENT = "medallia";
    public static final String NEWSLETTER_AGREEMENT = "newsletter";
    public static final String TELEMARKETING_AGREEMENT = "telemarketing";
    public static final String INVOICE_AGREEMENT = "invoice";

    @Inject
    Navigator mNavigator;
    @Inject
    UserSettings mUserSettings;
    @Inject
    ProfileAgreementsUseCase mProfileAgreementsUseCase;

    @BindView(R.id.profile_agreements_list_view)
    ListView mListView;
    @BindView(R.id.progress_bar)
    View mProgressBar;
    @BindView(R.id.root)
    View errorView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mask)
    View mask;

    /**
     * Package-private so the generated Icepick class can read and write it. It stays null until
     * the first successful load.
     */
    ArrayList<ProfileAgreementsItem> mList;
    private ProfileAgreementsAdapter mAdapter;
    /**
     * The phone number dialog opened last. The shared textWatcher reads its Save button, so this
     * field must be set before the dialog's input can change.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields here, before onViewCreated and the click handler use them.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_agreements, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpActionBar();

        // On a fresh start, or when no list was loaded before recreation, the agreements are
        // fetched; otherwise the list restored by Icepick is rebound instead of fetching again.
        if (savedInstanceState == null || mList == null) {
            getPresenter().getUserAgreements();
        } else {
            onGetUserDataSuccess(mList);
        }

        setHeight(errorView, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopScreen in onPause, so the screen is tracked only while the fragment is
        // resumed.
        Analytics.startScreen("UserAgreements");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    public void showProgressBar() {
        disableUI();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        enableUI();
    }

    /**
     * Reached both from the presenter's load and from onViewCreated with the restored list. It
     * also ends the progress state that putUserAgreement started, because a successful update
     * leads to this reload.
     */
    @Override
    public void onGetUserDataSuccess(ArrayList<ProfileAgreementsItem> data) {
        mList = data;

        // The adapter is built once per fragment instance, and later lists go through updateList.
        // setAdapter still runs every time, so a ListView inflated again for the same fragment
        // also gets the adapter.
        if (mAdapter == null) {
            mAdapter = new ProfileAgreementsAdapter(getActivity(), mNavigator, mList, mCheckBoxOnClickListener);
        } else {
            mAdapter.updateList(data);
        }
        mListView.setItemsCanFocus(true);
        mListView.setAdapter(mAdapter);
        hideProgressBar();
    }

    @Override
    public void onGetUserDataError(Throwable t) {
        hideProgressBar();
        showErrorView(mToolbar, getString(R.string.common_connection_error));
    }

    @Override
    public void onPutUserAgreementSuccess() {
        // The list is reloaded instead of the local item being patched, so the new value and any
        // context come back as the server stored them. The progress bar stays up until that reload
        // ends.
        getPresenter().getUserAgreements();
    }

    @Override
    public void onPutUserAgreementError(Throwable t) {
        // Nothing was stored, so the rows are bound again from the list to undo the toggle.
        mAdapter.notifyDataSetChanged();
        hideProgressBar();
        showErrorView(mToolbar, getString(R.string.common_connection_error));
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_agreement_title);
    }

    /**
     * Changes only the height in the view's existing layout params and applies them again so the
     * change takes effect. The view must already have layout params.
     */
    private void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Locks the UI first, then gives the values to the presenter, which keeps them for its update
     * request. A null context means no phone number is sent.
     */
    private void putUserAgreement(String type, Boolean value, String context) {
        showProgressBar();
        getPresenter().putUserAgreement(type, value, context);
    }

    /**
     * Shared by each phone dialog. After every edit it normalizes the number and enables Save only
     * while the use case accepts that number.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String phoneNumber = PhoneNumberUtils.normalizeNumber(charSequence.toString());
            Button buttonOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

            if (mProfileAgreementsUseCase.isPhoneNumberValid(phoneNumber)) {
                buttonOk.setEnabled(true);
            } else {
                buttonOk.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Does nothing for a null view. Otherwise it closes the soft keyboard for that view's window.
     */
    private void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Given to the adapter as the click handler for each row's LinkCheckBox. It expects the row's
     * ProfileAgreementsItem in the check box tag, and the casts fail for any other view or tag
     * type.
     */
    private View.OnClickListener mCheckBoxOnClickListener = v -> {
        LinkCheckBox userAgreement = (LinkCheckBox) v;
        ProfileAgreementsItem profileAgreement = (ProfileAgreementsItem) userAgreement.getTag();
        // A check box has already toggled when its click listener runs, so its checked state is the
        // state the user is asking for.
        Boolean isChecked = userAgreement.isChecked();

        // This condition checks if telemarketing and does an OptIn
        // Phone number is mandatory field in case of OptIn process
        if (profileAgreement.context() == null && profileAgreement.type().equals(TELEMARKETING_AGREEMENT) && isChecked) {

            View textInputPhoneNumber = LayoutInflater.from(getContext())
                    .inflate(R.layout.text_input_phone_number, (ViewGroup) getView(), false);
            EditText inputEditText = (EditText) textInputPhoneNumber.findViewById(R.id.input);
            TextView textView = (TextView) textInputPhoneNumber.findViewById(R.id.textView);
            // One watcher adds separators as the user types and the other validates the input.
            // Validation normalizes first, so a number shown as "555-0100" is checked as
            // "5550100".
            inputEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            inputEditText.addTextChangedListener(textWatcher);

            // Save gets a null listener here and its real one in the show listener, so pressing
            // Save with an invalid number does not make AlertDialog close the dialog. Cancel calls
            // cancel(), which runs the cancel listener just as the back key or an outside tap
            // does, so all three untick the box.
            dialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                    .setMessage(R.string.profile_agreement_dialog_message)
                    .setView(textInputPhoneNumber)
                    .setPositiveButton(R.string.common_save, null)
                    .setNegativeButton(R.string.profile_agreement_dialog_cancel, (dialogInterface, i) -> dialogInterface.cancel())
                    // Nothing was stored, so a cancel unticks the box again.
                    .setOnCancelListener(dialogInterface -> {
                        hideKeyboard(inputEditText);
                        userAgreement.setChecked(false);
                    })
                    .setCancelable(true)
                    .create();

            // Runs after the dialog is shown, once getButton can return Save. It sets Save's
            // starting enabled state from the current input, using the same test as textWatcher.
            dialog.setOnShowListener(dialogInterface -> {
                String phoneNumber = PhoneNumberUtils.normalizeNumber(inputEditText.getText().toString());
                Button buttonOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

                if (mProfileAgreementsUseCase.isPhoneNumberValid(phoneNumber)) {
                    buttonOk.setEnabled(true);
                } else {
                    buttonOk.setEnabled(false);
                }

                // The number is validated again on click, before anything is sent. An invalid
                // number keeps the dialog open and sends nothing.
                buttonOk.setOnClickListener(view -> {
                    // The number is checked and sent without the separators the formatting
                    // watcher puts in.
                    String trimmedPhoneNumber = PhoneNumberUtils.normalizeNumber(inputEditText.getText().toString());

                    if (mProfileAgreementsUseCase.isPhoneNumberValid(trimmedPhoneNumber)) {
                        hideKeyboard(inputEditText);
                        putUserAgreement(profileAgreement.type(), isChecked, trimmedPhoneNumber);
                        // dismiss, unlike cancel, does not run the cancel listener, so the box
                        // stays ticked while the request runs. isChecked was captured at the click
                        // and is true here.
                        dialog.dismiss();
                    }
                });
            });

            dialog.show();
        } else {
            // Every other toggle is sent at once with no context. That covers unticking
            // telemarketing, ticking it when a context is already set, and every other type.
            putUserAgreement(profileAgreement.type(), isChecked, null);
        }
    };

    /**
     * Shows the mask and moves focus onto it while a request runs; enableUI below undoes both
     * steps and gives focus back to the list.
     */
    private void disableUI() {
        mask.setVisibility(View.VISIBLE);
        mask.requestFocus();
    }

    private void enableUI() {
        mask.setVisibility(View.GONE);
        mListView.requestFocus();
    }
}
