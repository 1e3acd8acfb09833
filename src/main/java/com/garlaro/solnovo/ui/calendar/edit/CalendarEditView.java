package com.garlaro.solnovo.ui.calendar.edit;

import com.garlaro.solnovo.domain.model.CalendarMask;

import java.util.List;

/**
 * Receives the calendar page masks fetched for a product.
 */
public interface CalendarEditView {
    void onGetCalendarMaskSuccess(List<CalendarMask> calendarMasks);

    /**
     * Gets the failure of the mask request in place of the success call.
     */
    void onGetCalendarMaskError(Throwable error);
}
