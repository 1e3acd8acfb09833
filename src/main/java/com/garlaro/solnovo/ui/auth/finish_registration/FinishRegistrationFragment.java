/*
 * Completes a social sign-up: it collects consent checkboxes and a phone number and sends them to
 * FinishRegistrationPresenter with the token from the hosting activity's intent. On success it
 * logs analytics and finishes the activity with RESULT_OK. On failure it re-enables the form and
 * shows a field error or a message, logging analytics or Crashlytics events depending on the error
 * type. Consent texts are built with SpanHelper and link to static pages or to a newsletter
 * dialog.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.exceptions.RegisterFormValidationException;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.utils.MobileServicesUtil;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

import retrofit2.HttpException;

@RequiresPresenter(FinishRegistrationPresenter.class)
public class FinishRegistrationFragment
    extends BaseFragment<FinishRegistrationPresenter>
    implements FinishRegistrationView {

  @Inject Navigator mNavigator;

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.accept_personal_data) LinkCheckBox mAcceptPersonalData;
  @BindView(R.id.accept_newsletter) LinkCheckBox mAcceptNewsletter;
  @BindView(R.id.accept_terms) TextView mAcceptTerms;
  @BindView(R.id.phone) CustomTextInputLayout mPhone;
  @BindView(R.id.progress) ProgressBar mProgress;
  @BindView(R.id.register) Button mRegister;
  @BindView(R.id.scroll_view) ScrollView mScrollView;

  /**
   * This is the key under which the hosting activity's intent carries the social token; if the
   * extra is missing, getStringExtra returns null and null is sent to the presenter.
   */
  public static final String EXTRA_TOKEN = "EXTRA_TOKEN";

  @Nullable @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_finish_registration, container, false);

    // Injection runs here, before onViewCreated, so mNavigator is set by the time the span click
    // listeners are attached and fired.
    getFragmentComponent().inject(this);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mPhone.setTextWatcher(getString(R.string.register_phone_hint));
    mPhone.setTypePhone();

    // Only the personal-data text gets an orange asterisk prefix, and its listener opens the
    // privacy static page by its page key.
    new SpanHelper(getLifecycleActivity(), mAcceptPersonalData).add(
        SpanType.TXT_ORANGE,
        "* ")
        .add(SpanType.TXT_BROWNISH_GRAY, R.string.register_accept_personal_data)
        .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
        .add(SpanType.CLICKABLE_ORANGE, R.string.register_privacy)
        .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mNavigator.navigateToStaticPageFragment("polityka_prywatnosci");
          }
        })
        .setToTextView();

    // The listener on the newsletter consent opens the full wording in a dialog instead of
    // navigating.
    new SpanHelper(getLifecycleActivity(), mAcceptNewsletter)
        .add(SpanType.TXT_BROWNISH_GRAY, R.string.register_accept_newsletter_short)
        .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
        .add(SpanType.CLICKABLE_ORANGE, R.string.common_more)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showAcceptNewsletter();
          }
        })
        .setToTextView();

    // The terms are accepted by wording only, because mAcceptTerms is a TextView rather than a
    // checkbox; its listener opens the terms static page.
    new SpanHelper(getLifecycleActivity(), mAcceptTerms).add(
        SpanType.TXT_BROWNISH_GRAY,
        R.string.common_accept_register)
        .add(SpanType.TXT_BROWNISH_GRAY, R.string.common_non_breaking_space)
        .add(SpanType.CLICKABLE_ORANGE, R.string.common_terms_of_use)
        .add(SpanType.TXT_BROWNISH_GRAY, R.string.common_non_breaking_space)
        .add(SpanType.TXT_BROWNISH_GRAY, R.string.common_solnovo)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mNavigator.navigateToStaticPageFragment("regulamin");
          }
        })
        .setToTextView();

    setUpActionBar();
  }

  private void showAcceptNewsletter() {
    // The positive button has no listener, so pressing it only dismisses the dialog.
    new AlertDialog.Builder(getLifecycleActivity(), R.style.DialogStyle).setMessage(R.string.register_accept_newsletter)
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
    // Analytics are logged before finish, while the activity is still available for the analytics
    // user id; the result intent carries no extras.
    logEvents();

    Intent intent = new Intent();
    getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
    getLifecycleActivity().finish();
  }

  @OnClick(R.id.register) protected void onRegisterClick() {
    // Disabling first hides the button behind the progress bar so it cannot be tapped again. Only
    // onRegisterError re-enables it, since success finishes the activity.
    setGuiEnabled(false);

    // The second argument is a fixed true because the terms line has no checkbox to read.
    getPresenter().registerViaSocial(
        getLifecycleActivity().getIntent().getStringExtra(EXTRA_TOKEN),
        true,
        mAcceptPersonalData.isChecked(),
        mAcceptNewsletter.isChecked(),
        mPhone.getText()
            .toString(),
        getAnonymousSessionToken());
  }

  @Override
  public void onRegisterError(Throwable e) {
    // The form is re-enabled for every error, including a null one.
    setGuiEnabled(true);

    if (e != null) {
      // Validation errors are reported one at a time in priority order: personal data consent,
      // then rules, then phone. The phone case marks the field and scrolls to it instead of
      // showing a message. An exception with none of these flags shows nothing, and validation
      // errors are never sent to analytics.
      if (e instanceof RegisterFormValidationException) {
        RegisterFormValidationException validationException = (RegisterFormValidationException) e;

        if (validationException.isNoPersonalDataProcessingChecked()) {
          showErrorView(mToolbar, getString(R.string.register_error_personal_data));
        } else if (validationException.isNoRulesChecked()) {
          showErrorView(mToolbar, getString(R.string.common_error_rules));
        } else if (validationException.isInvalidPhone()) {
          mPhone.setErrorVisible(true);
          mScrollView.smoothScrollTo(0, (int) mPhone.getY());
        }

        return;
      } else if (e instanceof IOException ||
          (e.getCause() != null && e.getCause() instanceof IOException) ||
          e instanceof NoInternetConnectionException) {
        // This branch is reached for an IOException, an IOException that is the direct cause, or
        // NoInternetConnectionException; it logs a connection error and returns before the server
        // error path.
        logConnectionError();

        showErrorView(mToolbar, getString(R.string.common_connection_error));

        return;
      } else {
        // Any other non-null error is recorded in Crashlytics and then falls through to the server
        // error event.
        FirebaseCrashlytics.getInstance()
        .log("Finish Registration");
        FirebaseCrashlytics.getInstance()
        .recordException(e);
      }
    }

    // Null and unclassified errors both end here and show the same connection error text as real
    // connection failures.
    logServerError(e);

    showErrorView(mToolbar, getString(R.string.common_connection_error));
  }

  /**
   * The flag toggles the two checkboxes and swaps the register button with the progress bar.
   */
  private void setGuiEnabled(boolean enabled) {
    mAcceptPersonalData.setEnabled(enabled);
    mAcceptNewsletter.setEnabled(enabled);
    mRegister.setVisibility(enabled ? View.VISIBLE : View.GONE);
    mProgress.setVisibility(enabled ? View.GONE : View.VISIBLE);
  }

  private void logEvents() {
    List<MobileServicesUtil.MobileServices> mobileServices =
        MobileServicesUtil.getCurrentMobileServices(getContext());

    // Google services take precedence: when both are present only Firebase Analytics gets the user
    // id, and when neither is present no user id is set.
    if (mobileServices.contains(MobileServicesUtil.MobileServices.GOOGLE)) {
      ((BaseActivity) (getLifecycleActivity())).getFirebaseAnalytics()
          .setUserId(getPresenter().getEmail());
    } else if (mobileServices.contains(MobileServicesUtil.MobileServices.HUAWEI)) {
      ((BaseActivity) (getLifecycleActivity())).getHiAnalytics()
          .setUserId(getPresenter().getEmail());
    }

    Bundle signUpParams = new Bundle();
    // The same bundle, with sign-up method "facebook", is sent with both the SIGN_UP and the LOGIN
    // events.
    signUpParams.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "facebook");
    logAnalyticsEvent(FirebaseAnalytics.Event.SIGN_UP, signUpParams);

    logAnalyticsEvent(FirebaseAnalytics.Event.LOGIN, signUpParams);
    setAnalyticsUserProperty("user_logged", "true");
  }

  /**
   * This screen name is shared by both error events.
   */
  private String getFirebaseLoggingScreenName() {
    return "UserSignup";
  }

  private void logConnectionError() {
    Bundle bundle = new Bundle();
    bundle.putString("screen_name", getFirebaseLoggingScreenName());
    bundle.putString("event_type", "sign_up_request");
    bundle.putString("error_type", "connection_error");
    logAnalyticsEvent("business_error", bundle);
  }

  /**
   * Server error events carry the screen, request type and error type, and an HttpException adds
   * its status code and error body text.
   */
  private void logServerError(Throwable e) {
    Bundle bundle = new Bundle();
    bundle.putString("screen_name", getFirebaseLoggingScreenName());
    bundle.putString("event_type", "sign_up_request");
    bundle.putString("error_type", "server_error");

    try {
      if (e instanceof HttpException) {
        final HttpException httpException = (HttpException) e;
        final int code = httpException.code();
        String body = "";

        // Either the response or its error body may be missing, and then the description stays an
        // empty string; reading the body can throw, which is caught below.
        if (httpException.response() != null &&
            httpException.response()
                .errorBody() != null) {
          body = httpException.response()
              .errorBody()
              .string();
        }

        // Both values are added only after the body has been read, so if string() throws, the
        // event is sent without a code or description.
        bundle.putInt("code", code);
        bundle.putString("description ", body);
      }
    } catch (Exception exception) {
      // A failure while reading is recorded but does not stop the analytics event below from being
      // logged.
      FirebaseCrashlytics.getInstance()
      .recordException(exception);
    }

    logAnalyticsEvent("business_error", bundle);
  }
}
