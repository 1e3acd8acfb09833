/*
 * Fills the two injectable fields of an EmpikAlbumsPresenter from providers kept since
 * construction. Either create overload builds the injector, and the javax overload wraps its
 * providers first. injectMembers then pulls one value from each provider on every call and writes
 * it through the static setters, repository first and user storage second.
 */
package com.garlaro.solnovo.ui.photos.empik.upload;

import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpikAlbumsPresenter_MembersInjector implements MembersInjector<EmpikAlbumsPresenter> {
  private final Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public EmpikAlbumsPresenter_MembersInjector(
      Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mEmpikPhotosRepositoryProvider = mEmpikPhotosRepositoryProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<EmpikAlbumsPresenter> create(
      Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new EmpikAlbumsPresenter_MembersInjector(mEmpikPhotosRepositoryProvider, mUserStorageProvider);
  }

  // Wraps each javax provider with Providers.asDaggerProvider so both overloads end up storing the
  // same provider type.
  public static MembersInjector<EmpikAlbumsPresenter> create(
      javax.inject.Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider,
      javax.inject.Provider<UserStorage> mUserStorageProvider) {
    return new EmpikAlbumsPresenter_MembersInjector(Providers.asDaggerProvider(mEmpikPhotosRepositoryProvider), Providers.asDaggerProvider(mUserStorageProvider));
  }

  @Override
  public void injectMembers(EmpikAlbumsPresenter instance) {
    // The providers are read at injection time, not in the constructor, so each injected presenter
    // receives whatever the provider yields at that moment.
    injectMEmpikPhotosRepository(instance, mEmpikPhotosRepositoryProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
  }

  // Writes the field directly, which is why the presenter's field must stay non-private and in the
  // same package.
  public static void injectMEmpikPhotosRepository(EmpikAlbumsPresenter instance,
      EmpikPhotosRepository mEmpikPhotosRepository) {
    instance.mEmpikPhotosRepository = mEmpikPhotosRepository;
  }

  public static void injectMUserStorage(EmpikAlbumsPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }
}
