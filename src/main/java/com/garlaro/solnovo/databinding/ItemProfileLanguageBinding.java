/*
 * Gives typed access to the item_profile_language layout: a radio button and a title text under a
 * RelativeLayout root. The inflate overloads build the tree and hand it to bind. bind resolves
 * both children by id and constructs the binding only when both are found. Otherwise it throws
 * with the id of the first one missing.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemProfileLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as found; this class does not tie it to any RadioGroup or listener.
   */
  @NonNull
  public final RadioButton profileLanguageRadioButton;

  @NonNull
  public final TextView profileLanguageTitle;

  private ItemProfileLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton profileLanguageRadioButton, @NonNull TextView profileLanguageTitle) {
    this.rootView = rootView;
    this.profileLanguageRadioButton = profileLanguageRadioButton;
    this.profileLanguageTitle = profileLanguageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_profile_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The radio button is checked first, so when both views are missing the message names
    // profile_language_radio_button, not the title.
    missingId: {
      id = R.id.profile_language_radio_button;
      RadioButton profileLanguageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageRadioButton == null) {
        break missingId;
      }

      id = R.id.profile_language_title;
      TextView profileLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageTitle == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to succeed.
      return new ItemProfileLanguageBinding((RelativeLayout) rootView, profileLanguageRadioButton,
          profileLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
