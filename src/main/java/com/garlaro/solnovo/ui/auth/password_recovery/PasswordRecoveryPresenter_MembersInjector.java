/*
 * Holds one provider and, on each injectMembers, asks it for a use case and assigns it to the
 * presenter. The two create overloads accept either Dagger's internal provider or a javax.inject
 * one.
 */
package com.garlaro.solnovo.ui.auth.password_recovery;

import com.garlaro.solnovo.domain.usecases.PasswordRecoveryUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets the password recovery use case of PasswordRecoveryPresenter.
 */
public final class PasswordRecoveryPresenter_MembersInjector implements MembersInjector<PasswordRecoveryPresenter> {
  private final Provider<PasswordRecoveryUseCase> mPasswordRecoveryUseCaseProvider;

  public PasswordRecoveryPresenter_MembersInjector(
      Provider<PasswordRecoveryUseCase> mPasswordRecoveryUseCaseProvider) {
    this.mPasswordRecoveryUseCaseProvider = mPasswordRecoveryUseCaseProvider;
  }

  public static MembersInjector<PasswordRecoveryPresenter> create(
      Provider<PasswordRecoveryUseCase> mPasswordRecoveryUseCaseProvider) {
    return new PasswordRecoveryPresenter_MembersInjector(mPasswordRecoveryUseCaseProvider);
  }

  public static MembersInjector<PasswordRecoveryPresenter> create(
      javax.inject.Provider<PasswordRecoveryUseCase> mPasswordRecoveryUseCaseProvider) {
    // The javax.inject provider is wrapped, so the constructor deals with a single provider type.
    return new PasswordRecoveryPresenter_MembersInjector(Providers.asDaggerProvider(mPasswordRecoveryUseCaseProvider));
  }

  @Override
  public void injectMembers(PasswordRecoveryPresenter instance) {
    // get() runs at every injection, so whether presenters share a use case depends on how its
    // binding is scoped.
    injectMPasswordRecoveryUseCase(instance, mPasswordRecoveryUseCaseProvider.get());
  }

  public static void injectMPasswordRecoveryUseCase(PasswordRecoveryPresenter instance, PasswordRecoveryUseCase mPasswordRecoveryUseCase) {
    instance.mPasswordRecoveryUseCase = mPasswordRecoveryUseCase;
  }
}
