/*
 * Implements the order product value type with one required name. The constructor and the Builder
 * setter reject null, equals compares the name with that of any OrderProduct, and hashCode mixes
 * the name's hash with the same constant as the other value types.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generated value type for OrderProduct; required fields are checked in the constructor.
 */
abstract class $AutoValue_OrderProduct extends OrderProduct {

  private final String name;

  $AutoValue_OrderProduct(
      String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  @JsonProperty(value = "name")
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "OrderProduct{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderProduct) {
      OrderProduct that = (OrderProduct) o;
      // This side's name is never null, so equals can be called on it directly.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the result is 1000003 XOR the name's hash; for the name "a", whose String
    // hash is 97, that is 0xF4243 ^ 0x61 = 0xF4222, which is 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  static class Builder extends OrderProduct.Builder {
    private String name;
    Builder() {
    }
    @Override
    public OrderProduct.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public OrderProduct build() {
      // The outer and inner checks test the same single field, so the message is always "Missing
      // required properties: name".
      if (this.name == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderProduct(
          this.name);
    }
  }

}
