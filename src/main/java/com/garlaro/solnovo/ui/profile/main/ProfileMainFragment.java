/*
 * Shows the profile menu as a list that the presenter builds, with a header holding the user's
 * email when logged in and a footer holding a version line. If the list holds the recommend entry
 * and no labels are cached yet, the fragment shows a progress view and asks the presenter to load
 * them. `onRecommendLabelsSuccess` then stores the labels and runs `showAdapter` again. Taps on
 * entries go through `handleOnClick` to the navigator. Login and orders may detour through a login
 * screen whose result comes back in `onActivityResult`. Logout results return through
 * `onLogoutSuccess`/`onLogoutError`, which rebuild the list. The login flag and labels persist
 * through Icepick state.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.auth.api.Auth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.utils.GmsUtil;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.ABOUT_EMPIK_FOTO;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.CONTACT;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.EMPIK_EVENT;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.FAQ;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.LOGIN;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.LOG_OUT;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.ORDERS;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.PRIVACY_POLICY;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.RECOMMEND;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.REGULATIONS;
import static com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter.SETTINGS;

@RequiresPresenter(ProfileMainPresenter.class)
public class ProfileMainFragment extends BaseFragment<ProfileMainPresenter> implements ProfileMainView {

    @BindView(R.id.profile_list_view)
    ListView mListView;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Cached result of the session check, kept in saved state; it decides whether Orders opens
     * directly and whether the header is added.
     */
    @State
    boolean mIsLoggedIn;
    /**
     * Kept so the same header instance can be removed from the list on logout; cleared in
     * `onDestroyView`.
     */
    private View mHeaderView;
    private ArrayList<ProfileItem> mProfiles;
    private ProfileAdapter mAdapter;
    /**
     * Request code handed to the login screen for the plain Login entry; `onActivityResult`
     * rebuilds the list and adds the header on success.
     */
    private final int LOGIN_REQUEST_CODE = 1000;
    /**
     * Request code handed to the login screen when Orders is tapped while logged out; success then
     * goes straight to the orders screen.
     */
    private final int ORDERS_REQUEST_CODE = 1001;
    @State
    StaticPage labels;
    /**
     * Counts taps on the version footer; reset on every resume and after a token has been copied.
     */
    private int mCounter = 0;
    @Inject
    Navigator mNavigator;
    @Inject
    SettingsStorage mSettingsStorage;
    private ProfileAdapter.OnProfileItemClick mOnClickListener = (view, position) -> handleOnClick(position);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so `mNavigator` is set before any click can reach `handleOnClick`.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profil, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The client is created here; the lifecycle runs `onViewCreated` before `onStart`, so it
        // exists when `onStart` connects it.
        getPresenter().createGoogleApiClient(Auth.GOOGLE_SIGN_IN_API);
        mProfiles = getPresenter().getProfileItemList();
        showAdapter();
        setUpActionBar();
    }

    private void showAdapter() {

        // Loading branch: the list stays hidden until the labels arrive, because the adapter is
        // built with `labels`. Example: logged in, the list contains RECOMMEND and `labels` is
        // null, so the fragment shows progress and `getRecommendLabels` starts the fetch. A list
        // without RECOMMEND, or a restored `labels`, skips straight to the adapter.
        if (getPresenter().hasRecommended(mProfiles) && labels == null) {
            getPresenter().getRecommendLabels();
            progress.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mAdapter = new ProfileAdapter(mProfiles, labels);
            mAdapter.setOnNextClickListener(mOnClickListener);
            mListView.setAdapter(mAdapter);
            // The login status is refreshed before the header check below, so the header follows
            // the current session rather than the restored flag.
            updateLoginStatus();
            if (mIsLoggedIn)
                addHeaderViewToList();
            // Guarded by the footer count, so rebuilding the list does not stack a second footer.
            addFooterView();
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the connect in `onStart`, so the client is only connected while the fragment
        // is started.
        getPresenter().disconnectFromGoogleApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().connectToGoogleApiClient();
    }

    private void updateProfileList() {
        mProfiles = getPresenter().getProfileItemList();
        // Detaches the old adapter before `showAdapter` attaches a new one built from the fresh
        // list. Existing header and footer views stay, because their add methods skip when one is
        // present.
        mListView.setAdapter(null);
        showAdapter();
    }

    private void updateLoginStatus() {
        mIsLoggedIn = getPresenter().getUserSession().isLoggedIn();
        // Logged-out sessions also reset the activity's inviting points; the activity must be a
        // `MainActivity` or the cast throws.
        if (!mIsLoggedIn)
            ((MainActivity) getActivity()).resetInvitingPoints();
    }

    private View getHeaderView(ListView parent, @Nullable String user) {
        // A null email shows as an empty bold span after the label.
        String email = user == null ? "" : user;
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.item_profile_header, parent, false);
        // login status
        TextView status = (TextView) mHeaderView.findViewById(R.id.profile_logged_in_as);
        SpanHelper spanHelper = new SpanHelper(status.getContext(), status);
        spanHelper.add(SpanType.TXT_BROWNISH_GRAY, R.string.profile_logged_in_as)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, email).setToTextView();

        return mHeaderView;
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the inflated header so it does not outlive the view hierarchy.
        mHeaderView = null;
        super.onDestroyView();
    }

    private void handleOnClick(Integer position) {
        // The clicked value is matched against the presenter's action constants; values with no
        // case do nothing.
        switch (position) {
            case LOGIN:
                mNavigator.startLoginActivityForResult(this, LOGIN_REQUEST_CODE);
                break;
            case ORDERS:
                // Logged-out users go to login first, and `onActivityResult` opens orders only if
                // login returns `RESULT_OK`.
                if (mIsLoggedIn) {
                    mNavigator.navigateToProfileOrdersFragment();
                } else {
                    mNavigator.startLoginActivityForResult(this, ORDERS_REQUEST_CODE);
                }
                break;
            case SETTINGS:
                mNavigator.navigateToProfileSettingsFragment();
                break;
            case PRIVACY_POLICY:
                startStaticPageFragment("polityka_prywatnosci");
                break;
            case REGULATIONS:
                startStaticPageFragment("regulamin");
                break;
            case LOG_OUT:
                // With an empty basket the logout listener is called directly with a null dialog,
                // which it never reads. Otherwise a yes/no dialog asks first, and only "yes" runs
                // the logout; "no" or cancel leaves the session as is.
                if (getPresenter().isBasketEmpty())
                    onLogoutClick.onClick(null, 0);
                else
                    new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                            .setMessage(R.string.logout_dialog_message)
                            .setPositiveButton(R.string.common_yes, onLogoutClick)
                            .setNegativeButton(R.string.common_no, null)
                            .setCancelable(true)
                            .create()
                            .show();
                break;
            case FAQ:
                startStaticPageFragment("faq");
                break;
            case ABOUT_EMPIK_FOTO:
                startStaticPageFragment("o_solnovo");
                break;
            case CONTACT:
                startStaticPageFragment("kontakt_dok");
                break;
            case RECOMMEND:
                // The analytics event is logged before navigating.
                logClickEvent();
                mNavigator.navigateToRecommendFragment();
                break;
            case EMPIK_EVENT:
                mNavigator.navigateToEmpikEvenInfoFragment();
                break;
        }
    }

    private void logClickEvent() {
        // Builds a Firebase event with fixed category, action and placeholder fields, the current
        // time in milliseconds, and the activity's language as the country code.
        Bundle bundle = new Bundle();
        bundle.putString("event_category", "referral");
        bundle.putString("event_action", "referral_click_profile");
        bundle.putString("event_label", "");
        bundle.putString("event_value", "");
        bundle.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        bundle.putString("client_id", "FALSE");
        bundle.putString("user_location", "");
        bundle.putString("user_ip", "");
        // Requires the host activity to be a `BaseActivity`.
        bundle.putString("country_code", ((BaseActivity) getActivity()).getLanguage());

        Analytics.logEvent("referral_click_profile", bundle, Analytics.Types.FIREBASE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // `updateProfileList` may take the label-loading branch, which skips the status
            // refresh and header, so both are repeated here. The header add is guarded by the
            // header count, so it never duplicates.
            case LOGIN_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    updateProfileList();
                    updateLoginStatus();
                    addHeaderViewToList();
                }
                break;
            case ORDERS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    mNavigator.navigateToProfileOrdersFragment();
                }
                break;

        }
    }

    @Override
    public void onLogoutSuccess() {
        // The status is refreshed first so that the rebuild below sees a logged-out session and
        // adds no header. The stored header is then removed.
        updateLoginStatus();
        updateProfileList();
        mListView.removeHeaderView(mHeaderView);
    }

    @Override
    public void onLogoutError() {
        // Same steps as the success path, so the list reflects whatever session state the
        // presenter left.
        updateLoginStatus();
        updateProfileList();
        mListView.removeHeaderView(mHeaderView);
    }

    /**
     * Clears the basket and refreshes the badge before asking the presenter to log out. The
     * Firebase user property and email are cleared without waiting for the result.
     */
    private final DialogInterface.OnClickListener onLogoutClick = (dialogInterface, i) -> {
        getPresenter().clearBasket();
        ((MainActivity) getActivity()).setBasketBadgeCount();
        Analytics.setUserProperty("user_logged", "false");
        getPresenter().logOutFromEmpik();
        Analytics.setUserEmail(null);

    };

    private void startStaticPageFragment(String page) {
        mNavigator.navigateToStaticPageFragment(page);
    }

    private void addHeaderViewToList() {
        // A nonzero header count means a header is already attached, so repeated calls (rebuild
        // plus `onActivityResult`) add only one.
        if (mListView.getHeaderViewsCount() != 0)
            return;
        mListView.addHeaderView(getHeaderView(mListView, getPresenter().getUserSession().getEmail()));
    }

    private void addFooterView() {
        if (mListView.getFooterViewsCount() != 0)
            return;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_profile_footer, mListView, false);
        TextView version = (TextView) view.findViewById(R.id.version);
        version.setText(getPresenter().getVersionString());
        // Each tap on the version line feeds the tap counter in `onVersionClick`.
        version.setOnClickListener(v -> onVersionClick());
        mListView.addFooterView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with `stopScreen` in `onPause` to bracket the screen's visible time.
        Analytics.startScreen("UserProfile");
        checkMedallia();
        // Tapping must reach five within a single resumed period to trigger the token copy.
        mCounter = 0;

    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    private void onVersionClick() {
        // Taps 1–4 raise the counter from 0 to 4. On the fifth tap the counter is 4, so the token
        // is requested. The counter only returns to 0 after a successful copy, so a failure lets
        // the next tap retry at once.
        if (mCounter < 4)
            mCounter++;
        else
            if (GmsUtil.isGmsAvailable(getContext())) {
                    // Runs only when Google Play services are available. The callback shows the
                    // error text on failure, or copies the token to the clipboard and shows it on
                    // success.
                    FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            if (task.getException() != null)
                                Toast.makeText(getActivity(), task.getException().toString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        String token = task.getResult();
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText(token, token);
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(getActivity(), token, Toast.LENGTH_LONG).show();
                        mCounter = 0;
                    });
        }
    }

    @Override
    public void onRecommendLabelsSuccess(StaticPage labels) {
        // With labels now set, `showAdapter` takes the list branch instead of reloading.
        this.labels = labels;
        showAdapter();
    }

    @Override
    public void onRecommendLabelsFailed(Throwable Throwable) {
        // Shows the connection error through the toolbar view.
        showErrorView(mToolbar,getString(R.string.common_connection_error));
    }
}
