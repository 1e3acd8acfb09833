/*
 * Binds the payment row's message, title and required image, and clears them on unbind.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class SummaryPaymentHolder_ViewBinding implements Unbinder {
  private SummaryPaymentHolder target;

  public SummaryPaymentHolder_ViewBinding(SummaryPaymentHolder target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.summary_payment_message, "field 'mMessage'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_payment_title, "field 'mTitle'", TextView.class);
    // The required image is looked up by the same id the collection point row uses, so the payment
    // layout must contain a view with that id.
    target.mRequired = Utils.findRequiredViewAsType(source, R.id.summary_collect_point_required, "field 'mRequired'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummaryPaymentHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mTitle = null;
    target.mRequired = null;
  }
}
