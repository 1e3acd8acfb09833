/*
 * Fills the @Inject fields of a HomePresenter from one provider per field. injectMembers asks each
 * provider for an instance and assigns it through a static setter, in a fixed order from user
 * storage to the listing source. The two create factories accept either Dagger's own provider type
 * or javax.inject providers, which they wrap with Providers.asDaggerProvider, so both build the
 * same injector. The static setters can also assign a single field on their own; they reach the
 * presenter's package-private fields because this class sits in the same package.
 */
package com.garlaro.solnovo.ui.shop.home;

import com.solnovo.listing.ListingSource;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.HomeRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * One provider per injected presenter field, each set once in the constructor. get() is called
   * on every injectMembers call, so whether a presenter receives a shared or a fresh instance
   * depends on the provider.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<HomeRepository> mHomeRepositoryProvider;

  private final Provider<ProfileStaticPage> mProfileStaticPageProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ListingSource> serviceProvider;

  /**
   * Stores all nine providers as given, without null checks; a null provider only fails later,
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public HomePresenter_MembersInjector(Provider<UserStorage> mUserStorageProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<ProfileStaticPage> mProfileStaticPageProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ListingSource> serviceProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mHomeRepositoryProvider = mHomeRepositoryProvider;
    this.mProfileStaticPageProvider = mProfileStaticPageProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<UserStorage> mUserStorageProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<ProfileStaticPage> mProfileStaticPageProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ListingSource> serviceProvider) {
    // Passes its arguments unchanged to the constructor, in the same order.
    return new HomePresenter_MembersInjector(mUserStorageProvider, mUserSettingsProvider,
        mUserSessionProvider, mHomeRepositoryProvider, mProfileStaticPageProvider,
        discountRepositoryProvider, configRepositoryProvider, productsRepositoryProvider, serviceProvider);
  }

  public static MembersInjector<HomePresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<HomeRepository> mHomeRepositoryProvider,
      javax.inject.Provider<ProfileStaticPage> mProfileStaticPageProvider,
      javax.inject.Provider<DiscountRepository> discountRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider,
      javax.inject.Provider<ListingSource> serviceProvider) {
    // Each javax.inject provider is wrapped as a Dagger provider so that the single constructor
    // serves both factory overloads.
    return new HomePresenter_MembersInjector(Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider),
        Providers.asDaggerProvider(mHomeRepositoryProvider), Providers.asDaggerProvider(mProfileStaticPageProvider),
        Providers.asDaggerProvider(discountRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider),
        Providers.asDaggerProvider(productsRepositoryProvider), Providers.asDaggerProvider(serviceProvider));
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each get() runs just before its field is set. If a provider throws, the fields assigned
    // before it keep their values and those after it are left untouched.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectMHomeRepository(instance, mHomeRepositoryProvider.get());
    injectMProfileStaticPage(instance, mProfileStaticPageProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * injectMembers routes every assignment through these static setters, and each one writes its
   * value straight into the matching presenter field.
   */
  public static void injectMUserStorage(HomePresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMUserSettings(HomePresenter instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMUserSession(HomePresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static void injectMHomeRepository(HomePresenter instance,
      HomeRepository mHomeRepository) {
    instance.mHomeRepository = mHomeRepository;
  }

  public static void injectMProfileStaticPage(HomePresenter instance,
      ProfileStaticPage mProfileStaticPage) {
    instance.mProfileStaticPage = mProfileStaticPage;
  }

  public static void injectDiscountRepository(HomePresenter instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectConfigRepository(HomePresenter instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectProductsRepository(HomePresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  /**
   * The listing source is stored in the presenter field named service.
   */
  public static void injectService(HomePresenter instance, ListingSource service) {
    instance.service = service;
  }
}
