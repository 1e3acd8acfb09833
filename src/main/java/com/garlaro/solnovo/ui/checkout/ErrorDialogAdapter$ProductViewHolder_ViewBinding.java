/*
 * Connects a ProductViewHolder to the productName text and the changePhoto button in its row view.
 * Unbind clears both fields and drops target, so a further unbind throws IllegalStateException.
 */
package com.garlaro.solnovo.ui.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ErrorDialogAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ErrorDialogAdapter.ProductViewHolder target;

  public ErrorDialogAdapter$ProductViewHolder_ViewBinding(ErrorDialogAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and puts
    // the quoted field name in its message.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.changePhoto = Utils.findRequiredViewAsType(source, R.id.changePhoto, "field 'changePhoto'", Button.class);
  }

  @Override
  public void unbind() {
    ErrorDialogAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.changePhoto = null;
  }
}
