/*
 * Binds the password-change layout: a LinearLayout root containing a ScrollView, two
 * CustomTextInputLayout inputs and a save button. inflate builds the tree from
 * R.layout.fragment_profile_password and calls bind. bind resolves the four children by ID in a
 * fixed order and throws on the first one missing. The instance then keeps those references
 * unchanged.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public final class FragmentProfilePasswordBinding implements ViewBinding {
  /**
   * The root is the LinearLayout, not the ScrollView; scrollView is a descendant found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextInputLayout profilePasswordNewPassword;

  @NonNull
  public final CustomTextInputLayout profilePasswordOldPassword;

  @NonNull
  public final Button profilePasswordSave;

  @NonNull
  public final ScrollView scrollView;

  private FragmentProfilePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextInputLayout profilePasswordNewPassword,
      @NonNull CustomTextInputLayout profilePasswordOldPassword,
      @NonNull Button profilePasswordSave, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.profilePasswordNewPassword = profilePasswordNewPassword;
    this.profilePasswordOldPassword = profilePasswordOldPassword;
    this.profilePasswordSave = profilePasswordSave;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs;
    // attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_profile_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single error path below it.
    missingId: {
      id = R.id.profile_password_new_password;
      // The found view is cast to the declared type on assignment, so a view with this ID that is
      // not a CustomTextInputLayout causes ClassCastException rather than the missing-view error.
      CustomTextInputLayout profilePasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_old_password;
      CustomTextInputLayout profilePasswordOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordOldPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_save;
      Button profilePasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordSave == null) {
        break missingId;
      }

      // Checked last, so when several views are missing, this one is reported only if the three
      // before it were found.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Argument order must match the constructor, with profilePasswordNewPassword before
      // profilePasswordOldPassword.
      return new FragmentProfilePasswordBinding((LinearLayout) rootView,
          profilePasswordNewPassword, profilePasswordOldPassword, profilePasswordSave, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
