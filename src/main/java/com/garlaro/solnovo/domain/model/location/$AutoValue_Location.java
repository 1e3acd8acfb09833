/*
 * Immutable record of four properties: an int name, a country code string, and boxed id and flag,
 * mapped to the JSON keys name, country_code, id and flag. The abstract Location class
 * deserializes through this file's Builder, whose build() creates the Parcelable
 * AutoValue_Location subclass. Null is rejected for the three reference fields. The int name
 * cannot be null, so the builder tracks it as a boxed Integer to detect whether it was set.
 */
package com.garlaro.solnovo.domain.model.location;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Location extends Location {

  private final int name;
  private final String countryCode;
  private final Integer id;
  private final Integer flag;

  $AutoValue_Location(
      int name,
      String countryCode,
      Integer id,
      Integer flag) {
    // As a primitive, name needs no null check; zero is an accepted value.
    this.name = name;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (flag == null) {
      throw new NullPointerException("Null flag");
    }
    this.flag = flag;
  }

  @JsonProperty(value = "name")
  @Override
  public int name() {
    return name;
  }

  @JsonProperty(value = "country_code")
  @Override
  public String countryCode() {
    return countryCode;
  }

  @JsonProperty(value = "id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty(value = "flag")
  @Override
  public Integer flag() {
    return flag;
  }

  @Override
  public String toString() {
    return "Location{"
        + "name=" + name + ", "
        + "countryCode=" + countryCode + ", "
        + "id=" + id + ", "
        + "flag=" + flag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      // The primitive name is compared with ==, while the boxed fields use equals so that they
      // compare by value rather than by reference.
      return (this.name == that.name())
           && (this.countryCode.equals(that.countryCode()))
           && (this.id.equals(that.id()))
           && (this.flag.equals(that.flag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The primitive name is xored in directly as its own hash; for example, name = 7 gives 1000003
    // ^ 7 after the first step.
    int h = 1;
    h *= 1000003;
    h ^= this.name;
    h *= 1000003;
    h ^= this.countryCode.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.flag.hashCode();
    return h;
  }

  static class Builder extends Location.Builder {
    /**
     * Boxed so that null can mean "never set", which a primitive int could not express.
     */
    private Integer name;
    private String countryCode;
    private Integer id;
    private Integer flag;

    @Override
    public Location.Builder name(int name) {
      // Autoboxes the int; there is no null to reject here.
      this.name = name;
      return this;
    }

    @Override
    public Location.Builder countryCode(String countryCode) {
      if (countryCode == null) {
        throw new NullPointerException("Null countryCode");
      }
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public Location.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public Location.Builder flag(Integer flag) {
      if (flag == null) {
        throw new NullPointerException("Null flag");
      }
      this.flag = flag;
      return this;
    }

    @Override
    public Location build() {
      // Lists every unset property in declaration order; with only countryCode and flag set the
      // message is "Missing required properties: name id".
      if (this.name == null
          || this.countryCode == null
          || this.id == null
          || this.flag == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.countryCode == null) {
          missing.append(" countryCode");
        }
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.flag == null) {
          missing.append(" flag");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // name auto-unboxes here and cannot be null at this point because of the check above.
      return new AutoValue_Location(
          this.name,
          this.countryCode,
          this.id,
          this.flag);
    }
  }

}
