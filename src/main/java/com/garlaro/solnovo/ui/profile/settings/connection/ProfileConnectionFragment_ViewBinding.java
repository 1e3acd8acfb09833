/*
 * Connects the fragment's annotated view fields to views found in the inflated layout, and routes
 * taps on the mask view to onMaskClick. The constructor performs every lookup and sets the click
 * listener. unbind clears the fields and the listener, and may be called only once.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ProfileConnectionFragment_ViewBinding implements Unbinder {
  private ProfileConnectionFragment target;

  private View maskView;

  /**
   * Each lookup fails with the given field description if the id is missing or has the wrong type,
   * so a layout change surfaces at bind time.
   */
  public ProfileConnectionFragment_ViewBinding(final ProfileConnectionFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.profile_connections_list_view, "field 'mListView'", ListView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.root, "field 'errorView'");
    View view = Utils.findRequiredView(source, R.id.mask, "field 'mask' and method 'onMaskClick'");
    target.mask = view;
    // The mask is also kept here, so unbind can remove its listener after clearing the fragment's
    // field.
    maskView = view;
    // The debouncing listener drops a tap that follows another too closely, which prevents a
    // double onMaskClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaskClick();
      }
    });
    target.errorMmessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'errorMmessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
  }

  /**
   * A second call throws. Afterwards the fragment's view fields are null, which the fragment's row
   * click handler checks for mListView.
   */
  @Override
  public void unbind() {
    ProfileConnectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mToolbar = null;
    target.errorView = null;
    target.mask = null;
    target.errorMmessage = null;
    target.mProgressBar = null;

    maskView.setOnClickListener(null);
    maskView = null;
  }
}
