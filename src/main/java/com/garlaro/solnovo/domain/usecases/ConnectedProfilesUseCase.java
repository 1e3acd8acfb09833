/*
 * Builds the list of linked accounts for a profile connections view. Each item pairs a title and
 * icon resource with a logged-in flag, a numeric type code and an account name, which is null when
 * logged out. Login state is read from UserSession for the session account and from UserSettings
 * for the Google account.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionItem;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class ConnectedProfilesUseCase {

    public static final int EMPIK_FOTO = 0;
    public static final int GOOGLE = 2;
    public static final int HUAWEI = 4;

    private final UserSession userSession;
    private final UserSettings userSettings;

    @Inject
    public ConnectedProfilesUseCase(UserSession userSession,
                                    UserSettings userSettings) {
        this.userSession = userSession;
        this.userSettings = userSettings;
    }

    public Observable<ArrayList<ProfileConnectionItem>> getConnectedProfilesList() {
        ArrayList<ProfileConnectionItem> items = new ArrayList<>();
        // Built before the Google item but appended after it, so the emitted list has two entries
        // in the order Google, then this one.
        ProfileConnectionItem empik = ProfileConnectionItem.create(R.string.profile_empik_title, R.drawable.ic_empik, checkIfLoggedInToSolnoVo(), EMPIK_FOTO, getEmpikName());
        items.add(ProfileConnectionItem.create(R.string.profile_google_title, R.drawable.ic_google, checkIfLoggedInToGoogle(), GOOGLE, getGoogleName()));
        items.add(empik); //Empik is displayed last
        // The list is assembled when this method is called, not at subscription, so subscribers
        // receive that snapshot of login state.
        return Observable.just(items);
    }

    private String getEmpikName() {
        if (!checkIfLoggedInToSolnoVo()) {
            return null;
        }

        return userSession.getEmail();
    }

    private String getGoogleName() {
        // Returning null for a logged-out account means the account object is only read after the
        // login check succeeds.
        if (!checkIfLoggedInToGoogle()) {
            return null;
        }

        return userSettings.getGoogleAccount().name;
    }

    private String getHuaweiName() {
        if (!checkIfLoggedInToHuawei()) {
            return null;
        }

        return userSettings.getHuaweiAccount().name();
    }

    private boolean checkIfLoggedInToSolnoVo() {
        return userSession.isLoggedIn();
    }

    private boolean checkIfLoggedInToGoogle() {
        return userSettings.isLoggedInToGoogle();
    }

    private boolean checkIfLoggedInToHuawei() {
        return userSettings.isLoggedInToHuawei();
    }
}
