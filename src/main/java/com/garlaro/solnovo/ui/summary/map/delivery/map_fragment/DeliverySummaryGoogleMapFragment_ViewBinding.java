/*
 * Connects the fragment's save button to onSaveClick on top of the base bindings, and disconnects
 * it again. The constructor finds the view by id and installs a debouncing click listener. unbind
 * clears that listener and the view reference before the base unbind runs. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment_ViewBinding;

public class DeliverySummaryGoogleMapFragment_ViewBinding extends BaseSummaryGoogleMapFragment_ViewBinding {
  private DeliverySummaryGoogleMapFragment target;

  private View viewSummaryMapPointSave;

  public DeliverySummaryGoogleMapFragment_ViewBinding(final DeliverySummaryGoogleMapFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the layout has no summary_map_point_save view; the text names the bound method
    // for that error.
    view = Utils.findRequiredView(source, R.id.summary_map_point_save, "method 'onSaveClick'");
    viewSummaryMapPointSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeliverySummaryGoogleMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSummaryMapPointSave.setOnClickListener(null);
    viewSummaryMapPointSave = null;

    super.unbind();
  }
}
