/*
 * Dagger members injector that sets the presenter's SettingsRepository field from a provider on
 * each injectMembers call. The second create overload wraps a javax.inject provider with
 * Providers.asDaggerProvider. The static inject method writes the field directly, so the field
 * must stay non-private.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import com.garlaro.solnovo.domain.repository.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileAgreementsPresenter_MembersInjector
    implements MembersInjector<ProfileAgreementsPresenter> {
  /**
   * Kept as a provider, so every injection asks the binding for its value again.
   */
  private final Provider<SettingsRepository> mSettingsRepositoryProvider;

  public ProfileAgreementsPresenter_MembersInjector(
      Provider<SettingsRepository> mSettingsRepositoryProvider) {
    this.mSettingsRepositoryProvider = mSettingsRepositoryProvider;
  }

  @Override
  public void injectMembers(ProfileAgreementsPresenter instance) {
    injectMSettingsRepository(instance, mSettingsRepositoryProvider.get());
  }

  public static MembersInjector<ProfileAgreementsPresenter> create(
      Provider<SettingsRepository> mSettingsRepositoryProvider) {
    return new ProfileAgreementsPresenter_MembersInjector(mSettingsRepositoryProvider);
  }

  public static MembersInjector<ProfileAgreementsPresenter> create(
      javax.inject.Provider<SettingsRepository> mSettingsRepositoryProvider) {
    return new ProfileAgreementsPresenter_MembersInjector(
        Providers.asDaggerProvider(mSettingsRepositoryProvider));
  }

  public static void injectMSettingsRepository(
      ProfileAgreementsPresenter instance, SettingsRepository mSettingsRepository) {
    instance.mSettingsRepository = mSettingsRepository;
  }
}
