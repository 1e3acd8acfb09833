/*
 * Binds the store point list fragment's RecyclerView from the source view and clears it on unbind.
 */
package com.garlaro.solnovo.ui.summary.map.empik.list_fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class EmpikSummaryListFragment_ViewBinding implements Unbinder {
  private EmpikSummaryListFragment target;

  @UiThread
  public EmpikSummaryListFragment_ViewBinding(EmpikSummaryListFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpikSummaryListFragment target = this.target;
    // The target is nulled before the field, so a repeated unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
