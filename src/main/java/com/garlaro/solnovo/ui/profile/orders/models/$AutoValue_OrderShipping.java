/*
 * Implements the order shipping value type: a delivery address, client data and a collection
 * point, all of which may be null. Unlike the other order models, neither the constructor nor the
 * Builder checks for null, so build never throws. equals and hashCode handle null fields so that
 * two instances with the same nulls compare and hash alike.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.Address;

/**
 * Generated value type for OrderShipping; required fields are checked in the constructor.
 */
abstract class $AutoValue_OrderShipping extends OrderShipping {

  private final Address address;

  private final Address clientData;

  private final OrderCollectionPoint collectionPoint;

  /**
   * No null checks here, so any combination of the three, including all null, is stored as given.
   */
  $AutoValue_OrderShipping(
      Address address,
      Address clientData,
      OrderCollectionPoint collectionPoint) {
    this.address = address;
    this.clientData = clientData;
    this.collectionPoint = collectionPoint;
  }

  @Override
  @JsonProperty(value = "address")
  public Address address() {
    return address;
  }

  @Override
  @JsonProperty(value = "client_data")
  public Address clientData() {
    return clientData;
  }

  @Override
  @JsonProperty(value = "collection_point")
  public OrderCollectionPoint collectionPoint() {
    return collectionPoint;
  }

  @Override
  public String toString() {
    return "OrderShipping{"
        + "address=" + address + ", "
        + "clientData=" + clientData + ", "
        + "collectionPoint=" + collectionPoint
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderShipping) {
      OrderShipping that = (OrderShipping) o;
      // Each field matches if both sides are null or if this side's value equals the other's, so
      // equals never calls a method on a null field.
      return ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.clientData == null) ? (that.clientData() == null) : this.clientData.equals(that.clientData()))
           && ((this.collectionPoint == null) ? (that.collectionPoint() == null) : this.collectionPoint.equals(that.collectionPoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 to the mix; with all three null, h is 1 multiplied by 1000003 three
    // times, which overflows int and wraps silently.
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (clientData == null) ? 0 : this.clientData.hashCode();
    h *= 1000003;
    h ^= (collectionPoint == null) ? 0 : this.collectionPoint.hashCode();
    return h;
  }

  static class Builder extends OrderShipping.Builder {
    private Address address;
    private Address clientData;
    private OrderCollectionPoint collectionPoint;
    Builder() {
    }
    @Override
    public OrderShipping.Builder address(Address address) {
      this.address = address;
      return this;
    }
    @Override
    public OrderShipping.Builder clientData(Address clientData) {
      this.clientData = clientData;
      return this;
    }
    @Override
    public OrderShipping.Builder collectionPoint(OrderCollectionPoint collectionPoint) {
      this.collectionPoint = collectionPoint;
      return this;
    }
    /**
     * No missing-property check, because all three properties may be null; unset ones become null
     * in the instance.
     */
    @Override
    public OrderShipping build() {
      return new AutoValue_OrderShipping(
          this.address,
          this.clientData,
          this.collectionPoint);
    }
  }

}
