/*
 * Dagger members injector that fills nine fields of UploadPhotosService from providers. Each
 * injectMembers call takes one value from every provider and assigns them in a fixed order. The
 * static injectX methods each set a single field and work without an injector instance. Fields are
 * assigned directly, so they must be non-final and visible within this package.
 */
package com.garlaro.solnovo.services;

import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadPhotosService_MembersInjector implements MembersInjector<UploadPhotosService> {
  /**
   * The providers are held for the injector's lifetime and asked for a value on each injection.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<BasketStorage> mBasketStorageProvider;

  private final Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider;

  private final Provider<BackendAlbumHelper> backendAlbumHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LocalStorageRepository> mLocalStorageRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * The constructor only keeps the providers; no dependency is created until injectMembers runs.
   */
  public UploadPhotosService_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mBasketStorageProvider = mBasketStorageProvider;
    this.mEmpikPhotosRepositoryProvider = mEmpikPhotosRepositoryProvider;
    this.backendAlbumHelperProvider = backendAlbumHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.mLocalStorageRepositoryProvider = mLocalStorageRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Factory taking Dagger providers as they are, in the same order as the constructor.
   */
  public static MembersInjector<UploadPhotosService> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<BasketStorage> mBasketStorageProvider,
      Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider,
      Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UploadPhotosService_MembersInjector(
        mUserStorageProvider,
        mBasketStorageProvider,
        mEmpikPhotosRepositoryProvider,
        backendAlbumHelperProvider,
        userSessionProvider,
        logRepositoryProvider,
        userSettingsProvider,
        mLocalStorageRepositoryProvider,
        configRepositoryProvider);
  }

  /**
   * Adapts each javax.inject provider with asDaggerProvider. Every parameter has a distinct type,
   * so swapped arguments fail to compile.
   */
  public static MembersInjector<UploadPhotosService> create(
      javax.inject.Provider<UserStorage> mUserStorageProvider,
      javax.inject.Provider<BasketStorage> mBasketStorageProvider,
      javax.inject.Provider<EmpikPhotosRepository> mEmpikPhotosRepositoryProvider,
      javax.inject.Provider<BackendAlbumHelper> backendAlbumHelperProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<LocalStorageRepository> mLocalStorageRepositoryProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
    return new UploadPhotosService_MembersInjector(
        Providers.asDaggerProvider(mUserStorageProvider),
        Providers.asDaggerProvider(mBasketStorageProvider),
        Providers.asDaggerProvider(mEmpikPhotosRepositoryProvider),
        Providers.asDaggerProvider(backendAlbumHelperProvider),
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(logRepositoryProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(mLocalStorageRepositoryProvider),
        Providers.asDaggerProvider(configRepositoryProvider));
  }

  /**
   * If any provider throws, fields assigned before it stay set and the remaining ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(UploadPhotosService instance) {
    // Assignment order matches the field order, from user storage through config repository.
    injectMUserStorage(instance, mUserStorageProvider.get());
    injectMBasketStorage(instance, mBasketStorageProvider.get());
    injectMEmpikPhotosRepository(instance, mEmpikPhotosRepositoryProvider.get());
    injectBackendAlbumHelper(instance, backendAlbumHelperProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectLogRepository(instance, logRepositoryProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectMLocalStorageRepository(instance, mLocalStorageRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Overwrites the current field value; passing null clears it. The same holds for every setter
   * below.
   */
  public static void injectMUserStorage(UploadPhotosService instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }

  public static void injectMBasketStorage(UploadPhotosService instance,
      BasketStorage mBasketStorage) {
    instance.mBasketStorage = mBasketStorage;
  }

  /**
   * Typed to the concrete EmpikPhotosRepository rather than an interface, unlike the other
   * dependencies here.
   */
  public static void injectMEmpikPhotosRepository(UploadPhotosService instance,
      EmpikPhotosRepository mEmpikPhotosRepository) {
    instance.mEmpikPhotosRepository = mEmpikPhotosRepository;
  }

  public static void injectBackendAlbumHelper(UploadPhotosService instance,
      BackendAlbumHelper backendAlbumHelper) {
    instance.backendAlbumHelper = backendAlbumHelper;
  }

  public static void injectUserSession(UploadPhotosService instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectLogRepository(UploadPhotosService instance, LogRepository logRepository) {
    instance.logRepository = logRepository;
  }

  public static void injectUserSettings(UploadPhotosService instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectMLocalStorageRepository(UploadPhotosService instance,
      LocalStorageRepository mLocalStorageRepository) {
    instance.mLocalStorageRepository = mLocalStorageRepository;
  }

  /**
   * Last assignment made by injectMembers.
   */
  public static void injectConfigRepository(UploadPhotosService instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
