/*
 * Builds the fragment's menu list from the session, language and config flags, and defines the
 * action constants the fragment switches on. It also loads the recommend labels through a Nucleus
 * restartable registered in `onCreate`. `getRecommendLabels` starts it; the fetch runs on the io
 * scheduler and delivers on the main thread. Both callbacks stop the restartable after one
 * delivery, so it fires only when started again.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileMainPresenter extends BaseProfilePresenter<ProfileMainView> {

    /**
     * Each action value must stay distinct, because the fragment uses them as switch case labels.
     */
    public static final int LOGIN = 0;
    public static final int ORDERS = 1;
    public static final int SETTINGS = 2;
    public static final int FAQ = 3;
    public static final int REGULATIONS = 4;
    public static final int PRIVACY_POLICY = 5;
    public static final int ABOUT_EMPIK_FOTO = 6;
    public static final int CONTACT = 7;
    public static final int LOG_OUT = 8;
    public static final int RECOMMEND = 9;
    public static final int EMPIK_EVENT = 10;

    private static final int RECOMMEND_RESTARTABLE_ID = 1234;

    @Inject
    DiscountRepository discountRepository;
    @Inject
    ProfileStaticPage mProfileStaticPage;
    @Inject
    UserSettings userSettings;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // This must be registered before `getRecommendLabels` calls `start` with the same id.
        restartableLatestCache(RECOMMEND_RESTARTABLE_ID,
                () -> mProfileStaticPage.getStaticPage("pr_recommend_app").toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (v, r) -> {
                    v.onRecommendLabelsSuccess(r);
                    stop(RECOMMEND_RESTARTABLE_ID);
                },
                (v, t) -> {
                    v.onRecommendLabelsFailed(t);
                    stop(RECOMMEND_RESTARTABLE_ID);
                }
        );

    }

    ArrayList<ProfileItem> getProfileItemList() {
        ArrayList<ProfileItem> list = new ArrayList<>();
        ProfileItem orders = ProfileItem.create(R.string.profile_orders, R.drawable.ic_orders, ORDERS, true);
        ProfileItem configuration = ProfileItem.create(R.string.profile_settings, R.drawable.ic_settings, SETTINGS, true);
        ProfileItem faq = ProfileItem.create(R.string.profile_faq, null, FAQ, true);
        ProfileItem regulations = ProfileItem.create(R.string.profile_regulations, null, REGULATIONS, false);
        ProfileItem privacyPolicy = ProfileItem.create(R.string.profile_privacy_policy, null, PRIVACY_POLICY, false);
        ProfileItem aboutApp = ProfileItem.create(R.string.profile_about_empik_foto, null, ABOUT_EMPIK_FOTO, false);
        ProfileItem contact = ProfileItem.create(R.string.profile_contact, null, CONTACT, false);



        // Logged out, the list is Login, Orders, Settings, FAQ, Regulations, Privacy policy,
        // About, Contact. Logged in, Login is dropped and Log out follows Contact. The
        // Polish-language case also inserts Recommend after Settings when the config allows it.
        // Either way, an event entry goes last if `showEventInfo` returns true.
        if (!isLoggedIn())
            list.add(ProfileItem.create(R.string.profile_login, R.drawable.ic_login_in, LOGIN, true));

        list.add(orders);
        list.add(configuration);

        if (isPl() && isLoggedIn() && configRepository.showRecommend())
                list.add(ProfileItem.create(R.string.recommend_tab_recommend, R.drawable.ic_recommend, RECOMMEND, true));

        list.add(faq);
        list.add(regulations);
        list.add(privacyPolicy);
        list.add(aboutApp);
        list.add(contact);
        if (isLoggedIn())
            list.add(ProfileItem.create(R.string.profile_log_out, null, LOG_OUT, false));

        if (showEventInfo())
            list.add(ProfileItem.create(R.string.event_profile_name, null, EMPIK_EVENT, false));


        return list;
    }

    boolean hasRecommended(ArrayList<ProfileItem> profileItems) {

        // A linear scan by action; an empty list returns false.
        for (ProfileItem item : profileItems) {
            if (item.action() == RECOMMEND) {
                return true;
            }
        }

        return false;
    }

    String getVersionString() {
        // The current language in upper case, followed by a fixed build string.
        return userSettings.getLanguage().toUpperCase() + " 2.37.1 (2031029)";
    }

    void getRecommendLabels() {
        start(RECOMMEND_RESTARTABLE_ID);
    }
}
