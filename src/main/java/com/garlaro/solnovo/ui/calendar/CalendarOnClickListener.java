package com.garlaro.solnovo.ui.calendar;

/**
 * Click on a calendar item, given its position.
 */
public interface CalendarOnClickListener {
    /**
     * Called with the position of the clicked calendar item.
     */
    void onClick(int position);
}
