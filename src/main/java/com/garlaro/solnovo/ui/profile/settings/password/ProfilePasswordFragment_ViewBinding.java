/*
 * Binds the fragment's two password inputs and toolbar by view id and routes save-button clicks to
 * onSaveClick through a debouncing listener. unbind clears those fields and the click listener.
 */
package com.garlaro.solnovo.ui.profile.settings.password;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class ProfilePasswordFragment_ViewBinding implements Unbinder {
  private ProfilePasswordFragment target;

  private View saveView;

  public ProfilePasswordFragment_ViewBinding(final ProfilePasswordFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.profile_password_old_password, "field 'mOldPassword'", CustomTextInputLayout.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.profile_password_new_password, "field 'mNewPassword'", CustomTextInputLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.profile_password_save, "method 'onSaveClick'");
    saveView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which
    // limits repeated saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfilePasswordFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mToolbar = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
