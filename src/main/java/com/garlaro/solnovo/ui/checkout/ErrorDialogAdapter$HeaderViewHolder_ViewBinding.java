/*
 * Fills the icon and text fields of an ErrorDialogAdapter.HeaderViewHolder from its row view, and
 * clears them on unbind. It keeps the holder in target so that a second unbind can be detected.
 */
package com.garlaro.solnovo.ui.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ErrorDialogAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ErrorDialogAdapter.HeaderViewHolder target;

  public ErrorDialogAdapter$HeaderViewHolder_ViewBinding(ErrorDialogAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorDialogAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
