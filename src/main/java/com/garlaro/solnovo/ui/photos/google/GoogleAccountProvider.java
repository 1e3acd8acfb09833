/*
 * Runs Google sign-in for a fragment through a GoogleApiClient and reports the outcome to one
 * AccountAccessListener. requestAccountAccess stores the listener and either shows the sign-in
 * screen at once or connects, after which onConnected shows it. The host must pass activity
 * results into onActivityResult: a sign-in result saves the account to UserSettings and passes the
 * id token with the GOOGLE type to the listener, while a successful Play Services recovery
 * reconnects the client. mWaitingForResult prevents a second sign-in screen while one is open, and
 * onStop disconnects the client.
 */
package com.garlaro.solnovo.ui.photos.google;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class GoogleAccountProvider implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Type string passed to the listener along with the id token; GooglePhotosFragment also reuses
     * it as its analytics source name.
     */
    public static final String GOOGLE = "google";

    /**
     * The two request codes must differ, since onActivityResult tells sign-in results and recovery
     * results apart only by this value.
     */
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 101;
    public static final int REQUEST_CODE_GOOGLE_PLAY_SERVICES_RECOVERY = 102;

    private GoogleApiClient mGoogleApiClient;
    private AccountAccessListener mGoogleAccountProviderListener;

    private final Fragment  mFragment; // will be used for requesting authorization
    private final UserSettings mUserSettings;

    /**
     * Set when the sign-in screen is launched and cleared only when a sign-in result arrives, so
     * repeated connections or requests show one screen at a time.
     */
    private boolean mWaitingForResult; // true if started activity for result, so wont start from GoogleApiClient connected again

    /**
     * Carries a Reason so the listener can tell a failed Play Services connection from a sign-in
     * that returned no account.
     */
    public static class GoogleAccountAccessException extends Exception {

        private Reason mReason;

        public GoogleAccountAccessException(Reason reason) {
            mReason = reason;
        }

        public Reason getReason() {
            return mReason;
        }

        public enum Reason {
            PlayServicesConnectionFailed,
            AccessDenied;
        }
    }

    /**
     * Reads the fragment's context and activity right away, so the fragment must already be
     * attached when this is constructed. Sign-in asks for the scope stored in UserSettings, an id
     * token for the web client id resource, and the email address.
     */
    @Inject
    public GoogleAccountProvider(Fragment fragment, UserSettings userSettings) {
        mFragment = fragment;
        mUserSettings = userSettings;

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(userSettings.getOAuthScope()))
                .requestIdToken(fragment.getContext().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleApiClient = new GoogleApiClient.Builder(fragment.getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // A connection started by requestAccountAccess or by a successful recovery ends here and
        // opens the sign-in screen.
        showSignInUI();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    private void showSignInUI() {
        // Skips the launch if a sign-in screen is already open or the fragment is detached,
        // because startActivityForResult on a detached fragment cannot be delivered back to it.
        if (!mWaitingForResult && isFragmentAttached()) {
            // start access request intent
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            // Launched from the fragment, not the activity, so the result comes back through the
            // fragment's onActivityResult and is forwarded here.
            mFragment.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);

            mWaitingForResult = true;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        FirebaseCrashlytics.getInstance().log("GoogleAccountProvider -> onConnectionFailed");

        // When Google offers a fix, its screen is launched and the method returns without
        // notifying the listener; the outcome comes back later as
        // REQUEST_CODE_GOOGLE_PLAY_SERVICES_RECOVERY. If launching it throws, control falls
        // through and the failure is reported as if no fix existed.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(mFragment.getActivity(), REQUEST_CODE_GOOGLE_PLAY_SERVICES_RECOVERY);
                return;
            } catch (IntentSender.SendIntentException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (mGoogleAccountProviderListener != null) {
            mGoogleAccountProviderListener.onAccountAccessError(
                    new GoogleAccountAccessException(
                    GoogleAccountAccessException.Reason.PlayServicesConnectionFailed));
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(
                "GoogleAccountProvider -> onConnectionFailed, connectionResult: "
                        + connectionResult.getErrorMessage()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            // Cleared before the result is checked, so a later request can open the sign-in screen
            // again whether this attempt succeeded or failed.
            mWaitingForResult = false;

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();

                // A successful result without a GoogleSignInAccount or without its Android Account
                // is treated as AccessDenied, because there is nothing to store in UserSettings.
                if (account == null || account.getAccount() == null) {
                    if (mGoogleAccountProviderListener != null) {
                        mGoogleAccountProviderListener.onAccountAccessError(
                                new GoogleAccountAccessException(GoogleAccountAccessException.Reason.AccessDenied));
                    }
                } else {
                    mUserSettings.setGoogleAccount(account.getAccount());

                    if (mGoogleAccountProviderListener != null) {
                        mGoogleAccountProviderListener.onAccountAccessGranted(account.getIdToken(), GOOGLE);
                    }
                }
            } else {
                // On failure the listener gets a plain RuntimeException carrying the status text,
                // not a GoogleAccountAccessException.
                if (mGoogleAccountProviderListener != null) {
                    mGoogleAccountProviderListener.onAccountAccessError(
                            new RuntimeException("result " + result.getStatus().toString()));
                }

                FirebaseCrashlytics.getInstance().log("GoogleSignInResult: " + result.getStatus().toString());
                FirebaseCrashlytics.getInstance().recordException(new Exception("Google Sign In failed."));
            }
        }
        // Only a recovery that returned RESULT_OK reconnects; a cancelled recovery leaves the
        // client disconnected and makes no listener callback.
        if (requestCode == REQUEST_CODE_GOOGLE_PLAY_SERVICES_RECOVERY
                && resultCode == Activity.RESULT_OK) {
            // Skipped while connected or connecting, so a repeated result cannot start a second
            // connection.
            if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        }
    }

    void onStop() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Replaces any earlier listener, so only the most recent caller is notified. A client that is
     * already connected will not call onConnected again, which is why the sign-in screen is shown
     * directly in that case.
     */
    public void requestAccountAccess(AccountAccessListener listener) {
        mGoogleAccountProviderListener = listener;

        if (mGoogleApiClient.isConnected()) {
            showSignInUI();
        } else {
            mGoogleApiClient.connect();
        }
    }

    private boolean isFragmentAttached() {
        return mFragment != null && mFragment.isAdded();
    }
}
