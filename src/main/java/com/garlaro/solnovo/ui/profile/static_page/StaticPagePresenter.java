/*
 * Runs two one-shot requests: loading a static page by key and sending an event answer. Each is
 * registered in onCreate as a restartable whose factory reads mType or toSend. startStaticPage and
 * registerToEvent therefore store the field before calling start. Work runs on the io scheduler
 * and results return on the main thread to StaticPageView callbacks.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaticPagePresenter extends BasePresenter<StaticPageView> {
    public final static String ABOUT_EMPIK_FOTO_PAGE = "o_solnovo";
    public final static String PRIVACY_POLICY_PAGE = "polityka_prywatnosci";
    public final static String FAQ_PAGE = "faq";
    public final static String REGULATIONS_PAGE = "regulamin";
    public final static String PR_REGULATIONS_PAGE = "pr_regulamin";
    public final static String CONTACT_PAGE = "kontakt_dok";

    /**
     * Each start call is tied by its ID to the restartable registered with the same number in
     * onCreate.
     */
    private static final int STATIC_PAGE_RESTARTABLE_ID = 1;
    private static final int EVENT_REGISTRATION_RESTARTABLE_ID = 2;
    String mType;
    String toSend;
    @Inject ProfileStaticPage mProfileStaticPage;
    @Inject UserSettings userSettings;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(STATIC_PAGE_RESTARTABLE_ID,
                () -> mProfileStaticPage.getStaticPage(mType)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                StaticPageView::onStaticPageSuccess,
                StaticPageView::onError);

        restartableFirst(EVENT_REGISTRATION_RESTARTABLE_ID,
                () -> mProfileStaticPage.registerToEvent(toSend)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),

                (view, data) -> {
                    // A response counts as success only when it exists and has no msg. A response
                    // with msg "x" goes to onEventRegistrationError("x"), and a null response
                    // sends an empty string.
                    if(data != null && data.msg() == null) view.onEventRegistrationSuccess(data);
                    else view.onEventRegistrationError(data == null ? "" : data.msg());
                },
                (view, error) -> view.onEventRegistrationError(error.toString()));
    }

    void startStaticPage(String type) {
        mType = type;
        start(STATIC_PAGE_RESTARTABLE_ID);
    }

    public void registerToEvent(String response) {
        toSend = response;
        start(EVENT_REGISTRATION_RESTARTABLE_ID);
    }

    public void setAlreadyRegisteredToEvent() {
        userSettings.setAlreadyRegisteredToEvent();
    }
}
