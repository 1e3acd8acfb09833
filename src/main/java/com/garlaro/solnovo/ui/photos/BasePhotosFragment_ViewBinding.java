/*
 * Binds a photos fragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each id under source and assigns the view to target. unbind nulls each of
 * those fields and drops the target reference, so a binding can be unbound only once.
 */
package com.garlaro.solnovo.ui.photos;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;

public class BasePhotosFragment_ViewBinding implements Unbinder {
  private BasePhotosFragment target;

  public BasePhotosFragment_ViewBinding(BasePhotosFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of the wrong class for the typed ones,
    // makes Utils throw with the quoted field name. The layout must therefore contain all eleven
    // ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomDragSelectRecyclerView.class);
    target.mLayoutConnect = Utils.findRequiredViewAsType(source, R.id.layout_connect, "field 'mLayoutConnect'", LinearLayout.class);
    target.mForProgress = Utils.findRequiredViewAsType(source, R.id.for_progress, "field 'mForProgress'", FrameLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // This and the other untyped lookups assign the found View with no class check.
    target.vGrid = Utils.findRequiredView(source, R.id.grid, "field 'vGrid'");
    target.mTooltip = Utils.findRequiredView(source, R.id.tooltip, "field 'mTooltip'");
    target.mBookTip = Utils.findRequiredViewAsType(source, R.id.book_tip, "field 'mBookTip'", TextView.class);
    target.mTooltipMove = Utils.findRequiredView(source, R.id.move_main, "field 'mTooltipMove'");
    target.mTooltipMany = Utils.findRequiredView(source, R.id.select_many_main, "field 'mTooltipMany'");
    target.connect = Utils.findRequiredView(source, R.id.connect, "field 'connect'");
    target.buttonGoogle = Utils.findRequiredView(source, R.id.buttonGoogle, "field 'buttonGoogle'");
  }

  @Override
  public void unbind() {
    BasePhotosFragment target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object itself stays alive.
    target.mRecyclerView = null;
    target.mLayoutConnect = null;
    target.mForProgress = null;
    target.mLogo = null;
    target.vGrid = null;
    target.mTooltip = null;
    target.mBookTip = null;
    target.mTooltipMove = null;
    target.mTooltipMany = null;
    target.connect = null;
    target.buttonGoogle = null;
  }
}
