/*
 * Binds a reward code row by looking up its code, copy and claimed TextViews by id in the row view
 * and assigning them to the holder's fields. Clicks on the copy view are routed to onCopyClick.
 * findRequiredView throws if an id is missing, using the quoted description in its message. unbind
 * clears the fields and the listener.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class RewardAdapter$CodeViewHolder_ViewBinding implements Unbinder {
  private RewardAdapter.CodeViewHolder target;

  private View copyClickView;

  public RewardAdapter$CodeViewHolder_ViewBinding(final RewardAdapter.CodeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onCopyClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    // Kept so unbind can remove the click listener even after target.copy has been cleared.
    copyClickView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one tap copies the
    // code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    target.claimed = Utils.findRequiredViewAsType(source, R.id.claimed, "field 'claimed'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardAdapter.CodeViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.copy = null;
    target.claimed = null;

    // Removing the listener drops its reference to the holder along with the cleared fields.
    copyClickView.setOnClickListener(null);
    copyClickView = null;
  }
}
