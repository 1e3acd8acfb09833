/*
 * Wraps a LinearLayout-rooted detail layout and exposes two title-and-message TextView pairs plus
 * a plain View named space. The inflate overloads differ only in whether a parent is involved, and
 * both end in bind. bind resolves the five children by id in field order and builds the holder
 * when all are present. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileOrderDetailMessage;

  @NonNull
  public final TextView profileOrderDetailTitle;

  /**
   * Typed as a plain View, so bind accepts whatever view class the layout declares for this id
   * without a cast failing.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView summaryDetailsMessage;

  @NonNull
  public final TextView summaryDetailsTitle;

  private ItemOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileOrderDetailMessage, @NonNull TextView profileOrderDetailTitle,
      @NonNull View space, @NonNull TextView summaryDetailsMessage,
      @NonNull TextView summaryDetailsTitle) {
    this.rootView = rootView;
    this.profileOrderDetailMessage = profileOrderDetailMessage;
    this.profileOrderDetailTitle = profileOrderDetailTitle;
    this.space = space;
    this.summaryDetailsMessage = summaryDetailsMessage;
    this.summaryDetailsTitle = summaryDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; with a null parent, no container-specific layout params are built
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_order_detail_message;
      TextView profileOrderDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderDetailMessage == null) {
        break missingId;
      }

      id = R.id.profile_order_detail_title;
      TextView profileOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderDetailTitle == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.summary_details_message;
      TextView summaryDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetailsMessage == null) {
        break missingId;
      }

      id = R.id.summary_details_title;
      TextView summaryDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetailsTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor: the two profile views, then space, then the two
      // summary views. Swapping two of the TextViews would still compile but would fill the wrong
      // fields.
      return new ItemOrderDetailBinding((LinearLayout) rootView, profileOrderDetailMessage,
          profileOrderDetailTitle, space, summaryDetailsMessage, summaryDetailsTitle);
    }
    // If rootView has none of the ids above, the first lookup already fails and the message names
    // profile_order_detail_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
