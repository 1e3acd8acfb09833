/*
 * Exposes the views of the item_summary_invoice layout: a LinearLayout root with two TextViews and
 * two ImageViews. The inflate overloads create the tree, optionally add it to a parent, and pass
 * it to bind. bind resolves the company name, error image, required marker and title in that
 * order. It constructs the binding only if all four resolve, and otherwise throws a
 * NullPointerException carrying the first unresolved id's resource name.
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

public final class ItemSummaryInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryInvoiceCompanyName;

  @NonNull
  public final ImageView summaryInvoiceError;

  @NonNull
  public final ImageView summaryInvoicePointRequired;

  @NonNull
  public final TextView summaryInvoiceTitle;

  private ItemSummaryInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryInvoiceCompanyName, @NonNull ImageView summaryInvoiceError,
      @NonNull ImageView summaryInvoicePointRequired, @NonNull TextView summaryInvoiceTitle) {
    this.rootView = rootView;
    this.summaryInvoiceCompanyName = summaryInvoiceCompanyName;
    this.summaryInvoiceError = summaryInvoiceError;
    this.summaryInvoicePointRequired = summaryInvoicePointRequired;
    this.summaryInvoiceTitle = summaryInvoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent, so the root is built detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_summary_invoice, parent, false);
    // parent is required to be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryInvoiceBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left on that child. For example, if the company name
    // is present but the error image is not, summary_invoice_error is reported and the later two
    // are never looked up.
    missingId: {
      id = R.id.summary_invoice_company_name;
      TextView summaryInvoiceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (summaryInvoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.summary_invoice_error;
      ImageView summaryInvoiceError = ViewBindings.findChildViewById(rootView, id);
      if (summaryInvoiceError == null) {
        break missingId;
      }

      id = R.id.summary_invoice_point_required;
      ImageView summaryInvoicePointRequired = ViewBindings.findChildViewById(rootView, id);
      if (summaryInvoicePointRequired == null) {
        break missingId;
      }

      id = R.id.summary_invoice_title;
      TextView summaryInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryInvoiceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ItemSummaryInvoiceBinding((LinearLayout) rootView, summaryInvoiceCompanyName,
          summaryInvoiceError, summaryInvoicePointRequired, summaryInvoiceTitle);
    }
    // Only a break reaches here. The numeric id is converted to a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
