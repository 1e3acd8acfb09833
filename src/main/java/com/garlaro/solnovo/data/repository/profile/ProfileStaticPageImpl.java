/*
 * Implements the profile repository on top of the API service, returning RxJava Singles whose HTTP
 * failures arrive as Retrofit HttpExceptions. getStaticPage forwards a page name together with the
 * current API language, platform and version. registerToEvent sends the device's Android ID and an
 * event id along with the session token, and turns some HTTP error responses into ordinary
 * results.
 */
package com.garlaro.solnovo.data.repository.profile;

import android.content.Context;
import android.provider.Settings;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.repository.location_event.RegisterBody;
import com.garlaro.solnovo.data.repository.location_event.RegisterEventResponse;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Single;

public class ProfileStaticPageImpl implements ProfileStaticPage {

  private final EmpikMainAPIService mEmpikApiService;
  private final String mPlatform;
  private final String mApiVersion;
  private final UserSettings mUserSettings;
  private final UserSession userSession;
  private final Context context;
  private final ObjectMapper objectMapper;

  @Inject
  public ProfileStaticPageImpl(EmpikMainAPIService empikApiService,
      @Named("apiVersion") String apiVersion,
      @Named("operatingSystemName") String platform,
      UserSettings userSettings,
      UserSession userSession,
      Context context,
      @Named("json") ObjectMapper objectMapper) {
    mEmpikApiService = empikApiService;
    mPlatform = platform;
    mApiVersion = apiVersion;
    mUserSettings = userSettings;
    this.userSession = userSession;
    this.context = context;
    this.objectMapper = objectMapper;
  }

  /**
   * The language is read from UserSettings on each call, so a change applies from the next
   * request; platform and version are fixed at construction.
   */
  @Override public Single<StaticPage> getStaticPage(String name) {
    return mEmpikApiService.getStaticPage(mUserSettings.getApiLanguage(), mApiVersion, name, mPlatform,
        mApiVersion);
  }

  @Override public Single<RegisterEventResponse> registerToEvent(String eventId) {
    // ANDROID_ID is read through the content resolver each time the method is called, then paired
    // with the event id in the request body.
    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    RegisterBody registerBody = RegisterBody.create(androidId, eventId);
    return mEmpikApiService.registerToEvent(mApiVersion, mUserSettings.getApiLanguage(), userSession.getToken(), "?IVpp9TZ@?H(", registerBody)
        .onErrorReturn(throwable -> {
          if (throwable instanceof retrofit2.adapter.rxjava.HttpException) {
            retrofit2.adapter.rxjava.HttpException httpException =
                (retrofit2.adapter.rxjava.HttpException) throwable;
            // 412 and 401 responses carry a RegisterEventResponse in the error body
            if (httpException.code() == 412 || httpException.code() == 401) {
              // If the error body is missing or fails to parse, the exception is caught and its
              // stack trace printed, and control falls through to the rethrow below. The
              // subscriber then gets the original HttpException, not the parse error.
              try {
                return objectMapper.readValue(httpException.response().errorBody().string(), RegisterEventResponse.class);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
          // Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps any
          // checked throwable in a RuntimeException, so every other failure still ends the Single
          // with an error.
          throw rx.exceptions.Exceptions.propagate(throwable);
        });
  }
}
