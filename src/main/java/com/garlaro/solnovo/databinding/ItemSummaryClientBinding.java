/*
 * Binds item_summary_client, a LinearLayout root with two ImageViews and two TextViews exposed as
 * public final fields. Both inflate overloads inflate unattached, optionally add the view to a
 * parent, then call bind. bind looks up the four children by id in alphabetical order of field
 * name. It either returns a complete holder or throws a NullPointerException naming the first id
 * it did not find.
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

public final class ItemSummaryClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView summaryClientDetailRequired;

  @NonNull
  public final ImageView summaryClientDetailsError;

  @NonNull
  public final TextView summaryClientDetailsMessage;

  @NonNull
  public final TextView summaryClientDetailsTitle;

  /**
   * The two ImageViews share a type, as do the two TextViews, so swapping such a pair of arguments
   * compiles yet binds the wrong views. Keep this order, the assignments and the call in bind
   * aligned.
   */
  private ItemSummaryClientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView summaryClientDetailRequired, @NonNull ImageView summaryClientDetailsError,
      @NonNull TextView summaryClientDetailsMessage, @NonNull TextView summaryClientDetailsTitle) {
    this.rootView = rootView;
    this.summaryClientDetailRequired = summaryClientDetailRequired;
    this.summaryClientDetailsError = summaryClientDetailsError;
    this.summaryClientDetailsMessage = summaryClientDetailsMessage;
    this.summaryClientDetailsTitle = summaryClientDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryClientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_summary_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each lookup, a break leaves it on the missing view. If both the
    // required and the error images are absent, only summary_client_detail_required is reported,
    // since the lookups stop at the first null.
    missingId: {
      id = R.id.summary_client_detail_required;
      ImageView summaryClientDetailRequired = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDetailRequired == null) {
        break missingId;
      }

      id = R.id.summary_client_details_error;
      ImageView summaryClientDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDetailsError == null) {
        break missingId;
      }

      id = R.id.summary_client_details_message;
      TextView summaryClientDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDetailsMessage == null) {
        break missingId;
      }

      id = R.id.summary_client_details_title;
      TextView summaryClientDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDetailsTitle == null) {
        break missingId;
      }

      return new ItemSummaryClientBinding((LinearLayout) rootView, summaryClientDetailRequired,
          summaryClientDetailsError, summaryClientDetailsMessage, summaryClientDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
