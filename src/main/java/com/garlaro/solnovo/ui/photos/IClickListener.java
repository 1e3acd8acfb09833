package com.garlaro.solnovo.ui.photos;

/**
 * Click callbacks of a list item, given its adapter position.
 */
public interface IClickListener {
    void onClick(int position);

    /**
     * Position is the item's adapter position at the time of the click.
     */
    void onLongClick(int position);
}
