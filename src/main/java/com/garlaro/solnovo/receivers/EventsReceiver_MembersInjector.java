/*
 * Dagger members injector that fills EventsReceiver's three package-visible fields from providers.
 * The providers are stored at construction and are queried again on every injectMembers call.
 * Whether a call yields a fresh object depends on each provider's scoping. The two create
 * overloads differ only in provider type: javax.inject providers are wrapped with
 * Providers.asDaggerProvider first. The static inject methods each set one field and need no
 * injector instance.
 */
package com.garlaro.solnovo.receivers;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventsReceiver_MembersInjector implements MembersInjector<EventsReceiver> {
  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public EventsReceiver_MembersInjector(
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider) {
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
  }

  public static MembersInjector<EventsReceiver> create(
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider) {
    return new EventsReceiver_MembersInjector(
        mLocalStorageRepositoryProvider, mBasketStorageProvider, mProductsRepositoryProvider);
  }

  /**
   * Overload for callers holding javax.inject providers; each is adapted before reaching the same
   * constructor.
   */
  public static MembersInjector<EventsReceiver> create(
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider) {
    return new EventsReceiver_MembersInjector(
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mProductsRepositoryProvider));
  }

  @Override
  public void injectMembers(EventsReceiver instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields set earlier
    // stay set and the later ones keep their old values.
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
  }

  public static void injectMLocalStorageRepository(
      EventsReceiver instance, LocalStorageRepository mLocalStorageRepository) {
    // Assigns directly and overwrites any existing value; passing null clears the field.
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  public static void injectMBasketStorage(EventsReceiver instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  public static void injectMProductsRepository(EventsReceiver instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }
}
