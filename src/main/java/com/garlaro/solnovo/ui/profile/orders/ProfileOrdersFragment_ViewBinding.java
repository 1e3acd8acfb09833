/*
 * Binds the orders fragment's RecyclerView, TabLayout and progress container from its root view,
 * and nulls them in unbind, which may run only once.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;

/**
 * Binds the order list, its mobile/web tabs and the progress overlay.
 */
public class ProfileOrdersFragment_ViewBinding implements Unbinder {
  private ProfileOrdersFragment target;

  public ProfileOrdersFragment_ViewBinding(ProfileOrdersFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // The progress field is typed as a FrameLayout, so the view under progress_bar must be a
    // FrameLayout, not a ProgressBar, or this lookup throws.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProfileOrdersFragment target = this.target;
    // A repeat unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTabLayout = null;
    target.mProgressBar = null;
  }
}
