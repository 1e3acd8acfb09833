/*
 * Holds shipping details as an immutable value in which every field may be null: method id,
 * country code, collection point id, delivery point id, address and cost. The nested Builder only
 * records each value, and its build has no checks, so a builder that is never touched yields a
 * Shipping whose six fields are all null. Accessors carry snake_case JSON keys for Jackson. equals
 * and hashCode treat null as an ordinary value.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.annotation.Nullable;

abstract class $AutoValue_Shipping extends Shipping {

  private final Integer shippingMethodId;

  private final String countryCode;

  private final String collectionPointId;

  private final String deliveryPointId;

  private final Address address;

  private final BigDecimal cost;

  /**
   * Nothing is validated, so any combination is kept as given, including both a collection point
   * and a delivery point, or neither.
   */
  $AutoValue_Shipping(
      @Nullable Integer shippingMethodId,
      @Nullable String countryCode,
      @Nullable String collectionPointId,
      @Nullable String deliveryPointId,
      @Nullable Address address,
      @Nullable BigDecimal cost) {
    this.shippingMethodId = shippingMethodId;
    this.countryCode = countryCode;
    this.collectionPointId = collectionPointId;
    this.deliveryPointId = deliveryPointId;
    this.address = address;
    this.cost = cost;
  }

  @JsonProperty("shipping_method_id")
  @Nullable
  @Override
  public Integer shippingMethodId() {
    return shippingMethodId;
  }

  @JsonProperty("country_code")
  @Nullable
  @Override
  public String countryCode() {
    return countryCode;
  }

  @JsonProperty("collection_point_id")
  @Nullable
  @Override
  public String collectionPointId() {
    return collectionPointId;
  }

  @JsonProperty("delivery_point_id")
  @Nullable
  @Override
  public String deliveryPointId() {
    return deliveryPointId;
  }

  @JsonProperty("address")
  @Nullable
  @Override
  public Address address() {
    return address;
  }

  @JsonProperty("cost")
  @Nullable
  @Override
  public BigDecimal cost() {
    return cost;
  }

  @Override
  public String toString() {
    return "Shipping{"
        + "shippingMethodId=" + shippingMethodId + ", "
        + "countryCode=" + countryCode + ", "
        + "collectionPointId=" + collectionPointId + ", "
        + "deliveryPointId=" + deliveryPointId + ", "
        + "address=" + address + ", "
        + "cost=" + cost
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Shipping) {
      Shipping that = (Shipping) o;
      // Two nulls compare equal, and a null against a value compares unequal. cost uses
      // BigDecimal.equals, which also compares scale, so costs of 10.0 and 10.00 make two
      // shippings unequal, and their hashes also differ.
      return ((this.shippingMethodId == null) ? (that.shippingMethodId() == null) : this.shippingMethodId.equals(that.shippingMethodId()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.collectionPointId == null) ? (that.collectionPointId() == null) : this.collectionPointId.equals(that.collectionPointId()))
           && ((this.deliveryPointId == null) ? (that.deliveryPointId() == null) : this.deliveryPointId.equals(that.deliveryPointId()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.cost == null) ? (that.cost() == null) : this.cost.equals(that.cost()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0 to the XOR, so an all-null Shipping hashes to 1 multiplied by
    // 1000003 six times, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= (shippingMethodId == null) ? 0 : shippingMethodId.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h *= 1000003;
    h ^= (collectionPointId == null) ? 0 : collectionPointId.hashCode();
    h *= 1000003;
    h ^= (deliveryPointId == null) ? 0 : deliveryPointId.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (cost == null) ? 0 : cost.hashCode();
    return h;
  }

  /**
   * Setters overwrite without checks and return the same builder for chaining. Passing null clears
   * a value that was set earlier.
   */
  static class Builder extends Shipping.Builder {
    private Integer shippingMethodId;
    private String countryCode;
    private String collectionPointId;
    private String deliveryPointId;
    private Address address;
    private BigDecimal cost;
    Builder() {
    }
    @Override
    public Shipping.Builder shippingMethodId(Integer shippingMethodId) {
      this.shippingMethodId = shippingMethodId;
      return this;
    }
    @Override
    public Shipping.Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Shipping.Builder collectionPointId(String collectionPointId) {
      this.collectionPointId = collectionPointId;
      return this;
    }
    @Override
    public Shipping.Builder deliveryPointId(String deliveryPointId) {
      this.deliveryPointId = deliveryPointId;
      return this;
    }
    @Override
    public Shipping.Builder address(Address address) {
      this.address = address;
      return this;
    }
    @Override
    public Shipping.Builder cost(BigDecimal cost) {
      this.cost = cost;
      return this;
    }
    @Override
    public Shipping build() {
      // There are no required fields, so no missing-property check runs. Each call creates a new
      // object from the values currently held.
      return new AutoValue_Shipping(
          this.shippingMethodId,
          this.countryCode,
          this.collectionPointId,
          this.deliveryPointId,
          this.address,
          this.cost);
    }
  }

}
