/*
 * Dagger members injector that fills the fragment's three @Inject fields. On every call,
 * injectMembers asks each provider for a value in this order: navigator, user settings, use case.
 * It then assigns each value through the static inject methods. Those methods write the fields
 * directly, so the fields must not be private.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileAgreementsFragment_MembersInjector
    implements MembersInjector<ProfileAgreementsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever instance the
   * component's binding supplies at that time.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<ProfileAgreementsUseCase> mProfileAgreementsUseCaseProvider;

  public ProfileAgreementsFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProfileAgreementsUseCase> mProfileAgreementsUseCaseProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mProfileAgreementsUseCaseProvider = mProfileAgreementsUseCaseProvider;
  }

  @Override
  public void injectMembers(ProfileAgreementsFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMProfileAgreementsUseCase(instance, mProfileAgreementsUseCaseProvider.get());
  }

  public static MembersInjector<ProfileAgreementsFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<ProfileAgreementsUseCase> mProfileAgreementsUseCaseProvider) {
    return new ProfileAgreementsFragment_MembersInjector(
        mNavigatorProvider, mUserSettingsProvider, mProfileAgreementsUseCaseProvider);
  }

  /**
   * Overload for javax.inject providers. It wraps them with Providers.asDaggerProvider, so both
   * create methods build the same kind of injector.
   */
  public static MembersInjector<ProfileAgreementsFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<ProfileAgreementsUseCase> mProfileAgreementsUseCaseProvider) {
    return new ProfileAgreementsFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mProfileAgreementsUseCaseProvider));
  }

  /**
   * Static so one field can be injected without building an injector. It assigns the value with no
   * null check.
   */
  public static void injectMNavigator(ProfileAgreementsFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMUserSettings(
      ProfileAgreementsFragment instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static void injectMProfileAgreementsUseCase(
      ProfileAgreementsFragment instance, ProfileAgreementsUseCase mProfileAgreementsUseCase) {
    instance.mProfileAgreementsUseCase = mProfileAgreementsUseCase;
  }
}
