/*
 * Binds the activity's required order button. It finds the button in the given root view, stores
 * it in mOrder, and routes its clicks through a debouncing listener to onButtonOrderClick. unbind
 * reverses this and may run only once.
 */
package com.garlaro.solnovo.ui.summary.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class SummaryMainActivity_ViewBinding implements Unbinder {
  private SummaryMainActivity target;

  private View buttonOrderView;

  public SummaryMainActivity_ViewBinding(SummaryMainActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SummaryMainActivity_ViewBinding(final SummaryMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.button_order, "field 'mOrder' and method 'onButtonOrderClick'");
    target.mOrder = Utils.castView(view, R.id.button_order, "field 'mOrder'", Button.class);
    buttonOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOrderClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SummaryMainActivity target = this.target;
    // The first unbind clears target, so any second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;

    // Removing the listener stops the button from calling into the activity once the bindings are
    // cleared.
    buttonOrderView.setOnClickListener(null);
    buttonOrderView = null;
  }
}
