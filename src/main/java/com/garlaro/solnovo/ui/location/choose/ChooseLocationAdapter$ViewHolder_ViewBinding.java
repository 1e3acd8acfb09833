/*
 * Binds a ChooseLocationAdapter.ViewHolder's location text and flag image to views in the row
 * layout; unbind clears both again.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ChooseLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseLocationAdapter.ViewHolder target;

  public ChooseLocationAdapter$ViewHolder_ViewBinding(ChooseLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field in its message, if the source view has no view with this id or that
    // view is not of the requested type.
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocation = null;
    target.flag = null;
  }
}
