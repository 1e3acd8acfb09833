/*
 * Binds a check-out list row to its view holder: the model image as an ImageView, and the progress
 * and shadow as plain View references. All three lookups are required, so a missing id fails on
 * construction; unbind nulls the fields, and a second call throws.
 */
package com.garlaro.solnovo.ui.checkout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CheckOutAdapter$CheckOutViewHolder_ViewBinding implements Unbinder {
  private CheckOutAdapter.CheckOutViewHolder target;

  public CheckOutAdapter$CheckOutViewHolder_ViewBinding(CheckOutAdapter.CheckOutViewHolder target, View source) {
    this.target = target;

    target.mImageModel = Utils.findRequiredViewAsType(source, R.id.check_out_image_model, "field 'mImageModel'", ImageView.class);
    // No type check is made here; these two fields accept any View.
    target.mProgressModel = Utils.findRequiredView(source, R.id.check_out_progress_model, "field 'mProgressModel'");
    target.mShadowModel = Utils.findRequiredView(source, R.id.check_out_shadow_model, "field 'mShadowModel'");
  }

  @Override
  public void unbind() {
    CheckOutAdapter.CheckOutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageModel = null;
    target.mProgressModel = null;
    target.mShadowModel = null;
  }
}
