/*
 * ButterKnife binding for the summary map activity. It looks up the required views in the given
 * root, casts them into the activity's fields, and wires the toolbar and locate-me clicks plus the
 * search field's editor action to the activity's handlers. `unbind` clears the fields and removes
 * those listeners, and can run only once.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class BaseSummaryMapActivity_ViewBinding implements Unbinder {
  private BaseSummaryMapActivity target;

  private View changeMapClickView;

  private View searchPointActionView;

  private View locateMeClickView;

  /**
   * Binds against the window's decor view, so every view in the activity layout can be found.
   */
  public BaseSummaryMapActivity_ViewBinding(BaseSummaryMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSummaryMapActivity_ViewBinding(final BaseSummaryMapActivity target, View source) {
    this.target = target;

    // A missing view with a required id throws, with the quoted field name in the message.
    target.mFocusLayout = Utils.findRequiredViewAsType(source, R.id.focus_layout, "field 'mFocusLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.summary_toolbar_change_map, "field 'mToolbarImage' and method 'onChangeMapClicked'");
    target.mToolbarImage = Utils.castView(view, R.id.summary_toolbar_change_map, "field 'mToolbarImage'", ImageView.class);
    changeMapClickView = view;
    // The debouncing listener drops rapid repeated clicks before calling `onChangeMapClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeMapClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.summary_map_search_point, "field 'mSearchPoint' and method 'onDoneClick'");
    target.mSearchPoint = Utils.castView(view, R.id.summary_map_search_point, "field 'mSearchPoint'", EditText.class);
    searchPointActionView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDoneClick(p1);
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.invisibleClickableArea = Utils.findRequiredView(source, R.id.invisibleClickableArea, "field 'invisibleClickableArea'");
    // This view is only clicked, never stored in a field, so `unbind` only removes its listener.
    view = Utils.findRequiredView(source, R.id.summary_map_locate_me, "method 'onLocateMeClicked'");
    locateMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocateMeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseSummaryMapActivity target = this.target;
    // A second `unbind` finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFocusLayout = null;
    target.mToolbarImage = null;
    target.mSearchPoint = null;
    target.progress = null;
    target.invisibleClickableArea = null;

    changeMapClickView.setOnClickListener(null);
    changeMapClickView = null;
    ((TextView) searchPointActionView).setOnEditorActionListener(null);
    searchPointActionView = null;
    locateMeClickView.setOnClickListener(null);
    locateMeClickView = null;
  }
}
