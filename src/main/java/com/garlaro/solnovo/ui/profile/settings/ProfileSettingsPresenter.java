/*
 * Builds the rows of the profile settings menu, each tagged with an integer id that the fragment
 * switches on to choose where a tap leads. Rows that need an account are added only when the
 * injected UserSession reports a logged-in user.
 */
package com.garlaro.solnovo.ui.profile.settings;

import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.profile.main.ProfileItem;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProfileSettingsPresenter extends BasePresenter {

    /**
     * Row ids. They must stay distinct compile-time constants because the fragment uses them as
     * case labels.
     */
    static final int ACCOUNT_CONNECTION = 101;
    static final int NOTIFICATIONS = 102;
    static final int PASSWORD_CHANGE = 103;
    static final int LOCALIZATION = 104;
    static final int AGREEMENTS = 105;
    static final int DELETE = 106;
    static final int LANGUAGE_SETTINGS = 107;


    @Inject
    UserSession mUserSession;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    /**
     * Returns a new list on each call, in a fixed order: language settings, connection and
     * notifications first. Agreements and password change follow if the user is logged in, then
     * localization, then delete if logged in. A logged-out user gets 4 rows and a logged-in user
     * gets 7. The session is queried once for each of the three conditional blocks.
     */
    ArrayList<ProfileItem> getSettingsProfileItem() {
        ArrayList<ProfileItem> profile = new ArrayList<>();
        ProfileItem large = ProfileItem.create
                (R.string.profile_settings_connection, null, ACCOUNT_CONNECTION, false);
        ProfileItem medium = ProfileItem.create
                (R.string.profile_settings_notifications, null, NOTIFICATIONS, false);
        ProfileItem medium3 = ProfileItem.create
                (R.string.profile_settings_localization, null, LOCALIZATION, false);
        ProfileItem medium2 = ProfileItem.create
                (R.string.profile_agreement, null, AGREEMENTS, false);
        ProfileItem medium4 = ProfileItem.create
                (R.string.profile_settings_language_settings, null, LANGUAGE_SETTINGS, false);

        profile.add(medium4);
        profile.add(large);
        profile.add(medium);
        if (isLoggedIn()) {
            profile.add(medium2);
        }
        if (isLoggedIn()) {
            profile.add(ProfileItem.create(R.string.profile_settings_password_change, null,
                    PASSWORD_CHANGE, false));
        }
        profile.add(medium3);
        if (isLoggedIn()) {
            profile.add(ProfileItem.create(R.string.profile_settings_delete, null, DELETE, false));
        }

        return profile;
    }

    /**
     * Reads the session on each call rather than caching the answer, so each check sees the
     * current state.
     */
    private boolean isLoggedIn() {return mUserSession.isLoggedIn(); }


}
