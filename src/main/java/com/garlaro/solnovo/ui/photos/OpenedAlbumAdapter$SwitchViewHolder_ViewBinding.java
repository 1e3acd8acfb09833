/*
 * Binds the select switch and the title of the album's switch row, and clears both in unbind. Both
 * lookups are required, so a missing id or a wrong view class fails at binding time.
 */
package com.garlaro.solnovo.ui.photos;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.garlaro.solnovo.R;

public class OpenedAlbumAdapter$SwitchViewHolder_ViewBinding implements Unbinder {
  private OpenedAlbumAdapter.SwitchViewHolder target;

  public OpenedAlbumAdapter$SwitchViewHolder_ViewBinding(
      OpenedAlbumAdapter.SwitchViewHolder target, View source) {
    this.target = target;

    target.mSelectSwitch = Utils.findRequiredViewAsType(source, R.id.selectSwitch, "field 'mSelectSwitch'", SwitchButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenedAlbumAdapter.SwitchViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectSwitch = null;
    target.mTitle = null;
  }
}
