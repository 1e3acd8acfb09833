/*
 * Binds a PhotoViewHolder by adding its page number TextView to the bindings the base holder's
 * binding already makes. unbind clears this field first, then lets the base clear its own.
 */
package com.garlaro.solnovo.ui.book.change_order;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ChangeOrderAdapter$PhotoViewHolder_ViewBinding extends ChangeOrderAdapter$BaseViewHolder_ViewBinding {
  private ChangeOrderAdapter.PhotoViewHolder target;

  public ChangeOrderAdapter$PhotoViewHolder_ViewBinding(ChangeOrderAdapter.PhotoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mPageNumber = Utils.findRequiredViewAsType(source, R.id.page_number, "field 'mPageNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeOrderAdapter.PhotoViewHolder target = this.target;
    // Throws when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageNumber = null;
    // The base binding then clears the fields it bound.
    super.unbind();
  }
}
