/*
 * Shows a dialog that cannot be cancelled, with a WebView that loads the Instagram authorization
 * page and watches each navigation for the redirect URL. When the redirect arrives, the dialog
 * takes the token after "access_token=" from that URL, saves it in user settings and passes it to
 * the target fragment if that fragment implements AccountAccessListener. onCreate must run first:
 * it builds the dependency component from the hosting BaseActivity and injects mUserSettings,
 * which the WebViewClient later uses. Pressing back reports an error and closes the dialog, and
 * onDestroyView hides the keyboard and unbinds the views.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.config.DaggerFragmentComponent;
import com.garlaro.solnovo.config.FragmentComponent;
import com.garlaro.solnovo.config.FragmentModule;
import com.garlaro.solnovo.data.repository.instagram.InstagramRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;
import com.garlaro.solnovo.ui.utils.Utils;

import javax.inject.Inject;

public class InstagramAccountProviderFragment extends DialogFragment {

    /**
     * Passed as the source argument of onAccountAccessGranted, and also used by the photos screen
     * as its analytics source name.
     */
    public static final String INSTAGRAM              = "instagram";
    /**
     * Tag under which the caller shows this dialog.
     */
    public static final String INSTAGRAM_LOGIN_DIALOG = "instagram_login_dialog";

    /**
     * The marker includes the '=', so skipping its 13 characters lands on the first character of
     * the token value; for "...#access_token=abc" the substring is "abc", and the value runs to
     * the end of the URL.
     */
    public static final String ACCESS_TOKEN_QUERY_PARAM = "access_token=";

    @BindView(R.id.web_view)     WebView     mWebView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    @Inject InstagramRepository mInstagramPhotosRepository;
    @Inject UserSettings        mUserSettings;

    /**
     * Stays null when no target fragment was set or the target is not an AccountAccessListener, so
     * every callback below checks it first.
     */
    private AccountAccessListener mInstagramLoginListener;
    private Unbinder              mUnbinder;
    private FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity is cast to BaseActivity, so this dialog can only be shown from a
        // BaseActivity, or the cast throws.
        mFragmentComponent = DaggerFragmentComponent.builder().activityComponent(((BaseActivity) getLifecycleActivity()).getActivityComponent())
                .fragmentModule(new FragmentModule(this)).build();

        mFragmentComponent.inject(this);
        // The listener is read once here, so the caller must call setTargetFragment before the
        // dialog is shown.
        if (getTargetFragment() != null && getTargetFragment() instanceof AccountAccessListener) {
            mInstagramLoginListener = (AccountAccessListener) getTargetFragment();
        }
    }

    /**
     * Every activity lookup in this class goes through this method.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.fragment_dialog_instagram_login, null);
        // Views are bound before the WebView is configured below; without this call mWebView and
        // mProgressBar would still be null.
        mUnbinder = ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setView(view);
        // A non-cancelable dialog ignores back presses on its own, so mOnKeyListener is what
        // handles the back key.
        builder.setCancelable(false);
        builder.setOnKeyListener(mOnKeyListener);

        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(mWebViewClient);
        // The WebView stays hidden behind the progress bar until onPageFinished reports the first
        // page.
        mWebView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        // The auth URL resource is a format string that takes the client id and the redirect URL
        // as its two arguments.
        mWebView.loadUrl(getString(R.string.INSTAGRAM_AUTH_API_URL, getString(R.string.INSTAGRAM_CLIENT_ID), getString(R.string.INSTAGRAM_REDIRECTION_URL)));

        return builder.create();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // isAdded guards getString and dismiss, which need an attached fragment; only URLs
            // that start with the configured redirect URL are handled here.
            if (isAdded() && url != null && url.startsWith(getString(R.string.INSTAGRAM_REDIRECTION_URL))) {
                // The redirect URL carries the token after the query parameter name
                int i = url.indexOf(ACCESS_TOKEN_QUERY_PARAM);
                // A missing marker gives -1 and is reported as an error with a null throwable; the
                // dialog is closed in both branches.
                if (i > 0) {
                    String accessToken = url.substring(i + ACCESS_TOKEN_QUERY_PARAM.length());
                    mUserSettings.setInstagramAccount(accessToken);

                    if (mInstagramLoginListener != null) {
                        mInstagramLoginListener.onAccountAccessGranted(accessToken, INSTAGRAM);
                    }
                }
                else {
                    if (mInstagramLoginListener != null) {
                        mInstagramLoginListener.onAccountAccessError(null);
                    }
                }
                Utils.hideKeyboard(mWebView);
                // Detaching the client stops further callbacks from reaching this fragment once it
                // has been dismissed.
                view.setWebViewClient(null);
                dismiss();
                // Returning true keeps the WebView from actually loading the redirect URL.
                return true;
            }
            else {

                // Every other URL, including the login pages, loads in the WebView as usual.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // mProgressBar is null after the views are unbound, so this check keeps a late page
            // event from touching views that are already gone.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    };

    private DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back counts as an access error so the caller can update its state, just as it does
            // for a redirect that has no token.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if(mInstagramLoginListener != null) {
                    mInstagramLoginListener.onAccountAccessError(null);
                }
                Utils.hideKeyboard(mWebView);
                dismiss();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before super and before unbinding, while mWebView is still bound.
        Utils.hideKeyboard(mWebView);
        super.onDestroyView();
        // mUnbinder is null if onCreateDialog never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
