/*
 * Implements the collection-point value type: six required strings stored in final fields, exposed
 * through accessors with JSON names, and compared by value. Both the constructor and the Builder
 * reject null, so every instance has all six fields set. equals and hashCode use all six fields,
 * so equal instances hash alike. The Builder collects values one by one and creates the concrete
 * subclass in build.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generated value type for OrderCollectionPoint; required fields are checked in the constructor.
 */
abstract class $AutoValue_OrderCollectionPoint extends OrderCollectionPoint {

  private final String id;

  private final String name;

  private final String city;

  private final String address;

  private final String postalCode;

  private final String deliveryPoint;

  /**
   * Each argument is checked in turn, and the first null one throws NullPointerException naming
   * that property, so a half-filled instance can't exist.
   */
  $AutoValue_OrderCollectionPoint(
      String id,
      String name,
      String city,
      String address,
      String postalCode,
      String deliveryPoint) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (postalCode == null) {
      throw new NullPointerException("Null postalCode");
    }
    this.postalCode = postalCode;
    if (deliveryPoint == null) {
      throw new NullPointerException("Null deliveryPoint");
    }
    this.deliveryPoint = deliveryPoint;
  }

  /**
   * The JSON names on the accessors match the keys of the serialized form; postalCode and
   * deliveryPoint use postal_code and delivery_point.
   */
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
  @JsonProperty(value = "city")
  public String city() {
    return city;
  }

  @Override
  @JsonProperty(value = "address")
  public String address() {
    return address;
  }

  @Override
  @JsonProperty(value = "postal_code")
  public String postalCode() {
    return postalCode;
  }

  @Override
  @JsonProperty(value = "delivery_point")
  public String deliveryPoint() {
    return deliveryPoint;
  }

  @Override
  public String toString() {
    return "OrderCollectionPoint{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "city=" + city + ", "
        + "address=" + address + ", "
        + "postalCode=" + postalCode + ", "
        + "deliveryPoint=" + deliveryPoint
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OrderCollectionPoint, not just this class, and reads the other side through its
    // accessors. Plain equals calls are enough because this side's fields are never null.
    if (o instanceof OrderCollectionPoint) {
      OrderCollectionPoint that = (OrderCollectionPoint) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.city.equals(that.city()))
           && (this.address.equals(that.address()))
           && (this.postalCode.equals(that.postalCode()))
           && (this.deliveryPoint.equals(that.deliveryPoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each field multiplies by 1000003, then XORs in that field's hash; the
    // int multiplication wraps on overflow without error. Field order matters, so swapping two
    // equal-hashed strings between fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.postalCode.hashCode();
    h *= 1000003;
    h ^= this.deliveryPoint.hashCode();
    return h;
  }

  /**
   * A mutable helper with no checks on construction; properties left unset stay null until build
   * inspects them.
   */
  static class Builder extends OrderCollectionPoint.Builder {
    private String id;
    private String name;
    private String city;
    private String address;
    private String postalCode;
    private String deliveryPoint;
    Builder() {
    }
    @Override
    public OrderCollectionPoint.Builder id(String id) {
      // Rejects null at once, so build's missing check only catches properties that were never
      // set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OrderCollectionPoint.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public OrderCollectionPoint.Builder city(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public OrderCollectionPoint.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public OrderCollectionPoint.Builder postalCode(String postalCode) {
      if (postalCode == null) {
        throw new NullPointerException("Null postalCode");
      }
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public OrderCollectionPoint.Builder deliveryPoint(String deliveryPoint) {
      if (deliveryPoint == null) {
        throw new NullPointerException("Null deliveryPoint");
      }
      this.deliveryPoint = deliveryPoint;
      return this;
    }
    @Override
    public OrderCollectionPoint build() {
      // Fails if any of the six was never set, and otherwise passes them to the concrete subclass
      // in constructor order.
      if (this.id == null
          || this.name == null
          || this.city == null
          || this.address == null
          || this.postalCode == null
          || this.deliveryPoint == null) {
        // Collects every missing name with a leading space; if only id and city were unset, the
        // message is "Missing required properties: id city".
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.city == null) {
          missing.append(" city");
        }
        if (this.address == null) {
          missing.append(" address");
        }
        if (this.postalCode == null) {
          missing.append(" postalCode");
        }
        if (this.deliveryPoint == null) {
          missing.append(" deliveryPoint");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderCollectionPoint(
          this.id,
          this.name,
          this.city,
          this.address,
          this.postalCode,
          this.deliveryPoint);
    }
  }

}
