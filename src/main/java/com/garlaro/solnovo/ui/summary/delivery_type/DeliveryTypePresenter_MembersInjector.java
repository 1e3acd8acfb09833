/*
 * Sets the six injectable fields of a DeliveryTypePresenter from Dagger providers. The providers
 * are kept from construction, reached through either create overload. Each injectMembers call
 * takes one value from every provider and writes it through the static inject method for that
 * field. The presenter's shipping request and its log methods dereference these fields, so
 * injection must finish before downloadShippings or any log call runs.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.shipping.ShippingInfoRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeliveryTypePresenter_MembersInjector implements MembersInjector<DeliveryTypePresenter> {
  /**
   * The provider fields are set once and never replaced, so one injector can fill several
   * presenters. Each presenter gets whatever its providers' get() returns at that moment.
   */
  private final Provider<SolnoVoAnalytics> analyticsProvider;

  private final Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<BasketStorage> basketStorageProvider;

  private final Provider<ShippingInfoRepository> shippingInfoRepositoryProvider;

  /**
   * Only stores the providers and runs no get(). A null provider shows up later, as a
   * NullPointerException inside injectMembers.
   */
  public DeliveryTypePresenter_MembersInjector(Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mShippingMethodUseCaseProvider = mShippingMethodUseCaseProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.basketStorageProvider = basketStorageProvider;
    this.shippingInfoRepositoryProvider = shippingInfoRepositoryProvider;
  }

  /**
   * Plain factory for Dagger's Provider type; it only forwards to the constructor.
   */
  public static MembersInjector<DeliveryTypePresenter> create(
      Provider<SolnoVoAnalytics> analyticsProvider,
      Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BasketStorage> basketStorageProvider,
      Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
    return new DeliveryTypePresenter_MembersInjector(analyticsProvider, mShippingMethodUseCaseProvider, mUserSettingsProvider, productsRepositoryProvider, basketStorageProvider, shippingInfoRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps its position, so
   * both create overloads build equivalent injectors from equivalent providers.
   */
  public static MembersInjector<DeliveryTypePresenter> create(
      javax.inject.Provider<SolnoVoAnalytics> analyticsProvider,
      javax.inject.Provider<ShippingMethodUseCase> mShippingMethodUseCaseProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider,
      javax.inject.Provider<BasketStorage> basketStorageProvider,
      javax.inject.Provider<ShippingInfoRepository> shippingInfoRepositoryProvider) {
    return new DeliveryTypePresenter_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(mShippingMethodUseCaseProvider), Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(productsRepositoryProvider), Providers.asDaggerProvider(basketStorageProvider), Providers.asDaggerProvider(shippingInfoRepositoryProvider));
  }

  /**
   * Fields are filled in declaration order. A provider that throws stops the rest: for example, a
   * failure in the user settings provider leaves productsRepository, basketStorage and
   * shippingInfoRepository unset.
   */
  @Override
  public void injectMembers(DeliveryTypePresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectMShippingMethodUseCase(instance, mShippingMethodUseCaseProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectBasketStorage(instance, basketStorageProvider.get());
    injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this injector must sit in the
   * presenter's package. Any value, null included, is stored unchecked.
   */
  public static void injectAnalytics(DeliveryTypePresenter instance, SolnoVoAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMShippingMethodUseCase(DeliveryTypePresenter instance, ShippingMethodUseCase mShippingMethodUseCase) {
    instance.mShippingMethodUseCase = mShippingMethodUseCase;
  }

  public static void injectMUserSettings(DeliveryTypePresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectProductsRepository(DeliveryTypePresenter instance, ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectBasketStorage(DeliveryTypePresenter instance, BasketStorage basketStorage) {
    instance.basketStorage = basketStorage;
  }

  /**
   * shippingInfoRepository backs shippingInfo and selectShipping, so both fail until this
   * assignment has run.
   */
  public static void injectShippingInfoRepository(DeliveryTypePresenter instance, ShippingInfoRepository shippingInfoRepository) {
    instance.shippingInfoRepository = shippingInfoRepository;
  }
}
