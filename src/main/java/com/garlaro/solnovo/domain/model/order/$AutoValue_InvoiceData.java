/*
 * Holds immutable invoicing details: identifying and naming strings, an address split into street,
 * street number, flat number, postal code, city and country, and two Boolean flags. All twelve
 * fields are optional, so the constructor and the Builder store nulls without checks and build
 * never throws. Jackson maps each accessor to a snake_case key except hasValidatedZipCode, which
 * keeps its camelCase name. equals and hashCode treat null in any field as a value of its own.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_InvoiceData extends InvoiceData {

  private final String nip;
  private final String companyName;
  private final String name;
  private final String surname;
  private final String street;
  private final Boolean electronicInvoice;
  private final String streetNum;
  private final String flatNum;
  private final String postalCode;
  private final String city;
  private final String country;
  private final Boolean hasValidatedZipCode;

  /**
   * Parameters come in the same order in which the Builder passes them; most are Strings, so
   * swapping two of them compiles without error and silently stores values in the wrong fields.
   */
  $AutoValue_InvoiceData(
      String nip,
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
    // There are no null checks, so any subset of fields may be absent, including all twelve.
    this.nip = nip;
    this.companyName = companyName;
    this.name = name;
    this.surname = surname;
    this.street = street;
    this.electronicInvoice = electronicInvoice;
    this.streetNum = streetNum;
    this.flatNum = flatNum;
    this.postalCode = postalCode;
    this.city = city;
    this.country = country;
    this.hasValidatedZipCode = hasValidatedZipCode;
  }

  @JsonProperty(value = "nip")
  @Override
  public String nip() {
    return nip;
  }

  @JsonProperty(value = "company_name")
  @Override
  public String companyName() {
    return companyName;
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

  @JsonProperty(value = "street")
  @Override
  public String street() {
    return street;
  }

  @JsonProperty(value = "electronic_invoice")
  @Override
  public Boolean electronicInvoice() {
    return electronicInvoice;
  }

  @JsonProperty(value = "street_num")
  @Override
  public String streetNum() {
    return streetNum;
  }

  @JsonProperty(value = "flat_num")
  @Override
  public String flatNum() {
    return flatNum;
  }

  @JsonProperty(value = "postal_code")
  @Override
  public String postalCode() {
    return postalCode;
  }

  @JsonProperty(value = "city")
  @Override
  public String city() {
    return city;
  }

  @JsonProperty(value = "country")
  @Override
  public String country() {
    return country;
  }

  /**
   * This is the only key here written in camelCase, so JSON readers and writers must use
   * "hasValidatedZipCode" exactly as written.
   */
  @JsonProperty(value = "hasValidatedZipCode")
  @Override
  public Boolean hasValidatedZipCode() {
    return hasValidatedZipCode;
  }

  @Override
  public String toString() {
    // Prints all twelve fields in declaration order and shows absent ones as "null", so an
    // instance with only country set prints its country plus "null" for the other eleven.
    return "InvoiceData{"
        + "nip=" + nip + ", "
        + "companyName=" + companyName + ", "
        + "name=" + name + ", "
        + "surname=" + surname + ", "
        + "street=" + street + ", "
        + "electronicInvoice=" + electronicInvoice + ", "
        + "streetNum=" + streetNum + ", "
        + "flatNum=" + flatNum + ", "
        + "postalCode=" + postalCode + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "hasValidatedZipCode=" + hasValidatedZipCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceData) {
      InvoiceData that = (InvoiceData) o;
      // Each field is compared null-safely: two nulls match and null never matches a value, so an
      // empty string and null count as different, and so do Boolean false and null.
      return (this.nip == null ? that.nip() == null : this.nip.equals(that.nip()))
           && (this.companyName == null ? that.companyName() == null : this.companyName.equals(that.companyName()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.surname == null ? that.surname() == null : this.surname.equals(that.surname()))
           && (this.street == null ? that.street() == null : this.street.equals(that.street()))
           && (this.electronicInvoice == null ? that.electronicInvoice() == null : this.electronicInvoice.equals(that.electronicInvoice()))
           && (this.streetNum == null ? that.streetNum() == null : this.streetNum.equals(that.streetNum()))
           && (this.flatNum == null ? that.flatNum() == null : this.flatNum.equals(that.flatNum()))
           && (this.postalCode == null ? that.postalCode() == null : this.postalCode.equals(that.postalCode()))
           && (this.city == null ? that.city() == null : this.city.equals(that.city()))
           && (this.country == null ? that.country() == null : this.country.equals(that.country()))
           && (this.hasValidatedZipCode == null ? that.hasValidatedZipCode() == null : this.hasValidatedZipCode.equals(that.hasValidatedZipCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field XORs in 0, so every all-null instance gets the same hash, 1000003 to the
    // twelfth power wrapped to int; field order matters because each step multiplies before it
    // XORs.
    int h = 1;
    h *= 1000003;
    h ^= (nip == null) ? 0 : nip.hashCode();
    h *= 1000003;
    h ^= (companyName == null) ? 0 : companyName.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (surname == null) ? 0 : surname.hashCode();
    h *= 1000003;
    h ^= (street == null) ? 0 : street.hashCode();
    h *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag's three states, true,
    // false and null, all add different bits.
    h ^= (electronicInvoice == null) ? 0 : electronicInvoice.hashCode();
    h *= 1000003;
    h ^= (streetNum == null) ? 0 : streetNum.hashCode();
    h *= 1000003;
    h ^= (flatNum == null) ? 0 : flatNum.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (hasValidatedZipCode == null) ? 0 : hasValidatedZipCode.hashCode();
    return h;
  }

  /**
   * The Builder starts with every field null, and each setter returns this for chaining; a setter
   * may be called any number of times, and the last value wins.
   */
  static class Builder extends InvoiceData.Builder {
    private String nip;
    private String companyName;
    private String name;
    private String surname;
    private String street;
    private Boolean electronicInvoice;
    private String streetNum;
    private String flatNum;
    private String postalCode;
    private String city;
    private String country;
    private Boolean hasValidatedZipCode;
    Builder() {
    }
    @Override
    public InvoiceData.Builder nip(String nip) {
      // Setters store whatever they are given, so calling one with null clears a value set earlier
      // instead of failing.
      this.nip = nip;
      return this;
    }
    @Override
    public InvoiceData.Builder companyName(String companyName) {
      this.companyName = companyName;
      return this;
    }
    @Override
    public InvoiceData.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public InvoiceData.Builder surname(String surname) {
      this.surname = surname;
      return this;
    }
    @Override
    public InvoiceData.Builder street(String street) {
      this.street = street;
      return this;
    }
    @Override
    public InvoiceData.Builder electronicInvoice(Boolean electronicInvoice) {
      this.electronicInvoice = electronicInvoice;
      return this;
    }
    @Override
    public InvoiceData.Builder streetNum(String streetNum) {
      this.streetNum = streetNum;
      return this;
    }
    @Override
    public InvoiceData.Builder flatNum(String flatNum) {
      this.flatNum = flatNum;
      return this;
    }
    @Override
    public InvoiceData.Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public InvoiceData.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public InvoiceData.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public InvoiceData.Builder hasValidatedZipCode(Boolean hasValidatedZipCode) {
      this.hasValidatedZipCode = hasValidatedZipCode;
      return this;
    }
    @Override
    public InvoiceData build() {
      // No validation happens here, so an untouched Builder yields an instance whose accessors all
      // return null.
      return new AutoValue_InvoiceData(
          this.nip,
          this.companyName,
          this.name,
          this.surname,
          this.street,
          this.electronicInvoice,
          this.streetNum,
          this.flatNum,
          this.postalCode,
          this.city,
          this.country,
          this.hasValidatedZipCode);
    }
  }

}
