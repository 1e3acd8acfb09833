/*
 * Wires the save button to the fragment's onSaveClick through a debouncing ButterKnife listener
 * and removes it again in unbind. The base binding handles views declared in the parent fragment.
 * Click handling works only between construction and unbind.
 */
package com.garlaro.solnovo.ui.summary.map.empik.map_fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment_ViewBinding;

public class EmpikSummaryHuaweiMapFragment_ViewBinding extends BaseSummaryHuaweiMapFragment_ViewBinding {
  private EmpikSummaryHuaweiMapFragment target;

  private View view7f0b05f7;

  public EmpikSummaryHuaweiMapFragment_ViewBinding(final EmpikSummaryHuaweiMapFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout has no summary_map_point_save view.
    view = Utils.findRequiredView(source, R.id.summary_map_point_save, "method 'onSaveClick'");
    view7f0b05f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the click handler's reference to the fragment.
    view7f0b05f7.setOnClickListener(null);
    view7f0b05f7 = null;

    super.unbind();
  }
}
