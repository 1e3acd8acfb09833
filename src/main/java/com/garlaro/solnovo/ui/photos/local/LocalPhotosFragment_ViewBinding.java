/*
 * Binds the local photos fragment's list, tooltip views, tip text and tab bar from its root view,
 * and nulls them all in unbind. The fragment's fields are valid only between this constructor and
 * unbind, and unbind may run once.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;
import com.google.android.material.tabs.TabLayout;

public class LocalPhotosFragment_ViewBinding implements Unbinder {
  private LocalPhotosFragment target;

  /**
   * The annotation marks the constructor for the main thread, where Android views must be looked
   * up and touched.
   */
  @UiThread
  public LocalPhotosFragment_ViewBinding(LocalPhotosFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomDragSelectRecyclerView.class);
    // These three lookups use the untyped form, so the fields receive a plain View and only need
    // the id to exist, not a particular widget class.
    target.mTooltip = Utils.findRequiredView(source, R.id.tooltip, "field 'mTooltip'");
    target.mTooltipMany = Utils.findRequiredView(source, R.id.select_many_main, "field 'mTooltipMany'");
    target.mTooltipMove = Utils.findRequiredView(source, R.id.move_main, "field 'mTooltipMove'");
    target.mBookTip = Utils.findRequiredViewAsType(source, R.id.book_tip, "field 'mBookTip'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPhotosFragment target = this.target;
    // Guards against double release; the field is nulled right after, so only the first call gets
    // past here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTooltip = null;
    target.mTooltipMany = null;
    target.mTooltipMove = null;
    target.mBookTip = null;
    target.mTabLayout = null;
  }
}
