/*
 * Sends e-mail and password, or a Google token, to LoginPresenter, which answers through the
 * LoginView callbacks. Each attempt first disables the form with setGuiEnabled(false). Every error
 * callback enables it again, while success logs analytics and closes the activity. mMethod records
 * which route started the attempt, so the login event and the error handling know whether a Google
 * session must be ended. Dagger fills Navigator and GoogleAccountProvider in onCreateView, before
 * any click handler can run.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.EmailNotConnectedException;
import com.garlaro.solnovo.domain.exceptions.LoginFormValidationException;
import com.garlaro.solnovo.domain.exceptions.NoEmailException;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.exceptions.WrongCredentialsException;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;
import com.garlaro.solnovo.ui.utils.GmsUtil;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.io.IOException;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Sign-in screen: e-mail and password, or a Google account. On success the hosting activity
 * finishes with RESULT_OK, and so it does when a registration started from here succeeds.
 */
@RequiresPresenter(LoginPresenter.class)
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginView, AccountAccessListener {

	/**
	 * Request code for the registration screen. onActivityResult compares against it to close this
	 * screen when registration returns RESULT_OK. Every result is also handed to
	 * GoogleAccountProvider.
	 */
	private static final int REGISTER_REQUEST_CODE = 301;

	@Inject
	Navigator mNavigator;
	@Inject
	GoogleAccountProvider mGoogleAccountProvider;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.scroll_view)
	ScrollView mScrollView;
	@BindView(R.id.email)
	CustomTextInputLayout mEmail;
	@BindView(R.id.password)
	CustomTextInputLayout mPassword;
	@BindView(R.id.login)
	Button mLogin;
	@BindView(R.id.progress)
	ProgressBar mProgress;
	@BindView(R.id.google)
	Button mGoogle;
	@BindView(R.id.google_layout)
	ViewGroup mGoogleLayout;

	/**
	 * "password" for e-mail sign-in, else the social account type; read when logging the event.
	 */
	private String mMethod = "password";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_login, container, false);

		// Injection runs here, so the injected fields are set before onViewCreated and any click.
		getFragmentComponent().inject(this);

		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mPassword.setTypePassword();
		// The e-mail field gets the e-mail keyboard variant; the password field is masked just
		// above.
		mEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		// The last used e-mail is pre-filled only on a fresh start. After recreation the restored
		// field text is left alone.
		if (savedInstanceState == null && getPresenter().getLastEmail() != null) {
			mEmail.setText(getPresenter().getLastEmail());
		}

		setUpActionBar();

		// The Google block is shown only when GmsUtil reports availability and the presenter
		// allows it. Otherwise GONE removes it from the layout entirely.
		if (GmsUtil.isGmsAvailable(getActivity()) && getPresenter().isGoogleVisible()) {
			mGoogleLayout.setVisibility(View.VISIBLE);
		} else {
			mGoogleLayout.setVisibility(View.GONE);
		}

		// Requested on every view creation, including after recreation.
		getPresenter().fetchAppInstanceToken();
	}

	@Override
	protected String getScreenTitle() {
		return getString(R.string.login_title);
	}

	@OnClick(R.id.login)
	void onLoginClick() {
		// The login button is hidden and the spinner shown before the request, so a second tap
		// cannot start another login until onLoginError enables the form again.
		setGuiEnabled(false);
		((BaseActivity) getActivity()).hideKeyboard();
		// Field errors from the previous attempt are cleared, so only this attempt's result is
		// shown.
		mEmail.setErrorVisible(false);
		mPassword.setErrorVisible(false);
		mMethod = "password";
		// Spaces around the e-mail are removed, but the password is sent exactly as typed.
		getPresenter().login(mEmail.getText().toString().trim(), mPassword.getText().toString());
	}

	@OnClick(R.id.google)
	void onGoogleButtonClick() {
		setGuiEnabled(false);
		((BaseActivity) getActivity()).hideKeyboard();
		// Account access runs asynchronously. The form stays disabled until onAccountAccessError,
		// or the login that onAccountAccessGranted starts, reports back.
		mGoogleAccountProvider.requestAccountAccess(this);
	}

	@OnClick(R.id.reset_password)
	void onResetPasswordClick() {
		mNavigator.openPasswordRecoveryScreen();
	}

	@OnClick(R.id.register)
	void onRegisterClick() {
		// Started for a result, so onActivityResult can close this screen after a successful
		// registration.
		mNavigator.startRegisterScreenForResult(this, REGISTER_REQUEST_CODE);
	}

	@Override
	public void onAccountAccessGranted(String token, String type) {
		// Stored before the request, so onLoginSuccess logs the social type and onLoginError knows
		// to sign out of Google on wrong credentials.
		mMethod = type;
		getPresenter().loginViaSocial(token, type);
	}

	@Override
	public void onAccountAccessError(Throwable error) {
		setGuiEnabled(true);
		showErrorView(mToolbar, getString(R.string.common_connection_error));
	}

	@Override
	public void onLoginSuccess() {
		// Analytics gets the user e-mail from the presenter, then a "login" event whose method is
		// mMethod, for example "password" for the form.
		Analytics.setUserEmail(getPresenter().getEmail());
		Bundle bundle = new Bundle();
		bundle.putString("method", mMethod);
		Analytics.logEvent("login", bundle, Analytics.Types.FIREBASE);
		Analytics.setUserProperty("user_logged", "true");

		// An empty Intent with RESULT_OK tells the caller that sign-in succeeded; finishing the
		// activity also removes this fragment.
		getActivity().setResult(Activity.RESULT_OK, new Intent());
		getActivity().finish();
	}

	@Override
	public void onLoginError(Throwable error) {
		// Enabled first, so every branch below leaves the form usable.
		setGuiEnabled(true);
		// Validation errors mark one field, with an invalid e-mail taking precedence over an
		// invalid password, and the view scrolls to that field. With neither flag set, a general
		// rules message is shown.
		if (error instanceof LoginFormValidationException) {
			LoginFormValidationException e = (LoginFormValidationException) error;
			if (e.isInvalidEmail()) {
				mEmail.setErrorVisible(true, getString(R.string.common_error_email));
				mScrollView.smoothScrollTo(0, (int) mEmail.getY());
			} else if (e.isInvalidPassword()) {
				mPassword.setErrorVisible(true, getString(R.string.common_error_field_empty));
				mScrollView.smoothScrollTo(0, (int) mPassword.getY());
			} else {
				showErrorView(mToolbar, getString(R.string.common_error_rules));
			}
		} else if (error instanceof WrongCredentialsException) {
			// For a social attempt the Google session is ended as well; form logins skip this.
			if (!mMethod.equals("password")) {
				getPresenter().logOutFromGoogle();
			}
			showErrorView(mToolbar, getString(R.string.login_wrong_login_or_password));
		} else if (error instanceof NoEmailException) {
			// Unlike wrong credentials, these two errors sign out of Google without checking
			// mMethod.
			getPresenter().logOutFromGoogle();
			showErrorView(mToolbar, getString(R.string.common_social_account_no_email));
		} else if (error instanceof EmailNotConnectedException) {
			getPresenter().logOutFromGoogle();
			showErrorView(mToolbar, getString(R.string.common_email_not_connected_to_empik_account));
		} else {
			// Network failures are not sent to Crashlytics: an IOException, one wrapped as the
			// cause, or NoInternetConnectionException. Any other non-null error is logged and
			// recorded. All of these cases, and a null error, show the same connection message.
			if (!(error instanceof IOException
					|| (error != null && error.getCause() instanceof IOException)
					|| error instanceof NoInternetConnectionException) && error != null) {
				FirebaseCrashlytics.getInstance().log("Login");
				FirebaseCrashlytics.getInstance().recordException(error);
			}
			showErrorView(mToolbar, getString(R.string.common_connection_error));
		}
	}

	/**
	 * The login button and the progress bar swap places, so exactly one of them is visible.
	 */
	private void setGuiEnabled(boolean enabled) {
		mEmail.setEnabled(enabled);
		mPassword.setEnabled(enabled);
		mGoogle.setEnabled(enabled);
		mLogin.setVisibility(enabled ? View.VISIBLE : View.GONE);
		mProgress.setVisibility(enabled ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to GoogleAccountProvider, including the registration result.
		mGoogleAccountProvider.onActivityResult(requestCode, resultCode, data);
		// Registration signs the new account in, so this screen is done as well.
		if (requestCode == REGISTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			getActivity().setResult(Activity.RESULT_OK, new Intent());
			getActivity().finish();
		}
	}

	/**
	 * The logout callbacks of LoginView need no reaction on this screen.
	 */
	@Override
	public void onLogoutSuccess() {

	}

	@Override
	public void onLogoutError() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Tracking starts on resume and stops on pause, so each visible period counts as one
		// "UserLogin" screen session.
		Analytics.startScreen("UserLogin");
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.stopScreen();
	}
}
