/*
 * View callbacks for the profile main screen, reporting whether a StaticPage for recommendation
 * labels loaded or failed.
 */
package com.garlaro.solnovo.ui.profile.main;

import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.ui.profile.settings.connection.BaseProfileView;

public interface ProfileMainView extends BaseProfileView {
    void onRecommendLabelsSuccess(StaticPage staticPage);
    void onRecommendLabelsFailed(Throwable error);
}
