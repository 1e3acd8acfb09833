/*
 * Holds zip code rules for shipping: a Boolean flag, a validation pattern string and a format
 * string, each required and read through a Jackson-named accessor. Null is rejected by both the
 * constructor and the Builder setters, so build() fails only when a setter was never called. When
 * it fails, the IllegalStateException lists every missing name. Equality, hashing and toString
 * cover all three fields, and build() hands them to AutoValue_ShippingZipCode.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ShippingZipCode extends ShippingZipCode {

  /**
   * Boxed, but never null after construction, so equals and hashCode use it directly.
   */
  private final Boolean cityValidation;
  /**
   * Stored as plain text; nothing here compiles it or checks that it is a valid pattern.
   */
  private final String validationPattern;
  private final String format;

  $AutoValue_ShippingZipCode(
      Boolean cityValidation,
      String validationPattern,
      String format) {
    if (cityValidation == null) {
      throw new NullPointerException("Null cityValidation");
    }
    this.cityValidation = cityValidation;
    if (validationPattern == null) {
      throw new NullPointerException("Null validationPattern");
    }
    this.validationPattern = validationPattern;
    if (format == null) {
      throw new NullPointerException("Null format");
    }
    this.format = format;
  }

  @JsonProperty("cityValidation")
  @Override
  public Boolean cityValidation() {
    return cityValidation;
  }

  @JsonProperty("validationPattern")
  @Override
  public String validationPattern() {
    return validationPattern;
  }

  @JsonProperty("format")
  @Override
  public String format() {
    return format;
  }

  @Override
  public String toString() {
    return "ShippingZipCode{"
        + "cityValidation=" + cityValidation + ", "
        + "validationPattern=" + validationPattern + ", "
        + "format=" + format
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingZipCode) {
      ShippingZipCode that = (ShippingZipCode) o;
      // Boolean.equals compares values, so two separately boxed true flags are equal.
      return (this.cityValidation.equals(that.cityValidation()))
          && (this.validationPattern.equals(that.validationPattern()))
          && (this.format.equals(that.format()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode is 1231 for true and 1237 for false, so the flag adds one of those two
    // values.
    int h = 1;
    h *= 1000003;
    h ^= cityValidation.hashCode();
    h *= 1000003;
    h ^= validationPattern.hashCode();
    h *= 1000003;
    h ^= format.hashCode();
    return h;
  }

  static class Builder extends ShippingZipCode.Builder {
    private Boolean cityValidation;
    private String validationPattern;
    private String format;
    Builder() {
    }
    @Override
    public ShippingZipCode.Builder cityValidation(Boolean cityValidation) {
      // Passing null throws at once rather than leaving it to build(), so a null at build() can
      // only mean the setter was never called.
      if (cityValidation == null) {
        throw new NullPointerException("Null cityValidation");
      }
      this.cityValidation = cityValidation;
      return this;
    }
    @Override
    public ShippingZipCode.Builder validationPattern(String validationPattern) {
      if (validationPattern == null) {
        throw new NullPointerException("Null validationPattern");
      }
      this.validationPattern = validationPattern;
      return this;
    }
    @Override
    public ShippingZipCode.Builder format(String format) {
      if (format == null) {
        throw new NullPointerException("Null format");
      }
      this.format = format;
      return this;
    }
    @Override
    public ShippingZipCode build() {
      // Example: a builder with only format set fails with "Missing required properties:
      // cityValidation validationPattern".
      if (this.cityValidation == null
          || this.validationPattern == null
          || this.format == null) {
        StringBuilder missing = new StringBuilder();
        if (this.cityValidation == null) {
          missing.append(" cityValidation");
        }
        if (this.validationPattern == null) {
          missing.append(" validationPattern");
        }
        if (this.format == null) {
          missing.append(" format");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingZipCode(
          this.cityValidation,
          this.validationPattern,
          this.format);
    }
  }

}
