/*
 * Binds the fragment's recycler view from the inflated layout and clears it again on unbind.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.list_fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class DeliverySummaryListFragment_ViewBinding implements Unbinder {
  private DeliverySummaryListFragment target;

  @UiThread
  public DeliverySummaryListFragment_ViewBinding(DeliverySummaryListFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no recycler_view or the view is not a RecyclerView, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySummaryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail with IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
  }
}
