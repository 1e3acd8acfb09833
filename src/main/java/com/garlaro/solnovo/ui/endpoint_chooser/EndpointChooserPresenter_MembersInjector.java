/*
 * Sets the two injectable fields of EndpointChooserPresenter, the settings storage and the app
 * endpoint repository, from their providers. Both create overloads lead to the same constructor;
 * the javax.inject one first wraps its arguments with Providers.asDaggerProvider. The static
 * inject methods write the presenter's fields directly, so those fields must stay non-private.
 * Each of them can also be called on its own to set a single field.
 */
package com.garlaro.solnovo.ui.endpoint_chooser;

import com.garlaro.solnovo.domain.repository.AppEndpointRepository;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndpointChooserPresenter_MembersInjector implements MembersInjector<EndpointChooserPresenter> {
  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<AppEndpointRepository> mAppEndpointRepositoryProvider;

  // Keeps providers rather than instances, so values are obtained only when injectMembers runs.
  public EndpointChooserPresenter_MembersInjector(
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<AppEndpointRepository> mAppEndpointRepositoryProvider) {
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mAppEndpointRepositoryProvider = mAppEndpointRepositoryProvider;
  }

  public static MembersInjector<EndpointChooserPresenter> create(
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<AppEndpointRepository> mAppEndpointRepositoryProvider) {
    return new EndpointChooserPresenter_MembersInjector(mSettingsStorageProvider, mAppEndpointRepositoryProvider);
  }

  public static MembersInjector<EndpointChooserPresenter> create(
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider,
      javax.inject.Provider<AppEndpointRepository> mAppEndpointRepositoryProvider) {
    return new EndpointChooserPresenter_MembersInjector(Providers.asDaggerProvider(mSettingsStorageProvider), Providers.asDaggerProvider(mAppEndpointRepositoryProvider));
  }

  @Override
  public void injectMembers(EndpointChooserPresenter instance) {
    // Settings storage is set before the repository, and each provider is read once per
    // injectMembers call.
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMAppEndpointRepository(instance, mAppEndpointRepositoryProvider.get());
  }

  public static void injectMSettingsStorage(EndpointChooserPresenter instance,
      SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMAppEndpointRepository(EndpointChooserPresenter instance,
      AppEndpointRepository mAppEndpointRepository) {
    instance.mAppEndpointRepository = mAppEndpointRepository;
  }
}
