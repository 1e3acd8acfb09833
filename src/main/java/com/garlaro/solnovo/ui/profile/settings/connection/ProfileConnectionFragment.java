/*
 * Shows the user's linked accounts, one row per account type (0, 2 or 4), and connects or
 * disconnects an account when its row is tapped. The presenter loads the list, and
 * onConnectedProfilesListSuccess drops rows whose platform services are unavailable before handing
 * the list to the adapter. A tap shows the progress bar and dispatches on the row's type. Results
 * come back through onActivityResult, the AccountAccessListener callbacks or the view callbacks,
 * and most of these end in updateList to fetch the list again. Errors open a message panel that
 * slides out under a tappable mask. The shared animating flag blocks both new animations and row
 * taps while one runs.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;
import com.garlaro.solnovo.ui.utils.GmsUtil;
import com.garlaro.solnovo.ui.utils.HmsUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileConnectionPresenter.class)
public class ProfileConnectionFragment extends BaseFragment<ProfileConnectionPresenter> implements AccountAccessListener,
                                                                                                   ProfileConnectionView {

  public ProfileConnectionFragment() {
    super();
  }

  /**
   * Matches the login activity's result in onActivityResult.
   */
  private final int EMPIK_FOTO_REQUEST_CODE = 999;

  @Inject
  GoogleAccountProvider mGoogleAccountProvider;
  @Inject
  Navigator mNavigator;

  @BindView(R.id.profile_connections_list_view)
  ListView mListView;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.root)
  View errorView;
  @BindView(R.id.mask)
  View mask;
  @BindView(R.id.message)
  TextView errorMmessage;
  @BindView(R.id.progress_bar)
  View mProgressBar;

  /**
   * Set to this fragment in onCreate, so Google access results arrive at onAccountAccessGranted or
   * onAccountAccessError here.
   */
  private AccountAccessListener mAccountAccessListener;
  /**
   * The list last shown; row click positions index into it, and the adapter is given this same
   * list.
   */
  ArrayList<ProfileConnectionItem> mList;

  private ProfileConnectionAdapter mAdapter;
  /**
   * True while the error panel is opening or closing.
   */
  private boolean animating = false;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first, because mNavigator and mGoogleAccountProvider are used by the
    // click handlers and onActivityResult.
    getFragmentComponent().inject(this);
    setAccountAccessListener(this);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_profile_connections, container, false);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The client is only created here; onStart connects it and onStop disconnects it.
    getPresenter().createGoogleApiClient(Auth.GOOGLE_SIGN_IN_API);
    setUpActionBar();

    // The list is fetched on a first creation, or whenever no list is held even though state was
    // saved.
    if (savedInstanceState == null || mList == null) {
      getPresenter().getProfileConnectionsList();
    } else {
      // Redraws from the held list instead of refetching; a new instance with no held list
      // refetches above.
      onConnectedProfilesListSuccess(mList);
    }
    // Collapses the error panel to 1 px until showError expands it; the hide animation also ends
    // at 1 px.
    setHeight(errorView, 1);

  }

  private void setAccountAccessListener(final AccountAccessListener listener) {
    mAccountAccessListener = listener;
  }

  @Override
  public void onStop() {
    super.onStop();
    getPresenter().disconnectFromGoogleApi();
  }

  @Override
  public void onStart() {
    super.onStart();
    getPresenter().connectToGoogleApiClient();
  }

  @Override
  public void onResume() {
    super.onResume();
    Analytics.startScreen("UserSocialAccounts");
  }

  @Override
  public void onPause() {
    super.onPause();
    Analytics.stopScreen();
  }

  private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
      // Taps are ignored while the error panel animates or once the views have been unbound and
      // mListView is null.
      if (!animating && mListView != null) {
        showProgressBar();
        final int type = mList.get(position)
            .type();
        final boolean isConnected = mList.get(position)
            .isConnected();

        // account types: 0 = Empik, 2 = Google, 4 = Huawei
        switch (type) {
          case 0:
            onEmpikClick(isConnected);
            break;
          case 2:
            onGoogleClick(isConnected);
            break;
          case 4:
            onHuaweiClick(isConnected);
            break;
        }
      }
    }
  };

  /**
   * A connected Empik row with an empty basket logs out at once. With a non-empty basket, a
   * confirmation dialog is shown first, because onLogoutClick clears the basket. The progress bar
   * is hidden so that choosing "no" leaves the list usable.
   */
  private void onEmpikClick(final boolean isConnected) {
    if (isConnected) {
      if (getPresenter().isBasketEmpty()) {
        logEvent(false, "solnovo");
        // Calls the dialog listener directly with a null dialog; the lambda uses neither argument.
        onLogoutClick.onClick(null, 0);
      } else {
        hideProgressBar();
        new AlertDialog.Builder(getActivity(), R.style.DialogStyle).setMessage(R.string.logout_dialog_message)
            .setPositiveButton(R.string.common_yes, onLogoutClick)
            .setNegativeButton(R.string.common_no, null)
            .setCancelable(true)
            .create()
            .show();
      }
    } else {
      logEvent(true, "solnovo");
      // The login result comes back to onActivityResult under EMPIK_FOTO_REQUEST_CODE.
      mNavigator.startLoginActivityForResult(ProfileConnectionFragment.this, EMPIK_FOTO_REQUEST_CODE);
    }
  }

  private void onGoogleClick(final boolean isConnected) {
    // The flag is inverted, so tapping a disconnected row logs a connect event.
    logEvent(!isConnected, "google");
    if (isConnected) {
      // The basket is cleared only if it holds Google photos. The presenter's logout then hides
      // the progress bar and calls socialDisconnected(2), and the badge is refreshed to reflect
      // any cleared basket.
      getPresenter().clearBasketIfHasGooglePhotos();
      getPresenter().logOutFromGoogle();
      ( (MainActivity) getActivity() ).setBasketBadgeCount();
    } else {
      // The outcome comes back through onAccountAccessGranted or onAccountAccessError, which both
      // refresh the list.
      mGoogleAccountProvider.requestAccountAccess(mAccountAccessListener);
    }
  }

  /**
   * An unconnected Huawei row starts no flow, so the progress bar shown on click is hidden here.
   */
  public void onHuaweiClick(boolean isConnected) {
    logEvent(!isConnected, "huawei");
    if (isConnected) {
      getPresenter().logOutFromHuawei();
      ( (MainActivity) getActivity() ).setBasketBadgeCount();
    } else {
      hideProgressBar();
    }
  }

  /**
   * isConnected means "connecting now": true logs connect_social_account, and false logs
   * disconnect_social_account.
   */
  private void logEvent(boolean isConnected, String connectedAccount) {
    Bundle bundle = new Bundle();
    bundle.putString("account_type", connectedAccount);
    Analytics.logEvent(isConnected ? "connect_social_account" : "disconnect_social_account", bundle, Analytics.Types.FIREBASE);
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.profile_settings_connection);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded to the Google provider whatever its request code, so the provider
    // can complete its own requests.
    mGoogleAccountProvider.onActivityResult(requestCode, resultCode, data);
    if (requestCode == EMPIK_FOTO_REQUEST_CODE) {
      // Only a successful login fetches the list again; a cancelled one just re-enables the list.
      if (resultCode == Activity.RESULT_OK) {
        updateList();
      }
      hideProgressBar();
    }
  }

  @Override
  public void updateList() {
    // Disables the list until onConnectedProfilesListSuccess hides the bar again.
    showProgressBar();
    getPresenter().getProfileConnectionsList();
  }

  @Override
  public void socialDisconnected(int type) {
    // An unknown type shows no message but still refreshes the list.
    switch (type) {
      case 0:
        showError(getString(R.string.profile_connection_account_disconnected, getString(R.string.profile_empik_title)));
        break;
      case 2:
        showError(getString(R.string.profile_connection_account_disconnected, getString(R.string.profile_google_title)));
        break;
      case 4:
        showError(getString(R.string.profile_connection_account_disconnected, getString(R.string.login_huawei)));
        break;
    }
    updateList();
  }

  @Override
  public void onAccountAccessGranted(final String accessToken, final String gmail) {
    updateList();
  }

  @Override
  public void onAccountAccessError(final Throwable t) {
    showError(getString(R.string.profile_connection_error));
    updateList();
  }

  @Override
  public void onLogoutSuccess() {
    // A successful Empik logout reuses the type-0 disconnect message and refresh.
    socialDisconnected(0);
  }

  @Override
  public void onLogoutError() {
    updateList();
  }

  @Override
  public void showProgressBar() {
    // The list is disabled as well as the bar shown, so rows can't be tapped again while a request
    // runs.
    mListView.setEnabled(false);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgressBar() {
    mListView.setEnabled(true);
    mProgressBar.setVisibility(View.GONE);
  }

  /**
   * The basket is cleared before the badge update so the badge shows the empty basket. Analytics
   * user data is reset, and the presenter then logs out, reporting back through onLogoutSuccess or
   * onLogoutError.
   */
  private final DialogInterface.OnClickListener onLogoutClick = (dialog, which) -> {
    logEvent(false, "solnovo");
    showProgressBar();
    getPresenter().clearBasket();
    ( (MainActivity) getActivity() ).setBasketBadgeCount();
    Analytics.setUserProperty("user_logged", "false");
    getPresenter().logOutFromEmpik();
    Analytics.setUserEmail(null);
  };

  @Override
  public void onConnectedProfilesListError(final Throwable error) {
    // An empty list is shown on failure so stale rows can't be tapped, followed by the message.
    onConnectedProfilesListSuccess(new ArrayList<>());
    showError(getString(R.string.common_connection_error));
  }

  @Override
  public void onConnectedProfilesListSuccess(final ArrayList<ProfileConnectionItem> list) {
    mList = list;
    // Removes the first type-2 row when the presenter hides Google or GMS is missing; the break
    // means only one row is removed. For example, types [0, 2, 4] on a device without GMS become
    // [0, 4]. The passed list is changed in place.
    if (!getPresenter().isGoogleVisible() || !GmsUtil.isGmsAvailable(requireContext())) {
      for (int i = 0; i < mList.size(); i++) {
        if (mList.get(i)
            .type() == 2) {
          mList.remove(i);
          break;
        }
      }
    }

    // The same in-place removal applies to the first type-4 row when HMS is unavailable.
    if (!HmsUtil.isHmsAvailable(getActivity())) {
      for (int i = 0; i < mList.size(); i++) {
        if (mList.get(i)
            .type() == 4) {
          mList.remove(i);
          break;
        }
      }
    }

    // The first result creates the adapter and wires the click listener; later results only swap
    // the data.
    if (mAdapter == null) {
      mAdapter = new ProfileConnectionAdapter(mList);
      mListView.setOnItemClickListener(mOnItemClickListener);
      mListView.setItemsCanFocus(true);
      mListView.setAdapter(mAdapter);
    } else {
      mAdapter.updateList(mList);
    }

    hideProgressBar();
  }

  /**
   * The mask is shown and focused to catch the tap that dismisses the message. If an animation is
   * already running, animateView returns early, so only the text changes.
   */
  private void showError(String message) {
    errorMmessage.setText(message);
    mask.setVisibility(View.VISIBLE);
    mask.requestFocus();
    animateView(errorView, false);
  }

  @OnClick(R.id.mask)
  void onMaskClick() {
    mask.setVisibility(View.GONE);
    animateView(errorView, true);
    mListView.requestFocus();
  }

  /**
   * Returns at once while another animation runs, and the flag is cleared in onAnimationEnd.
   * Hiding animates from the current height down to 1 px.
   */
  private void animateView(View view, boolean hide) {
    if (animating) {
      return;
    }
    animating = true;
    if (hide) {
      ValueAnimator anim = ValueAnimator.ofInt(view.getHeight(), 1);
      anim.addUpdateListener(valueAnimator -> {
        int val = (Integer) valueAnimator.getAnimatedValue();
        setHeight(view, val);
      });
      anim.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(final Animator animation) {
          animating = false;
        }
      });
      anim.start();
    } else {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      view.setLayoutParams(layoutParams);
      // Both specs set to 0 equal MeasureSpec.UNSPECIFIED, so the view reports its full content
      // height, which becomes the animation's target.
      view.measure(0, 0);

      ValueAnimator anim = ValueAnimator.ofInt(1, view.getMeasuredHeight());
      anim.addUpdateListener(valueAnimator -> {
        int val = (Integer) valueAnimator.getAnimatedValue();
        setHeight(view, val);
      });
      anim.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(final Animator animation) {
          animating = false;
        }
      });
      anim.start();
    }
  }

  /**
   * Writes the new height into the existing layout params and reapplies them, which triggers a
   * relayout.
   */
  private void setHeight(View view, int val) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = val;
    view.setLayoutParams(layoutParams);
  }
}
