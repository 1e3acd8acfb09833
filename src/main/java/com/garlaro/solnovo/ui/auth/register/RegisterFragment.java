/*
 * Drives the sign-up screen. It sets up the form fields, consent checkboxes and their span texts,
 * then passes either an email-and-password or a Google sign-up request to RegisterPresenter. Both
 * submit paths disable the form through setGuiEnabled and record the method in mType.
 * onRegisterError re-enables the form and chooses a message and analytics event by exception type.
 * onRegisterSuccess logs analytics and finishes the host activity with RESULT_OK. The Google path
 * returns through onActivityResult into GoogleAccountProvider and then onAccountAccessGranted.
 * mType and extendedPrivacyText survive recreation through the Icepick state holder.
 */
package com.garlaro.solnovo.ui.auth.register;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.exceptions.RegisterFormValidationException;
import com.garlaro.solnovo.domain.exceptions.WrongCredentialsException;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;
import com.garlaro.solnovo.ui.utils.GmsUtil;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.widget.CustomErrorView;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

import java.io.IOException;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

import retrofit2.HttpException;

@RequiresPresenter(RegisterPresenter.class)
public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterView, AccountAccessListener {

	/**
	 * Sent as the type for the form path; logEvents reports every mType other than "google" as
	 * "password".
	 */
	private static final String TYPE_EMAIL = "email";

	@Inject
	Navigator mNavigator;
	@Inject
	GoogleAccountProvider mGoogleAccountProvider;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.email)
	CustomTextInputLayout mEmail;
	@BindView(R.id.password)
	CustomTextInputLayout mPassword;
	@BindView(R.id.phone)
	CustomTextInputLayout mPhone;
	@BindView(R.id.google)
	Button mGoogle;
	@BindView(R.id.register)
	Button mRegister;
	@BindView(R.id.accept_personal_data)
	LinkCheckBox mAcceptPersonalData;
	@BindView(R.id.accept_newsletter)
	LinkCheckBox mAcceptNewsletter;
	@BindView(R.id.scroll_view)
	ScrollView mScrollView;
	@BindView(R.id.google_layout)
	ViewGroup mGoogleLayout;
	@BindView(R.id.progress)
	ProgressBar mProgress;
	@BindView(R.id.accept_terms)
	TextView mAcceptTerms;

	/**
	 * Method of the request in flight: "email", the type given by the account provider, or empty
	 * after a credentials error. It is package-visible so the state holder can save and restore
	 * it.
	 */
	String mType = "";
	/**
	 * True once the long privacy wording has been shown; the state holder restores it as a boxed
	 * value.
	 */
	Boolean extendedPrivacyText = false;
	private CustomErrorView customErrorView;
	/**
	 * Set when missing personal-data consent tinted the checkbox with the error colour, so the
	 * tint is reset only once.
	 */
	private Boolean errorCheckBox = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_register, container, false);

		// Injection happens here, before onViewCreated installs click listeners that use
		// mNavigator.
		getFragmentComponent().inject(this);

		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mPassword.setTypePassword();
		mEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		mPhone.setTextWatcher(getString(R.string.register_phone_hint));
		mPhone.setTypePhone();

		//prywatne dane
		if(extendedPrivacyText) {
			// After recreation with the long text already shown, rebuild it directly instead of
			// showing the short text with its read-more link.
			showExtendedPrivacyText(false);
		} else {
			// The short consent text ends in a clickable "read more" span that swaps in the long
			// text.
			new SpanHelper(getActivity(), mAcceptPersonalData)
				.add(SpanType.TXT_ORANGE, "* ")
				.add(SpanType.TXT_BROWNISH_GRAY, R.string.register_privacy_policy_less)
				.add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
				.add(SpanType.CLICKABLE_ORANGE, R.string.register_privacy_read_more)
				.setOnClickListener(v -> showExtendedPrivacyText(true))
				.setToTextView();
		}

		//Akceptuję otrzymywanie newslettera...
		new SpanHelper(getActivity(), mAcceptNewsletter)
			.add(SpanType.TXT_BROWNISH_GRAY, R.string.register_accept_newsletter_short)
			.add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
			.add(SpanType.CLICKABLE_ORANGE, R.string.common_more)
			.setOnClickListener(v -> showAcceptNewsletter())
			.setToTextView();

		//Akceptujesz warunki rejestracji...
		new SpanHelper(getActivity(), mAcceptTerms)
			.add(SpanType.TXT_BROWNISH_GRAY, R.string.common_accept_register)
			.add(SpanType.TXT_BROWNISH_GRAY, R.string.common_non_breaking_space)
			.add(SpanType.CLICKABLE_ORANGE, R.string.common_terms_of_use)
			.add(SpanType.TXT_BROWNISH_GRAY, R.string.common_non_breaking_space)
			.add(SpanType.TXT_BROWNISH_GRAY, R.string.common_solnovo)
			.setOnClickListener(v -> mNavigator.navigateToStaticPageFragment("regulamin"))
			.setToTextView();

		setUpActionBar();

		// The Google section is visible only if Play services are available and the presenter
		// allows it; either check alone hides it.
		if(GmsUtil.isGmsAvailable(getActivity())) {
			mGoogleLayout.setVisibility(View.VISIBLE);
		} else {
			mGoogleLayout.setVisibility(View.GONE);
		}

		if(!getPresenter().isGoogleVisible()) {
			mGoogleLayout.setVisibility(View.GONE);
		}

		getPresenter().fetchAppInstanceToken();
	}

	/**
	 * Sets the flag before rebuilding, so a later save keeps the long wording. The init value is
	 * passed to setToTextView: true when called from the click, false when restoring.
	 */
	private void showExtendedPrivacyText(boolean init) {
		extendedPrivacyText = true;
		new SpanHelper(getActivity(), mAcceptPersonalData)
			.add(SpanType.TXT_ORANGE, "* ")
			.add(SpanType.TXT_BROWNISH_GRAY, R.string.register_privacy_policy_more)
			.add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
			.add(SpanType.CLICKABLE_ORANGE, R.string.register_privacy_bold_text)
			.setOnClickListener(v -> mNavigator.navigateToStaticPageFragment("polityka_prywatnosci"))
			.setToTextView(init);
	}

	private void showAcceptNewsletter() {
		// The full newsletter wording goes in a dialog; the close button has a null listener, so
		// pressing it only dismisses.
		new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
			.setMessage(R.string.register_accept_newsletter)
			.setPositiveButton(R.string.register_close, null)
			.create()
			.show();
	}

	@Override
	protected String getScreenTitle() {
		return getString(R.string.register_title);
	}

	@Override
	public void onRegisterSuccess() {
		// Analytics are logged before finishing, while the presenter email and mType are still
		// available.
		logEvents();

		Intent data = new Intent();
		// An empty intent with RESULT_OK tells the caller that registration succeeded.
		getActivity().setResult(Activity.RESULT_OK, data);
		getActivity().finish();
	}

	@OnCheckedChanged(R.id.accept_personal_data)
	void onPersonalDataCheckChanged(boolean isChecked) {
		// The normal tint is restored only when the box was flagged; ticking an unflagged box
		// changes nothing.
		if(isChecked && errorCheckBox) {
			errorCheckBox = false;
			mAcceptPersonalData.setButtonTintList(ContextCompat.getColorStateList(getActivity(), R.color.checkbox_normal));
		}
	}

	@Override
	public void onRegisterError(Throwable error) {
		// The form is re-enabled first for every outcome, including a null error.
		setGuiEnabled(true);
		if(error != null) {
			// Only the first matching flag is shown, in the order email, password, personal data,
			// rules, phone. For example, an invalid email and phone show only the email error. The
			// return skips server-error logging.
			if (error instanceof RegisterFormValidationException) {
				RegisterFormValidationException e = (RegisterFormValidationException) error;
				if (e.isInvalidEmail()) {
					mEmail.setErrorVisible(true, getString(R.string.common_error_email));
					// Scrolls so the faulty field's top edge, its y within the scroll content, is
					// brought into view.
					mScrollView.smoothScrollTo(0, (int) mEmail.getY());
				} else if (e.isInvalidPassword()) {
					mPassword.setErrorVisible(true, getString(R.string.common_error_password_validation));
					mScrollView.smoothScrollTo(0, (int) mPassword.getY());
				} else if (e.isNoPersonalDataProcessingChecked()) {
					showErrorView(mToolbar, getString(R.string.register_error_personal_data));
					mAcceptPersonalData.setButtonTintList(ContextCompat.getColorStateList(getActivity(), R.color.checkbox_error));
					errorCheckBox = true;
				} else if (e.isNoRulesChecked()) {
					showErrorView(mToolbar, getString(R.string.common_error_rules));
				} else if (e.isInvalidPhone()) {
					mPhone.setErrorVisible(true, getString(R.string.summary_wrong_format));
					mScrollView.smoothScrollTo(0, (int) mPhone.getY());
				}
				return;
			} else if (error instanceof WrongCredentialsException) {
				// For a Google attempt the presenter also logs out of Google; mType is then
				// cleared, so a later error or success does not reuse it.
				if(mType.equals("google")) {
					getPresenter().logOutFromGoogle();
				}
				showErrorView(mToolbar, getString(R.string.register_email_error));
				mType = "";
				return;
			} else if (error instanceof IOException
				|| (error.getCause() != null && error.getCause() instanceof IOException)
				|| error instanceof NoInternetConnectionException) {
				// An IOException, directly or as the cause, or a NoInternetConnectionException
				// counts as a connection error. It is logged to analytics and not reported to
				// Crashlytics.
				logConnectionError();
				showErrorView(mToolbar, getString(R.string.common_connection_error));
				return;
			} else {
				// Any other error is sent to Crashlytics, then falls through to the server-error
				// event below.
				FirebaseCrashlytics.getInstance().log("Register");
				FirebaseCrashlytics.getInstance().recordException(error);
			}
		}

		// Reached for a null error and for unmatched types; both show the generic connection
		// message.
		logServerError(error);
		showErrorView(mToolbar, getString(R.string.common_connection_error));
	}

	private void logConnectionError() {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", getScreenName());
		bundle.putString("event_type","sign_up_request");
		bundle.putString("error_type","connection_error");
		Analytics.logEvent("business_error", bundle, Analytics.Types.FIREBASE);
	}

	private void logServerError(Throwable error) {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", getScreenName());
		bundle.putString("event_type","sign_up_request");
		bundle.putString("error_type","server_error");

		try {
			// Only an HttpException adds its status code and error body. Reading the body can
			// throw; that is recorded, and the event is still logged without those details.
			if (error instanceof HttpException) {
				int code = ((HttpException) error).code();
				String description = ((HttpException) error).response() != null && ((HttpException) error).response().errorBody() != null ?
					((HttpException) error).response().errorBody().string() : "";
				bundle.putInt("code", code);
				bundle.putString("description ", description);
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		Analytics.logEvent("business_error", bundle, Analytics.Types.FIREBASE);
	}

	private void logEvents() {
		Analytics.setUserEmail(getPresenter().getEmail());

		// Any type other than "google", including an empty one, is reported as "password".
		String method = mType.equals("google")
			? "google"
			: "password";

		Bundle bundle = new Bundle();
		bundle.putString("sign_up_method", method);
		Analytics.logEvent("sign_up", bundle, Analytics.Types.FIREBASE);
		// The same bundle is logged as both sign_up and login, and user_logged is set to "true".
		Analytics.logEvent("login", bundle, Analytics.Types.FIREBASE);

		Analytics.setUserProperty("user_logged", "true");
	}

	@Override
	public void onLogoutError() {

	}

	@Override
	public void onLogoutSuccess() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result on so the account provider can finish the flow started in
		// onGoogleButtonClick and call back onAccountAccessGranted or onAccountAccessError.
		mGoogleAccountProvider.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick(R.id.register)
	void onRegisterClick() {
		// The form is disabled and the register button hidden before the request, so it cannot be
		// sent twice while in flight.
		setGuiEnabled(false);
		((BaseActivity)getActivity()).hideKeyboard();
		mType = TYPE_EMAIL;
		// Arguments in order: email, password, type, a fixed true, the personal-data consent, the
		// newsletter consent, then the phone text.
		getPresenter().register(mEmail.getText().toString(),
			mPassword.getText().toString(),
			TYPE_EMAIL,
			true,
			mAcceptPersonalData.isChecked(),
			mAcceptNewsletter.isChecked(),
			mPhone.getText().toString());
	}

	private void setGuiEnabled(boolean setEnabled) {
		mEmail.setEnabled(setEnabled);
		mPassword.setEnabled(setEnabled);
		mGoogle.setEnabled(setEnabled);
		mAcceptPersonalData.setEnabled(setEnabled);
		mAcceptNewsletter.setEnabled(setEnabled);

		// Disabled state swaps the register button for the progress bar; enabled state reverses
		// it.
		mRegister.setVisibility(setEnabled ? View.VISIBLE : View.GONE);
		mProgress.setVisibility(setEnabled ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.google)
	void onGoogleButtonClick() {
		setGuiEnabled(false);
		((BaseActivity)getActivity()).hideKeyboard();
		// This fragment is the listener; the result arrives through onAccountAccessGranted or
		// onAccountAccessError.
		mGoogleAccountProvider.requestAccountAccess(this);
	}

	@Override
	public void onTimerSuccess() {
		// Only dismisses when an error view is held; otherwise the call does nothing.
		if(customErrorView != null) {
			customErrorView.dismiss();
		}
	}

	@Override
	public void onAccountAccessGranted(String token, String type) {
		// Recorded first so later error handling and analytics know which method was used.
		mType = type;
		// The token is passed only for "google"; other types send a null token, and the first
		// argument is always null.
		getPresenter().registerViaSocial(
			null,
			type.equals("google") ? token : null,
			type,
			true,
			mAcceptPersonalData.isChecked(),
			mAcceptNewsletter.isChecked());
	}

	@Override
	public void onAccountAccessError(Throwable error) {
		showErrorView(mToolbar, getString(R.string.common_connection_error));
		// The form is re-enabled because the account request ended without a sign-up call.
		setGuiEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Screen tracking starts here and stops in onPause under the name "UserSignup".
		Analytics.startScreen(getScreenName());
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.stopScreen();
	}

	private String getScreenName() {
		return "UserSignup";
	}
}
