/*
 * Shows the profile settings menu as a list and turns taps on its rows into navigation. Once the
 * view exists, the presenter builds the row list. The fragment hands that list to a
 * ProfileAdapter, and each click's item id goes through handleOnClick to one Navigator call. The
 * Navigator is injected in onCreate, so it is set before any row can be tapped. Screen analytics
 * start on resume and stop on pause.
 */
package com.garlaro.solnovo.ui.profile.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.location.LocationFlow;
import com.garlaro.solnovo.ui.profile.main.ProfileAdapter;
import com.garlaro.solnovo.ui.profile.main.ProfileItem;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileSettingsPresenter.class)
public class ProfileSettingsFragment extends BaseFragment<ProfileSettingsPresenter> implements BaseActivity.OnActivityResultHandler {

    @BindView(R.id.profile_list_view)
    ListView mListView;

    @Inject
    Navigator mNavigator;

    ArrayList<ProfileItem> mProfiles;
    /**
     * Adapter callback that ignores the clicked view and forwards only the item id. It is created
     * with the fragment, so the same listener is reused each time the view is rebuilt.
     */
    private ProfileAdapter.OnProfileItemClick mOnClickListener = (view, itemId) -> handleOnClick(itemId);

    /**
     * Request code handed to startLocationActivity when the language settings row is tapped.
     */
    public static final int LANGUAGE_REQUEST_CODE = 41234;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onViewCreated, so that mNavigator is non-null by the time row clicks
        // arrive.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows depend on the login state at this moment. The list is built only here, so a
        // change of login state appears on the next view creation.
        mProfiles = getPresenter().getSettingsProfileItem();
        ProfileAdapter profileAdapter = new ProfileAdapter(mProfiles, null);
        mListView.setAdapter(profileAdapter);
        profileAdapter.setOnNextClickListener(mOnClickListener);
        setUpActionBar();
    }

    /**
     * Maps the presenter's row ids to destinations; the ids are the constants the presenter
     * stamped on each row. NOTIFICATIONS and LOCALIZATION both open the application settings. An
     * id that matches no case is ignored. A null id would throw a NullPointerException when the
     * switch unboxes it.
     */
    private void handleOnClick(Integer itemId) {
        switch (itemId) {
            case ProfileSettingsPresenter.ACCOUNT_CONNECTION:
                mNavigator.navigateToProfileConnectionsFragment();
                break;
            case ProfileSettingsPresenter.NOTIFICATIONS:
                mNavigator.startApplicationSettings();
                break;
            case ProfileSettingsPresenter.PASSWORD_CHANGE:
                mNavigator.navigateToChangePasswordFragment();
                break;
            case ProfileSettingsPresenter.LOCALIZATION:
                mNavigator.startApplicationSettings();
                break;
            case ProfileSettingsPresenter.AGREEMENTS:
                mNavigator.navigateToAgreementsFragment();
                break;
            case ProfileSettingsPresenter.DELETE:
                mNavigator.navigateToDeleteFragment();
                break;
            case ProfileSettingsPresenter.LANGUAGE_SETTINGS:
                mNavigator.startLocationActivity(LocationFlow.CHANGE, LANGUAGE_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_settings_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts screen tracking under a fixed name; onPause stops it, so the two calls must stay
        // paired.
        Analytics.startScreen("UserSettings");
        checkMedallia();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }


}
