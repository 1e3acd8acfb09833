/*
 * Butter Knife binding for the settings fragment: the constructor finds the list view by id and
 * stores it in the fragment, throwing if the layout lacks it or it is not a ListView; unbind nulls
 * the field and throws on a second call.
 */
package com.garlaro.solnovo.ui.profile.settings;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

/**
 * Binds the settings list.
 */
public class ProfileSettingsFragment_ViewBinding implements Unbinder {
  private ProfileSettingsFragment target;

  public ProfileSettingsFragment_ViewBinding(ProfileSettingsFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.profile_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ProfileSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
