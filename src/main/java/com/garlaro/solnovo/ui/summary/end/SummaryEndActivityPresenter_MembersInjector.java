/*
 * Fills SummaryEndActivityPresenter's injected fields from one provider per field. A create method
 * builds the injector. injectMembers then asks each provider for a value and writes it straight
 * into the presenter's package-visible fields through the static inject methods, which can also be
 * called alone to set a single field. The three fields the presenter treats as nullable take
 * @Nullable parameters here, so a null from those providers is stored as is.
 */
package com.garlaro.solnovo.ui.summary.end;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.annotation.Nullable;

public final class SummaryEndActivityPresenter_MembersInjector implements MembersInjector<SummaryEndActivityPresenter> {
  /**
   * Keeps providers rather than values, so each injectMembers call fetches its own results.
   * Whether those are new or shared objects depends on the bindings behind the providers.
   */
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<LocalFilesRepository> mLocalFilesRepositoryProvider;

  public SummaryEndActivityPresenter_MembersInjector(Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mLocalFilesRepositoryProvider = mLocalFilesRepositoryProvider;
  }

  /**
   * Takes dagger's own Provider type and hands the providers to the constructor untouched.
   */
  public static MembersInjector<SummaryEndActivityPresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<LocalFilesRepository> mLocalFilesRepositoryProvider) {
    return new SummaryEndActivityPresenter_MembersInjector(
        analyticsProvider,
        mProductsRepositoryProvider,
        mBasketStorageProvider,
        mLocalStorageRepositoryProvider,
        mUserSettingsProvider,
        mLocalFilesRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor gets the same Provider type as from the other create method.
   */
  public static MembersInjector<SummaryEndActivityPresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<LocalFilesRepository> mLocalFilesRepositoryProvider) {
    return new SummaryEndActivityPresenter_MembersInjector(
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mLocalFilesRepositoryProvider));
  }

  /**
   * Calls get() once per provider for each instance and assigns the fields in a fixed order,
   * analytics first and the local files repository last. If a provider throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(SummaryEndActivityPresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMLocalFilesRepository(instance, mLocalFilesRepositoryProvider.get());
  }

  public static void injectAnalytics(SummaryEndActivityPresenter instance,
      SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMProductsRepository(SummaryEndActivityPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMBasketStorage(SummaryEndActivityPresenter instance,
      @Nullable BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMLocalStorageRepository(SummaryEndActivityPresenter instance,
      @Nullable LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMUserSettings(SummaryEndActivityPresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMLocalFilesRepository(SummaryEndActivityPresenter instance,
      @Nullable LocalFilesRepository mLocalFilesRepository) {
    instance.mLocalFilesRepository = mLocalFilesRepository;
  }
}
