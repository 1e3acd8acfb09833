/*
 * Holds one collection point record read from JSON: nine values, each bound to its key through
 * @JsonProperty on both the getter and the builder setter. Jackson fills the generated builder and
 * calls build(), while app code can build the same object through create or builder(). The
 * generated subclass supplies equality and the Parcelable methods, so the record can be passed
 * between components.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_EmpikCollectionPointData.Builder.class)
public abstract class EmpikCollectionPointData implements Parcelable {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("street")
    public abstract String street();

    @JsonProperty("city")
    public abstract String city();

    /**
     * Coordinates stay as the raw JSON strings; nothing here parses or range-checks them, so any
     * conversion to numbers happens in the caller.
     */
    @JsonProperty("lat")
    public abstract String lat();

    @JsonProperty("lon")
    public abstract String lon();

    @JsonProperty("phone")
    public abstract String phone();

    @JsonProperty("postal_code")
    public abstract String postalCode();

    @JsonProperty("working_hours")
    public abstract WorkingHours workingHours();

    /**
     * None of the properties is marked nullable, so the generated setters reject a null argument
     * and build() fails if any value is left unset; every parameter must therefore be non-null.
     */
    public static EmpikCollectionPointData create(String id, String name, String street, String city, String lat, String lon, String phone, String postalCode, WorkingHours workingHours) {
        return builder()
                .id(id)
                .name(name)
                .street(street)
                .city(city)
                .lat(lat)
                .lon(lon)
                .phone(phone)
                .postalCode(postalCode)
                .workingHours(workingHours)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_EmpikCollectionPointData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("street")
        public abstract Builder street(String value);

        @JsonProperty("city")
        public abstract Builder city(String city);

        @JsonProperty("lat")
        public abstract Builder lat(String lat);

        @JsonProperty("lon")
        public abstract Builder lon(String lon);

        @JsonProperty("phone")
        public abstract Builder phone(String phone);

        @JsonProperty("postal_code")
        public abstract Builder postalCode(String postalCode);

        @JsonProperty("working_hours")
        public abstract Builder workingHours(WorkingHours workingHours);

        @JsonCreator
        public abstract EmpikCollectionPointData build();
    }
}
