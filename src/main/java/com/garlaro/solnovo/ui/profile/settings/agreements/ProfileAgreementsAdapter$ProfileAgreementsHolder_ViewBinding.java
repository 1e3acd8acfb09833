/*
 * Fills a ProfileAgreementsHolder's checkBox and readMore fields by looking up their views by id
 * in a row view, and clears them again on unbind.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

public class ProfileAgreementsAdapter$ProfileAgreementsHolder_ViewBinding implements Unbinder {
  private ProfileAgreementsAdapter.ProfileAgreementsHolder target;

  public ProfileAgreementsAdapter$ProfileAgreementsHolder_ViewBinding(ProfileAgreementsAdapter.ProfileAgreementsHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or has another type, and names the field in the message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_profile_agreement_checkbox, "field 'checkBox'", LinkCheckBox.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.item_profile_agreement_read_more, "field 'readMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAgreementsAdapter.ProfileAgreementsHolder target = this.target;
    // unbind may run only once; a second call fails because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.readMore = null;
  }
}
