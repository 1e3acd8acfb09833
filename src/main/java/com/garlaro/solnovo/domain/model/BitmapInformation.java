/*
 * Records a bitmap's width, height, rotation and horizontal flip as an immutable value, built
 * through create() or its builder. Unlike the other models here, it has no JSON mapping and is not
 * Parcelable.
 */
package com.garlaro.solnovo.domain.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BitmapInformation {

    public abstract int width();

    public abstract int height();

    public abstract int rotation();

    public abstract boolean flipHorizontal();

    /**
     * Sets all four primitive properties in one call. The builder requires each one to be set
     * before build().
     */
    public static BitmapInformation create(int width, int height, int rotation, boolean flipHorizontal) {
        return builder()
                .width(width)
                .height(height)
                .rotation(rotation)
                .flipHorizontal(flipHorizontal)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_BitmapInformation.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder width(int width);

        public abstract Builder height(int height);

        public abstract Builder rotation(int rotation);

        public abstract Builder flipHorizontal(boolean flipHorizontal);

        public abstract BitmapInformation build();

    }

}
