/*
 * Binds the fragment's five view fields to views in the inflated layout and points both the save
 * and to_basket clicks at onSaveClick, which tells them apart by view id. Each required lookup
 * throws if its id is missing or has the wrong view type, and the error message names the field.
 * unbind clears the fields and the listeners and may run only once per binding.
 */
package com.garlaro.solnovo.ui.calendar.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CalendarConfirmFragment_ViewBinding implements Unbinder {
  private CalendarConfirmFragment target;

  /**
   * Holds the to_basket view so that unbind can remove its click listener.
   */
  private View view7f0b0696;

  /**
   * Holds the save view so that unbind can remove its click listener.
   */
  private View view7f0b0574;

  @UiThread
  public CalendarConfirmFragment_ViewBinding(final CalendarConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_item_recycler_view, "field 'mItemRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.to_basket, "field 'mToolbarToBasket' and method 'onSaveClick'");
    target.mToolbarToBasket = Utils.castView(view, R.id.to_basket, "field 'mToolbarToBasket'", Button.class);
    view7f0b0696 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onSaveClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onSaveClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    view7f0b0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarConfirmFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mItemRecyclerView = null;
    target.mToolbar = null;
    target.mToolbarToBasket = null;
    target.mSave = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view7f0b0696.setOnClickListener(null);
    view7f0b0696 = null;
    view7f0b0574.setOnClickListener(null);
    view7f0b0574 = null;
  }
}
