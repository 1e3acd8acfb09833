/*
 * Gives typed references to the views of the fragment_dialog_delete layout, whose root is a
 * FrameLayout. These include a password field of the CustomTextInputLayout type and a ProgressBar.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind looks up nine children by id in field order and returns a binding
 * only if none is absent. Otherwise it throws with the first absent id's resource name.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public final class FragmentDialogDeleteBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is the view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bOK;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final LinearLayout mainButtons;

  @NonNull
  public final TextView profileDeleteDialogContent;

  @NonNull
  public final TextView profileDeleteDialogContentEnd;

  /**
   * The view found under this id must be a CustomTextInputLayout, or the assignment cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout profileDeletePassword;

  @NonNull
  public final ProgressBar progress;

  private FragmentDialogDeleteBinding(@NonNull FrameLayout rootView, @NonNull Button bOK,
      @NonNull Button buttonCancel, @NonNull Button buttonDelete,
      @NonNull ConstraintLayout dialogContent, @NonNull LinearLayout mainButtons,
      @NonNull TextView profileDeleteDialogContent,
      @NonNull TextView profileDeleteDialogContentEnd,
      @NonNull CustomTextInputLayout profileDeletePassword, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bOK = bOK;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.dialogContent = dialogContent;
    this.mainButtons = mainButtons;
    this.profileDeleteDialogContent = profileDeleteDialogContent;
    this.profileDeleteDialogContentEnd = profileDeleteDialogContentEnd;
    this.profileDeletePassword = profileDeletePassword;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent layout params, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, since the inflater is told not to attach.
    // Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_dialog_delete, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // A break leaves the labelled block as soon as a lookup returns null, with id still set to
    // that lookup's resource. For example, with bOK present but button_cancel absent, id equals
    // R.id.button_cancel when the throw runs, and the later lookups are skipped.
    missingId: {
      id = R.id.bOK;
      Button bOK = ViewBindings.findChildViewById(rootView, id);
      if (bOK == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.mainButtons;
      LinearLayout mainButtons = ViewBindings.findChildViewById(rootView, id);
      if (mainButtons == null) {
        break missingId;
      }

      id = R.id.profile_delete_dialog_content;
      TextView profileDeleteDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteDialogContent == null) {
        break missingId;
      }

      id = R.id.profile_delete_dialog_content_end;
      TextView profileDeleteDialogContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteDialogContentEnd == null) {
        break missingId;
      }

      id = R.id.profile_delete_password;
      CustomTextInputLayout profileDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (profileDeletePassword == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException for
      // a root that is not a FrameLayout.
      return new FragmentDialogDeleteBinding((FrameLayout) rootView, bOK, buttonCancel,
          buttonDelete, dialogContent, mainButtons, profileDeleteDialogContent,
          profileDeleteDialogContentEnd, profileDeletePassword, progress);
    }
    // getResourceName turns the id into a readable name for the message. The error thrown is a
    // NullPointerException, which is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
