package com.garlaro.solnovo.ui.calendar;

/**
 * Long click on a calendar page photo, with the page's print size in pixels.
 */
public interface CalendarOnLongClickListener {
    /**
     * printX and printY give the print size of the long-clicked page.
     */
    void onLongClick(int position, int printX, int printY);
}
