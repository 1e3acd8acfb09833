/*
 * Fills the injectable fields of a PhotoCopyEditPresenter from nine Dagger providers, one per
 * field. The providers are captured once, when the injector is built through either create
 * overload. Each injectMembers call asks every provider for a value and writes it into the
 * presenter through the matching static inject method. Each static method can also be called on
 * its own to set a single field. The presenter must not rely on these fields before injectMembers
 * has returned, because until then they hold whatever they were initialised with.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.BasketUseCase;
import com.solnovo.analytics.SolnoVoAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoCopyEditPresenter_MembersInjector implements MembersInjector<PhotoCopyEditPresenter> {
  /**
   * Each provider field is final and is read only inside injectMembers. Whether get() hands back a
   * shared or a fresh instance depends on the binding behind the provider, not on this class.
   */
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  private final Provider<BasketUseCase> mBasketUseCaseProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<ResizeRepository> resizeRepositoryProvider;

  private final Provider<GooglePhotosHelper> mGooglePhotosHelperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created here. A null
   * provider is not rejected at this point; it fails with a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public PhotoCopyEditPresenter_MembersInjector(Provider<SolnoVoAnalytics> analyticsProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<ProductsRepository> mProductsRepositoryProvider, Provider<BasketUseCase> mBasketUseCaseProvider, Provider<UserSettings> mUserSettingsProvider, Provider<UserStorage> mUserStorageProvider, Provider<ResizeRepository> resizeRepositoryProvider, Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mBasketUseCaseProvider = mBasketUseCaseProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.resizeRepositoryProvider = resizeRepositoryProvider;
    this.mGooglePhotosHelperProvider = mGooglePhotosHelperProvider;
  }

  /**
   * Factory for callers that already hold Dagger's own Provider type. It passes the arguments to
   * the constructor unchanged and in the same order.
   */
  public static MembersInjector<PhotoCopyEditPresenter> create(Provider<SolnoVoAnalytics> analyticsProvider, Provider<BasketStorage> mBasketStorageProvider, Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, Provider<ProductsRepository> mProductsRepositoryProvider, Provider<BasketUseCase> mBasketUseCaseProvider, Provider<UserSettings> mUserSettingsProvider, Provider<UserStorage> mUserStorageProvider, Provider<ResizeRepository> resizeRepositoryProvider, Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    return new PhotoCopyEditPresenter_MembersInjector(analyticsProvider, mBasketStorageProvider, mLocalStorageRepositoryProvider, mProductsRepositoryProvider, mBasketUseCaseProvider, mUserSettingsProvider, mUserStorageProvider, resizeRepositoryProvider, mGooglePhotosHelperProvider);
  }

  /**
   * Overload for standard javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider before reaching the constructor, so both overloads yield injectors
   * that behave the same for equivalent providers.
   */
  public static MembersInjector<PhotoCopyEditPresenter> create(javax.inject.Provider<SolnoVoAnalytics> analyticsProvider, javax.inject.Provider<BasketStorage> mBasketStorageProvider, javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider, javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider, javax.inject.Provider<BasketUseCase> mBasketUseCaseProvider, javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<UserStorage> mUserStorageProvider, javax.inject.Provider<ResizeRepository> resizeRepositoryProvider, javax.inject.Provider<GooglePhotosHelper> mGooglePhotosHelperProvider) {
    return new PhotoCopyEditPresenter_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(mBasketStorageProvider), Providers.asDaggerProvider(mLocalStorageRepositoryProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mBasketUseCaseProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(resizeRepositoryProvider), Providers.asDaggerProvider(mGooglePhotosHelperProvider));
  }

  /**
   * Calls get() on each provider in field order, from analytics to the Google Photos helper, and
   * assigns each result at once. If one get() throws, the fields before it are already set and the
   * later ones keep their previous values.
   */
  @Override
  public void injectMembers(PhotoCopyEditPresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMBasketUseCase(instance, mBasketUseCaseProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectResizeRepository(instance, resizeRepositoryProvider.get());
    injectMGooglePhotosHelper(instance, mGooglePhotosHelperProvider.get());
  }

  /**
   * Writes the value straight into the presenter's field, so that field must be visible from this
   * package. Any value, null included, is stored without a check.
   */
  public static void injectAnalytics(PhotoCopyEditPresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMBasketStorage(PhotoCopyEditPresenter instance, BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMLocalStorageRepository(PhotoCopyEditPresenter instance, LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMProductsRepository(PhotoCopyEditPresenter instance, ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMBasketUseCase(PhotoCopyEditPresenter instance, BasketUseCase mBasketUseCase) {
    instance.mBasketUseCase = mBasketUseCase;
  }

  public static void injectMUserSettings(PhotoCopyEditPresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMUserStorage(PhotoCopyEditPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  /**
   * Each inject method is named after the field it writes. Renaming a field means renaming its
   * method and the matching call in injectMembers.
   */
  public static void injectResizeRepository(PhotoCopyEditPresenter instance, ResizeRepository resizeRepository) {
    instance.resizeRepository = resizeRepository;
  }

  /**
   * This is the last field written, so its provider is asked for a value only after the eight
   * earlier assignments have succeeded.
   */
  public static void injectMGooglePhotosHelper(PhotoCopyEditPresenter instance, GooglePhotosHelper mGooglePhotosHelper) {
    instance.mGooglePhotosHelper = mGooglePhotosHelper;
  }
}
