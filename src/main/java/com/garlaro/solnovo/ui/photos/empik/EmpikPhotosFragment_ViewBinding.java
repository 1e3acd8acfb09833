/*
 * Adds to the base photos fragment binding a debounced click handler on the connect view, which
 * forwards to the fragment's onConnectClick.
 */
package com.garlaro.solnovo.ui.photos.empik;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_ViewBinding;

public class EmpikPhotosFragment_ViewBinding extends BasePhotosFragment_ViewBinding {
  private EmpikPhotosFragment target;

  private View connectView;

  /**
   * super runs first so the base bindings exist before this one. findRequiredView throws if the
   * layout has no connect view.
   */
  public EmpikPhotosFragment_ViewBinding(final EmpikPhotosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connect, "method 'onConnectClick'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
  }

  /**
   * Throws on a second call, and removes its own listener before the base class releases its
   * bindings.
   */
  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    connectView.setOnClickListener(null);
    connectView = null;

    super.unbind();
  }
}
