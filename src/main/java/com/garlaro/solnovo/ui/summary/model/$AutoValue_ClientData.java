/*
 * Holds a client's name, surname, phone and phone prefix as immutable values, exposes them under
 * the JSON keys that ClientData declares, and gives them value semantics through field-by-field
 * equals and hashCode. The nested Builder collects the four strings in any order and passes them
 * to the AutoValue_ClientData constructor when build is called.
 */
package com.garlaro.solnovo.ui.summary.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ClientData extends ClientData {

    /**
     * Any of the four fields may be null, because neither the constructor nor the builder checks
     * its arguments.
     */
    private final String name;
    private final String surname;
    private final String phone;
    private final String phonePrefix;

    $AutoValue_ClientData(
            String name,
            String surname,
            String phone,
            String phonePrefix) {
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.phonePrefix = phonePrefix;
    }

    @JsonProperty(value = "name")
    @Override
    public String name() {
        return name;
    }

    @JsonProperty(value = "surname")
    @Override
    public String surname() {
        return surname;
    }

    /**
     * The phone number is exposed under the JSON key phone_number, not phone.
     */
    @JsonProperty(value = "phone_number")
    @Override
    public String phone() {
        return phone;
    }

    /**
     * The prefix maps to phone_zone_number, which is the same key the builder's setter accepts, so
     * a value survives a write and read through JSON.
     */
    @JsonProperty(value = "phone_zone_number")
    @Override
    public String phonePrefix() {
        return phonePrefix;
    }

    @Override
    public String toString() {
        return "ClientData{"
                + "name=" + name + ", "
                + "surname=" + surname + ", "
                + "phone=" + phone + ", "
                + "phonePrefix=" + phonePrefix
                + "}";
    }

    /**
     * Equality accepts any ClientData, not only this class, and reads the other object through its
     * accessors; a null field matches only a null field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClientData) {
            ClientData that = (ClientData) o;
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.surname == null) ? (that.surname() == null) : this.surname.equals(that.surname()))
                    && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
                    && ((this.phonePrefix == null) ? (that.phonePrefix() == null) : this.phonePrefix.equals(that.phonePrefix()));
        }
        return false;
    }

    /**
     * Each step multiplies the running value by 1000003 before XORing in the next field's hash, so
     * equal strings placed in different fields give different results; a null field contributes 0.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (surname == null) ? 0 : this.surname.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : this.phone.hashCode();
        h$ *= 1000003;
        h$ ^= (phonePrefix == null) ? 0 : this.phonePrefix.hashCode();
        return h$;
    }

    /**
     * No setter validates its argument, and build passes along whatever was set, so any property
     * left unset reaches the constructor as null.
     */
    static class Builder extends ClientData.Builder {
        private String name;
        private String surname;
        private String phone;
        private String phonePrefix;

        @Override
        public ClientData.Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ClientData.Builder surname(String surname) {
            this.surname = surname;
            return this;
        }

        @Override
        public ClientData.Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public ClientData.Builder phonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
            return this;
        }

        @Override
        public ClientData build() {
            return new AutoValue_ClientData(
                    this.name,
                    this.surname,
                    this.phone,
                    this.phonePrefix);
        }
    }

}
