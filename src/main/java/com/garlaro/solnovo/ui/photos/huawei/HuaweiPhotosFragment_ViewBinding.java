/*
 * Binds HuaweiPhotosFragment's views with ButterKnife. The constructor runs the base binding,
 * looks up the recycler view and the connect button in the inflated layout, and routes button
 * clicks to onConnectClick. unbind clears these references before running the base teardown.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_ViewBinding;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;

public class HuaweiPhotosFragment_ViewBinding extends BasePhotosFragment_ViewBinding {
  private HuaweiPhotosFragment target;

  private View view7f0b029a;

  public HuaweiPhotosFragment_ViewBinding(final HuaweiPhotosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the layout, so the layout must contain a
    // recyclerView and a huawei view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomDragSelectRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.huawei, "method 'onConnectClick'");
    view7f0b029a = view;
    // The debouncing listener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
  }

  @Override
  public void unbind() {
    HuaweiPhotosFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f0b029a.setOnClickListener(null);
    view7f0b029a = null;

    super.unbind();
  }
}
