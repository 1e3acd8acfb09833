/*
 * Shows the change-password screen: two password inputs and a save button. A save click passes the
 * old and new text to the presenter's changePassword, and the outcome comes back through
 * onPasswordChangeSuccess or onPasswordChangeFailed. Success logs an analytics event and navigates
 * back. Failure maps known exception types to field or toolbar errors. While the soft keyboard is
 * open, the host activity's bottom navigation bar is hidden; it is shown again on success, on back
 * press, or when the keyboard closes.
 */
package com.garlaro.solnovo.ui.profile.settings.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.ChangePasswordValidationException;
import com.garlaro.solnovo.domain.exceptions.WrongCredentialsException;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus uses this to create the ProfilePasswordPresenter that getPresenter returns.
 */
@RequiresPresenter(ProfilePasswordPresenter.class)
public class ProfilePasswordFragment extends BaseFragment<ProfilePasswordPresenter> implements PasswordView {

    @Inject
    Navigator mNavigator;

    @BindView(R.id.profile_password_old_password)
    CustomTextInputLayout mOldPassword;

    @BindView(R.id.profile_password_new_password)
    CustomTextInputLayout mNewPassword;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_password, container, false);
        // Injection happens here, after inflation, so mNavigator is set before onViewCreated runs.
        getFragmentComponent().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mOldPassword.setTypePassword();
        mNewPassword.setTypePassword();
        setUpActionBar();
    }

    @Override
    public void onPasswordChangeSuccess() {
        Analytics.logEvent("password_change", null, Analytics.Types.FIREBASE);
        // Brings the bar back in case the keyboard listener hid it before the screen is left.
        showBottomNavigationBar();
        navigateBack();
    }

    @Override
    public boolean onBackPressed() {
        showBottomNavigationBar();
        return super.onBackPressed();
    }

    @Override
    public void onPasswordChangeFailed(Throwable throwable) {
        // The old-password flag is checked first, so if both flags are set only that field shows
        // an error. Any other throwable type shows nothing.
        if (throwable instanceof ChangePasswordValidationException) {
            ChangePasswordValidationException exception = ((ChangePasswordValidationException) throwable);
            if (exception.isInvalidOldPassword()) {
                // The old field gets the empty-field message, not the validation message used for
                // the new field.
                mOldPassword.setErrorVisible(true, getString(R.string.common_error_field_empty));
            } else if (exception.isInvalidNewPassword()) {
                mNewPassword.setErrorVisible(true, getString(R.string.common_error_password_validation));
            }
        } else if (throwable instanceof WrongCredentialsException) {
            showErrorView(mToolbar, R.string.common_error_password);
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_settings_password_change);
    }

    @OnClick(R.id.profile_password_save)
    public void onSaveClick(View v) {
        // Text is passed untrimmed, and an empty field is sent as an empty string.
        String oldPass = mOldPassword.getText().toString();
        String newPass = mNewPassword.getText().toString();
        getPresenter().changePassword(oldPass, newPass);
    }

    @Override
    protected void registerKeyboardEventListener() {
        // The returned handle is kept in mUnregistrar, and the listener toggles the bar on each
        // keyboard visibility change.
        mUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                hideBottomNavigationBar();
            } else {
                showBottomNavigationBar();
            }
        });
    }

    /**
     * Casts the host activity, so any host that is not a BaseMainActivity throws
     * ClassCastException.
     */
    private void hideBottomNavigationBar() {
        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();
    }

    private void showBottomNavigationBar() {
        ((BaseMainActivity) getActivity()).showNavigationBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking starts here and stops in onPause, which pairs each visible period.
        Analytics.startScreen("UserPasswordChange");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }
}
