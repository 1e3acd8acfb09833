/*
 * Wires the accept button to EmpikEventPageFragment.onAcceptClick, on top of the bindings the
 * superclass sets up, and undoes both in unbind.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class EmpikEventPageFragment_ViewBinding extends StaticPageFragment_ViewBinding {
  private EmpikEventPageFragment target;

  private View acceptView;

  public EmpikEventPageFragment_ViewBinding(final EmpikEventPageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no accept view; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    acceptView.setOnClickListener(null);
    acceptView = null;

    super.unbind();
  }
}
