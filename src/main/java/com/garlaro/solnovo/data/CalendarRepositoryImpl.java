/*
 * Fetches calendar masks from the main API. Each call adds the API version injected under the name
 * apiVersion and the language read from the user settings. The language is read on every call, not
 * at construction, so a language change applies to the next request. The calendar id and start
 * date are passed through unchanged.
 */
package com.garlaro.solnovo.data;

import com.garlaro.solnovo.domain.model.calendar.CalendarMaskContainer;
import com.garlaro.solnovo.domain.repository.CalendarRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Single;

public class CalendarRepositoryImpl implements CalendarRepository {

    private final EmpikMainAPIService mEmpikAPIService;
    private final String mApiVersion;
    private final UserSettings mUserSettings;

    @Inject
    public CalendarRepositoryImpl(EmpikMainAPIService empikAPIService, @Named("apiVersion") String apiVersion, UserSettings userSettings) {
        mEmpikAPIService = empikAPIService;
        mApiVersion = apiVersion;
        mUserSettings = userSettings;
    }

    @Override
    public Single<CalendarMaskContainer> getCalendarMasks(Integer calendarId, String calendarStartDate) {
        return mEmpikAPIService.getCalendarMasks(mUserSettings.getApiLanguage(), mApiVersion, calendarId, calendarStartDate);
    }
}
