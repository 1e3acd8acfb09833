/*
 * Holds invoice details as an immutable, parcelable AutoValue value. These are the nip, company
 * name, person's name and surname, street, street and flat numbers, postal code, city and country,
 * plus an electronic-invoice flag and a flag that records whether the postal code was validated.
 * Jackson reads it through the annotated Builder. Besides the full create, two helpers copy an
 * existing instance. One replaces only hasValidatedZipCode. clearZipCode blanks the postal code
 * and city and resets that flag to false.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_InvoiceData.Builder.class)
public abstract class InvoiceData implements Parcelable {

//    {
//        "nip": string,
//            "company_name": string,
//            "name": string,
//            "surname": string,
//            "street": string,
//            "street_num": string,
//            "flat_num": string,
//            "postal_code": string,
//            "city": string,
//            "country": string
//    }

    @JsonProperty("nip")
    public abstract String nip();

    @JsonProperty("company_name")
    public abstract String companyName();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("surname")
    public abstract String surname();

    @JsonProperty("street")
    public abstract String street();

    /**
     * electronic_invoice sits between street and street_num, and the create parameter list follows
     * the same order, so positional callers must pass the Boolean sixth.
     */
    @JsonProperty("electronic_invoice")
    public abstract Boolean electronicInvoice();

    @JsonProperty("street_num")
    public abstract String streetNum();

    @JsonProperty("flat_num")
    public abstract String flatNum();

    @JsonProperty("postal_code")
    @Nullable
    public abstract String postalCode();

    @JsonProperty("city")
    @Nullable
    public abstract String city();

    @JsonProperty("country")
    public abstract String country();

    /**
     * Unlike the other keys, this JSON key is camelCase and matches the Java name.
     */
    @JsonProperty("hasValidatedZipCode")
    public abstract Boolean hasValidatedZipCode();

    /**
     * Builds from all twelve values in declaration order; AutoValue rejects a null for any
     * argument other than postalCode or city.
     */
    public static InvoiceData create(String nip,
                                     String companyName,
                                     String name,
                                     String surname,
                                     String street,
                                     Boolean electronicInvoice,
                                     String streetNum,
                                     String flatNum,
                                     String postalCode,
                                     String city,
                                     String country,
                                     Boolean hasValidatedZipCode) {
        return builder()
                .nip(nip)
                .companyName(companyName)
                .name(name)
                .surname(surname)
                .street(street)
                .electronicInvoice(electronicInvoice)
                .streetNum(streetNum)
                .flatNum(flatNum)
                .postalCode(postalCode)
                .city(city)
                .country(country)
                .hasValidatedZipCode(hasValidatedZipCode)
                .build();
    }

    /**
     * Copies every field of data except hasValidatedZipCode, which takes the given value; for
     * example, a record with the flag false comes back identical but with the flag true when
     * called with true. data must be non-null, since each of its getters is called.
     */
    public static InvoiceData create(InvoiceData data, Boolean hasValidatedZipCode) {
        return builder()
                .nip(data.nip())
                .companyName(data.companyName())
                .name(data.name())
                .surname(data.surname())
                .street(data.street())
                .electronicInvoice(data.electronicInvoice())
                .streetNum(data.streetNum())
                .flatNum(data.flatNum())
                .postalCode(data.postalCode())
                .city(data.city())
                .country(data.country())
                .hasValidatedZipCode(hasValidatedZipCode)
                .build();
    }

    /**
     * Copies data but sets postalCode and city to null and hasValidatedZipCode to false, so the
     * result never claims a validated code it no longer holds; all other fields, country included,
     * are kept.
     */
    public static InvoiceData clearZipCode(InvoiceData data) {
        return builder()
                .nip(data.nip())
                .companyName(data.companyName())
                .name(data.name())
                .surname(data.surname())
                .street(data.street())
                .electronicInvoice(data.electronicInvoice())
                .streetNum(data.streetNum())
                .flatNum(data.flatNum())
                .postalCode(null)
                .city(null)
                .country(data.country())
                .hasValidatedZipCode(false)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_InvoiceData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("nip")
        public abstract Builder nip(String nip);

        @JsonProperty("company_name")
        public abstract Builder companyName(String companyName);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("surname")
        public abstract Builder surname(String surname);

        @JsonProperty("street")
        public abstract Builder street(String street);

        @JsonProperty("electronic_invoice")
        public abstract Builder electronicInvoice(Boolean electronicInvoice);

        @JsonProperty("street_num")
        public abstract Builder streetNum(String streetNum);

        @JsonProperty("flat_num")
        public abstract Builder flatNum(String flatNum);

        @JsonProperty("postal_code")
        public abstract Builder postalCode(String postalCode);

        @JsonProperty("city")
        public abstract Builder city(String city);

        @JsonProperty("country")
        public abstract Builder country(String country);

        @JsonProperty("hasValidatedZipCode")
        public abstract Builder hasValidatedZipCode(Boolean hasValidatedZipCode);

        public abstract InvoiceData build();

    }
}
