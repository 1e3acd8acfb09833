/*
 * Looks up the sign-in fragment's views in the given root, stores them in the fragment's fields
 * and wires four buttons to its click methods; unbind later undoes all of it. The constructor
 * needs the fragment's layout to be inflated already, and unbind may run only once, when that view
 * is torn down.
 */
package com.garlaro.solnovo.ui.auth.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

/**
 * Binds the sign-in screen's views and click handlers onto the fragment.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept only so unbind can remove the listener; the reset-password and register buttons have no
   * field on the fragment, so these references are the only handle on them.
   */
  private View loginView;

  private View googleView;

  private View resetPasswordView;

  private View registerView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", CustomTextInputLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onLoginClick'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", Button.class);
    loginView = view;
    // The debouncing listener drops any click, on this or another debounced button, that arrives
    // before the main thread has run the re-enable task posted by the last accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.google, "field 'mGoogle' and method 'onGoogleButtonClick'");
    target.mGoogle = Utils.castView(view, R.id.google, "field 'mGoogle'", Button.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleButtonClick();
      }
    });
    target.mGoogleLayout = Utils.findRequiredViewAsType(source, R.id.google_layout, "field 'mGoogleLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.reset_password, "method 'onResetPasswordClick'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegisterClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without holding on to the old view
    // hierarchy.
    target.mToolbar = null;
    target.mScrollView = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mLogin = null;
    target.mProgress = null;
    target.mGoogle = null;
    target.mGoogleLayout = null;

    // Removing the listeners drops each anonymous listener's reference to the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
