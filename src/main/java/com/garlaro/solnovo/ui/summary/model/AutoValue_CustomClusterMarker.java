/*
 * Describes one map marker for clustering: a required id and LatLng position plus an optional
 * title and snippet, held immutably with value-based equals, hashCode and toString. Instances can
 * only be made through the nested Builder, because the constructor is private. The builder rejects
 * null for the two required properties and refuses to build until both are set, which is why
 * equals and hashCode below dereference them without checks.
 */
package com.garlaro.solnovo.ui.summary.model;

import com.google.android.gms.maps.model.LatLng;

final class AutoValue_CustomClusterMarker extends CustomClusterMarker {

    private final Integer id;
    private final LatLng position;
    private final String title;
    private final String snippet;

    /**
     * Private, so every instance passes through Builder.build and its required-property check.
     */
    private AutoValue_CustomClusterMarker(
            Integer id,
            LatLng position,
            String title,
            String snippet) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public Integer id() {
        return id;
    }

    /**
     * position, title and snippet are package-visible overrides, while id is public.
     */
    @Override
    LatLng position() {
        return position;
    }

    @Override
    String title() {
        return title;
    }

    @Override
    String snippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return "CustomClusterMarker{"
                + "id=" + id + ", "
                + "position=" + position + ", "
                + "title=" + title + ", "
                + "snippet=" + snippet
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomClusterMarker) {
            CustomClusterMarker that = (CustomClusterMarker) o;
            // id and position are compared directly because build guarantees both are non-null;
            // title and snippet use the null-safe form, where null equals only null.
            return (this.id.equals(that.id()))
                    && (this.position.equals(that.position()))
                    && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                    && ((this.snippet == null) ? (that.snippet() == null) : this.snippet.equals(that.snippet()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order by multiplying by 1000003 before each XOR; the
        // required fields are hashed without guards, and an absent title or snippet contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= position.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : this.title.hashCode();
        h$ *= 1000003;
        h$ ^= (snippet == null) ? 0 : this.snippet.hashCode();
        return h$;
    }

    static final class Builder extends CustomClusterMarker.Builder {
        private Integer id;
        private LatLng position;
        private String title;
        private String snippet;

        @Override
        public CustomClusterMarker.Builder id(Integer id) {
            // Failing here reports the null at the call that passed it, instead of later at build
            // time.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public CustomClusterMarker.Builder position(LatLng position) {
            if (position == null) {
                throw new NullPointerException("Null position");
            }
            this.position = position;
            return this;
        }

        @Override
        public CustomClusterMarker.Builder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public CustomClusterMarker.Builder snippet(String snippet) {
            this.snippet = snippet;
            return this;
        }

        @Override
        public CustomClusterMarker build() {
            // Collects every missing required name before throwing, so with neither set the
            // message reads "Missing required properties: id position".
            if (this.id == null
                    || this.position == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.position == null) {
                    missing.append(" position");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CustomClusterMarker(
                    this.id,
                    this.position,
                    this.title,
                    this.snippet);
        }
    }

}
