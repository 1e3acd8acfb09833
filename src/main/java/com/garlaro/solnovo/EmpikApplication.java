/*
 * Application entry point: onCreate builds the dependency graph, keeps four repositories from it,
 * injects its own fields, then sets up payments, saved-state handling and React Native networking,
 * and starts remote config followed by translation setup once a language is chosen. Translations
 * refresh through two paths: initCrowdin with forceUpdate, and checkCrowdinTranslationsVersion,
 * which needs initCrowdin to have set isCrowdinInited and compares a stored version with the
 * configured one. The class also hands out the React Native host, the image loader, deep-link
 * routing and a shared IO coroutine scope.
 */
package com.garlaro.solnovo;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.lorrorex.platform.Crowdin;
import com.lorrorex.platform.CrowdinConfig;
import com.solnovo.analytics.AnalyticsKt;
import com.solnovo.bridge.ReactBridgePackage;
import com.solnovo.config.EmpikOkHttpClientFactory;
import com.solnovo.deeplinks.DeepLinkController;
import com.solnovo.deeplinks.HasDeepLinkController;
import com.solnovo.deeplinks.HasDeepLinkNextIntent;
import com.solnovo.home.HasPlaygroundHomeSource;
import com.solnovo.home.PlaygroundHomeSource;
import com.solnovo.listing.HasListingSource;
import com.solnovo.listing.ListingSource;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.livefront.bridge.Bridge;
import com.livefront.bridge.SavedStateHandler;
import com.garlaro.solnovo.base.BaseApplication;
import com.garlaro.solnovo.config.AppModule;
import com.garlaro.solnovo.config.ApplicationComponent;
import com.garlaro.solnovo.config.DaggerApplicationComponent;
import com.garlaro.solnovo.config.di.ComponentReflectionInjector;
import com.garlaro.solnovo.config.di.Injector;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageKey;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.location.LocationActivity;
import com.garlaro.solnovo.ui.location.LocationFlow;

import icepick.Icepick;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;

public final class EmpikApplication extends BaseApplication implements Injector, ReactApplication,
        HasDeepLinkNextIntent, HasDeepLinkController, HasPlaygroundHomeSource, HasListingSource, ImageLoaderFactory {

    /**
     * Every call to initCrowdin builds its config with this same distribution hash.
     */
    private static final String CROWDIN_DISTRIBUTION_HASH = "YOUR_CROWDIN_DISTRIBUTION_HASH";

    /**
     * Built in onCreate and rebuilt by setApplicationComponent, so inject(Object) goes to
     * whichever component was set last; it is null until onCreate runs.
     */
    private ComponentReflectionInjector<ApplicationComponent> injector;
    /**
     * Set to true only after Crowdin.init succeeds in initCrowdin; until then
     * checkCrowdinTranslationsVersion does nothing.
     */
    private boolean isCrowdinInited = false;
    /**
     * These four are copied from the component in onCreate and are null before it, which is why
     * the guard methods below test them for null.
     */
    private UserSettings mUserSettings;
    private UserSession mUserSession;
    private LocalStorageRepository mLocalStorageRepository;
    private ConfigRepository mConfigRepository;
    private ApplicationComponent mApplicationComponent;
    /**
     * getPackages takes the auto-linked list from PackageList and appends ReactBridgePackage;
     * "index" names the JS entry module, and developer support is off.
     */
    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return false;
                }

                @Override
                public List<ReactPackage> getPackages() {
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    List<ReactPackage> packages = new PackageList(this).getPackages();
                    packages.add(new ReactBridgePackage());
                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    return "index";
                }
            };

    /**
     * A single IO-dispatcher scope per application instance, handed to other code through
     * dataScope().
     */
    private final CoroutineScope dataScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private final DeepLinkController deepLink = new DeepLinkController();
    /**
     * These three are filled by mApplicationComponent.inject(this) in onCreate, so
     * listingSource(), playgroundHomeSource() and newImageLoader() rely on onCreate having run.
     */
    @Inject OkHttpClient okHttpClient;
    @Inject ListingSource listingSource;
    @Inject PlaygroundHomeSource playgroundHomeSource;

    @Override public ListingSource listingSource() {
        return listingSource;
    }

    @Override public PlaygroundHomeSource playgroundHomeSource() {
        return playgroundHomeSource;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Glide then stores its request under this resource id instead of the view's plain tag,
        // leaving View.setTag free for other code; it has to be set before any Glide load.
        ViewTarget.setTagId(R.id.glide_tag);

        // The component comes first because every later step reads something from it, and start
        // reporting follows at once so it measures from this point.
        mApplicationComponent = createAppComponent();
        AnalyticsKt.reportStart(mApplicationComponent.getPerformanceAnalytics());

        mConfigRepository = mApplicationComponent.getConfigRepository();
        mLocalStorageRepository = mApplicationComponent.getLocalStorageRepository();
        mUserSettings = mApplicationComponent.getUserSettings();
        mUserSession = mApplicationComponent.getUserSession();

        // Field injection has to come before anything reads okHttpClient, listingSource or
        // playgroundHomeSource; the reflection injector then serves inject(Object) calls from
        // other classes.
        mApplicationComponent.inject(this);
        injector = new ComponentReflectionInjector<>(ApplicationComponent.class, mApplicationComponent);

        // Counts this start against a fixed version string and asks for the product version to be
        // checked.
        mUserSession.increaseAppStarts("2.37.1");
        mUserSettings.setCheckProductVersion(true);

        AppSDK.initialize(this);

        initBridge();

        // React Native's networking module then builds its OkHttp clients from this factory rather
        // than its default.
        OkHttpClientProvider.setOkHttpClientFactory(new EmpikOkHttpClientFactory());

        /**
         * Only if user select language and we already init config repository
         */
        if (isUserHasSetLanguageAndConfigRepoInited()) {
            // Crowdin is set up only in the remote-config completion callback and with forceUpdate
            // false, so startup itself never forces a translation download.
            mConfigRepository.initRemoteConfig(task -> initCrowdin(false));
        }
    }

    @Override public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // androidx.core before 1.9 has no ContextCompat.registerReceiver with flags.
        return android.os.Build.VERSION.SDK_INT >= 33
                ? super.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
                : super.registerReceiver(receiver, filter);
    }

    public void initCrowdin(boolean forceUpdate) {
        // Returning here leaves isCrowdinInited false, which also keeps
        // checkCrowdinTranslationsVersion from doing anything.
        if (mConfigRepository.disableCrowdinTranslations()) return;

        CrowdinConfig crowdinConfig =
                new CrowdinConfig.Builder().withDistributionHash(CROWDIN_DISTRIBUTION_HASH).withInitSyncDisabled().build();
        Crowdin.init(this, crowdinConfig);
        isCrowdinInited = true;

        if (forceUpdate) {
            updateCrowdinTranslations();
        }
    }

    /**
     * Unlike the version check, this stores no version after updating; the callback only logs the
     * event, and returning null satisfies the callback's Kotlin Unit result.
     */
    private void updateCrowdinTranslations() {
        Crowdin.forceUpdate(this, () -> {
            Analytics.logEvent("crowdin_translations_update", null, Analytics.Types.FIREBASE);
            return null;
        });
    }

    /**
     * The stored version is written only inside the forceUpdate callback, so if an update never
     * completes the next call tries again.
     */
    public void checkCrowdinTranslationsVersion() {
        if (!canCheckCrowdinTranslationsVersion()) {
            return;
        }

        Long currentVersion = mLocalStorageRepository.load(LocalStorageKey.CROWDIN_TRANSLATIONS_VERSION);
        long newVersion = mConfigRepository.getCrowdinTranslationsVersion();

        if (shouldUpdateCrowdinTranslations(currentVersion, newVersion)) {
            Crowdin.forceUpdate(this, () -> {
                mLocalStorageRepository.save(LocalStorageKey.CROWDIN_TRANSLATIONS_VERSION, newVersion);
                Analytics.logEvent("crowdin_translations_update", null, Analytics.Types.FIREBASE);
                return null;
            });
        }
    }

    private boolean shouldUpdateCrowdinTranslations(Long currentVersion, long newVersion) {
        // A null stored version means no update has ever been recorded, so it updates; otherwise
        // only a strictly higher config version does, e.g. stored 4 and config 5 updates, stored 5
        // and config 5 does not.
        return currentVersion == null ? true : currentVersion < newVersion;
    }

    private boolean isUserHasSetLanguageAndConfigRepoInited() {
        return mApplicationComponent != null && mUserSettings != null && mConfigRepository != null
                && mUserSettings.getLanguage() != null;
    }

    private boolean canCheckCrowdinTranslationsVersion() {
        return isCrowdinInited && mLocalStorageRepository != null && mConfigRepository != null;
    }

    public ConfigRepository getConfigRepository() {
        return mConfigRepository;
    }

    public String getLanguage() {
        return mUserSettings.getApiLanguage();
    }

    private void initBridge() {
        // Bridge delegates saving and restoring to Icepick, so objects with Icepick-annotated
        // state go through Bridge.
        Bridge.initialize(getApplicationContext(), new SavedStateHandler() {
            @Override public void saveInstanceState(Object target, Bundle state) {
                Icepick.saveInstanceState(target, state);
            }

            @Override public void restoreInstanceState(Object target, @androidx.annotation.Nullable Bundle state) {
                Icepick.restoreInstanceState(target, state);
            }
        });
    }

    /**
     * Depends on onCreate or setApplicationComponent having built the injector.
     */
    @Override public void inject(Object target) {
        injector.inject(target);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Later inject calls use the new graph, but the repositories cached in onCreate and the fields
     * already injected keep their old values.
     */
    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        mApplicationComponent = applicationComponent;
        injector = new ComponentReflectionInjector<>(ApplicationComponent.class, mApplicationComponent);
    }

    private ApplicationComponent createAppComponent() {
        return DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory caches when the system reports low memory.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide sizes how much it frees to the given trim level.
        Glide.get(this).trimMemory(level);
    }

    @Override public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    /**
     * Coil shares the injected OkHttpClient, so this must run after field injection; passing a
     * null logger turns logging off.
     */
    @Override public ImageLoader newImageLoader() {
        return new ImageLoader.Builder(this)
                .okHttpClient(okHttpClient)
                .logger(null)
                .build();
    }

    public String getEmail(){
        return mUserSession.getEmail();
    }

    public CoroutineScope dataScope() {
        return dataScope;
    }

    @Override public DeepLinkController deepLinkController() {
        return deepLink;
    }

    /**
     * With a language chosen, routing goes to MainActivity; otherwise to the location picker in
     * the LAUNCH flow.
     */
    @Override public Intent nextIntent() {
        return mUserSettings.getLanguage() != null
                ? mainActivityIntent()
                : marketPickerIntent();
    }

    private Intent mainActivityIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing instance of the target in the task
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    private Intent marketPickerIntent() {
        Intent intent = LocationActivity.create(this, LocationFlow.LAUNCH);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }
}
