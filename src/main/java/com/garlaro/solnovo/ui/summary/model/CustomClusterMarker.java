/*
 * Immutable map point built through its Builder. It gives its position, title and snippet to the
 * clustering library through ClusterItem, and its id stays readable by app code.
 */
package com.garlaro.solnovo.ui.summary.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A collection point on the summary map; the title holds the point id as text.
 */
@AutoValue
public abstract class CustomClusterMarker implements ClusterItem {

    public static Builder builder() {
        return new AutoValue_CustomClusterMarker.Builder();
    }

    public abstract Integer id();

    abstract LatLng position();

    abstract String title();

    abstract String snippet();

    @Override
    public LatLng getPosition() {
        return position();
    }

    @Override
    public String getTitle() {
        return title();
    }

    @Override
    public String getSnippet() {
        return snippet();
    }

    @Override
    public Float getZIndex() {
        // Null gives the item no z-index of its own.
        return null;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder position(LatLng position);

        public abstract Builder title(String title);

        public abstract Builder snippet(String snippet);

        /**
         * Fails if any of the four properties was not set, since none is marked nullable.
         */
        public abstract CustomClusterMarker build();
    }
}
