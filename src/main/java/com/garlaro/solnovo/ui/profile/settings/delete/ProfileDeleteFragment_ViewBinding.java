/*
 * Binds ProfileDeleteFragment's toolbar and routes clicks on the delete-account button to
 * showDeleteAccountDialog. unbind reverses both steps, and a second unbind throws.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ProfileDeleteFragment_ViewBinding implements Unbinder {
  private ProfileDeleteFragment target;

  /**
   * Kept so unbind can remove the click listener; this button has no field on the fragment.
   */
  private View viewButtonDeleteAccount;

  public ProfileDeleteFragment_ViewBinding(final ProfileDeleteFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_delete_account, "method 'showDeleteAccountDialog'");
    viewButtonDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDeleteAccountDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDeleteFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    viewButtonDeleteAccount.setOnClickListener(null);
    viewButtonDeleteAccount = null;
  }
}
