/*
 * Implements the order status value type with a required id and name, both strings. The
 * constructor and Builder setters reject null, equals compares both fields with any OrderStatus,
 * and hashCode mixes them in order. OrderMultiple relies on this equality when it compares
 * statuses.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generated value type for OrderStatus; required fields are checked in the constructor.
 */
abstract class $AutoValue_OrderStatus extends OrderStatus {

  private final String id;

  private final String name;

  /**
   * The id is checked before the name, so if both are null the exception names id.
   */
  $AutoValue_OrderStatus(
      String id,
      String name) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  @JsonProperty(value = "id")
  public String id() {
    return id;
  }

  @Override
  @JsonProperty(value = "name")
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "OrderStatus{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderStatus) {
      OrderStatus that = (OrderStatus) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h becomes (1000003 ^ id hash) * 1000003 ^ name hash, all in wrapping int arithmetic, so
    // swapping the id and name values usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  static class Builder extends OrderStatus.Builder {
    private String id;
    private String name;
    Builder() {
    }
    @Override
    public OrderStatus.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OrderStatus.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public OrderStatus build() {
      // Throws if either property was never set; a setter given null throws earlier, so null can't
      // reach this point through the setters.
      if (this.id == null
          || this.name == null) {
        // Only unset properties are listed, each after a space, for example "Missing required
        // properties: id name" when neither was set.
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderStatus(
          this.id,
          this.name);
    }
  }

}
