/*
 * Maps a LinearLayout row with an ImageView, a FrameLayout and two TextViews for dial code and
 * name onto final fields. Instances are created through inflate or bind. bind checks dial_code,
 * flag, flag_frame and name in that order and returns an instance only when every one resolves, so
 * the fields can be used without null checks.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemPhoneCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialCode;

  @NonNull
  public final ImageView flag;

  /**
   * Typed as FrameLayout, so the view with id flag_frame must be a FrameLayout or a subclass. Any
   * other type makes bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout flagFrame;

  @NonNull
  public final TextView name;

  private ItemPhoneCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView dialCode,
      @NonNull ImageView flag, @NonNull FrameLayout flagFrame, @NonNull TextView name) {
    this.rootView = rootView;
    this.dialCode = dialCode;
    this.flag = flag;
    this.flagFrame = flagFrame;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the flag below decides that instead.
    View root = inflater.inflate(R.layout.item_phone_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dial_code;
      TextView dialCode = ViewBindings.findChildViewById(rootView, id);
      if (dialCode == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flag_frame;
      FrameLayout flagFrame = ViewBindings.findChildViewById(rootView, id);
      if (flagFrame == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPhoneCountryBinding((LinearLayout) rootView, dialCode, flag, flagFrame, name);
    }
    // Reached only through a break above, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
