/*
 * Wraps the "pages" array of calendar masks from JSON in a Parcelable value.
 * AutoValue_CalendarMaskContainer writes the list to a Parcel and reads it back.
 */
package com.garlaro.solnovo.domain.model.calendar;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.garlaro.solnovo.domain.model.CalendarMask;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CalendarMaskContainer.Builder.class)
public abstract class CalendarMaskContainer implements Parcelable {

    /**
     * Required, so the JSON must hold a pages array, empty allowed, for build to succeed. After a
     * Parcel round trip the list is an ArrayList.
     */
    @JsonProperty(value = "pages")
    public abstract List<CalendarMask> pages();

    public static Builder builder() {
        return new $AutoValue_CalendarMaskContainer.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "pages")
        public abstract Builder pages(List<CalendarMask> pages);

        public abstract CalendarMaskContainer build();
    }
}
