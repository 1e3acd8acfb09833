/*
 * Holds one required payment type string as an immutable value, and rejects null both in the
 * builder setter and in the constructor. Equality and hashing use only that string, so an instance
 * equals any Payment whose type() is equal. The nested builder collects the type, and its build
 * step creates the parcelable subclass.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generated value type for Payment; required fields are checked in the constructor.
 */
abstract class $AutoValue_Payment extends Payment {

  private final String type;

  $AutoValue_Payment(
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  @JsonProperty(value = "type")
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "Payment{"
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Payment) {
      Payment that = (Payment) o;
      // Compares through that.type() rather than a field, so any Payment subclass with an equal
      // type counts as equal.
      return (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With a single field the result is 1000003 XOR type.hashCode(), which stays consistent with
    // equals because both depend on type alone.
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  static class Builder extends Payment.Builder {
    private String type;
    Builder() {
    }
    @Override
    public Payment.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Payment build() {
      // The setter already refuses null, so this branch is reached only when type(...) was never
      // called. The message then reads "Missing required properties: type".
      if (this.type == null) {
        StringBuilder missing = new StringBuilder();
        if (this.type == null) {
          missing.append(" type");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Payment(
          this.type);
    }
  }

}
