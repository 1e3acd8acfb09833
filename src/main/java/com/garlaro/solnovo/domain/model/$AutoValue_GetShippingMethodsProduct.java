/*
 * Holds an immutable pair of a non-null id string and a non-null legacy flag, with Jackson
 * property names on the accessors and equality by value. The constructor and the nested Builder
 * both refuse null for either field, so every instance has both set. Builder.build also reports
 * any field that was never set before it hands the values to AutoValue_GetShippingMethodsProduct.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_GetShippingMethodsProduct extends GetShippingMethodsProduct {
  private final String id;

  private final Boolean legacy;

  $AutoValue_GetShippingMethodsProduct(
      String id,
      Boolean legacy) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (legacy == null) {
      throw new NullPointerException("Null legacy");
    }
    this.legacy = legacy;
  }

  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "legacy")
  @Override
  public Boolean legacy() {
    return legacy;
  }

  @Override
  public String toString() {
    return "GetShippingMethodsProduct{"
        + "id=" + id + ", "
        + "legacy=" + legacy
        + "}";
  }

  /**
   * Any GetShippingMethodsProduct can be equal, not only this class, because fields are compared
   * through the other object's accessors. No null guards are needed because both fields are
   * non-null by construction.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetShippingMethodsProduct) {
      GetShippingMethodsProduct that = (GetShippingMethodsProduct) o;
      return (this.id.equals(that.id()))
           && (this.legacy.equals(that.legacy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // int overflow wrapping. Field order therefore affects the result, and equal objects get equal
    // hashes because the same two fields are used as in equals.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.legacy.hashCode();
    return h;
  }

  static class Builder extends GetShippingMethodsProduct.Builder {
    private String id;
    private Boolean legacy;
    Builder() {
    }
    @Override
    public GetShippingMethodsProduct.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public GetShippingMethodsProduct.Builder legacy(Boolean legacy) {
      if (legacy == null) {
        throw new NullPointerException("Null legacy");
      }
      this.legacy = legacy;
      return this;
    }
    @Override
    public GetShippingMethodsProduct build() {
      // A field is null here only if its setter was never called, since the setters reject null.
      // For example, calling only id(...) fails with "Missing required properties: legacy".
      if (this.id == null
          || this.legacy == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.legacy == null) {
          missing.append(" legacy");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetShippingMethodsProduct(
          this.id,
          this.legacy);
    }
  }

}
