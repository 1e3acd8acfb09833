package com.garlaro.solnovo.ui.edit_photo;

import com.garlaro.solnovo.domain.model.Filters;

/**
 * Click on a filter thumbnail.
 */
public interface IOnFilterClickListener {
    /**
     * Receives the filter whose thumbnail was tapped.
     */
    void onFilterClick(Filters filter);
}
