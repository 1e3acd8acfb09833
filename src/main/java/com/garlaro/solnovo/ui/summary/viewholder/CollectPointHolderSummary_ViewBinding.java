/*
 * Binds the collection point row's title, message and required image from its item view, and
 * clears them on unbind.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CollectPointHolderSummary_ViewBinding implements Unbinder {
  private CollectPointHolderSummary target;

  public CollectPointHolderSummary_ViewBinding(CollectPointHolderSummary target, View source) {
    this.target = target;

    // Each view must exist with the listed type, or binding throws and the row cannot be created.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_collect_point_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.summary_collect_point_message, "field 'mMessage'", TextView.class);
    target.mRequired = Utils.findRequiredViewAsType(source, R.id.summary_collect_point_required, "field 'mRequired'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectPointHolderSummary target = this.target;
    // The target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
    target.mRequired = null;
  }
}
