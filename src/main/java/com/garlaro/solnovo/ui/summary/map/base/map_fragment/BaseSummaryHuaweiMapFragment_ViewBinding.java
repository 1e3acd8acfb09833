/*
 * Binds the Huawei map fragment's point info panel with the same ids as the Google one: the
 * constructor finds the info layout and the point's name and address text views under the source
 * view; unbind sets them back to null.
 */
package com.garlaro.solnovo.ui.summary.map.base.map_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class BaseSummaryHuaweiMapFragment_ViewBinding implements Unbinder {
  private BaseSummaryHuaweiMapFragment target;

  public BaseSummaryHuaweiMapFragment_ViewBinding(BaseSummaryHuaweiMapFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field in the message.
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.summary_map_point_info_layout, "field 'mInfoLayout'", LinearLayout.class);
    target.mInfoName = Utils.findRequiredViewAsType(source, R.id.summary_map_point_info_name, "field 'mInfoName'", TextView.class);
    target.mInfoAddress = Utils.findRequiredViewAsType(source, R.id.summary_map_point_info_address, "field 'mInfoAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSummaryHuaweiMapFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoLayout = null;
    target.mInfoName = null;
    target.mInfoAddress = null;
  }
}
