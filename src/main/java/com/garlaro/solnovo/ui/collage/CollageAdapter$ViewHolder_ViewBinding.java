/*
 * Binds a collage row's image view to its view holder on construction and nulls it in unbind. The
 * lookup fails if the id is missing, and a second unbind throws IllegalStateException.
 */
package com.garlaro.solnovo.ui.collage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CollageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollageAdapter.ViewHolder target;

  public CollageAdapter$ViewHolder_ViewBinding(CollageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.collage_item, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
