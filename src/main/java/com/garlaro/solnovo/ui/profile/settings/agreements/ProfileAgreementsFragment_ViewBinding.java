/*
 * ButterKnife binding that finds the fragment's five views by id in the inflated layout and
 * assigns them to its fields; unbind sets those fields to null again.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ProfileAgreementsFragment_ViewBinding implements Unbinder {
  private ProfileAgreementsFragment target;

  /**
   * The findRequired lookups throw when an id is missing from the layout or the view has the wrong
   * type. The error message names the field.
   */
  public ProfileAgreementsFragment_ViewBinding(ProfileAgreementsFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.profile_agreements_list_view, "field 'mListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.errorView = Utils.findRequiredView(source, R.id.root, "field 'errorView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  public void unbind() {
    ProfileAgreementsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mProgressBar = null;
    target.errorView = null;
    target.mToolbar = null;
    target.mask = null;
  }
}
