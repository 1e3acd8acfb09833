/*
 * Supplies EmpikPhotosRepository instances to Dagger from sixteen providers held in fields. get()
 * asks each provider for a value in constructor order and hands the values to newInstance, which
 * calls the repository constructor. Each get() therefore builds a new repository, and whether its
 * dependencies are shared depends only on the providers. The two create overloads differ only in
 * the provider type they accept, and newInstance lets callers with ready values skip providers
 * entirely.
 */
package com.garlaro.solnovo.data.repository.empik;

import android.content.Context;

import com.garlaro.solnovo.data.DownloadAPIService;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.EmpikUploadAPIService;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class EmpikPhotosRepository_Factory implements Factory<EmpikPhotosRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EmpikMainAPIService> empikMainAPIServiceProvider;

  private final Provider<EmpikUploadAPIService> empikUploadAPIServiceProvider;

  /**
   * apiVersion and platform are both Provider<String> and are told apart only by position, so
   * swapping them still compiles but passes each value into the other's slot.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> platformProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * okHttpClientProvider and nonEmpikOkHttpClientProvider share a type and, like the two String
   * providers, are kept apart only by argument order.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClient> nonEmpikOkHttpClientProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LocalFilesRepository> localFilesRepositoryProvider;

  private final Provider<DownloadAPIService> downloadAPIServiceProvider;

  private final Provider<GooglePhotosHelper> googlePhotosHelperProvider;

  private final Provider<GooglePhotosRepository> googlePhotosRepositoryProvider;

  private final Provider<BackendAlbumHelper> backendAlbumHelperProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<ResizeRepository> resizeRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public EmpikPhotosRepository_Factory(Provider<Context> contextProvider,
      Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      Provider<EmpikUploadAPIService> empikUploadAPIServiceProvider,
      Provider<String> apiVersionProvider, Provider<String> platformProvider,
      Provider<UserSession> userSessionProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClient> nonEmpikOkHttpClientProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalFilesRepository> localFilesRepositoryProvider,
      Provider<DownloadAPIService> downloadAPIServiceProvider,
      Provider<GooglePhotosHelper> googlePhotosHelperProvider,
      Provider<GooglePhotosRepository> googlePhotosRepositoryProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ResizeRepository> resizeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.empikMainAPIServiceProvider = empikMainAPIServiceProvider;
    this.empikUploadAPIServiceProvider = empikUploadAPIServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.platformProvider = platformProvider;
    this.userSessionProvider = userSessionProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.nonEmpikOkHttpClientProvider = nonEmpikOkHttpClientProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.localFilesRepositoryProvider = localFilesRepositoryProvider;
    this.downloadAPIServiceProvider = downloadAPIServiceProvider;
    this.googlePhotosHelperProvider = googlePhotosHelperProvider;
    this.googlePhotosRepositoryProvider = googlePhotosRepositoryProvider;
    this.backendAlbumHelperProvider = backendAlbumHelperProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.resizeRepositoryProvider = resizeRepositoryProvider;
  }

  @Override
  public EmpikPhotosRepository get() {
    // Calls every provider once per call, left to right; if any provider throws, no repository is
    // built and the exception propagates from get().
    return newInstance(contextProvider.get(), empikMainAPIServiceProvider.get(), empikUploadAPIServiceProvider.get(), apiVersionProvider.get(), platformProvider.get(), userSessionProvider.get(), okHttpClientProvider.get(), nonEmpikOkHttpClientProvider.get(), userSettingsProvider.get(), localFilesRepositoryProvider.get(), downloadAPIServiceProvider.get(), googlePhotosHelperProvider.get(), googlePhotosRepositoryProvider.get(), backendAlbumHelperProvider.get(), logRepositoryProvider.get(), resizeRepositoryProvider.get());
  }

  /**
   * For callers holding javax.inject.Provider: each one is wrapped with Providers.asDaggerProvider
   * before reaching the constructor, in the same sixteen-argument order.
   */
  public static EmpikPhotosRepository_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      javax.inject.Provider<EmpikUploadAPIService> empikUploadAPIServiceProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> platformProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<OkHttpClient> nonEmpikOkHttpClientProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<LocalFilesRepository> localFilesRepositoryProvider,
      javax.inject.Provider<DownloadAPIService> downloadAPIServiceProvider,
      javax.inject.Provider<GooglePhotosHelper> googlePhotosHelperProvider,
      javax.inject.Provider<GooglePhotosRepository> googlePhotosRepositoryProvider,
      javax.inject.Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<ResizeRepository> resizeRepositoryProvider) {
    return new EmpikPhotosRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(empikMainAPIServiceProvider), Providers.asDaggerProvider(empikUploadAPIServiceProvider), Providers.asDaggerProvider(apiVersionProvider), Providers.asDaggerProvider(platformProvider), Providers.asDaggerProvider(userSessionProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(nonEmpikOkHttpClientProvider), Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(localFilesRepositoryProvider), Providers.asDaggerProvider(downloadAPIServiceProvider), Providers.asDaggerProvider(googlePhotosHelperProvider), Providers.asDaggerProvider(googlePhotosRepositoryProvider), Providers.asDaggerProvider(backendAlbumHelperProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(resizeRepositoryProvider));
  }

  /**
   * Takes Dagger's own Provider type directly, so no wrapping is needed and the arguments go
   * straight to the constructor.
   */
  public static EmpikPhotosRepository_Factory create(Provider<Context> contextProvider,
      Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      Provider<EmpikUploadAPIService> empikUploadAPIServiceProvider,
      Provider<String> apiVersionProvider, Provider<String> platformProvider,
      Provider<UserSession> userSessionProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClient> nonEmpikOkHttpClientProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalFilesRepository> localFilesRepositoryProvider,
      Provider<DownloadAPIService> downloadAPIServiceProvider,
      Provider<GooglePhotosHelper> googlePhotosHelperProvider,
      Provider<GooglePhotosRepository> googlePhotosRepositoryProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<ResizeRepository> resizeRepositoryProvider) {
    return new EmpikPhotosRepository_Factory(contextProvider, empikMainAPIServiceProvider, empikUploadAPIServiceProvider, apiVersionProvider, platformProvider, userSessionProvider, okHttpClientProvider, nonEmpikOkHttpClientProvider, userSettingsProvider, localFilesRepositoryProvider, downloadAPIServiceProvider, googlePhotosHelperProvider, googlePhotosRepositoryProvider, backendAlbumHelperProvider, logRepositoryProvider, resizeRepositoryProvider);
  }

  /**
   * Forwards its sixteen arguments unchanged to the repository constructor; the order here must
   * match it exactly, because the two String and two OkHttpClient parameters cannot be told apart
   * by type.
   */
  public static EmpikPhotosRepository newInstance(Context context,
      EmpikMainAPIService empikMainAPIService,
      EmpikUploadAPIService empikUploadAPIService, String apiVersion, String platform,
      UserSession userSession, OkHttpClient okHttpClient, OkHttpClient nonEmpikOkHttpClient,
      UserSettings userSettings, LocalFilesRepository localFilesRepository,
      DownloadAPIService downloadAPIService, GooglePhotosHelper googlePhotosHelper,
      GooglePhotosRepository googlePhotosRepository, BackendAlbumHelper backendAlbumHelper,
      LogRepository logRepository, ResizeRepository resizeRepository) {
    return new EmpikPhotosRepository(context, empikMainAPIService, empikUploadAPIService, apiVersion, platform, userSession, okHttpClient, nonEmpikOkHttpClient, userSettings, localFilesRepository, downloadAPIService, googlePhotosHelper, googlePhotosRepository, backendAlbumHelper, logRepository, resizeRepository);
  }
}
