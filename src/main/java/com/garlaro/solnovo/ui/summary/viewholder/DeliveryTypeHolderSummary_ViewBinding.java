/*
 * Binds the two annotated views of a DeliveryTypeHolderSummary, the details text and the required
 * icon, by id from source, and clears them again in unbind.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class DeliveryTypeHolderSummary_ViewBinding implements Unbinder {
  private DeliveryTypeHolderSummary target;

  public DeliveryTypeHolderSummary_ViewBinding(DeliveryTypeHolderSummary target, View source) {
    this.target = target;

    // Either lookup throws with the field name if the view is absent or of the wrong type.
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.summary_delivery_details, "field 'mDetails'", TextView.class);
    target.mRequired = Utils.findRequiredViewAsType(source, R.id.summary_delivery_point_required, "field 'mRequired'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryTypeHolderSummary target = this.target;
    // A repeat unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields are cleared; the three views the holder finds itself stay referenced.
    target.mDetails = null;
    target.mRequired = null;
  }
}
