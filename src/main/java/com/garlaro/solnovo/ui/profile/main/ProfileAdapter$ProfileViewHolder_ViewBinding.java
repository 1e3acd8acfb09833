/*
 * Binds the five view fields of a ProfileAdapter.ProfileViewHolder by looking up each id in the
 * row's root view, and clears them again on unbind.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ProfileAdapter$ProfileViewHolder_ViewBinding implements Unbinder {
  private ProfileAdapter.ProfileViewHolder target;

  public ProfileAdapter$ProfileViewHolder_ViewBinding(ProfileAdapter.ProfileViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field description if the id is missing from
    // source. The AsType variants also cast the view to ImageView or TextView.
    target.mSpace = Utils.findRequiredView(source, R.id.profile_space, "field 'mSpace'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.profile_title, "field 'mTitle'", TextView.class);
    target.badgeCount = Utils.findRequiredView(source, R.id.badgeCount, "field 'badgeCount'");
    target.badgeCountLabel = Utils.findRequiredViewAsType(source, R.id.badgeCountLabel, "field 'badgeCountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.ProfileViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mImage = null;
    target.mTitle = null;
    target.badgeCount = null;
    target.badgeCountLabel = null;
  }
}
