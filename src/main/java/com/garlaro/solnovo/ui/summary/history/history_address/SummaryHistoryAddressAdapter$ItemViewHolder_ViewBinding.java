/*
 * Binds an address row's name and street text views into the holder with ButterKnife, failing at
 * bind time if the layout lacks either id. unbind releases both views and throws if it is called
 * twice.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class SummaryHistoryAddressAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SummaryHistoryAddressAdapter.ItemViewHolder target;

  public SummaryHistoryAddressAdapter$ItemViewHolder_ViewBinding(SummaryHistoryAddressAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.summary_history_name, "field 'mName'", TextView.class);
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.summary_history_street, "field 'mStreet'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryHistoryAddressAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the holder drop its references to the row's view tree once unbind
    // has run.
    target.mName = null;
    target.mStreet = null;
  }
}
