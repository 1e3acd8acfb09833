/*
 * Connects a FinishRegistrationFragment to its inflated layout. The constructor looks up each
 * required view in the source view, casts it to the field's type, assigns it onto the fragment,
 * and routes the register button's clicks to onRegisterClick. unbind reverses this by nulling the
 * fragment fields and detaching the click listener, and it may run only once per binding.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import android.view.View;
import android.widget.Button;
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

public class FinishRegistrationFragment_ViewBinding implements Unbinder {
  private FinishRegistrationFragment target;

  /**
   * Holds on to the register button so unbind can remove its click listener after the fragment's
   * mRegister field has been cleared.
   */
  private View view2131689944;

  public FinishRegistrationFragment_ViewBinding(final FinishRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mAcceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'mAcceptTerms'", TextView.class);
    target.mAcceptPersonalData = Utils.findRequiredViewAsType(source, R.id.accept_personal_data, "field 'mAcceptPersonalData'", LinkCheckBox.class);
    target.mAcceptNewsletter = Utils.findRequiredViewAsType(source, R.id.accept_newsletter, "field 'mAcceptNewsletter'", LinkCheckBox.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", CustomTextInputLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // Looked up as a plain View first because the same view both fills mRegister and receives the
    // click listener; the description string names both uses in the failure message if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onRegisterClick'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", Button.class);
    view2131689944 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a single tap
    // calls onRegisterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    FinishRegistrationFragment target = this.target;
    // A second unbind finds target null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcceptTerms = null;
    target.mAcceptPersonalData = null;
    target.mAcceptNewsletter = null;
    target.mPhone = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.mScrollView = null;
    target.mRegister = null;

    view2131689944.setOnClickListener(null);
    view2131689944 = null;
  }
}
