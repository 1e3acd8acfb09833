/*
 * Builds ChangePasswordUseCase instances for the injection graph, pulling a ValidationUtils and a
 * UserAccountRepository from their providers each time get is called. The two create overloads
 * differ only in whether the providers must first be wrapped from javax.inject form into dagger
 * form.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ValidationUtils> mValidationUtilsProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<ValidationUtils> mValidationUtilsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider) {
    this.mValidationUtilsProvider = mValidationUtilsProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Each call asks both providers again and constructs a new use case, so whether the
    // dependencies are shared is decided by the providers themselves.
    return newInstance(
        mValidationUtilsProvider.get(), mUserAccountRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      javax.inject.Provider<ValidationUtils> mValidationUtilsProvider,
      javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider) {
    // Adapts standard javax.inject providers so they fit the dagger-typed fields.
    return new ChangePasswordUseCase_Factory(
        Providers.asDaggerProvider(mValidationUtilsProvider),
        Providers.asDaggerProvider(mUserAccountRepositoryProvider));
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ValidationUtils> mValidationUtilsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(
        mValidationUtilsProvider, mUserAccountRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(ValidationUtils validationUtils,
      UserAccountRepository userAccountRepository) {
    return new ChangePasswordUseCase(validationUtils, userAccountRepository);
  }
}
