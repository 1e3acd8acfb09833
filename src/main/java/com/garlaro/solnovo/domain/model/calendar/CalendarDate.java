/*
 * Holds a year and month as strings, read from JSON through the builder or made with create.
 * getDateFormat turns them into a string for the first day of that month.
 */
package com.garlaro.solnovo.domain.model.calendar;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.util.Locale;

@AutoValue
@JsonDeserialize(builder = $AutoValue_CalendarDate.Builder.class)
public abstract class CalendarDate implements Parcelable {

    @JsonProperty(value = "year")
    public abstract String year();

    @JsonProperty(value = "month")
    public abstract String month();

    public static CalendarDate create(String year, String month) {
        return builder()
                .year(year)
                .month(month)
                .build();
    }

    /**
     * The first day of the month as the server takes it, e.g. "2025-03-01".
     */
    @JsonIgnore
    public String getDateFormat() {
        // The month goes through parseInt, so "7" and "07" both print as "07". A non-numeric month
        // throws NumberFormatException, and no range check is made. Locale.ROOT keeps ASCII digits
        // whatever the device locale, and year is inserted as given.
        return String.format(Locale.ROOT, "%s-%02d-01", year(), Integer.parseInt(month()));
    }

    public static Builder builder() {
        return new $AutoValue_CalendarDate.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "year")
        public abstract Builder year(String year);

        @JsonProperty(value = "month")
        public abstract Builder month(String month);

        public abstract CalendarDate build();
    }
}
