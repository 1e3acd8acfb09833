/*
 * Binds item_summary_collect_point, a LinearLayout root holding one ImageView and two TextViews.
 * Both inflate overloads end in bind. bind looks up the children by id and returns a holder only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemSummaryCollectPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryCollectPointMessage;

  @NonNull
  public final ImageView summaryCollectPointRequired;

  @NonNull
  public final TextView summaryCollectPointTitle;

  private ItemSummaryCollectPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryCollectPointMessage,
      @NonNull ImageView summaryCollectPointRequired, @NonNull TextView summaryCollectPointTitle) {
    this.rootView = rootView;
    this.summaryCollectPointMessage = summaryCollectPointMessage;
    this.summaryCollectPointRequired = summaryCollectPointRequired;
    this.summaryCollectPointTitle = summaryCollectPointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_summary_collect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryCollectPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so with message and title both missing only
    // summary_collect_point_message is named. A view with a matching id but the wrong type throws
    // ClassCastException instead.
    missingId: {
      id = R.id.summary_collect_point_message;
      TextView summaryCollectPointMessage = ViewBindings.findChildViewById(rootView, id);
      if (summaryCollectPointMessage == null) {
        break missingId;
      }

      id = R.id.summary_collect_point_required;
      ImageView summaryCollectPointRequired = ViewBindings.findChildViewById(rootView, id);
      if (summaryCollectPointRequired == null) {
        break missingId;
      }

      id = R.id.summary_collect_point_title;
      TextView summaryCollectPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryCollectPointTitle == null) {
        break missingId;
      }

      return new ItemSummaryCollectPointBinding((LinearLayout) rootView,
          summaryCollectPointMessage, summaryCollectPointRequired, summaryCollectPointTitle);
    }
    // getResourceName gives the package:type/entry name for id, which is appended to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
