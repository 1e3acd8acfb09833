/*
 * Binds the order-group title text of a section row and clears it in unbind, which may run only
 * once.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

/**
 * Binds the status header row.
 */
public class ProfileOrderAdapter$ProfileOrderInfoHolder_ViewBinding implements Unbinder {
  private ProfileOrderAdapter.ProfileOrderInfoHolder target;

  public ProfileOrderAdapter$ProfileOrderInfoHolder_ViewBinding(ProfileOrderAdapter.ProfileOrderInfoHolder target, View source) {
    this.target = target;

    // Throws if the row lacks order_group_title or it is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.order_group_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileOrderAdapter.ProfileOrderInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
