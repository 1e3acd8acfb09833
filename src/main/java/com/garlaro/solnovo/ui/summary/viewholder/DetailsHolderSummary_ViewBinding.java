/*
 * Binds the products row's title and message text views and sets them to null on unbind.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class DetailsHolderSummary_ViewBinding implements Unbinder {
  private DetailsHolderSummary target;

  public DetailsHolderSummary_ViewBinding(DetailsHolderSummary target, View source) {
    this.target = target;

    // Throws when either id is missing or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_details_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.summary_details_message, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsHolderSummary target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
