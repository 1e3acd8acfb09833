/*
 * Contract between the presenter and the agreements screen: progress control, plus success and
 * error callbacks for loading the list and for storing one change.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import java.util.ArrayList;

public interface ProfileAgreementsView {
    void showProgressBar();

    void hideProgressBar();

    void onGetUserDataSuccess(ArrayList<ProfileAgreementsItem> data);

    void onGetUserDataError(Throwable error);

    void onPutUserAgreementSuccess();

    void onPutUserAgreementError(Throwable error);
}
