/*
 * Wraps a single, required OrderSingle as an immutable value that Jackson exposes under the key
 * order. equals, hashCode and toString delegate to the wrapped order. The Builder rejects null,
 * and build() fails with "Missing required properties: order" if order was never set.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ResponseOrderSingle extends ResponseOrderSingle {

  private final OrderSingle order;

  $AutoValue_ResponseOrderSingle(
      OrderSingle order) {
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
  }

  @Override
  @JsonProperty(value = "order")
  public OrderSingle order() {
    return order;
  }

  @Override
  public String toString() {
    return "ResponseOrderSingle{"
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponseOrderSingle) {
      ResponseOrderSingle that = (ResponseOrderSingle) o;
      return (this.order.equals(that.order()));
    }
    return false;
  }

  /**
   * With one field the result is 1000003 XOR order.hashCode(), since h starts at 1 and is
   * multiplied once.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.order.hashCode();
    return h;
  }

  static class Builder extends ResponseOrderSingle.Builder {
    private OrderSingle order;
    Builder() {
    }
    @Override
    public ResponseOrderSingle.Builder order(OrderSingle order) {
      if (order == null) {
        throw new NullPointerException("Null order");
      }
      this.order = order;
      return this;
    }
    @Override
    public ResponseOrderSingle build() {
      if (this.order == null) {
        String missing = " order";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResponseOrderSingle(
          this.order);
    }
  }

}
