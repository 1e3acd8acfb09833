/*
 * Attaches a debouncing click listener to the save button that calls onSaveClick on the fragment,
 * and detaches it on unbind before the parent's bindings are cleared.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment_ViewBinding;

public class EmpikSummaryGoogleMapFragment_ViewBinding extends BaseSummaryGoogleMapFragment_ViewBinding {
  private EmpikSummaryGoogleMapFragment target;

  private View viewSummaryMapPointSave;

  public EmpikSummaryGoogleMapFragment_ViewBinding(final EmpikSummaryGoogleMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description names the method it feeds.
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
    // A second unbind throws, because target is cleared on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSummaryMapPointSave.setOnClickListener(null);
    viewSummaryMapPointSave = null;

    super.unbind();
  }
}
