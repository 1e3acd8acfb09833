package com.garlaro.solnovo.ui.profile.settings.connection;

import java.util.ArrayList;

/**
 * Linked-accounts screen: shows the account list and reports disconnects.
 */
public interface ProfileConnectionView extends BaseProfileView {
    void onConnectedProfilesListSuccess(ArrayList<ProfileConnectionItem> list);

    void onConnectedProfilesListError(Throwable error);

    void updateList();

    /**
     * type is the disconnected account's type, as in ProfileConnectionItem.type().
     */
    void socialDisconnected(int type);

    void showProgressBar();

    void hideProgressBar();
}
