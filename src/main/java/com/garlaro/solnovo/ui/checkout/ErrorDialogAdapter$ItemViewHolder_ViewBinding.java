/*
 * Looks up the photo, name, questionMark and placeholder views of an ItemViewHolder row and stores
 * them in the holder's fields. Unbind nulls all four, so the holder no longer references the
 * views.
 */
package com.garlaro.solnovo.ui.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ErrorDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ErrorDialogAdapter.ItemViewHolder target;

  public ErrorDialogAdapter$ItemViewHolder_ViewBinding(ErrorDialogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // questionMark and placeholder are bound as plain View with no type check, because the adapter
    // only toggles their visibility.
    target.questionMark = Utils.findRequiredView(source, R.id.questionMark, "field 'questionMark'");
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
  }

  @Override
  public void unbind() {
    ErrorDialogAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.questionMark = null;
    target.placeholder = null;
  }
}
