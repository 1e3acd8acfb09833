/*
 * Starts a Huawei ID sign-in from a fragment, then turns the sign-in result into stored account
 * data and a callback. A caller passes a listener to requestAccountAccess, which launches the
 * sign-in screen under request code 103. The owning screen must forward its activity results to
 * onActivityResult, which parses the result, saves the account to UserSettings and reports a grant
 * or an error to the listener. The listener and the waiting flag are instance state shared by the
 * two calls, so sign-in must be requested before a result can be matched.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.garlaro.solnovo.domain.model.HuaweiAccountData;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;
import com.garlaro.solnovo.ui.utils.HmsUtil;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Wraps the Huawei ID sign-in and stores the signed-in account in the user settings.
 */
public class HuaweiAccountProvider {

    /**
     * onActivityResult compares against this code to pick this provider's own sign-in result out
     * of all results forwarded by the host.
     */
    private static final int REQUEST_CODE_HUAWEI_SIGN_IN = 103;
    /**
     * Source tag passed to the listener on a successful grant; the photos fragment also returns it
     * as its analytics source.
     */
    public static final String HUAWEI = "huawei";

    private final Fragment mFragment;
    private final UserSettings mUserSettings;
    /**
     * Set when a sign-in screen is launched and cleared when a result with the matching request
     * code arrives; while it is set, further sign-in requests are ignored.
     */
    private boolean mWaitingForResult;

    private AccountAccessListener mHuaweiAccountProviderListener;

    @Inject
    public HuaweiAccountProvider(Fragment fragment, UserSettings userSettings) {
        mFragment = fragment;
        mUserSettings = userSettings;
    }

    private void showSignInUI() {
        if (mWaitingForResult) {
            // Don't start another Huawei sign-in intent while waiting for result.
            return;
        }

        // If the fragment is null or not added, nothing is launched and the flag stays false, so a
        // later request can try again; the listener gets no callback in that case.
        if (isFragmentAttached()) {
            HmsUtil.signIn(mFragment, REQUEST_CODE_HUAWEI_SIGN_IN);
            mWaitingForResult = true;
        }
    }

    /**
     * Results with any other request code are ignored; resultCode is never checked, and success is
     * judged only from the parsed task.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_HUAWEI_SIGN_IN) {
            // Cleared before parsing so that a new sign-in can be started whatever the outcome.
            mWaitingForResult = false;

            final Task<AuthHuaweiId> task = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
            if (task.isSuccessful()) {
                final AuthHuaweiId authHuaweiId = task.getResult();
                // A successful task that carries no account is reported as AccessDenied.
                if (authHuaweiId == null) {
                    if (mHuaweiAccountProviderListener != null) {
                        mHuaweiAccountProviderListener.onAccountAccessError(new HuaweiAccountAccessException(HuaweiAccountAccessException.Reason.AccessDenied));
                    }
                } else {
                    final String serverAuthCode = authHuaweiId.getAuthorizationCode();
                    // A failure while building or saving the account data is only logged; the
                    // listener is still told that access was granted and receives the
                    // authorization code.
                    try {
                        HuaweiAccountData accountData = HuaweiAccountData.builder()
                                .token(authHuaweiId.getAccessToken())
                                .unionId(authHuaweiId.getUnionId())
                                .name(authHuaweiId.getEmail())
                                .authorizationCode(serverAuthCode)
                                .build();
                        mUserSettings.setHuaweiAccount(accountData);
                    } catch (Exception ex) {
                        Timber.e(ex);
                    }
                    if (mHuaweiAccountProviderListener != null) {
                        mHuaweiAccountProviderListener.onAccountAccessGranted(serverAuthCode, HUAWEI);
                    }
                }
            } else {
                if (mHuaweiAccountProviderListener != null) {
                    // On failure the task's exception is read as an ApiException, and its status
                    // code goes into the error message.
                    mHuaweiAccountProviderListener.onAccountAccessError(new RuntimeException("result " + ((ApiException)task.getException()).getStatusCode()));
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, so only the most recent caller hears the result.
     */
    public void requestAccountAccess(AccountAccessListener listener) {
        mHuaweiAccountProviderListener = listener;

        showSignInUI();
    }

    private boolean isFragmentAttached() {
        return mFragment != null && mFragment.isAdded();
    }

    /**
     * Error handed to the listener when sign-in succeeds but yields no account; its reason is the
     * only data it carries.
     */
    public static class HuaweiAccountAccessException extends Exception {

        public enum Reason {
            AccessDenied
        }

        private Reason mReason;

        public HuaweiAccountAccessException(Reason reason) {
            mReason = reason;
        }

        public Reason getReason() {
            return mReason;
        }
    }
}
