/*
 * Presenter for the home summary screen whose only own work is handing out the injected
 * UserSettings, which the fragment reads for country name, currency and the saved shipping key.
 */
package com.garlaro.solnovo.ui.summary.collect_home;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.summary.BaseCreateOrderView;
import com.garlaro.solnovo.ui.summary.BaseSummaryPresenter;

import javax.inject.Inject;

public class SummaryHomePresenter extends BaseSummaryPresenter<BaseCreateOrderView> {

    @Inject
    UserSettings mUserSettings;

    @Override
    public UserSettings getUserSettings() {
        return mUserSettings;
    }

}
