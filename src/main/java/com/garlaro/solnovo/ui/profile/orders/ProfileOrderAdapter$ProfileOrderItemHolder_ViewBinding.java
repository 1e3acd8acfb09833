/*
 * Binds an order row's number, realization date, next arrow and price views from the row view, and
 * nulls them in unbind. The fields are valid only between construction and a single unbind call.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

/**
 * Binds one order row.
 */
public class ProfileOrderAdapter$ProfileOrderItemHolder_ViewBinding implements Unbinder {
  private ProfileOrderAdapter.ProfileOrderItemHolder target;

  public ProfileOrderAdapter$ProfileOrderItemHolder_ViewBinding(ProfileOrderAdapter.ProfileOrderItemHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has another class, so a constructed
    // holder has all four fields set.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mNumber'", TextView.class);
    target.mRealizationDate = Utils.findRequiredViewAsType(source, R.id.order_realization_date, "field 'mRealizationDate'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.order_next, "field 'mNext'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileOrderAdapter.ProfileOrderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above and throw.
    this.target = null;

    target.mNumber = null;
    target.mRealizationDate = null;
    target.mNext = null;
    target.mPrice = null;
  }
}
