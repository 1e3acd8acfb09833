/*
 * Binds the fragment's list, progress and toolbar fields to views found by id in the given root; a
 * missing required view makes the lookup throw. `unbind` nulls the three fields and the target. A
 * second `unbind` throws `IllegalStateException`, since the target is already null.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ProfileMainFragment_ViewBinding implements Unbinder {
  private ProfileMainFragment target;

  @UiThread
  public ProfileMainFragment_ViewBinding(ProfileMainFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.profile_list_view, "field 'mListView'", ListView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.progress = null;
    target.mToolbar = null;
  }
}
