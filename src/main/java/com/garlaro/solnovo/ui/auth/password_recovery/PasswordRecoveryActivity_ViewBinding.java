/*
 * Finds the recovery screen's four views in a root view, assigns them to the activity and routes
 * taps on the send button to onSendClick. unbind clears the fields and the listener, and throws if
 * it runs twice.
 */
package com.garlaro.solnovo.ui.auth.password_recovery;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

/**
 * Binds the password recovery screen's views and the send button's click handler.
 */
public class PasswordRecoveryActivity_ViewBinding implements Unbinder {
  private PasswordRecoveryActivity target;

  private View sendView;

  public PasswordRecoveryActivity_ViewBinding(PasswordRecoveryActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordRecoveryActivity_ViewBinding(final PasswordRecoveryActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onSendClick'");
    target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", Button.class);
    sendView = view;
    // Debounced: a click is dropped if it arrives before the main thread has processed the
    // previous accepted debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PasswordRecoveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmail = null;
    target.mSend = null;
    target.mProgress = null;

    // sendView is kept only so the listener, which references the activity, can be removed here.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
