/*
 * Wires an InvoiceHolderSummary to its layout: the constructor resolves four views by id inside
 * source and assigns them to the holder, and unbind detaches them once.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class InvoiceHolderSummary_ViewBinding implements Unbinder {
  private InvoiceHolderSummary target;

  public InvoiceHolderSummary_ViewBinding(InvoiceHolderSummary target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_invoice_title, "field 'mTitle'", TextView.class);
    // mMessage is filled from summary_invoice_company_name, so text set on mMessage appears in
    // that view.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.summary_invoice_company_name, "field 'mMessage'", TextView.class);
    target.mRequired = Utils.findRequiredViewAsType(source, R.id.summary_invoice_point_required, "field 'mRequired'", ImageView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.summary_invoice_error, "field 'mError'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvoiceHolderSummary target = this.target;
    // The null check makes a repeat unbind throw IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the four fields releases the holder's view references.
    target.mTitle = null;
    target.mMessage = null;
    target.mRequired = null;
    target.mError = null;
  }
}
