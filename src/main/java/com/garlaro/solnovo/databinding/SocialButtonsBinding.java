/*
 * Binds the social_buttons layout, whose LinearLayout root holds a google Button and a
 * google_layout FrameLayout. inflate builds the tree and passes the root to bind. Bind looks up
 * both children in that order and throws if either is missing, so a returned binding always has
 * both fields set.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class SocialButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button google;

  @NonNull
  public final FrameLayout googleLayout;

  private SocialButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button google,
      @NonNull FrameLayout googleLayout) {
    this.rootView = rootView;
    this.google = google;
    this.googleLayout = googleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.social_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialButtonsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.google;
      Button google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.google_layout;
      FrameLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      return new SocialButtonsBinding((LinearLayout) rootView, google, googleLayout);
    }
    // Only reached through a break, so id still holds the ID of the first absent child;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
