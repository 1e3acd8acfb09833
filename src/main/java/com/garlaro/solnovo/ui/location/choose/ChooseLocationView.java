/*
 * Screen callbacks for location choice; onTokenFinished fires whether the anonymous token request
 * succeeds or fails.
 */
package com.garlaro.solnovo.ui.location.choose;

import com.garlaro.solnovo.ui.profile.settings.connection.BaseProfileView;

public interface ChooseLocationView extends BaseProfileView {
   void onTokenFinished();
}
