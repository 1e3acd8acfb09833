/*
 * Holds one address as an immutable value of thirteen fields, all of which may be null, and maps
 * each field to a JSON key through Jackson annotations on the accessors. A caller fills the nested
 * Builder through chained setters and calls build(), which passes the collected values
 * positionally to the AutoValue_Address constructor. equals and hashCode both walk the same
 * thirteen fields in the same order, so two addresses with equal fields compare equal and hash
 * alike. Nothing here validates content: empty strings, missing names or an unset postal code are
 * all kept as given.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Address extends Address {

  /**
   * Every field is final and nullable; neither the constructor nor the Builder rejects null,
   * unlike the order item and order types beside this one.
   */
  private final Integer id;
  private final String name;
  private final String surname;
  private final String street;
  private final String streetNum;
  private final String flatNum;
  private final String postalCode;
  private final String countryCode;
  private final String city;
  private final String phoneNumber;
  private final String phoneZoneNumber;
  private final String country;
  private final Boolean hasValidatedZipCode;

  /**
   * Arguments are matched purely by position, and eleven of them are Strings, so swapping two
   * String parameters here or in build() still compiles but silently moves values into the wrong
   * fields.
   */
  $AutoValue_Address(
      Integer id,
      String name,
      String surname,
      String street,
      String streetNum,
      String flatNum,
      String postalCode,
      String countryCode,
      String city,
      String phoneNumber,
      String phoneZoneNumber,
      String country,
      Boolean hasValidatedZipCode) {
    this.id = id;
    this.name = name;
    this.surname = surname;
    this.street = street;
    this.streetNum = streetNum;
    this.flatNum = flatNum;
    this.postalCode = postalCode;
    this.countryCode = countryCode;
    this.city = city;
    this.phoneNumber = phoneNumber;
    this.phoneZoneNumber = phoneZoneNumber;
    this.country = country;
    this.hasValidatedZipCode = hasValidatedZipCode;
  }

  /**
   * The JSON keys are fixed by these annotations rather than by the method names; multi-word keys
   * use snake_case, so renaming a method leaves the serialized form unchanged, while editing a key
   * changes it.
   */
  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("surname")
  @Override
  public String surname() {
    return surname;
  }

  @JsonProperty("street")
  @Override
  public String street() {
    return street;
  }

  @JsonProperty("street_num")
  @Override
  public String streetNum() {
    return streetNum;
  }

  @JsonProperty("flat_num")
  @Override
  public String flatNum() {
    return flatNum;
  }

  @JsonProperty("postal_code")
  @Override
  public String postalCode() {
    return postalCode;
  }

  @JsonProperty("country_code")
  @Override
  public String countryCode() {
    return countryCode;
  }

  @JsonProperty("city")
  @Override
  public String city() {
    return city;
  }

  @JsonProperty("phone_number")
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @JsonProperty("phone_zone_number")
  @Override
  public String phoneZoneNumber() {
    return phoneZoneNumber;
  }

  @JsonProperty("country")
  @Override
  public String country() {
    return country;
  }

  /**
   * Unlike the other multi-word keys this one stays camelCase, and the Boolean wrapper allows
   * three states: true, false, and null when it was never set.
   */
  @JsonProperty("hasValidatedZipCode")
  @Override
  public Boolean hasValidatedZipCode() {
    return hasValidatedZipCode;
  }

  @Override
  public String toString() {
    // Every field, including name and phone data, goes into the text; null fields appear as "null"
    // because Java string concatenation renders them that way.
    return "Address{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "surname=" + surname + ", "
        + "street=" + street + ", "
        + "streetNum=" + streetNum + ", "
        + "flatNum=" + flatNum + ", "
        + "postalCode=" + postalCode + ", "
        + "countryCode=" + countryCode + ", "
        + "city=" + city + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "phoneZoneNumber=" + phoneZoneNumber + ", "
        + "country=" + country + ", "
        + "hasValidatedZipCode=" + hasValidatedZipCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Address implementation qualifies, not only this class, because the other side is read
    // through its accessor methods rather than its fields.
    if (o instanceof Address) {
      Address that = (Address) o;
      // Each field is compared null-safely: two nulls match, and a null on one side only makes the
      // objects unequal, so Boolean.FALSE and null count as different.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.surname == null) ? (that.surname() == null) : this.surname.equals(that.surname()))
          && ((this.street == null) ? (that.street() == null) : this.street.equals(that.street()))
          && ((this.streetNum == null) ? (that.streetNum() == null) : this.streetNum.equals(that.streetNum()))
          && ((this.flatNum == null) ? (that.flatNum() == null) : this.flatNum.equals(that.flatNum()))
          && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
          && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
          && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
          && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
          && ((this.phoneZoneNumber == null) ? (that.phoneZoneNumber() == null) : this.phoneZoneNumber.equals(that.phoneZoneNumber()))
          && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
          && ((this.hasValidatedZipCode == null) ? (that.hasValidatedZipCode() == null) : this.hasValidatedZipCode.equals(that.hasValidatedZipCode()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, with null hashing to 0. For example, with id = 5 the first step gives 1 *
   * 1000003 = 1000003, and 1000003 XOR 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // From the second field on the product exceeds the int range and wraps modulo 2^32 without an
    // exception; that is expected, and the result only has to match for equal objects.
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (surname == null) ? 0 : this.surname.hashCode();
    h *= 1000003;
    h ^= (street == null) ? 0 : this.street.hashCode();
    h *= 1000003;
    h ^= (streetNum == null) ? 0 : this.streetNum.hashCode();
    h *= 1000003;
    h ^= (flatNum == null) ? 0 : this.flatNum.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (phoneZoneNumber == null) ? 0 : this.phoneZoneNumber.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (hasValidatedZipCode == null) ? 0 : this.hasValidatedZipCode.hashCode();
    return h;
  }

  /**
   * Mutable and not thread-safe; each setter overwrites its own slot, so calling the same setter
   * twice keeps only the last value.
   */
  static class Builder extends Address.Builder {
    private Integer id;
    private String name;
    private String surname;
    private String street;
    private String streetNum;
    private String flatNum;
    private String postalCode;
    private String countryCode;
    private String city;
    private String phoneNumber;
    private String phoneZoneNumber;
    private String country;
    private Boolean hasValidatedZipCode;
    /**
     * Returns the same builder so calls can be chained; null is accepted and simply stored.
     */
    @Override
    public Address.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Address.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Address.Builder surname(String surname) {
      this.surname = surname;
      return this;
    }
    @Override
    public Address.Builder street(String street) {
      this.street = street;
      return this;
    }
    @Override
    public Address.Builder streetNum(String streetNum) {
      this.streetNum = streetNum;
      return this;
    }
    @Override
    public Address.Builder flatNum(String flatNum) {
      this.flatNum = flatNum;
      return this;
    }
    @Override
    public Address.Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Address.Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Address.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public Address.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public Address.Builder phoneZoneNumber(String phoneZoneNumber) {
      this.phoneZoneNumber = phoneZoneNumber;
      return this;
    }
    @Override
    public Address.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public Address.Builder hasValidatedZipCode(Boolean hasValidatedZipCode) {
      this.hasValidatedZipCode = hasValidatedZipCode;
      return this;
    }
    /**
     * There are no required properties, so this never throws for unset fields, which arrive as
     * null. Each call creates a new instance from the builder's current state, so the builder can
     * be changed and built again.
     */
    @Override
    public Address build() {
      return new AutoValue_Address(
          this.id,
          this.name,
          this.surname,
          this.street,
          this.streetNum,
          this.flatNum,
          this.postalCode,
          this.countryCode,
          this.city,
          this.phoneNumber,
          this.phoneZoneNumber,
          this.country,
          this.hasValidatedZipCode);
    }
  }

}
