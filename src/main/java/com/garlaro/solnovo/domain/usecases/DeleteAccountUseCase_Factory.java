/*
 * Supplies DeleteAccountUseCase instances to the injection graph by reading ValidationUtils and
 * UserAccountRepository from providers whenever get is called. One create overload takes dagger
 * providers directly. The other takes javax.inject providers and adapts them first, so both end in
 * the same constructor.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.utils.ValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<ValidationUtils> mValidationUtilsProvider;

  private final Provider<UserAccountRepository> mUserAccountRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<ValidationUtils> mValidationUtilsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider) {
    this.mValidationUtilsProvider = mValidationUtilsProvider;
    this.mUserAccountRepositoryProvider = mUserAccountRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // No instance is cached: every call queries both providers and builds a new use case through
    // newInstance.
    return newInstance(
        mValidationUtilsProvider.get(), mUserAccountRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      javax.inject.Provider<ValidationUtils> mValidationUtilsProvider,
      javax.inject.Provider<UserAccountRepository> mUserAccountRepositoryProvider) {
    // Providers.asDaggerProvider adapts each argument to the field type; the argument order must
    // match the constructor's.
    return new DeleteAccountUseCase_Factory(
        Providers.asDaggerProvider(mValidationUtilsProvider),
        Providers.asDaggerProvider(mUserAccountRepositoryProvider));
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<ValidationUtils> mValidationUtilsProvider,
      Provider<UserAccountRepository> mUserAccountRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(
        mValidationUtilsProvider, mUserAccountRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(
      ValidationUtils validationUtils, UserAccountRepository userAccountRepository) {
    return new DeleteAccountUseCase(validationUtils, userAccountRepository);
  }
}
