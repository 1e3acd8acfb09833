/*
 * The send click trims the typed address, locks the field, swaps the button for a spinner and
 * hands the address to the presenter. The presenter answers through onPasswordRecoverySuccess or
 * onPasswordRecoveryError, and each of them restores the form before it shows a dialog or an
 * error.
 */
package com.garlaro.solnovo.ui.auth.password_recovery;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.exceptions.ValidationFailedException;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import nucleus.factory.RequiresPresenter;

/**
 * Asks for the account's e-mail address and has a password reset link sent to it; after the
 * confirmation dialog the screen closes.
 */
@RequiresPresenter(PasswordRecoveryPresenter.class)
public class PasswordRecoveryActivity extends BaseActivity<PasswordRecoveryPresenter> implements PasswordRecoveryView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.email)
    CustomTextInputLayout mEmail;
    @BindView(R.id.send)
    Button mSend;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills BaseActivity's injected fields; by now super.onCreate has inflated the layout and
        // bound the views, because getLayoutId is not 0.
        getActivityComponent().inject(this);

        mEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @OnClick(R.id.send)
    void onSendClick() {
        // The email's error is hidden first, so an old message does not stay up while the request
        // runs.
        hideKeyboard();
        mEmail.setErrorVisible(false);
        setProgressVisible(true);
        getPresenter().recoverPassword(mEmail.getText().toString().trim());
    }

    @Override
    public void onPasswordRecoverySuccess() {
        setProgressVisible(false);
        // The dialog cannot be cancelled, so the screen closes only through its OK button, which
        // calls finish.
        new AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(R.string.password_recovery_success)
                .setPositiveButton(R.string.password_recovery_ok, (dialog, which) -> finish())
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onPasswordRecoveryError(Throwable error) {
        setProgressVisible(false);
        // A validation failure shows on the email field itself; any other error shows the generic
        // connection error under the toolbar.
        if (error instanceof ValidationFailedException) {
            mEmail.setErrorVisible(true, getString(R.string.common_error_email));
        } else {
            showErrorView(mToolbar, R.string.common_connection_error, false);
        }
    }

    /**
     * true locks the email field and swaps the send button for the spinner; false reverses both.
     */
    private void setProgressVisible(boolean visible) {
        mEmail.setEnabled(!visible);
        mSend.setVisibility(visible ? View.GONE : View.VISIBLE);
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.password_recovery_title);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getTextViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_recovery;
    }
}
