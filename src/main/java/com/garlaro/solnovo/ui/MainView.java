/*
 * Main screen's view contract, adding a callback that takes a count of invitation rewards.
 */
package com.garlaro.solnovo.ui;

import com.garlaro.solnovo.ui.base.main_activity.BaseMainView;

interface MainView extends BaseMainView<MainActivityPresenter> {
    void onNewInvitationRewards(Integer count);
}
