/*
 * Binds a BaseViewHolder to four views found by id in its item view: mPhoto and mMask are taken as
 * ImageViews, and the other two as plain Views. Each lookup throws when its id is missing from the
 * source. unbind clears all four fields and may run only once.
 */
package com.garlaro.solnovo.ui.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class BasePhotoAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private BasePhotoAdapter.BaseViewHolder target;

  public BasePhotoAdapter$BaseViewHolder_ViewBinding(BasePhotoAdapter.BaseViewHolder target, View source) {
    this.target = target;

    target.mWarning = Utils.findRequiredView(source, R.id.warning, "field 'mWarning'");
    target.mCheckBox = Utils.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mMask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mMask'", ImageView.class);
  }

  @Override
  public void unbind() {
    BasePhotoAdapter.BaseViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWarning = null;
    target.mCheckBox = null;
    target.mPhoto = null;
    target.mMask = null;
  }
}
