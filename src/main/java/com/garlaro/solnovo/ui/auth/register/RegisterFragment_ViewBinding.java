/*
 * Connects the registration fragment's view fields to views found in a source view and sends the
 * personal-data checkbox changes and the Google and register button clicks to the fragment's
 * handler methods. The constructor does every lookup and attaches every listener. unbind reverses
 * that work by clearing each field and detaching the three listeners. The three views that carry
 * listeners are also kept in this object's own fields, so unbind can still reach them after the
 * fragment's fields are nulled. unbind works once per binding, and a second call throws.
 */
package com.garlaro.solnovo.ui.auth.register;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove the checked-change listener. The fragment's own reference is
   * already null by then.
   */
  private View acceptPersonalDataView;

  private View googleView;

  private View registerView;

  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here instead of leaving
   * a null field. The quoted description names the field and handler in that failure message.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", CustomTextInputLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", CustomTextInputLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", CustomTextInputLayout.class);
    target.mAcceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'mAcceptTerms'", TextView.class);
    // The view is looked up once as a plain View, so the same reference serves the typed field,
    // the listener and the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.accept_personal_data, "field 'mAcceptPersonalData' and method 'onPersonalDataCheckChanged'");
    target.mAcceptPersonalData = Utils.castView(view, R.id.accept_personal_data, "field 'mAcceptPersonalData'", LinkCheckBox.class);
    acceptPersonalDataView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards only the new checked state. The CompoundButton argument is dropped.
        target.onPersonalDataCheckChanged(isChecked);
      }
    });
    target.mAcceptNewsletter = Utils.findRequiredViewAsType(source, R.id.accept_newsletter, "field 'mAcceptNewsletter'", LinkCheckBox.class);
    view = Utils.findRequiredView(source, R.id.google, "field 'mGoogle' and method 'onGoogleButtonClick'");
    target.mGoogle = Utils.castView(view, R.id.google, "field 'mGoogle'", Button.class);
    googleView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps starts one Google
    // flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoogleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onRegisterClick'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", Button.class);
    registerView = view;
    // Debounced like the Google button, so one burst of taps calls onRegisterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mGoogleLayout = Utils.findRequiredViewAsType(source, R.id.google_layout, "field 'mGoogleLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Reading the target and then nulling it makes a second unbind fail fast instead of clearing
    // an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mPassword = null;
    target.mPhone = null;
    target.mAcceptTerms = null;
    target.mAcceptPersonalData = null;
    target.mAcceptNewsletter = null;
    target.mGoogle = null;
    target.mRegister = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.mScrollView = null;
    target.mGoogleLayout = null;

    ((CompoundButton) acceptPersonalDataView).setOnCheckedChangeListener(null);
    acceptPersonalDataView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
