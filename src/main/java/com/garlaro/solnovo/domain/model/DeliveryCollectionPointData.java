/*
 * Describes one collection point as an immutable, Parcelable value read from JSON: id, name,
 * street, city, coordinates, phone numbers, postal code, working hours and type. Besides the plain
 * accessors, it offers normalised forms of city and postal code, derived through Utils. Jackson
 * builds it through $$AutoValue_DeliveryCollectionPointData.Builder, whose setters match the
 * snake_case keys and whose build() is marked @JsonCreator.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = $$AutoValue_DeliveryCollectionPointData.Builder.class)
public abstract class DeliveryCollectionPointData implements Parcelable {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("city")
    public abstract String city();

    /**
     * Computed on every call rather than stored, so it is not part of equals, hashCode or the
     * parceled state. city() passes through Utils.normalizeText and is then lower-cased;
     * toLowerCase() without a Locale uses the device's default locale.
     */
    public String cityNormalised() {
        return Utils.normalizeText(city()).toLowerCase();
    }

    @JsonProperty("lat")
    public abstract Double lat();

    @JsonProperty("lon")
    public abstract Double lon();

    @JsonProperty("street")
    public abstract String street();

    @JsonProperty("phone")
    public abstract ArrayList<String> phone();

    @JsonProperty("postal_code")
    public abstract String postalCode();

    /**
     * Derived on each call from postalCode() via Utils.normalizePostalCode, so it always follows
     * the current postal code and is not stored or compared.
     */
    public String postalCodeNormalised() {
        return Utils.normalizePostalCode(postalCode());
    }

    @JsonProperty("working_hours")
    public abstract String workingHours();

    @JsonProperty("type")
    public abstract String type();

    /**
     * The parameter order (street before city, lat and lon before phone) differs from the accessor
     * order, so positional callers must follow this signature.
     */
    public static DeliveryCollectionPointData create(String id, String name, String street, String city, Double lat, Double lon, ArrayList<String> phone, String postalCode, String workingHours, String type) {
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
                .type(type)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_DeliveryCollectionPointData.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("city")
        public abstract Builder city(String city);

        @JsonProperty("lat")
        public abstract Builder lat(Double lat);

        @JsonProperty("lon")
        public abstract Builder lon(Double lon);

        @JsonProperty("street")
        public abstract Builder street(String street);

        @JsonProperty("phone")
        public abstract Builder phone(ArrayList<String> phone);

        @JsonProperty("postal_code")
        public abstract Builder postalCode(String postalCode);

        @JsonProperty("working_hours")
        public abstract Builder workingHours(String workingHours);

        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonCreator
        public abstract DeliveryCollectionPointData build();

    }

}
