package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.model.calendar.CalendarMaskContainer;
import com.garlaro.solnovo.domain.repository.CalendarRepository;

import javax.inject.Inject;

import rx.Single;

/**
 * Loads the page masks of a calendar for the month the user chose to start it with.
 */
public class CalendarUseCase {
  private final CalendarRepository mCalendarRepository;

  @Inject
  public CalendarUseCase(CalendarRepository calendarRepository) {
    mCalendarRepository = calendarRepository;
  }

  /**
   * Passes straight to the repository. calendarStartDate goes through unchanged, with no format
   * checked here.
   */
  public Single<CalendarMaskContainer> execute(Integer calendarId, String calendarStartDate) {
    return mCalendarRepository.getCalendarMasks(calendarId, calendarStartDate);
  }
}
