/*
 * Runs the two network calls behind the agreements screen as Nucleus restartables: loading the
 * user's agreements and storing one agreement change. Each call subscribes on the io scheduler and
 * delivers on the main thread. The result goes to the attached view through the matching
 * ProfileAgreementsView success or error callback.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.SettingsRepository;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileAgreementsPresenter extends BasePresenter<ProfileAgreementsView> {

    /**
     * These ids link each start call to the restartable registered for it in onCreate, so the two
     * must stay distinct.
     */
    private final int GET_USER_DATA_RESTARTABLE_ID = 11;
    private final int PUT_USER_AGREEMENT_RESTARTABLE_ID = 12;

    @Inject
    protected SettingsRepository mSettingsRepository;

    /**
     * Arguments of the pending update, read by the update restartable's factory when the request
     * is built. They are package-private so the Icepick class can reach them.
     */
    String mType;
    Boolean mValue;
    String mContext;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(GET_USER_DATA_RESTARTABLE_ID,
                () -> mSettingsRepository.getUserAgreements()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                ProfileAgreementsView::onGetUserDataSuccess,
                ProfileAgreementsView::onGetUserDataError);

        restartableFirst(PUT_USER_AGREEMENT_RESTARTABLE_ID,
                () -> mSettingsRepository.putUserAgreement(mType, mValue, mContext)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, profileAgreementsResponse) -> view.onPutUserAgreementSuccess(),
                ProfileAgreementsView::onPutUserAgreementError);
    }

    void getUserAgreements() {
        start(GET_USER_DATA_RESTARTABLE_ID);
    }

    /**
     * The fields are set before start because the factory reads them at that point. Starting first
     * would send the previous values.
     */
    void putUserAgreement(String type, Boolean value, String context) {
        mType = type;
        mValue = value;
        mContext = context;

        start(PUT_USER_AGREEMENT_RESTARTABLE_ID);
    }
}
