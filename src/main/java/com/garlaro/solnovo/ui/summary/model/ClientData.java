/*
 * Declares the client contact value type and how Jackson reads it. Deserialization goes through
 * the builder named in the annotation, whose setters carry the same JSON keys as the getters, so
 * phone_number and phone_zone_number fill phone and phonePrefix. Callers either use create to pass
 * all four values at once or fill a builder step by step.
 */
package com.garlaro.solnovo.ui.summary.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_ClientData.Builder.class)
public abstract class ClientData implements Parcelable {

    /**
     * Passes the arguments through the builder unchanged, so null arguments give null properties
     * rather than an error.
     */
    public static ClientData create(String name, String surname, String phone, String phonePrefix) {
        return builder()
                .name(name)
                .surname(surname)
                .phone(phone)
                .phonePrefix(phonePrefix)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_ClientData.Builder();
    }

    @JsonProperty(value = "name")
    public abstract String name();

    @JsonProperty(value = "surname")
    public abstract String surname();

    @JsonProperty(value = "phone_number")
    public abstract String phone();

    @JsonProperty(value = "phone_zone_number")
    public abstract String phonePrefix();

    public abstract static class Builder {

        @JsonProperty(value = "name")
        public abstract Builder name(String name);

        @JsonProperty(value = "surname")
        public abstract Builder surname(String surname);

        @JsonProperty(value = "phone_number")
        public abstract Builder phone(String phone);

        @JsonProperty(value = "phone_zone_number")
        public abstract Builder phonePrefix(String phonePrefix);

        public abstract ClientData build();
    }

}
