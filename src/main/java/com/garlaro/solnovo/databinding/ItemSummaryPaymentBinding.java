/*
 * Binds the item_summary_payment layout, which has a LinearLayout root, one ImageView and three
 * TextViews. Callers get the instance from inflate or bind. inflate builds the tree, adds it to a
 * parent when asked, and defers to bind. bind checks each child id in turn and, only when all four
 * are present, stores them through the private constructor. A missing child ends bind with a
 * NullPointerException that names its resource.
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

public final class ItemSummaryPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView summaryCollectPointRequired;

  @NonNull
  public final TextView summaryPaymentMessage;

  @NonNull
  public final TextView summaryPaymentTitle;

  @NonNull
  public final TextView summaryPaymentVoucher;

  private ItemSummaryPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView summaryCollectPointRequired, @NonNull TextView summaryPaymentMessage,
      @NonNull TextView summaryPaymentTitle, @NonNull TextView summaryPaymentVoucher) {
    this.rootView = rootView;
    this.summaryCollectPointRequired = summaryCollectPointRequired;
    this.summaryPaymentMessage = summaryPaymentMessage;
    this.summaryPaymentTitle = summaryPaymentTitle;
    this.summaryPaymentVoucher = summaryPaymentVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no container layout parameters and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout's own root, not the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_summary_payment, parent, false);
    // A true attachToParent with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryPaymentBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported. If the image
    // summary_collect_point_required and the voucher are both absent, the image is named because
    // it is looked up first.
    missingId: {
      id = R.id.summary_collect_point_required;
      ImageView summaryCollectPointRequired = ViewBindings.findChildViewById(rootView, id);
      if (summaryCollectPointRequired == null) {
        break missingId;
      }

      id = R.id.summary_payment_message;
      TextView summaryPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (summaryPaymentMessage == null) {
        break missingId;
      }

      id = R.id.summary_payment_title;
      TextView summaryPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryPaymentTitle == null) {
        break missingId;
      }

      id = R.id.summary_payment_voucher;
      TextView summaryPaymentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (summaryPaymentVoucher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSummaryPaymentBinding((LinearLayout) rootView, summaryCollectPointRequired,
          summaryPaymentMessage, summaryPaymentTitle, summaryPaymentVoucher);
    }
    // id still holds the child that was not found. Its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
