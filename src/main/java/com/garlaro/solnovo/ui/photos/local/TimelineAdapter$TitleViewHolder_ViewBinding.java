/*
 * Binds a timeline section header's title text and its selection switch from the header view, and
 * nulls both in unbind, which may run only once.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.kyleduo.switchbutton.SwitchButton;

public class TimelineAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.TitleViewHolder target;

  public TimelineAdapter$TitleViewHolder_ViewBinding(TimelineAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Throws if the header layout lacks this id or the view is not that switch class, so the
    // holder never sees a null switch after construction.
    target.mSelectSwitch = Utils.findRequiredViewAsType(source, R.id.selectSwitch, "field 'mSelectSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    TimelineAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSelectSwitch = null;
  }
}
