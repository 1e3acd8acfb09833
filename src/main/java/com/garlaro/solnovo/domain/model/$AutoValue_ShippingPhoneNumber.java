/*
 * Describes phone number rules for shipping as an optional list of prefix entries and a required
 * list of type strings, exposed under Jackson names. The Builder accepts null for prefixes but not
 * for types. build() fails only when types was never set, then passes both values to
 * AutoValue_ShippingPhoneNumber. Equality and hashing treat a null prefixes list as equal only to
 * another null prefixes list.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import javax.annotation.Nullable;

abstract class $AutoValue_ShippingPhoneNumber extends ShippingPhoneNumber {

  private final ArrayList<ShippingPhoneNumberPrefix> prefixes;
  private final ArrayList<String> types;

  $AutoValue_ShippingPhoneNumber(
      @Nullable ArrayList<ShippingPhoneNumberPrefix> prefixes,
      ArrayList<String> types) {
    // Stored without a null check because prefixes is optional.
    this.prefixes = prefixes;
    if (types == null) {
      throw new NullPointerException("Null types");
    }
    this.types = types;
  }

  @Nullable
  @JsonProperty("prefixes")
  @Override
  public ArrayList<ShippingPhoneNumberPrefix> prefixes() {
    return prefixes;
  }

  @JsonProperty("types")
  @Override
  public ArrayList<String> types() {
    return types;
  }

  @Override
  public String toString() {
    return "ShippingPhoneNumber{"
        + "prefixes=" + prefixes + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingPhoneNumber) {
      ShippingPhoneNumber that = (ShippingPhoneNumber) o;
      // The lists are compared with ArrayList.equals, so element order matters: [a, b] and [b, a]
      // differ.
      return ((this.prefixes == null) ? (that.prefixes() == null) : this.prefixes.equals(that.prefixes()))
          && (this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null prefixes list adds 0 to the hash.
    h ^= (prefixes == null) ? 0 : prefixes.hashCode();
    h *= 1000003;
    h ^= types.hashCode();
    return h;
  }

  static class Builder extends ShippingPhoneNumber.Builder {
    private ArrayList<ShippingPhoneNumberPrefix> prefixes;
    private ArrayList<String> types;
    Builder() {
    }
    @Override
    public ShippingPhoneNumber.Builder prefixes(ArrayList<ShippingPhoneNumberPrefix> prefixes) {
      this.prefixes = prefixes;
      return this;
    }
    @Override
    public ShippingPhoneNumber.Builder types(ArrayList<String> types) {
      if (types == null) {
        throw new NullPointerException("Null types");
      }
      this.types = types;
      return this;
    }
    @Override
    public ShippingPhoneNumber build() {
      // Only types is required, so this message can only ever name types.
      if (this.types == null) {
        StringBuilder missing = new StringBuilder();
        if (this.types == null) {
          missing.append(" types");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingPhoneNumber(
          this.prefixes,
          this.types);
    }
  }

}
