/*
 * Looks up the header row's image and text views with ButterKnife and stores them in the holder's
 * fields. Both views are required, so a layout that lacks either id fails at bind time.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class SummaryHistoryAddressAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SummaryHistoryAddressAdapter.HeaderViewHolder target;

  public SummaryHistoryAddressAdapter$HeaderViewHolder_ViewBinding(SummaryHistoryAddressAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryHistoryAddressAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes any second unbind hit the check above and
    // throw.
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
