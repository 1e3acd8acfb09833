/*
 * Binds ProfileOrderDetailsFragment's views from the inflated layout and wires both pay buttons to
 * runPayment, then undoes it all in unbind. Every id is looked up as required, so a layout missing
 * one fails at bind time with a message naming the field. Clicks go through a debouncing listener,
 * so taps in quick succession don't each reach runPayment. The two button views are kept so their
 * listeners can be removed.
 */
package com.garlaro.solnovo.ui.profile.orders.details;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ProfileOrderDetailsFragment_ViewBinding implements Unbinder {
  private ProfileOrderDetailsFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View payButtonView;

  private View payButton2View;

  public ProfileOrderDetailsFragment_ViewBinding(final ProfileOrderDetailsFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_order_detail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The same view fills mPayButton and receives the click, so the cast and the listener refer to
    // one button.
    view = Utils.findRequiredView(source, R.id.order_pay, "field 'mPayButton' and method 'runPayment'");
    target.mPayButton = Utils.castView(view, R.id.order_pay, "field 'mPayButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.runPayment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay2, "field 'mPayButton2' and method 'runPayment'");
    target.mPayButton2 = Utils.castView(view, R.id.order_pay2, "field 'mPayButton2'", Button.class);
    payButton2View = view;
    // Both buttons call the same method; runPayment tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.runPayment(clickedView);
      }
    });
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
  }

  @Override
  public void unbind() {
    ProfileOrderDetailsFragment target = this.target;
    // Bindings can be cleared once; a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.mPayButton = null;
    target.mPayButton2 = null;
    target.shadow = null;

    // Removing the listeners stops the views from holding the fragment through their anonymous
    // listeners.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    payButton2View.setOnClickListener(null);
    payButton2View = null;
  }
}
