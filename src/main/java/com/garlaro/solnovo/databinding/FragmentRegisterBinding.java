/*
 * Holds typed references to the views of the fragment_register layout, so callers do not have to
 * look views up by id. Either inflate method builds the view tree and passes its root to bind.
 * bind finds twelve required child views by id and hands them, with the root, to the private
 * constructor. A caller may also call bind on a tree it inflated itself, but the root must be a
 * LinearLayout and every id must be present, or bind throws before any instance exists.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkCheckBox acceptNewsletter;

  @NonNull
  public final LinkCheckBox acceptPersonalData;

  @NonNull
  public final TextView acceptTerms;

  @NonNull
  public final CustomTextInputLayout email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final CustomTextInputLayout password;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final CustomTextInputLayout phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button register;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the
   * arguments map one to one, in order, onto the final fields.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinkCheckBox acceptNewsletter, @NonNull LinkCheckBox acceptPersonalData,
      @NonNull TextView acceptTerms, @NonNull CustomTextInputLayout email,
      @NonNull TextView emailTitle, @NonNull CustomTextInputLayout password,
      @NonNull TextView passwordTitle, @NonNull CustomTextInputLayout phone,
      @NonNull TextView phoneTitle, @NonNull ProgressBar progress, @NonNull Button register,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acceptNewsletter = acceptNewsletter;
    this.acceptPersonalData = acceptPersonalData;
    this.acceptTerms = acceptTerms;
    this.email = email;
    this.emailTitle = emailTitle;
    this.password = password;
    this.passwordTitle = passwordTitle;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.progress = progress;
    this.register = register;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind needs that root. parent, if given, only supplies layout parameters, and
    // attaching when asked is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accept_newsletter;
      LinkCheckBox acceptNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (acceptNewsletter == null) {
        break missingId;
      }

      id = R.id.accept_personal_data;
      LinkCheckBox acceptPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (acceptPersonalData == null) {
        break missingId;
      }

      id = R.id.accept_terms;
      TextView acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.email;
      CustomTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.password;
      CustomTextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomTextInputLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires rootView to be a
      // LinearLayout and otherwise fails with ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, acceptNewsletter,
          acceptPersonalData, acceptTerms, email, emailTitle, password, passwordTitle, phone,
          phoneTitle, progress, register, scrollView);
    }
    // Converts the failing numeric id into its full resource name, in package:id/entry form, so
    // the message points at the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
