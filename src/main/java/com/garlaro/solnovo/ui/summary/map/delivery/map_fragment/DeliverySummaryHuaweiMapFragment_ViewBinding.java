/*
 * Binds the save button to onSaveClick through a debouncing click listener, and unbind clears it
 * before the base binding.
 */
package com.garlaro.solnovo.ui.summary.map.delivery.map_fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment_ViewBinding;

public class DeliverySummaryHuaweiMapFragment_ViewBinding extends BaseSummaryHuaweiMapFragment_ViewBinding {
  private DeliverySummaryHuaweiMapFragment target;

  private View summaryMapPointSaveView;

  public DeliverySummaryHuaweiMapFragment_ViewBinding(final DeliverySummaryHuaweiMapFragment target,
                                                      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no summary_map_point_save view; the message names the method that
    // needs it.
    view = Utils.findRequiredView(source, R.id.summary_map_point_save, "method 'onSaveClick'");
    summaryMapPointSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    summaryMapPointSaveView.setOnClickListener(null);
    summaryMapPointSaveView = null;

    super.unbind();
  }
}
