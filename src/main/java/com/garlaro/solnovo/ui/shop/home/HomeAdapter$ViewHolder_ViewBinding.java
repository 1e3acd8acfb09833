/*
 * Binds the four view fields of a HomeAdapter.ViewHolder and releases them again. The constructor
 * looks up each id under the given root view and stores the view on the holder. unbind clears
 * those fields and may run once per binding.
 */
package com.garlaro.solnovo.ui.shop.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'mSubTitle'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'mOldPrice'", TextView.class);
    target.mProduct = Utils.findRequiredViewAsType(source, R.id.product, "field 'mProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
    target.mOldPrice = null;
    target.mProduct = null;
  }
}
