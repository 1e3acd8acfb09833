/*
 * Binds views from the activity's window into MainActivity fields and wires the shop, photos,
 * profile and card buttons to its onNavButtonClick. The constructor looks up every view by id, and
 * each lookup's quoted description names the field or method in the error raised when that view is
 * absent. The four button views are also collected into mNavButtons. unbind reverses the work: it
 * nulls the activity's fields and removes the click listeners, and may run only once.
 */
package com.garlaro.solnovo.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can detach the click listeners; the activity fields are cleared
   * separately.
   */
  private View shopView;
  private View photosView;
  private View profileView;
  private View cardView;

  /**
   * Searches the whole window hierarchy through the decor view, so any view in the activity's
   * layout can be found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mNavigationBottomBar = Utils.findRequiredViewAsType(source, R.id.navigation_bottom_bar, "field 'mNavigationBottomBar'", LinearLayout.class);
    target.mSeparator = Utils.findRequiredView(source, R.id.separator, "field 'mSeparator'");
    target.mCountLabel = Utils.findRequiredViewAsType(source, R.id.badge_count_label, "field 'mCountLabel'", TextView.class);
    target.mBadgeCountContainer = Utils.findRequiredView(source, R.id.badge_count_container, "field 'mBadgeCountContainer'");
    target.promoBadgeCountLabel = Utils.findRequiredViewAsType(source, R.id.promoBadgeCountLabel, "field 'promoBadgeCountLabel'", TextView.class);
    target.promoBadgeCountContainer = Utils.findRequiredView(source, R.id.promoBadgeCountContainer, "field 'promoBadgeCountContainer'");
    view = Utils.findRequiredView(source, R.id.shop, "method 'onNavButtonClick'");
    shopView = view;
    // Each listener passes clicks to doClick, where Butterknife's debouncing drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckedTextView, so each nav button in the layout
        // must be that type or a subclass, or the click fails at that point.
        target.onNavButtonClick(Utils.castParam(p0, "doClick", 0, "onNavButtonClick", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.photos, "method 'onNavButtonClick'");
    photosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavButtonClick(Utils.castParam(p0, "doClick", 0, "onNavButtonClick", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.profile, "method 'onNavButtonClick'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavButtonClick(Utils.castParam(p0, "doClick", 0, "onNavButtonClick", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'onNavButtonClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavButtonClick(Utils.castParam(p0, "doClick", 0, "onNavButtonClick", 0, CheckedTextView.class));
      }
    });
    // The same four ids are looked up again as AppCompatCheckedTextView; the list keeps argument
    // order, so index 0 is shop and index 3 is card.
    target.mNavButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shop, "field 'mNavButtons'", AppCompatCheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.photos, "field 'mNavButtons'", AppCompatCheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.profile, "field 'mNavButtons'", AppCompatCheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.card, "field 'mNavButtons'", AppCompatCheckedTextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of nulling already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationBottomBar = null;
    target.mSeparator = null;
    target.mCountLabel = null;
    target.mBadgeCountContainer = null;
    target.promoBadgeCountLabel = null;
    target.promoBadgeCountContainer = null;
    target.mNavButtons = null;

    // The anonymous listeners capture target, so they are removed to stop the views holding the
    // activity after unbinding.
    shopView.setOnClickListener(null);
    shopView = null;
    photosView.setOnClickListener(null);
    photosView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
