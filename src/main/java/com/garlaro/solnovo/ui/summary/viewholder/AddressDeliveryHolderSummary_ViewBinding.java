/*
 * Connects an AddressDeliveryHolderSummary to its layout: the constructor finds each of the four
 * views by id under source and stores it in the holder's public field, and unbind undoes this
 * once.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class AddressDeliveryHolderSummary_ViewBinding implements Unbinder {
  private AddressDeliveryHolderSummary target;

  public AddressDeliveryHolderSummary_ViewBinding(AddressDeliveryHolderSummary target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the stated type, so a layout missing any of these views fails when binding is
    // built, not at first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_delivery_address_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.summary_delivery_address_message, "field 'mMessage'", TextView.class);
    target.mRequired = Utils.findRequiredViewAsType(source, R.id.summary_delivery_address_required, "field 'mRequired'", ImageView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.summary_delivery_address_error, "field 'mError'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressDeliveryHolderSummary target = this.target;
    // After the first unbind, target is already null, so a second call throws and each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mTitle = null;
    target.mMessage = null;
    target.mRequired = null;
    target.mError = null;
  }
}
