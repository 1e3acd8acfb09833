/*
 * Sets DeleteDialogFragment's mUserSettings from a Dagger provider, calling get() once per
 * injectMembers call.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteDialogFragment_MembersInjector
    implements MembersInjector<DeleteDialogFragment> {
  private final Provider<UserSettings> mUserSettingsProvider;

  public DeleteDialogFragment_MembersInjector(Provider<UserSettings> mUserSettingsProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static MembersInjector<DeleteDialogFragment> create(
      Provider<UserSettings> mUserSettingsProvider) {
    return new DeleteDialogFragment_MembersInjector(mUserSettingsProvider);
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so that both create overloads
   * produce the same injector.
   */
  public static MembersInjector<DeleteDialogFragment> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new DeleteDialogFragment_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(DeleteDialogFragment instance) {
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is written as is.
   */
  public static void injectMUserSettings(DeleteDialogFragment instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
