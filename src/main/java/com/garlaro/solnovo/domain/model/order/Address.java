/*
 * Immutable order address that Jackson reads from JSON and that is copied into a new instance
 * whenever a field has to change. Jackson fills the nested builder setter by setter, matching JSON
 * keys through @JsonProperty, while the same keys on the accessors name the properties on output.
 * Each static create method and clearZipCode starts a fresh builder, copies what it keeps from a
 * source Address or ClientData and replaces the rest, so no instance is changed in place. Being
 * Parcelable, an Address can also be nested in other parcels, as the shipping data does.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.ui.summary.model.ClientData;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Address.Builder.class)
public abstract class Address implements Parcelable {
    @JsonProperty("id") public abstract Integer id();
    @JsonProperty("name") public abstract String name();
    @JsonProperty("surname") public abstract String surname();
    @JsonProperty("street") @Nullable public abstract String street();
    @JsonProperty("street_num") @Nullable public abstract String streetNum();
    @JsonProperty("flat_num") @Nullable public abstract String flatNum();
    @JsonProperty("postal_code") @Nullable public abstract String postalCode();
    @JsonProperty("country_code") @Nullable public abstract String countryCode();
    @JsonProperty("city") @Nullable public abstract String city();
    @JsonProperty("phone_number") @Nullable public abstract String phoneNumber();
    @JsonProperty("phone_zone_number") @Nullable public abstract String phoneZoneNumber();
    @JsonProperty("country") @Nullable public abstract String country();
    @JsonProperty("hasValidatedZipCode") public abstract Boolean hasValidatedZipCode();

    /**
     * Every factory below starts here, so all instances pass the same required-property check in
     * build().
     */
    public static Builder builder() {
        return new $AutoValue_Address.Builder();
    }

    /**
     * Setters carry the same JSON keys as the accessors, which lets Jackson fill the builder key
     * by key before calling build().
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id") public abstract Builder id(Integer id);
        @JsonProperty("name") public abstract Builder name(String name);
        @JsonProperty("surname") public abstract Builder surname(String surname);
        @JsonProperty("street") public abstract Builder street(String street);
        @JsonProperty("street_num") public abstract Builder streetNum(String streetNum);
        @JsonProperty("flat_num") public abstract Builder flatNum(String flatNum);
        @JsonProperty("postal_code") public abstract Builder postalCode(String postalCode);
        @JsonProperty("country_code") public abstract Builder countryCode(String countryCode);
        @JsonProperty("city") public abstract Builder city(String city);
        @JsonProperty("phone_number") public abstract Builder phoneNumber(String phoneNumber);
        @JsonProperty("phone_zone_number") public abstract Builder phoneZoneNumber(String phoneZoneNumber);
        @JsonProperty("country") public abstract Builder country(String country);
        @JsonProperty("hasValidatedZipCode") public abstract Builder hasValidatedZipCode(Boolean hasValidatedZipCode);

        public abstract Address build();
    }

    // @formatter:off
    public static Address create(Integer id, String name,
                                 String surname, String street, String streetNum,
                                 String flatNum, String postalCode, String countryCode,
                                 String city, String phoneNumber, String phoneZoneNumber,
                                 String country, boolean hasValidatedZipCode
    ) {
        // @formatter:on
        return builder()
            .id(id)
            .name(name)
            .surname(surname)
            .street(street)
            .streetNum(streetNum)
            .flatNum(flatNum)
            .postalCode(postalCode)
            .countryCode(countryCode)
            .city(city)
            .phoneNumber(phoneNumber)
            .phoneZoneNumber(phoneZoneNumber)
            .country(country)
            .hasValidatedZipCode(hasValidatedZipCode)
            .build();
    }

    /**
     * Copies every field of address and replaces only country. countryCode, the zip flag and id
     * stay as they were in the source.
     */
    public static Address create(Address address, String country) {
        return builder()
            .id(address.id())
            .name(address.name())
            .surname(address.surname())
            .street(address.street())
            .streetNum(address.streetNum())
            .flatNum(address.flatNum())
            .postalCode(address.postalCode())
            .city(address.city())
            .phoneNumber(address.phoneNumber())
            .countryCode(address.countryCode())
            .phoneZoneNumber(address.phoneZoneNumber())
            .country(country)
            .hasValidatedZipCode(address.hasValidatedZipCode())
            .build();
    }

    /**
     * Names and phone fields come from clientData and countryCode from the argument. Street,
     * number, flat, postal code, city and country are null, and the zip flag starts as false.
     */
    public static Address create(ClientData clientData, String countryCode) {
        return builder()
            .name(clientData.name())
            .surname(clientData.surname())
            .street(null)
            .streetNum(null)
            .flatNum(null)
            .postalCode(null)
            .city(null)
            .phoneNumber(clientData.phone())
            .countryCode(countryCode)
            .phoneZoneNumber(clientData.phonePrefix())
            .country(null)
            .hasValidatedZipCode(false)
            .build();
    }

    /**
     * Copies every field of address and replaces only the validation flag, so the flag can change
     * while postalCode stays the same.
     */
    public static Address create(Address address, boolean hasValidatedZipCode) {
        return builder()
            .id(address.id())
            .name(address.name())
            .surname(address.surname())
            .street(address.street())
            .streetNum(address.streetNum())
            .flatNum(address.flatNum())
            .postalCode(address.postalCode())
            .city(address.city())
            .phoneNumber(address.phoneNumber())
            .countryCode(address.countryCode())
            .phoneZoneNumber(address.phoneZoneNumber())
            .country(address.country())
            .hasValidatedZipCode(hasValidatedZipCode)
            .build();
    }

    /**
     * Drops postal code and city together, since the city follows the code, and sets the flag to
     * false.
     */
    public static Address clearZipCode(Address address) {
        // Every field except postalCode, city and the flag is copied unchanged, including id and
        // countryCode.
        return builder()
            .id(address.id())
            .name(address.name())
            .surname(address.surname())
            .street(address.street())
            .streetNum(address.streetNum())
            .flatNum(address.flatNum())
            .postalCode(null)
            .city(null)
            .phoneNumber(address.phoneNumber())
            .countryCode(address.countryCode())
            .phoneZoneNumber(address.phoneZoneNumber())
            .country(address.country())
            .hasValidatedZipCode(false)
            .build();
    }
}
