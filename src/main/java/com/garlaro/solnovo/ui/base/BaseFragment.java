/*
 * Base fragment that wires each screen into the app. onCreate wraps the presenter factory for
 * injection, applies the activity language, builds a FragmentComponent and loads translations.
 * onViewCreated binds views and may register a keyboard listener, and onDestroyView undoes both
 * and dismisses any error view. Many helpers forward to the host activity, which must be a
 * BaseActivity for the casts to hold. Subclasses change the toolbar, title, back arrow and
 * keyboard swap by overriding hook methods that return defaults here; errors go through one lazily
 * created CustomErrorView.
 */
package com.garlaro.solnovo.ui.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.livefront.bridge.Bridge;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.config.ActivityComponent;
import com.garlaro.solnovo.config.DaggerFragmentComponent;
import com.garlaro.solnovo.config.FragmentComponent;
import com.garlaro.solnovo.config.FragmentModule;
import com.garlaro.solnovo.config.di.Injector;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.utils.TestUtils;
import com.garlaro.solnovo.ui.widget.CustomErrorView;

import javax.annotation.Nonnull;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import nucleus.factory.PresenterFactory;
import nucleus.presenter.Presenter;

import timber.log.Timber;

public class BaseFragment<P extends Presenter> extends NucleusSupportFragment<P> {

    /**
     * Zero means no view id; the bottom-view hooks and getChildContentResId return it by default.
     */
    public static final int NO_CHILD_CONTENT = 0;
    public static final String INVALID_MERCHANT_ID = "-1";

    /**
     * Created on the first error display and reused afterwards; onDestroyView dismisses it.
     */
    private CustomErrorView mCustomErrorView;
    private FragmentComponent mFragmentComponent;
    private Unbinder mUnbinder;
    /**
     * Set only when both bottom-view hooks return non-zero ids; onDestroyView unregisters it if
     * present.
     */
    protected Unregistrar mUnregistrar;
    /**
     * Copied from the host activity in onCreate and sent as the translations entry of
     * createReactNativeBundle; it stays null until onCreate has run.
     */
    protected Bundle translations;

    /**
     * Attached to the toolbar back arrow in setUpActionBar.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            navigateBack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wrapping happens before super.onCreate, so the injecting factory is already set when the
        // superclass's onCreate runs.
        setInjectingPresenterFactory();
        setLanguage();

        // getActivityComponent casts the host to BaseActivity, so this step needs an attached
        // BaseActivity host.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        super.onCreate(savedInstanceState);
        Bridge.restoreInstanceState(this, savedInstanceState);

        translations = ((BaseActivity) getActivity()).getTranslations();
    }

    public FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    public ActivityComponent getActivityComponent() {
        return ((BaseActivity) getActivity()).getActivityComponent();
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected String getAnonymousSessionToken() {
        // Reads the session that BaseActivity_MembersInjector set on the host activity.
        return ((BaseActivity) getActivity()).mUserSession.getAnonymousToken();
    }

    protected void setAnalyticsScreenName(String screenName) {
        ((BaseActivity) getActivity()).setAnalyticsScreenName(screenName);
    }

    protected void logAnalyticsEvent(String name, Bundle params) {
        ((BaseActivity) getActivity()).logAnalyticsEvent(name, params);
    }

    protected void setAnalyticsUserProperty(String key, String value) {
        Analytics.setUserProperty(key, value);
    }

    /**
     * Wraps the current {@link PresenterFactory} so that every created presenter gets injected.
     */
    private void setInjectingPresenterFactory() {
        final PresenterFactory<P> superFactory = getPresenterFactory();

        // Without a factory nothing is wrapped, and presenters are then not injected.
        if (superFactory == null) {
            setPresenterFactory(null);
        } else {
            setPresenterFactory(new PresenterFactory<P>() {
                @Override
                public P createPresenter() {
                    // The application must implement Injector; the presenter is injected before it
                    // is returned to the superclass.
                    P presenter = superFactory.createPresenter();
                    ((Injector) getActivity().getApplication()).inject(presenter);
                    return presenter;
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Unbinder stored here is released in onDestroyView, which relies on this method
        // having run.
        mUnbinder = ButterKnife.bind(this, view);
        // Runs after the view exists because it looks up views with getView.
        registerKeyboardEventListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null when the bottom-view hooks kept their zero defaults, so no listener was registered.
        if (mUnregistrar != null) {
            mUnregistrar.unregister();
        }

        if (mCustomErrorView != null) {
            mCustomErrorView.dismiss();
        }

        mUnbinder.unbind();
    }

    /**
     * Casts getContext, so the fragment must be attached to a BaseActivity.
     */
    public void setLanguage() {
        ((BaseActivity) getContext()).setLanguage();
    }

    protected void setUpActionBar() {
        // Call only once the view exists, since getView is null before that; a layout without
        // R.id.toolbar leaves the action bar untouched.
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            ((BaseActivity) getActivity()).setSupportActionBar(toolbar);

            ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                // Both home flags follow isDisplayingBackArrow, which is false by default; the
                // built-in home icon and title are hidden because the title goes into
                // R.id.toolbarTitle instead.
                actionBar.setDisplayHomeAsUpEnabled(isDisplayingBackArrow());
                actionBar.setHomeButtonEnabled(isDisplayingBackArrow());
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);

                ImageView backArrow = getView().findViewById(R.id.toolbarBackArrow);
                if (backArrow != null) {
                    backArrow.setOnClickListener(mOnClickListener);
                }

                String screenTitle = getScreenTitle();
                // A null or empty title leaves toolbarTitle as laid out; the default title is the
                // app_name string.
                if (!TextUtils.isEmpty(screenTitle)) {
                    TextView titleView = getView().findViewById(R.id.toolbarTitle);
                    if (titleView != null) {
                        titleView.setText(screenTitle);
                    }
                }
            }
        }
    }

    protected String getScreenTitle() {
        return getString(R.string.app_name);
    }

    /**
     * Id of the bottom view that is hidden while the keyboard is open; 0 disables the switching.
     */
    protected @IdRes
    Integer getBottomViewId() {
        return NO_CHILD_CONTENT;
    }

    protected @IdRes
    Integer getBottomViewInScrollId() {
        // Paired with getBottomViewId; both must be non-zero for the keyboard listener to be
        // registered.
        return NO_CHILD_CONTENT;
    }

    public void navigateBack() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // getActivity is null when the fragment is detached, and then a back click does nothing.
        if (baseActivity != null) {
            baseActivity.navigateBack();
        }
    }

    /**
     * Register to keyboard visibility event using KeyboardVisibilityEvent library
     * to hide or show bottomView when keyboard is hidden or opened
     * BottomViewId and BottomViewInScrollId needs to be provided.
     */
    protected void registerKeyboardEventListener() {
        // If either hook returns 0, no listener is registered and mUnregistrar keeps its previous
        // value.
        if (getBottomViewId() != NO_CHILD_CONTENT && getBottomViewInScrollId() != NO_CHILD_CONTENT) {

            // The in-scroll view is passed where a Button is expected, so that id must name a
            // Button.
            mUnregistrar = registerKeyboardEventListener(getActivity(), getView().findViewById(getBottomViewId()),
                    getView().findViewById(getBottomViewInScrollId()));
        }
    }

    /**
     * Swaps bottomButton and bottomButtonInScroll while the keyboard of the activity is open.
     * BaseActivity uses it for its getBottomButtonId / getBottomButtonInScrollId.
     */
    static Unregistrar registerKeyboardEventListener(Activity activity, final View bottomButton,
                                                     final Button bottomButtonInScroll) {
        return KeyboardVisibilityEvent.INSTANCE.registerEventListener(activity,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isVisible) {
                        // An open keyboard hides the fixed view and shows the in-scroll one, and a
                        // closed keyboard does the reverse, so exactly one of the two is visible
                        // after each change.
                        if (isVisible) {
                            bottomButton.setVisibility(View.GONE);
                            bottomButtonInScroll.setVisibility(View.VISIBLE);
                        } else {
                            bottomButton.setVisibility(View.VISIBLE);
                            bottomButtonInScroll.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the error view over the given parent view and logs unknown errors.
     *
     * @param parentView        - view where CustomErrorView is shown
     * @param text              - message text
     */
    protected void showErrorView(View parentView, CharSequence text, boolean showProgressView) {
        createErrorViewInstance();

        mCustomErrorView.show(parentView, text, showProgressView);

        // Only text equal to the connection-error or operation-failed string counts as unknown.
        // showError passes the connection-error string, so it records both the given throwable and
        // an unknown_error exception.
        if (isUnknownError(text)) {
            logUnknownError();
        }
    }

    public void showErrorView(View parentView, CharSequence text) {
        createErrorViewInstance();

        showErrorView(parentView, text, false);
    }

    /**
     * Shows the error view over the given parent view and logs unknown errors.
     *
     * @param parentView        - view where CustomErrorView is shown
     * @param textId            - message text
     */
    protected void showErrorView(View parentView, @StringRes int textId, boolean showProgressView) {
        createErrorViewInstance();

        mCustomErrorView.show(parentView, textId, showProgressView);

        // This overload compares resource ids instead of text.
        if (isUnknownError(textId)) {
            logUnknownError();
        }
    }

    protected void showErrorView(View parentView, @StringRes int textId) {
        createErrorViewInstance();

        showErrorView(parentView, textId, false);
    }

    protected final void showError(View parentView, @Nonnull Throwable throwable) {
        logError(throwable);

        showErrorView(parentView, getString(R.string.common_connection_error));
    }

    private void createErrorViewInstance() {
        // Lazy creation lets every showErrorView overload share one instance.
        if (mCustomErrorView == null) {
            mCustomErrorView = new CustomErrorView();
        }
    }

    private boolean isUnknownError(CharSequence text) {
        return text.equals(getString(R.string.common_connection_error))
                || text.equals(getString(R.string.common_operation_failed));
    }

    protected void logError(Throwable throwable) {
        Timber.w(throwable);
        // Logs a warning through Timber and records the throwable with Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private void logUnknownError() {
        // Errors that come without a throwable of their own are recorded as an exception with this
        // fixed message.
        Throwable throwable = new Exception("unknown_error");
        logError(throwable);
    }

    protected CustomErrorView getCustomErrorView() {
        return mCustomErrorView;
    }

    protected void incrementIdling() {
        ((BaseActivity) getActivity()).incrementIdling();
    }

    protected void decrementIdling() {
        ((BaseActivity) getActivity()).decrementIdling();
    }

    synchronized protected boolean isRunningEspressoTest() {
        return TestUtils.isRunningEspressoTest();
    }

    /**
     * @see BaseActivity#checkMedallia()
     */
    protected void checkMedallia() {
        ((BaseActivity) getActivity()).checkMedallia();
    }

    /**
     * @return false when not in Fix Photos flow
     */
    public boolean isFixPhotosFlow() {
        // instanceof is also false for a null activity, so a detached fragment returns false.
        if (!(getActivity() instanceof BaseMainActivity)) {
            return false;
        }
        return ((BaseMainActivity) getActivity()).isFixPhotosFlow();
    }

    public Bundle createReactNativeBundle(Bundle data, String initialScreen, String language,
                                          @Nonnull String totalConditionVersion, String userToken, String anonymousToken) {
        // Tokens are added only when non-empty: for example, userToken "" leaves out the token
        // key, while anonymousToken "abc" adds the anonymousToken key.
        Bundle system = new Bundle();
        system.putString("lang", language);
        // SettingsStorage is built on getContext, so the fragment must be attached when this runs.
        system.putString("url", new SettingsStorage(getContext()).getNotNullEndpoint());
        if (userToken != null && !userToken.isEmpty()) {
            system.putString("token", userToken);
        }
        if (anonymousToken != null && !anonymousToken.isEmpty()) {
            system.putString("anonymousToken", anonymousToken);
        }
        system.putString("initialScreen", initialScreen);
        // Build identifiers are stored as fixed strings, next to the SDK level read at run time.
        system.putString("codeVersion", String.valueOf(2031029));
        system.putString("appVersion", "2.37.1");
        system.putString("appId", "com.empik.solnovo");
        system.putString("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        // totalConditionVersion is stored under the apiVersion key.
        system.putString("apiVersion", totalConditionVersion);

        // The result nests system, data and translations under those keys; data and translations
        // are put in as given, even when null.
        Bundle bundle = new Bundle();
        bundle.putBundle("system", system);
        bundle.putBundle("data", data);
        bundle.putBundle("translations", translations);
        return bundle;
    }

    private boolean isUnknownError(@StringRes int textId) {
        // Compares the same two messages as the text overload, but by resource id.
        return textId == R.string.common_connection_error || textId == R.string.common_operation_failed;
    }

    public @IdRes
    int getChildContentResId() {
        return NO_CHILD_CONTENT;
    }

    protected boolean isDisplayingBackArrow() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }
}
