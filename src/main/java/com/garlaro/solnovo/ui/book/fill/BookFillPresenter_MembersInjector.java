/*
 * Sets the presenter's user storage and collage repository from two providers. As in the
 * fragment's injector, one create overload takes Dagger providers and the other wraps javax.inject
 * providers into them. injectMembers pulls a value from each provider on every call, storage first
 * and then the repository.
 */
package com.garlaro.solnovo.ui.book.fill;

import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookFillPresenter_MembersInjector implements MembersInjector<BookFillPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<CollageRepository> collageRepositoryProvider;

  /**
   * Only providers are held here, so nothing is resolved until injectMembers runs.
   */
  public BookFillPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<CollageRepository> collageRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.collageRepositoryProvider = collageRepositoryProvider;
  }

  public static MembersInjector<BookFillPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<CollageRepository> collageRepositoryProvider) {
        return new BookFillPresenter_MembersInjector(
        mUserStorageProvider, collageRepositoryProvider);
   }

  public static MembersInjector<BookFillPresenter> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<CollageRepository> collageRepositoryProvider) {
        return new BookFillPresenter_MembersInjector(
        Providers.asDaggerProvider(mUserStorageProvider), Providers.asDaggerProvider(collageRepositoryProvider));
   }

  @Override
  public void injectMembers(BookFillPresenter instance) {
    // Both fields are package-private in the presenter, so these same-package static setters can
    // assign them directly, with or without an injector instance.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectCollageRepository(instance, collageRepositoryProvider.get());
  }

  public static void injectMUserStorage(
      BookFillPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectCollageRepository(
      BookFillPresenter instance, CollageRepository collageRepository) {
    instance.collageRepository = collageRepository;
  }
}
