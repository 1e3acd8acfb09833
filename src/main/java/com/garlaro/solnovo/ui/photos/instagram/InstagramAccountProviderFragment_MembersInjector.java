/*
 * Sets the Instagram account fragment's two injected fields, a repository and the user settings,
 * with one provider each. It calls no base-class injector and assigns exactly these two fields,
 * the repository first.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import com.garlaro.solnovo.data.repository.instagram.InstagramRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstagramAccountProviderFragment_MembersInjector implements MembersInjector<InstagramAccountProviderFragment> {
  private final Provider<InstagramRepository> mInstagramPhotosRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  public InstagramAccountProviderFragment_MembersInjector(Provider<InstagramRepository> mInstagramPhotosRepositoryProvider, Provider<UserSettings> mUserSettingsProvider) {
    this.mInstagramPhotosRepositoryProvider = mInstagramPhotosRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static MembersInjector<InstagramAccountProviderFragment> create(Provider<InstagramRepository> mInstagramPhotosRepositoryProvider, Provider<UserSettings> mUserSettingsProvider) {
    return new InstagramAccountProviderFragment_MembersInjector(mInstagramPhotosRepositoryProvider, mUserSettingsProvider);
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider and builds the same injector
   * as the overload above.
   */
  public static MembersInjector<InstagramAccountProviderFragment> create(javax.inject.Provider<InstagramRepository> mInstagramPhotosRepositoryProvider, javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new InstagramAccountProviderFragment_MembersInjector(Providers.asDaggerProvider(mInstagramPhotosRepositoryProvider), Providers.asDaggerProvider(mUserSettingsProvider));
  }

  /**
   * Each call draws a value from both providers.
   */
  @Override
  public void injectMembers(InstagramAccountProviderFragment instance) {
    injectMInstagramPhotosRepository(instance, mInstagramPhotosRepositoryProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  /**
   * Writes the field directly, which needs package access to the fragment.
   */
  public static void injectMInstagramPhotosRepository(InstagramAccountProviderFragment instance,
      InstagramRepository mInstagramPhotosRepository) {
    instance.mInstagramPhotosRepository = mInstagramPhotosRepository;
  }

  public static void injectMUserSettings(InstagramAccountProviderFragment instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
