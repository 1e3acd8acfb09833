package com.garlaro.solnovo.ui.utils;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.GridBasedAlgorithm;

/**
 * Grid clustering with a finer grid than the library default of 100 dp, so nearby collection
 * points separate at lower zoom.
 */
public class CustomCridSizeBasedAlgorithm<T extends ClusterItem> extends GridBasedAlgorithm<T> {
    /**
     * Cell size in dp: all items falling into one grid cell form a single cluster.
     */
    private static final int GRID_SIZE = 60;

    public CustomCridSizeBasedAlgorithm() {
        setMaxDistanceBetweenClusteredItems(GRID_SIZE);
    }
}
