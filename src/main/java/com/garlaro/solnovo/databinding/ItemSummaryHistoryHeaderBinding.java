/*
 * Wraps the item_summary_history_header layout, which has a LinearLayout root holding one
 * ImageView and one TextView. inflate produces the tree and delegates to bind. bind checks for the
 * image first and then the text, and fails with a NullPointerException naming the first one not
 * found. The private constructor is reached only after both lookups succeed, so both fields are
 * never null.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemSummaryHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView summaryHistoryHeaderImage;

  @NonNull
  public final TextView summaryHistoryHeaderText;

  private ItemSummaryHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView summaryHistoryHeaderImage, @NonNull TextView summaryHistoryHeaderText) {
    this.rootView = rootView;
    this.summaryHistoryHeaderImage = summaryHistoryHeaderImage;
    this.summaryHistoryHeaderText = summaryHistoryHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_history_header, parent, false);
    // Attaching is done here, not by the inflater. This means attachToParent true with a null
    // parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryHistoryHeaderBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // The breaks leave this block with id set to the lookup that failed. The return inside is
    // reached only when both children exist.
    missingId: {
      id = R.id.summary_history_header_image;
      ImageView summaryHistoryHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryHistoryHeaderImage == null) {
        break missingId;
      }

      id = R.id.summary_history_header_text;
      TextView summaryHistoryHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (summaryHistoryHeaderText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new ItemSummaryHistoryHeaderBinding((LinearLayout) rootView, summaryHistoryHeaderImage,
          summaryHistoryHeaderText);
    }
    // getResourceName resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
