/*
 * Supplies dependencies to the app's screens: a builder gathers an ActivityModule and an
 * ApplicationComponent, build() checks that both were given, and the resulting component fills
 * each screen's fields when its inject overload is called. Each inject overload hands off to a
 * private helper that sets the BaseActivity fields first and then the fields of the concrete
 * screen. Objects such as user settings, user session and repositories are read from the
 * application component on every injection. Navigator objects are created fresh for each field,
 * but all of them wrap the one BaseActivity that the module provides and that is then cached.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotoAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.MainActivity_MembersInjector;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationActivity;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationActivity_MembersInjector;
import com.garlaro.solnovo.ui.auth.login.LoginActivity;
import com.garlaro.solnovo.ui.auth.login.LoginActivity_MembersInjector;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryActivity;
import com.garlaro.solnovo.ui.auth.register.RegisterActivity;
import com.garlaro.solnovo.ui.auth.register.RegisterActivity_MembersInjector;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity_MembersInjector;
import com.garlaro.solnovo.ui.checkout.CheckOutActivity;
import com.garlaro.solnovo.ui.checkout.CheckOutActivity_MembersInjector;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoActivity;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserActivity;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserActivity_MembersInjector;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity_MembersInjector;
import com.garlaro.solnovo.ui.intro.IntroActivity;
import com.garlaro.solnovo.ui.intro.IntroActivity_MembersInjector;
import com.garlaro.solnovo.ui.location.LocationActivity;
import com.garlaro.solnovo.ui.location.LocationActivity_MembersInjector;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumActivity;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumActivity_MembersInjector;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsActivity;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsActivity_MembersInjector;
import com.garlaro.solnovo.ui.splash.SplashActivity;
import com.garlaro.solnovo.ui.splash.SplashActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataActivity;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypeActivity;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypeActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivity;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity;
import com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoiceActivity;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoiceActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivity_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.payment_options.PaymentTypeActivity;
import com.garlaro.solnovo.ui.summary.payment_options.PaymentTypeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point of the component; only the nested Builder can create it, and callers use it through
 * the ActivityComponent interface that build() returns.
 */
@SuppressWarnings("all")
public final class DaggerActivityComponent {
  /**
   * Private so the class is never instantiated; builder() is the only way in.
   */
  private DaggerActivityComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate screens can each build their own component
   * with their own module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the component needs; the setters can be called in any order and return
   * this for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException on a null argument, so a
     * null module fails here rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check as the module setter; calling a setter twice simply replaces the earlier
     * value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called. The module is checked before the application component, so if both
     * are missing the error names ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  /**
   * Holds the application component for later lookups and one cached provider for the hosting
   * activity; every other dependency is fetched or created at the moment an injection runs.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize(), so the module's factory runs at most once and every
     * Navigator built by this component shares the same BaseActivity.
     */
    private Provider<BaseActivity> provideFragmentHostingActivityProvider;

    /**
     * The application component is stored before initialize() runs, and initialize() sets the
     * provider, so both fields are ready before any inject or getter call can reach navigator() or
     * applicationComponent.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, applicationComponentParam);

    }

    /**
     * Builds a new Navigator on every call; only the activity passed in is shared. For example,
     * injectMainActivity calls this three times, giving three separate Navigator objects that wrap
     * the same cached BaseActivity.
     */
    private Navigator navigator() {
      return new Navigator(provideFragmentHostingActivityProvider.get());
    }

    /**
     * Creates a new SettingsStorage on each call from the application component's context.
     * checkNotNullFromComponent throws NullPointerException if that context is null.
     */
    private SettingsStorage settingsStorage() {
      return new SettingsStorage(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Dagger's DoubleCheck.provider memoizes the factory's result behind double-checked locking,
     * so concurrent first calls still produce a single BaseActivity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      this.provideFragmentHostingActivityProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentHostingActivityFactory.create(activityModuleParam));
    }

    /**
     * Each inject override delegates to a matching private helper; the helper's return value is
     * dropped because the fields are set on the instance that was passed in.
     */
    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(SummaryMainActivity activity) {
      injectSummaryMainActivity(activity);
    }

    @Override
    public void inject(SummaryInvoiceActivity activity) {
      injectSummaryInvoiceActivity(activity);
    }

    @Override
    public void inject(SummaryClientDataActivity activity) {
      injectSummaryClientDataActivity(activity);
    }

    @Override
    public void inject(EmpikSummaryMapActivity activity) {
      injectEmpikSummaryMapActivity(activity);
    }

    @Override
    public void inject(SummaryDeliveryAddressActivity activity) {
      injectSummaryDeliveryAddressActivity(activity);
    }

    @Override
    public void inject(SummaryHistoryActivity activity) {
      injectSummaryHistoryActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(CheckOutActivity activity) {
      injectCheckOutActivity(activity);
    }

    @Override
    public void inject(EmpikAlbumsActivity activity) {
      injectEmpikAlbumsActivity(activity);
    }

    @Override
    public void inject(EmpikCreateAlbumActivity activity) {
      injectEmpikCreateAlbumActivity(activity);
    }

    @Override
    public void inject(SummaryEndActivity activity) {
      injectSummaryEndActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * EditPhotoActivity gets only the three BaseActivity fields, because its helper calls no
     * screen-specific injector.
     */
    @Override
    public void inject(EditPhotoActivity activity) {
      injectEditPhotoActivity(activity);
    }

    @Override
    public void inject(PaymentTypeActivity activity) {
      injectPaymentTypeActivity(activity);
    }

    @Override
    public void inject(LocationActivity activity) {
      injectLocationActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(EndpointChooserActivity activity) {
      injectEndpointChooserActivity(activity);
    }

    @Override
    public void inject(DeliverySummaryMapActivity activity) {
      injectDeliverySummaryMapActivity(activity);
    }

    @Override
    public void inject(FixPhotosActivity activity) {
      injectFixPhotosActivity(activity);
    }

    @Override
    public void inject(DeliveryTypeActivity activity) {
      injectDeliveryTypeActivity(activity);
    }

    /**
     * PasswordRecoveryActivity, like EditPhotoActivity, receives only the BaseActivity fields.
     */
    @Override
    public void inject(PasswordRecoveryActivity activity) {
      injectPasswordRecoveryActivity(activity);
    }

    @Override
    public void inject(FinishRegistrationActivity activity) {
      injectFinishRegistrationActivity(activity);
    }

    /**
     * Passes the application component's context through and rechecks it for null on every call
     * rather than caching it.
     */
    @Override
    public Context getApplicationContext() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
    }

    /**
     * Forwards to getPGooglePhotoAPIService on the application component, keeping that name as it
     * stands, and throws NullPointerException if the result is null.
     */
    @Override
    public GooglePhotoAPIService getGooglePhotoAPIService() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPGooglePhotoAPIService());
    }

    /**
     * Same pass-through and null check as the other getters; the result is not cached here.
     */
    @Override
    public UserSettings getUserSettings() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings());
    }

    /**
     * The order is the same in every helper: user settings, then user session, then the base
     * navigator, then the subclass fields. A null from getUserSession() throws after user settings
     * has already been assigned, leaving the instance partly injected.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      IntroActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Sets navigator fields at three levels (BaseActivity, BaseMainActivity, MainActivity), each
     * with its own Navigator instance. User settings is fetched twice, once for the base field and
     * once for MainActivity's field. Whether both fetches return one object depends on the
     * application component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      BaseMainActivity_MembersInjector.injectMNavigator(instance, navigator());
      MainActivity_MembersInjector.injectMNavigator(instance, navigator());
      MainActivity_MembersInjector.injectUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      return instance;
    }

    /**
     * Only the base fields plus this screen's own navigator.
     */
    private SummaryMainActivity injectSummaryMainActivity(SummaryMainActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SummaryMainActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Same pattern as the summary main screen: base fields followed by one extra Navigator.
     */
    private SummaryInvoiceActivity injectSummaryInvoiceActivity(SummaryInvoiceActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SummaryInvoiceActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Base fields, then a screen-level navigator; that makes two Navigator objects sharing the
     * cached activity.
     */
    private SummaryClientDataActivity injectSummaryClientDataActivity(
        SummaryClientDataActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SummaryClientDataActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Uses the injector for BaseSummaryMapActivity, not one of its own, so this screen and
     * DeliverySummaryMapActivity receive the same set of fields.
     */
    private EmpikSummaryMapActivity injectEmpikSummaryMapActivity(EmpikSummaryMapActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      BaseSummaryMapActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private SummaryDeliveryAddressActivity injectSummaryDeliveryAddressActivity(
        SummaryDeliveryAddressActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SummaryDeliveryAddressActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Fetches user settings a second time for this screen's own field, in addition to the
     * BaseActivity copy.
     */
    private SummaryHistoryActivity injectSummaryHistoryActivity(SummaryHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SummaryHistoryActivity_MembersInjector.injectMNavigator(instance, navigator());
      SummaryHistoryActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      LoginActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Besides the navigators, this is the only helper that requests the local storage repository;
     * a null from getLocalStorageRepository() throws after both navigators are already set.
     */
    private CheckOutActivity injectCheckOutActivity(CheckOutActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      CheckOutActivity_MembersInjector.injectMNavigator(instance, navigator());
      CheckOutActivity_MembersInjector.injectMLocalStorageRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLocalStorageRepository()));
      return instance;
    }

    /**
     * Like SummaryHistoryActivity, it sets a navigator and a second user-settings field at the
     * screen level.
     */
    private EmpikAlbumsActivity injectEmpikAlbumsActivity(EmpikAlbumsActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      EmpikAlbumsActivity_MembersInjector.injectMNavigator(instance, navigator());
      EmpikAlbumsActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private EmpikCreateAlbumActivity injectEmpikCreateAlbumActivity(
        EmpikCreateAlbumActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      EmpikCreateAlbumActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private SummaryEndActivity injectSummaryEndActivity(SummaryEndActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SummaryEndActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private FinishRegistrationActivity injectFinishRegistrationActivity(
        FinishRegistrationActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      FinishRegistrationActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      RegisterActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Three base assignments only; no screen-level injector is called.
     */
    private EditPhotoActivity injectEditPhotoActivity(EditPhotoActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      return instance;
    }

    /**
     * Sets the screen's own navigator and user settings after the base ones, the same shape as
     * DeliveryTypeActivity.
     */
    private PaymentTypeActivity injectPaymentTypeActivity(PaymentTypeActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      PaymentTypeActivity_MembersInjector.injectMNavigator(instance, navigator());
      PaymentTypeActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private LocationActivity injectLocationActivity(LocationActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      LocationActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * The only helper that uses settingsStorage(), so each splash injection gets a new
     * SettingsStorage built from the application context. The config repository is fetched last;
     * if it is null, everything before it is already assigned when the exception is thrown.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      SplashActivity_MembersInjector.injectMNavigator(instance, navigator());
      SplashActivity_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
      SplashActivity_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Base fields plus one screen-level navigator.
     */
    private EndpointChooserActivity injectEndpointChooserActivity(EndpointChooserActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      EndpointChooserActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Shares the BaseSummaryMapActivity injector with EmpikSummaryMapActivity; no further fields
     * are set.
     */
    private DeliverySummaryMapActivity injectDeliverySummaryMapActivity(
        DeliverySummaryMapActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      BaseSummaryMapActivity_MembersInjector.injectMNavigator(instance, navigator());
      return instance;
    }

    /**
     * Sets navigators through the BaseActivity, BaseMainActivity and FixPhotosActivity injectors,
     * three separate objects in total. The screen's own injector method is injectNavigator rather
     * than injectMNavigator as elsewhere. The basket storage is assigned last and is null-checked
     * like the other lookups.
     */
    private FixPhotosActivity injectFixPhotosActivity(FixPhotosActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      BaseMainActivity_MembersInjector.injectMNavigator(instance, navigator());
      FixPhotosActivity_MembersInjector.injectNavigator(instance, navigator());
      FixPhotosActivity_MembersInjector.injectBasketStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getBasketStorage()));
      return instance;
    }

    /**
     * Base fields, then its own navigator and a second user-settings field, in that order.
     */
    private DeliveryTypeActivity injectDeliveryTypeActivity(DeliveryTypeActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      DeliveryTypeActivity_MembersInjector.injectMNavigator(instance, navigator());
      DeliveryTypeActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      return instance;
    }

    /**
     * Only the base user settings, user session and navigator are set.
     */
    private PasswordRecoveryActivity injectPasswordRecoveryActivity(
        PasswordRecoveryActivity instance) {
      BaseActivity_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSettings()));
      BaseActivity_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getUserSession()));
      BaseActivity_MembersInjector.injectNavigator(instance, navigator());
      return instance;
    }
  }
}
