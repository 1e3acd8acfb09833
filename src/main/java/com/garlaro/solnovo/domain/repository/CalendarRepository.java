package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.calendar.CalendarMaskContainer;

import rx.Single;

/**
 * Loads a calendar product's page masks for a chosen start date.
 */
public interface CalendarRepository {

    /**
     * The page masks of a calendar product for a calendar starting on the given date.
     */
    Single<CalendarMaskContainer> getCalendarMasks(Integer calendarId, String calendarStartDate);
}
