/*
 * Wraps the order history list as an immutable value whose single required property is the list of
 * OrderMultiple rows. The builder and the constructor both refuse a null list. Equality, hashing
 * and toString all delegate to the list itself. The builder's build step creates the parcelable
 * subclass.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Generated value type for ResponseOrderMultiple; required fields are checked in the constructor.
 */
abstract class $AutoValue_ResponseOrderMultiple extends ResponseOrderMultiple {

  private final List<OrderMultiple> orders;

  $AutoValue_ResponseOrderMultiple(
      List<OrderMultiple> orders) {
    if (orders == null) {
      throw new NullPointerException("Null orders");
    }
    // The reference is stored as passed, so later changes made through the caller's list show up
    // in orders(). An empty list is accepted.
    this.orders = orders;
  }

  @Override
  @JsonProperty(value = "orders")
  public List<OrderMultiple> orders() {
    return orders;
  }

  @Override
  public String toString() {
    return "ResponseOrderMultiple{"
        + "orders=" + orders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponseOrderMultiple) {
      ResponseOrderMultiple that = (ResponseOrderMultiple) o;
      // List equality is element by element and in order. Two replies with the same orders in a
      // different order are therefore not equal.
      return (this.orders.equals(that.orders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Gives 1000003 XOR the list's hash, so it follows the list contents just as equals does.
    h ^= this.orders.hashCode();
    return h;
  }

  static class Builder extends ResponseOrderMultiple.Builder {
    private List<OrderMultiple> orders;
    Builder() {
    }
    @Override
    public ResponseOrderMultiple.Builder orders(List<OrderMultiple> orders) {
      if (orders == null) {
        throw new NullPointerException("Null orders");
      }
      this.orders = orders;
      return this;
    }
    @Override
    public ResponseOrderMultiple build() {
      // Reached only if orders(...) was never called, since the setter throws on null. The
      // exception then names " orders".
      if (this.orders == null) {
        StringBuilder missing = new StringBuilder();
        if (this.orders == null) {
          missing.append(" orders");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResponseOrderMultiple(
          this.orders);
    }
  }

}
