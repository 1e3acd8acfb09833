/*
 * Shows a password prompt for deleting the account and sends the password to
 * ProfileDeletePresenter, hiding the form behind a progress view meanwhile. The presenter answers
 * through the BaseProfileDeleteView callbacks. On success the dialog switches to a confirmation
 * state with a single OK button, empties the basket and logs the user out; OK then returns to the
 * home tab. On failure the form comes back and an alert explains the error.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.DeleteAccountFormValidationException;
import com.garlaro.solnovo.domain.exceptions.WrongCredentialsException;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseDialogFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a ProfileDeletePresenter for this fragment and returns it from getPresenter().
 */
@RequiresPresenter(ProfileDeletePresenter.class)
public class DeleteDialogFragment extends BaseDialogFragment<ProfileDeletePresenter> implements BaseProfileDeleteView {

    /**
     * Main message text; changeTextViewMessages replaces it with the success text.
     */
    @BindView(R.id.profile_delete_dialog_content)
    TextView mMessage2;

    @BindView(R.id.profile_delete_dialog_content_end)
    TextView mMessage3;

    @BindView(R.id.button_cancel)
    Button mCancel;

    @BindView(R.id.button_delete)
    Button mDelete;

    /**
     * Confirmation button made visible by changeUI after a successful delete.
     */
    @BindView(R.id.bOK)
    Button bOK;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.profile_delete_password)
    CustomTextInputLayout mPassword;

    @Inject
    protected UserSettings mUserSettings;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can release the bindings.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.dialogContent)
    View dialogContent;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // No parent is passed because the AlertDialog hosts the view once setView is called.
        View view = inflater.inflate(R.layout.fragment_dialog_delete, null);

        // Must run before mPassword is used on the next line, since the fields are filled only by
        // this bind.
        mUnbinder = ButterKnife.bind(this, view);
        mPassword.setTypePassword();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder
                .setView(view);
        builder.setCancelable(false);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mUnbinder is set only once onCreateDialog has run; the check also matters because unbind
        // throws if called a second time.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @OnClick(R.id.button_cancel)
    void buttonCancelOnClick() {
        dismiss();
    }

    @OnClick(R.id.button_delete)
    void buttonDeleteOnClick() {
        // The password is read before the form is hidden and sent unchanged to the presenter,
        // including when it is empty.
        String password = mPassword.getText().toString();

        // INVISIBLE rather than GONE keeps the content's space in the layout, so the dialog does
        // not shrink while the progress view shows; hideProgress reverses both calls.
        progress.setVisibility(View.VISIBLE);
        dialogContent.setVisibility(View.INVISIBLE);

        ((BaseActivity) getActivity()).hideKeyboard();

        // The outcome returns through onSuccessfulAccountDelete or onAccountDeleteError, and each
        // one calls hideProgress first.
        getPresenter().deleteAccount(password);
    }

    @Override
    public void onSuccessfulAccountDelete() {
        hideProgress();

        // The UI is switched to the success state before logout starts, so the OK button exists
        // even while logoutUser runs.
        changeUI();
        changeTextViewMessages();
        logoutUser();
    }

    private void hideProgress() {
        progress.setVisibility(View.GONE);
        dialogContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccountDeleteError(Throwable error) {
        hideProgress();

        // A null error only restores the form and shows no alert.
        if (error != null) {
            // For a validation exception an alert appears only when the password is invalid; any
            // other validation failure returns silently with the form restored.
            if (error instanceof DeleteAccountFormValidationException) {
                if(((DeleteAccountFormValidationException) error).isInvalidPassword())
                    showError(R.string.account_delete_error);

                return;
            }
            // Wrong credentials share the invalid-password message, and every other error is
            // reported as a connection error.
            if (error instanceof WrongCredentialsException) {
                showError(R.string.account_delete_error);
            } else {
                showError(R.string.common_connection_error);
            }
        }
    }

    /**
     * Opens a separate alert above this dialog; its OK button has no listener, so the alert just
     * closes.
     */
    public void showError(int messageStr) {
        new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                .setMessage(messageStr)
                .setPositiveButton(R.string.summary_dialog_ok, null)
                .create()
                .show();
    }

    /**
     * The password field and both form buttons are removed with GONE, leaving OK as the only
     * action.
     */
    private void changeUI() {
        mPassword.setVisibility(View.GONE);
        mCancel.setVisibility(View.GONE);
        mDelete.setVisibility(View.GONE);
        bOK.setVisibility(View.VISIBLE);
    }

    private void changeTextViewMessages() {
        mMessage2.setText(getString(R.string.account_delete_sucess));
        // Clears the trailing message so only the success text remains.
        mMessage3.setText("");
    }

    /**
     * Both casts assume the host activity is a MainActivity; the home tab is shown and SHOP
     * selected before the dialog is dismissed.
     */
    @OnClick(R.id.bOK)
    void buttonOkOnClick() {
        ((MainActivity) getActivity()).showHomeTab();
        ((BaseMainActivity) getActivity()).setSelection(MainActivity.SHOP);
        dismiss();
    }

    /**
     * The basket is cleared through the presenter before the badge is refreshed, so the badge
     * shows the emptied basket. The analytics user property and email are reset around the
     * presenter's logout. The cast assumes the host activity is a MainActivity.
     */
    private void logoutUser() {
        getPresenter().clearBasket();
        ((MainActivity) getActivity()).setBasketBadgeCount();
        Analytics.setUserProperty("user_logged", "false");
        getPresenter().logOutFromEmpik();
        Analytics.setUserEmail(null);
    }
}
