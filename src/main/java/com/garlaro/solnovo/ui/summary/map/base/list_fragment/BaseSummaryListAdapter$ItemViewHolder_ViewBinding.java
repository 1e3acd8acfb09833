/*
 * Binds an item row's five text views and its overlay view into an ItemViewHolder, and clears
 * those references again on unbind. The constructor looks up each view by id under the source view
 * and stores it on the target holder. Unbind may run only once; a second call throws.
 */
package com.garlaro.solnovo.ui.summary.map.base.list_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class BaseSummaryListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private BaseSummaryListAdapter.ItemViewHolder target;

  public BaseSummaryListAdapter$ItemViewHolder_ViewBinding(BaseSummaryListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The required lookups fail at bind time if a view id is missing from the row layout or is not
    // a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_map_item_title, "field 'mTitle'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.summary_map_item_distance, "field 'mDistance'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.summary_map_item_address, "field 'mAddress'", TextView.class);
    target.mOpenHours = Utils.findRequiredViewAsType(source, R.id.summary_map_item_open_hours, "field 'mOpenHours'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.summary_map_item_phone_number, "field 'mPhoneNumber'", TextView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
  }

  @Override
  public void unbind() {
    BaseSummaryListAdapter.ItemViewHolder target = this.target;
    // The target is copied to a local and the field is nulled before the holder's views are
    // cleared, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDistance = null;
    target.mAddress = null;
    target.mOpenHours = null;
    target.mPhoneNumber = null;
    target.overlay = null;
  }
}
