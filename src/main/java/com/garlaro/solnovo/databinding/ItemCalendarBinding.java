/*
 * Binds item_calendar, a RelativeLayout root, to four children: a checkBox ImageView, a
 * SquareImageView, a mask ImageView and a ProgressBar. Both inflate overloads lead to bind, which
 * finds the children in the order checkBox, image, mask, progress. It creates the object only when
 * none is missing; otherwise it throws with the first missing id's resource name.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.SquareImageView;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * returned non-null views.
   */
  private ItemCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull SquareImageView image, @NonNull ImageView mask, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.mask = mask;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; the view is added to it
    // by the next step, and only when asked.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return straight to the exception, so a partial binding is
    // never built.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCalendarBinding((RelativeLayout) rootView, checkBox, image, mask, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
