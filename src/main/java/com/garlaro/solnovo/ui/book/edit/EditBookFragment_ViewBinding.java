/*
 * Binds the views of an EditBookFragment layout with ButterKnife. The constructor looks up each
 * required view by id in the source view, stores it in the fragment's field, and wires clicks on
 * the save view to onSaveClick. unbind reverses this. Each lookup throws if the view is missing or
 * has the wrong type, and the thrown message names the field or method.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

public class EditBookFragment_ViewBinding implements Unbinder {
  private EditBookFragment target;

  /**
   * Kept so unbind can detach the click listener that the constructor set.
   */
  private View saveButton;

  public EditBookFragment_ViewBinding(final EditBookFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.book_photo_recycler_view, "field 'bottomRecyclerView'", TouchInterceptingRecyclerView.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.book_item_recycler_view, "field 'mainRecyclerView'", RecyclerView.class);
    target.mTipInfoLayout = Utils.findRequiredViewAsType(source, R.id.calendar_tip_info, "field 'mTipInfoLayout'", FrameLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    saveButton = view;
    // The debouncing listener ignores repeat clicks arriving in quick succession, so a rapid
    // double tap reaches onSaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditBookFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.bottomRecyclerView = null;
    target.mainRecyclerView = null;
    target.mTipInfoLayout = null;
    target.mMainLayout = null;
    target.mToolbar = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
