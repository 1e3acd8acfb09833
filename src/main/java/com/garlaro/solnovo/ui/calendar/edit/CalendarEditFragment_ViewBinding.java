/*
 * Binds the calendar edit fragment's views from an inflated layout into its fields and sends taps
 * on the save view to onSaveClick. The constructor looks up each required view by id and type and
 * keeps the save view so that unbind can detach its listener later. unbind clears every bound
 * field and may run only once.
 */
package com.garlaro.solnovo.ui.calendar.edit;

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

public class CalendarEditFragment_ViewBinding implements Unbinder {
  private CalendarEditFragment target;

  private View saveView;

  public CalendarEditFragment_ViewBinding(final CalendarEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_photo_recycler_view, "field 'mPhotoRecyclerView'", TouchInterceptingRecyclerView.class);
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_item_recycler_view, "field 'mItemRecyclerView'", RecyclerView.class);
    target.mTipInfoLayout = Utils.findRequiredViewAsType(source, R.id.calendar_tip_info, "field 'mTipInfoLayout'", FrameLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    saveView = view;
    // The debouncing listener swallows a second tap that arrives before the first has been
    // handled, so a quick double tap does not call onSaveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarEditFragment target = this.target;
    // The target field doubles as the "still bound" flag, so a second unbind fails fast instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mPhotoRecyclerView = null;
    target.mItemRecyclerView = null;
    target.mTipInfoLayout = null;
    target.mMainLayout = null;
    target.mToolbar = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
