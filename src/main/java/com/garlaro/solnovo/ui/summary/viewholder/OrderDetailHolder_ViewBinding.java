/*
 * Binds the five views of the order detail row, four text views from the order and details ids
 * plus a spacer, and clears all of them on unbind.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class OrderDetailHolder_ViewBinding implements Unbinder {
  private OrderDetailHolder target;

  public OrderDetailHolder_ViewBinding(OrderDetailHolder target, View source) {
    this.target = target;

    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.profile_order_detail_title, "field 'mOrderTitle'", TextView.class);
    target.mOrderMessage = Utils.findRequiredViewAsType(source, R.id.profile_order_detail_message, "field 'mOrderMessage'", TextView.class);
    target.mDetailsTitle = Utils.findRequiredViewAsType(source, R.id.summary_details_title, "field 'mDetailsTitle'", TextView.class);
    target.mDetailsMessage = Utils.findRequiredViewAsType(source, R.id.summary_details_message, "field 'mDetailsMessage'", TextView.class);
    // The spacer is found as a plain View with no type check, since the field only needs View.
    target.mSpace = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
  }

  @Override
  public void unbind() {
    OrderDetailHolder target = this.target;
    // Unbinding twice throws, because the target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTitle = null;
    target.mOrderMessage = null;
    target.mDetailsTitle = null;
    target.mDetailsMessage = null;
    target.mSpace = null;
  }
}
