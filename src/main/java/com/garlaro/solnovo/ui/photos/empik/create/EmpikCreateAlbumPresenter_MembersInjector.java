/*
 * Sets the presenter's one injected field, the album-creation use case. The second create overload
 * first wraps a javax.inject provider with Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.photos.empik.create;

import com.garlaro.solnovo.domain.usecases.CreateAlbumUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmpikCreateAlbumPresenter_MembersInjector implements MembersInjector<EmpikCreateAlbumPresenter> {
  private final Provider<CreateAlbumUseCase> mCreateAlbumUseCaseProvider;

  public EmpikCreateAlbumPresenter_MembersInjector(
      Provider<CreateAlbumUseCase> mCreateAlbumUseCaseProvider) {
    this.mCreateAlbumUseCaseProvider = mCreateAlbumUseCaseProvider;
  }

  public static MembersInjector<EmpikCreateAlbumPresenter> create(
      Provider<CreateAlbumUseCase> mCreateAlbumUseCaseProvider) {
    return new EmpikCreateAlbumPresenter_MembersInjector(mCreateAlbumUseCaseProvider);
  }

  public static MembersInjector<EmpikCreateAlbumPresenter> create(
      javax.inject.Provider<CreateAlbumUseCase> mCreateAlbumUseCaseProvider) {
    return new EmpikCreateAlbumPresenter_MembersInjector(Providers.asDaggerProvider(mCreateAlbumUseCaseProvider));
  }

  /**
   * Draws one use case from the provider each time it runs.
   */
  @Override
  public void injectMembers(EmpikCreateAlbumPresenter instance) {
    injectMCreateAlbumUseCase(instance, mCreateAlbumUseCaseProvider.get());
  }

  /**
   * Writes the package-private field directly, so a use case can be set without any provider.
   */
  public static void injectMCreateAlbumUseCase(EmpikCreateAlbumPresenter instance,
      CreateAlbumUseCase mCreateAlbumUseCase) {
    instance.mCreateAlbumUseCase = mCreateAlbumUseCase;
  }
}
