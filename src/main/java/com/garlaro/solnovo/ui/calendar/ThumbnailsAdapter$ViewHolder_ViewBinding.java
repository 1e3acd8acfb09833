/*
 * Binds the four views of a thumbnail cell to its view holder's fields: a check mark image, the
 * photo image, a progress bar and a mask image. All four lookups are required, so a missing id
 * fails when the binding is created; unbind clears the fields, and a second call throws.
 */
package com.garlaro.solnovo.ui.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ThumbnailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThumbnailsAdapter.ViewHolder target;

  public ThumbnailsAdapter$ViewHolder_ViewBinding(ThumbnailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mMask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mMask'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThumbnailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the cell's views.
    target.mCheckBox = null;
    target.mImage = null;
    target.mProgress = null;
    target.mMask = null;
  }
}
