/*
 * Holds the two TextViews of the item_summary_details layout beside its LinearLayout root. inflate
 * builds the view tree and bind resolves both children by id before the private constructor stores
 * them. As a result, a returned instance never has a null field.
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

public final class ItemSummaryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryDetailsMessage;

  @NonNull
  public final TextView summaryDetailsTitle;

  private ItemSummaryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryDetailsMessage, @NonNull TextView summaryDetailsTitle) {
    this.rootView = rootView;
    this.summaryDetailsMessage = summaryDetailsMessage;
    this.summaryDetailsTitle = summaryDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is created detached and without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_details, parent, false);
    // This requires a non-null parent whenever attachToParent is true, because addView is called
    // directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDetailsBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // The message is checked before the title. If both are absent, the message's id is the one
    // reported.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemSummaryDetailsBinding((LinearLayout) rootView, summaryDetailsMessage,
          summaryDetailsTitle);
    }
    // The failure is reported as a NullPointerException whose text carries the resource name of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
