/*
 * Injects the change-password use case into ProfilePasswordPresenter. The two create overloads
 * accept a Dagger or a javax.inject provider and wrap the latter. injectMembers fetches one value
 * per call and assigns it through the static injectMChangePasswordUseCase.
 */
package com.garlaro.solnovo.ui.profile.settings.password;

import com.garlaro.solnovo.domain.usecases.ChangePasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfilePasswordPresenter_MembersInjector implements MembersInjector<ProfilePasswordPresenter> {
  private final Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider;

  public ProfilePasswordPresenter_MembersInjector(
      Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider) {
    this.mChangePasswordUseCaseProvider = mChangePasswordUseCaseProvider;
  }

  public static MembersInjector<ProfilePasswordPresenter> create(
      Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider) {
    return new ProfilePasswordPresenter_MembersInjector(mChangePasswordUseCaseProvider);
  }

  public static MembersInjector<ProfilePasswordPresenter> create(
      javax.inject.Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider) {
    return new ProfilePasswordPresenter_MembersInjector(Providers.asDaggerProvider(mChangePasswordUseCaseProvider));
  }

  @Override
  public void injectMembers(ProfilePasswordPresenter instance) {
    // The provider is asked on every call, so injecting the same presenter twice replaces the
    // field with whatever the provider returns at that time.
    injectMChangePasswordUseCase(instance, mChangePasswordUseCaseProvider.get());
  }

  public static void injectMChangePasswordUseCase(ProfilePasswordPresenter instance,
      ChangePasswordUseCase mChangePasswordUseCase) {
    // Direct field access needs the presenter and this class to be in the same package.
    instance.mChangePasswordUseCase = mChangePasswordUseCase;
  }
}
