/*
 * Registers one restartable request in onCreate and runs it from getCalendarMasks.
 * getCalendarMasks stores the id and date first, because the request's factory reads those fields
 * only when it runs. The request asks the calendar use case for the product's page masks, takes
 * the container's pages list, works on the IO scheduler and hands the result or the error to the
 * attached view on the main thread.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.calendar.CalendarDate;
import com.garlaro.solnovo.domain.model.calendar.CalendarMaskContainer;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.CalendarUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditView;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import icepick.State;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the page masks of a calendar product and gives the fill screen the chosen photos. The
 * request's product id and start date are kept in state, so a restarted request asks for the same
 * calendar.
 */
public class CalendarFillPresenter extends BasePresenter<CalendarEditView> {

    /**
     * Shared by the registration in onCreate and the start in getCalendarMasks.
     */
    private static final int CALENDAR_MASKS_RESTARTABLE_ID = 1;

    @Inject CalendarUseCase mCalendarUseCase;
    @Inject UserStorage mUserStorage;

    @State Integer mId;
    @State CalendarDate mCalendarDate;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // restartableFirst delivers only the first emission; a null date is passed to the use case
        // as a null date string.
        restartableFirst(CALENDAR_MASKS_RESTARTABLE_ID,
                () -> mCalendarUseCase.execute(mId, mCalendarDate != null ? mCalendarDate.getDateFormat() : null)
                        .map(CalendarMaskContainer::pages)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                CalendarEditView::onGetCalendarMaskSuccess,
                CalendarEditView::onGetCalendarMaskError);
    }

    void getCalendarMasks(Integer id, CalendarDate calendarDate) {
        mId = id;
        mCalendarDate = calendarDate;
        // The fields must be set before start, since the factory reads them when the request is
        // created.
        start(CALENDAR_MASKS_RESTARTABLE_ID);
    }

    /**
     * The LinkedHashSet keeps the photos in the order in which they were added.
     */
    LinkedHashSet<Photo> getUserStorage() {
        return mUserStorage.getUserStorage();
    }
}
