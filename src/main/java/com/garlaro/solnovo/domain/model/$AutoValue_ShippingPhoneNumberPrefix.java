/*
 * Pairs two required strings, a prefix and a code, as an immutable value with Jackson property
 * names, value-based equality and hashing, and a readable toString. Null is rejected for both in
 * the constructor and in the Builder setters. build() throws IllegalStateException listing
 * whichever values were never set, and otherwise calls AutoValue_ShippingPhoneNumberPrefix.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ShippingPhoneNumberPrefix extends ShippingPhoneNumberPrefix {

  private final String prefix;
  private final String code;

  $AutoValue_ShippingPhoneNumberPrefix(
      String prefix,
      String code) {
    // prefix is checked before code, so when both are null the exception names prefix.
    if (prefix == null) {
      throw new NullPointerException("Null prefix");
    }
    this.prefix = prefix;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @JsonProperty("prefix")
  @Override
  public String prefix() {
    return prefix;
  }

  @JsonProperty("code")
  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "ShippingPhoneNumberPrefix{"
        + "prefix=" + prefix + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingPhoneNumberPrefix) {
      ShippingPhoneNumberPrefix that = (ShippingPhoneNumberPrefix) o;
      // The string comparison is exact and case-sensitive.
      return (this.prefix.equals(that.prefix()))
          && (this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Takes 1 * 1000003 XOR prefix.hashCode(), multiplies that by 1000003 and XORs in
    // code.hashCode(), with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= prefix.hashCode();
    h *= 1000003;
    h ^= code.hashCode();
    return h;
  }

  static class Builder extends ShippingPhoneNumberPrefix.Builder {
    private String prefix;
    private String code;
    Builder() {
    }
    @Override
    public ShippingPhoneNumberPrefix.Builder prefix(String prefix) {
      if (prefix == null) {
        throw new NullPointerException("Null prefix");
      }
      this.prefix = prefix;
      return this;
    }
    @Override
    public ShippingPhoneNumberPrefix.Builder code(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public ShippingPhoneNumberPrefix build() {
      // Only null counts as missing; any non-null string counts as set. Example: setting only code
      // fails with "Missing required properties: prefix".
      if (this.prefix == null
          || this.code == null) {
        StringBuilder missing = new StringBuilder();
        if (this.prefix == null) {
          missing.append(" prefix");
        }
        if (this.code == null) {
          missing.append(" code");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingPhoneNumberPrefix(
          this.prefix,
          this.code);
    }
  }

}
