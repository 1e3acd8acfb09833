package com.garlaro.solnovo.ui.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.livefront.bridge.Bridge;
import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.MDResultCallback;
import com.medallia.digital.mobilesdk.MedalliaDigital;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.config.ActivityComponent;
import com.garlaro.solnovo.config.ActivityModule;
import com.garlaro.solnovo.config.DaggerActivityComponent;
import com.garlaro.solnovo.config.di.Injector;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.receivers.EventsReceiver;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.utils.LangUtils;
import com.garlaro.solnovo.ui.widget.CustomErrorView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import nucleus.factory.PresenterFactory;
import nucleus.presenter.Presenter;
import nucleus.view.NucleusAppCompatActivity;

import timber.log.Timber;

/**
 * Base class for activities: builds the ActivityComponent, injects the presenter, applies the
 * chosen language, inflates the layout, binds views and sets up the toolbar.
 */
public abstract class BaseActivity<P extends Presenter> extends NucleusAppCompatActivity<P> {

    private static final String MEDALLIA_FORM_ID = "YOUR_MEDALLIA_FORM_ID";

    @Inject
    UserSettings mUserSettings;
    @Inject
    UserSession mUserSession;
    @Inject
    Navigator navigator;

    private ActivityComponent mActivityComponent;
    private Toolbar mToolbar;
    private CustomErrorView mCustomErrorView;
    private Bundle mTranslations;
    /**
     * Read and changed only in the synchronized idling methods, under this activity's lock; never
     * below 0.
     */
    private int mIdlingCount = 0;
    private Unregistrar mUnregistrar;
    /**
     * Holds no duplicates; see registerOnActivityResultHandler.
     */
    private final List<OnActivityResultHandler> mOnActivityResultHandlers = new ArrayList<>();

    /**
     * Gets the results of activities started by a fragment that is not the one the result is
     * delivered to.
     */
    public interface OnActivityResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * The presenter factory and the language are set before super.onCreate, which may restore
     * fragments and create the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setInjectingPresenterFactory();
        setLanguage();
        super.onCreate(savedInstanceState);
        // Bridge state is restored after super.onCreate and saved after super.onSaveInstanceState,
        // so both use the framework's bundle.
        Bridge.restoreInstanceState(this, savedInstanceState);
        // Runs on every creation, including recreation.
        Analytics.init(getApplicationContext());

        // A layout id of 0 leaves setContentView and view binding to the subclass.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            // Keyboard handling needs both ids; if either is 0, no listener is registered and
            // mUnregistrar stays null.
            if (getBottomButtonId() != 0 && getBottomButtonInScrollId() != 0) {
                mUnregistrar = BaseFragment.registerKeyboardEventListener(this, findViewById(getBottomButtonId()),
                        findViewById(getBottomButtonInScrollId()));
            }
        }
    }

    /**
     * Sets up the toolbar of any layout set, also by activities that set their layout themselves.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        setUpActionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no keyboard listener was registered.
        if (mUnregistrar != null) {
            mUnregistrar.unregister();
        }
    }

    /**
     * Id of the bottom button that is hidden while the keyboard is open, and of its copy inside the
     * scrolling content; 0 disables the switching.
     */
    protected @IdRes int getBottomButtonId() {
        return 0;
    }

    protected @IdRes int getBottomButtonInScrollId() {
        return 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    /**
     * Wraps the current {@link PresenterFactory} so that every created presenter gets injected.
     */
    private void setInjectingPresenterFactory() {
        final PresenterFactory<P> superFactory = getPresenterFactory();

        // Without a factory, nothing is wrapped and no presenter gets injected.
        if (superFactory != null) {
            // The application must implement Injector, or the cast throws when the first presenter
            // is created.
            setPresenterFactory(() -> {
                P presenter = superFactory.createPresenter();
                ((Injector) getApplication()).inject(presenter);
                return presenter;
            });
        }
    }

    /**
     * Builds a new component for this activity; subclasses that need injection before
     * super.onCreate call this first.
     */
    protected ActivityComponent createActivityComponent() {
        // Each call builds a new component and replaces the stored one, so fields injected earlier
        // keep objects from the old component.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((EmpikApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        return mActivityComponent;
    }

    public ActivityComponent getActivityComponent() {
        // Built lazily, because setLanguage needs it before super.onCreate.
        if (mActivityComponent == null) {
            createActivityComponent();
        }
        return mActivityComponent;
    }

    public abstract @LayoutRes int getLayoutId();

    /**
     * Id of the container that Navigator puts fragments in.
     */
    public abstract @IdRes int getContentResId();

    public abstract @IdRes int getTextViewId();

    protected abstract String getScreenTitle();

    protected boolean isDisplayingBackArrow() {
        return false;
    }

    /**
     * Applies the language the user chose to this activity's and the application's resources.
     */
    public void setLanguage() {
        UserSettings userSettings = getActivityComponent().getUserSettings();
        // With no saved language, the resources keep the device locale.
        if (userSettings.getLanguage() != null) {
            LangUtils.setLanguage(this, userSettings.getLanguage(), userSettings.getLocale());
        }
    }

    public String getLanguage() {
        return getActivityComponent().getUserSettings().getLanguage();
    }

    public void setLanguageProperty(String language) {
        Analytics.setUserProperty("language", language);
    }

    /**
     * The upper-case string resources are the translations handed to the React Native screens,
     * keyed by their resource names.
     */
    public Bundle getTranslations() {
        // Built once per activity instance with the resources in effect at the first call; a later
        // language change is not reflected here.
        if (mTranslations == null) {
            mTranslations = new Bundle();
            for (Field field : com.solnovo.resources.R.string.class.getFields()) {
                String name = field.getName();
                // Takes only static names with no lower-case letters: HOME_TITLE is included,
                // home_title is not.
                if (Modifier.isStatic(field.getModifiers()) && name.equals(name.toUpperCase())) {
                    try {
                        mTranslations.putString(name, getString(field.getInt(null)));
                    } catch (IllegalAccessException e) {
                        // getFields returns only public fields, so access should not fail; if it
                        // does, the activity crashes.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return mTranslations;
    }

    protected void setUpActionBar() {
        // Looked up on every content change; a layout without R.id.toolbar leaves the action bar
        // as it was.
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(isDisplayingBackArrow());
                actionBar.setHomeButtonEnabled(isDisplayingBackArrow());
                // The built-in home icon and title are off; the toolbar's own title view and back
                // arrow are used instead.
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);

                ImageView backArrow = mToolbar.findViewById(R.id.toolbarBackArrow);
                if (backArrow != null) {
                    backArrow.setOnClickListener(v -> navigateBack());
                }

                // An empty title leaves whatever text the layout gives the title view.
                String screenTitle = getScreenTitle();
                TextView titleView = mToolbar.findViewById(R.id.toolbarTitle);
                if (!TextUtils.isEmpty(screenTitle) && titleView != null) {
                    titleView.setText(screenTitle);
                }
            }
        }
    }

    /**
     * The activity's own AppCompat delegate, which inflates views with the app's resources as they
     * are, without the translations that Crowdin downloads.
     */
    public AppCompatDelegate getNotTranslatedAppCompatDelegate() {
        return super.getDelegate();
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void showErrorView(View parentView, CharSequence text) {
        showErrorView(parentView, text, false);
    }

    public void showErrorView(View parentView, CharSequence text, boolean showProgressView) {
        // One error view per activity, created on first use and reused.
        if (mCustomErrorView == null) {
            mCustomErrorView = new CustomErrorView();
        }
        mCustomErrorView.show(parentView, text, showProgressView);
    }

    public void showErrorView(View parentView, @StringRes int textId) {
        showErrorView(parentView, textId, false);
    }

    public void showErrorView(View parentView, @StringRes int textId, boolean showProgressView) {
        if (mCustomErrorView == null) {
            mCustomErrorView = new CustomErrorView();
        }
        mCustomErrorView.show(parentView, textId, showProgressView);
    }

    /**
     * Logs the throwable and shows the generic connection error.
     */
    protected void showError(View parentView, Throwable throwable) {
        // Every throwable gets the same generic message; the details go only to the log and
        // Crashlytics.
        Timber.w(throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
        showErrorView(parentView, getString(R.string.common_connection_error));
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The fragment in the content container handles back first; otherwise navigateBack runs.
     */
    @Override
    public void onBackPressed() {
        // Only a BaseFragment in the content container is asked; returning true consumes the
        // press.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContentResId());
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        navigateBack();
    }

    /**
     * Pops the fragment back stack, or closes the activity when only its first screen is left.
     */
    public void navigateBack() {
        hideKeyboard();
        // With a single entry left, the activity finishes instead of popping that entry.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void registerOnActivityResultHandler(OnActivityResultHandler handler) {
        // Uses equals, so registering the same handler twice keeps one entry.
        if (!mOnActivityResultHandlers.contains(handler)) {
            mOnActivityResultHandlers.add(handler);
        }
    }

    public void unregisterOnActivityResultHandler(OnActivityResultHandler handler) {
        mOnActivityResultHandlers.remove(handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A copy, since a handler may unregister itself while handling the result.
        for (OnActivityResultHandler handler : new ArrayList<>(mOnActivityResultHandlers)) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void logAnalyticsEvent(String name, Bundle params) {
        Analytics.logEvent(name, params);
    }

    public void setAnalyticsScreenName(String screenName) {
        Analytics.startScreen(screenName);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }

    public HiAnalyticsInstance getHiAnalytics() {
        return HiAnalytics.getInstance(this);
    }

    /**
     * Cancels the pending cart-product-left alarm of EventsReceiver and clears its flag.
     */
    public void removeCartProductLeftEvent() {
        Intent intent = new Intent(this, EventsReceiver.class);
        intent.putExtra(EventsReceiver.TYPE, EventsReceiver.CART_PRODUCT_LEFT_TYPE);
        // FLAG_NO_CREATE returns the existing PendingIntent or null and never creates one.
        // Matching uses the request code and the intent, not its extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, EventsReceiver.CART_PRODUCT_LEFT_TYPE, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // Null when no such alarm is pending; the stored flag below is reset either way.
        if (pendingIntent != null) {
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            pendingIntent.cancel();
        }
        ((EmpikApplication) getApplication()).getApplicationComponent().getLocalStorageRepository()
                .saveObject(EventsReceiver.IS_CART_PRODUCT_LEFT_ALARM_WORKING_KEY, false);
    }

    /**
     * Shows the Medallia survey when it was neither shown in the last 30 days nor submitted in the
     * last 90.
     */
    public void checkMedallia() {
        UserSettings userSettings = getActivityComponent().getUserSettings();
        if (userSettings.canShowMedalliaForm(MEDALLIA_FORM_ID) && userSettings.wasMedalliaFormSubmitted(MEDALLIA_FORM_ID)) {
            // Marked as shown before showForm runs, so it counts as shown even if showing fails;
            // both callbacks ignore the outcome.
            userSettings.setMedaliaFormShown(MEDALLIA_FORM_ID);
            MedalliaDigital.showForm(MEDALLIA_FORM_ID, new MDResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(MDExternalError error) {
                }
            });
        }
    }

    /**
     * Counts background work that UI tests wait for.
     */
    public synchronized void incrementIdling() {
        // Every increment needs a matching decrement, or isIdle stays false.
        mIdlingCount++;
    }

    public synchronized void decrementIdling() {
        // An extra decrement is ignored rather than making the count negative.
        if (mIdlingCount > 0) {
            mIdlingCount--;
        }
    }

    /**
     * Takes the same lock as the counters, so the read sees the latest count.
     */
    public synchronized boolean isIdle() {
        return mIdlingCount == 0;
    }
}
