/*
 * Dagger members injector for FinishRegistrationPresenter. It keeps providers for a
 * RegisterUseCase and a UserSession and, in injectMembers, takes one value from each and assigns
 * the presenter's package-visible fields. The static inject methods let a component set a single
 * field without an injector instance.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.usecases.RegisterUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FinishRegistrationPresenter_MembersInjector implements MembersInjector<FinishRegistrationPresenter> {
  private final Provider<RegisterUseCase> mRegisterAccountUseCaseProvider;

  private final Provider<UserSession> mUserSessionProvider;

  public FinishRegistrationPresenter_MembersInjector(
      Provider<RegisterUseCase> mRegisterAccountUseCaseProvider,
      Provider<UserSession> mUserSessionProvider) {
    this.mRegisterAccountUseCaseProvider = mRegisterAccountUseCaseProvider;
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<FinishRegistrationPresenter> create(
      Provider<RegisterUseCase> mRegisterAccountUseCaseProvider,
      Provider<UserSession> mUserSessionProvider) {
    return new FinishRegistrationPresenter_MembersInjector(mRegisterAccountUseCaseProvider, mUserSessionProvider);
  }

  public static MembersInjector<FinishRegistrationPresenter> create(
      javax.inject.Provider<RegisterUseCase> mRegisterAccountUseCaseProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider) {
    // Each javax.inject provider is wrapped on its own. The argument order must match the
    // constructor: use case first, session second.
    return new FinishRegistrationPresenter_MembersInjector(Providers.asDaggerProvider(mRegisterAccountUseCaseProvider), Providers.asDaggerProvider(mUserSessionProvider));
  }

  @Override
  public void injectMembers(FinishRegistrationPresenter instance) {
    // Both providers are asked on every call, so each presenter gets fresh objects unless the
    // component scopes them. The use case field is set before the session field.
    injectMRegisterAccountUseCase(instance, mRegisterAccountUseCaseProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
  }

  public static void injectMRegisterAccountUseCase(FinishRegistrationPresenter instance,
      RegisterUseCase mRegisterAccountUseCase) {
    // Plain field assignment; no check for null is made here.
    instance.mRegisterAccountUseCase = mRegisterAccountUseCase;
  }

  public static void injectMUserSession(FinishRegistrationPresenter instance,
      UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }
}
