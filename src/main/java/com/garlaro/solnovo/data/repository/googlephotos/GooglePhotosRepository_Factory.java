/*
 * Dagger factory that builds GooglePhotosRepository from five providers, one for each constructor
 * argument: Context, API service, photo validation, user settings and photos helper. Both create
 * overloads yield the same factory. One accepts javax.inject providers and wraps each one as a
 * Dagger provider, and the other takes Dagger providers directly. get and newInstance create a new
 * repository on every call, and nothing is cached or scoped here.
 */
package com.garlaro.solnovo.data.repository.googlephotos;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.PhotoValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GooglePhotosRepository_Factory implements Factory<GooglePhotosRepository> {
  /**
   * Each provider field is set once in the constructor and read only in get, which keeps the
   * argument order the repository constructor expects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GooglePhotoAPIService> googlePhotoAPIServiceProvider;

  private final Provider<PhotoValidationUtils> photoValidationUtilsProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GooglePhotosHelper> googlePhotosHelperProvider;

  public GooglePhotosRepository_Factory(Provider<Context> contextProvider,
      Provider<GooglePhotoAPIService> googlePhotoAPIServiceProvider,
      Provider<PhotoValidationUtils> photoValidationUtilsProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GooglePhotosHelper> googlePhotosHelperProvider) {
    this.contextProvider = contextProvider;
    this.googlePhotoAPIServiceProvider = googlePhotoAPIServiceProvider;
    this.photoValidationUtilsProvider = photoValidationUtilsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.googlePhotosHelperProvider = googlePhotosHelperProvider;
  }

  @Override
  public GooglePhotosRepository get() {
    // Calls every provider in constructor order each time get runs, so each repository receives
    // whatever instances the providers hand out at that moment.
    return newInstance(contextProvider.get(), googlePhotoAPIServiceProvider.get(), photoValidationUtilsProvider.get(), userSettingsProvider.get(), googlePhotosHelperProvider.get());
  }

  public static GooglePhotosRepository_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GooglePhotoAPIService> googlePhotoAPIServiceProvider,
      javax.inject.Provider<PhotoValidationUtils> photoValidationUtilsProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<GooglePhotosHelper> googlePhotosHelperProvider) {
    // Each javax.inject provider is converted one by one with Providers.asDaggerProvider, with no
    // other change.
    return new GooglePhotosRepository_Factory(Providers.<Context>asDaggerProvider(contextProvider), Providers.<GooglePhotoAPIService>asDaggerProvider(googlePhotoAPIServiceProvider), Providers.<PhotoValidationUtils>asDaggerProvider(photoValidationUtilsProvider), Providers.<UserSettings>asDaggerProvider(userSettingsProvider), Providers.<GooglePhotosHelper>asDaggerProvider(googlePhotosHelperProvider));
  }

  public static GooglePhotosRepository_Factory create(Provider<Context> contextProvider,
      Provider<GooglePhotoAPIService> googlePhotoAPIServiceProvider,
      Provider<PhotoValidationUtils> photoValidationUtilsProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GooglePhotosHelper> googlePhotosHelperProvider) {
    return new GooglePhotosRepository_Factory(contextProvider, googlePhotoAPIServiceProvider, photoValidationUtilsProvider, userSettingsProvider, googlePhotosHelperProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies and need no providers.
   */
  public static GooglePhotosRepository newInstance(Context context,
      GooglePhotoAPIService googlePhotoAPIService, PhotoValidationUtils photoValidationUtils,
      UserSettings userSettings, GooglePhotosHelper googlePhotosHelper) {
    return new GooglePhotosRepository(context, googlePhotoAPIService, photoValidationUtils, userSettings, googlePhotosHelper);
  }
}
