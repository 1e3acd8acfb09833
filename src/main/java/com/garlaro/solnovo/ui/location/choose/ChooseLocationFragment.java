/*
 * Lets the user pick a country from a list and applies it as the app language. The list is fetched
 * from the presenter once and kept across recreation; a tap goes to mListener, which branches on
 * the LocationFlow passed to create. On launch it stores the language and then either opens the
 * endpoint chooser or runs first-start setup ending in the intro. On a change it asks for
 * confirmation, clears basket and products, and logs out. The presenter then calls onLogoutSuccess
 * or onLogoutError and later onTokenFinished, which resets remote config and finishes the activity
 * with RESULT_OK.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.location.Location;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.location.LocationFlow;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChooseLocationPresenter.class)
public class ChooseLocationFragment extends BaseFragment<ChooseLocationPresenter> implements ChooseLocationView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    View progressView;

    @Inject
    Navigator mNavigator;
    @Inject
    SettingsStorage mSettingsStorage;

    @State
    LocationFlow mLocationFlow;
    @State
    Location mLocation;
    /**
     * Starts null so initRecyclerView can tell a fresh start from a restored list; once filled, it
     * is saved, so the presenter is asked only the first time.
     */
    @State
    ArrayList<Location> mLocationList = null;

    public static ChooseLocationFragment create(LocationFlow locationFlow) {
        final ChooseLocationFragment fragment = new ChooseLocationFragment();
        // Set directly rather than through arguments; after recreation it comes back only through
        // the @State save.
        fragment.mLocationFlow = locationFlow;
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated and any tap, so mNavigator and mSettingsStorage are set before
        // mListener can use them.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_location, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        setUpActionBar();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.choose_country);
    }

    private void initRecyclerView() {
        if (mLocationList == null) {
            // A restored list is reused as is, so the rows are identical after rotation without
            // asking the presenter again.
            mLocationList = getPresenter().getLocationList();
        }

        final ChooseLocationAdapter chooseLocationAdapter = new ChooseLocationAdapter(mLocationList);
        // mListener is an instance field initialized at construction, so it is already non-null
        // here even though it is declared further down.
        chooseLocationAdapter.setOnLocationClickListener(mListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(chooseLocationAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    private final ChooseLocationAdapter.OnLocationClickListener mListener = location -> {
        // Kept and saved as state so onLogoutSuccess can still apply it once the asynchronous
        // logout returns.
        mLocation = location;

        switch (mLocationFlow) {
            case LAUNCH:
                progressView.setVisibility(View.VISIBLE);
                // The presenter stores the language first, then the fragment and activity apply
                // it, all before the next screen is opened.
                getPresenter().setLanguage(mLocation);
                setLanguage();
                ((BaseActivity) getActivity()).setLanguageProperty(mLocation.countryCode());
                if (getPresenter().showEndpointChooser()) {
                    mNavigator.openEndpointChooser();
                } else {
                    onFirstStartLanguageSet();
                }
                break;
            case CHANGE:
                // Equal strings give 0. For example, tapping the country whose code matches the
                // stored language just closes the screen, with no dialog or logout.
                if (getPresenter().getLanguage().compareTo(mLocation.countryCode()) == 0) {
                    getActivity().finish();
                    return;
                }
                // Only the positive button leads to changeLanguage; the negative button and
                // cancelling leave the language and session untouched.
                new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                        .setMessage(R.string.change_language_dialog)
                        .setPositiveButton(R.string.change_language_dialog_yes, (di, i) -> changeLanguage())
                        .setNegativeButton(R.string.change_language_dialog_no, null)
                        .setCancelable(true)
                        .create().show();
                break;
        }
    };

    /**
     * First launch: sets up an anonymous session if needed, then remote config, Crowdin and the intro.
     */
    private void onFirstStartLanguageSet() {
        // An anonymous session token is requested with the stored app instance token only when
        // there is neither a logged-in user nor an anonymous one.
        if (!getPresenter().isLoggedIn() && !getPresenter().isAnonymousUser()) {
            final String deviceToken = mSettingsStorage.getAppInstanceToken();
            getPresenter().getAnonymousSessionToken(deviceToken);
        }
        getPresenter().setAppOpened();

        // The intro starts only inside the remote-config callback, so it waits for that task to
        // complete; the task result is not inspected.
        getPresenter().initRemoteConfig(task -> {
            initCrowdin(false);
            mNavigator.startIntroActivity();
        });
    }

    /**
     * fullInit is false on first launch and true after a language change. The method returns
     * without action when the fragment has no context or the application object is not the app's
     * own application class.
     */
    private void initCrowdin(boolean fullInit) {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof EmpikApplication) {
            ((EmpikApplication) applicationContext).initCrowdin(fullInit);
        }
    }

    private void changeLanguage() {
        progressView.setVisibility(View.VISIBLE);
        // Basket and products are cleared before logout; the language switch itself continues in
        // onLogoutSuccess once the presenter reports back.
        getPresenter().clearBasket();
        getPresenter().resetProducts();
        Analytics.setUserProperty("user_logged", "false");
        getPresenter().logOutFromEmpik();
    }


    /**
     * Applies the mLocation stored by the click listener to presenter, fragment and activity, then
     * asks for an anonymous token; onTokenFinished follows that.
     */
    @Override
    public void onLogoutSuccess() {
        getPresenter().setLanguage(mLocation);
        setLanguage();
        ((BaseActivity) getActivity()).setLanguageProperty(mLocation.countryCode());
        ((BaseActivity) getActivity()).setLanguage();
        Analytics.setUserEmail(null);
        getPresenter().getAnonymousToken();
    }

    @Override
    public void onLogoutError() {
        // A failed logout takes the same path as a successful one, so the language change still
        // completes.
        onLogoutSuccess();
    }

    @Override
    public void onTokenFinished() {
        // Remote config is reset with fullInit set to true before the screen closes, so the caller
        // resumes with fresh configuration.
        getPresenter().resetRemoteConfig(task -> {
            initCrowdin(true);
            finishAndRestart();
        });
    }

    private void finishAndRestart() {
        final Activity activity = getActivity();
        // The asynchronous callback may arrive after the fragment is detached; in that case there
        // is no activity and nothing is finished.
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        // Only finishes with RESULT_OK and an empty Intent; any restart is left to whoever started
        // this activity for a result.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
