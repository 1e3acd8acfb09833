/*
 * Binds the five views of a DeliveryAdapter row by id, failing when any of them is missing or of
 * the wrong type. unbind clears those fields and the holder reference, so a holder can be unbound
 * only once.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.freeIfOver = Utils.findRequiredViewAsType(source, R.id.freeIfOver, "field 'freeIfOver'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    // The holder reference is nulled on first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.delivery = null;
    target.price = null;
    target.freeIfOver = null;
    target.logo = null;
  }
}
