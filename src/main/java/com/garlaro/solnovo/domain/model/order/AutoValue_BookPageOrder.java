/*
 * Value type for one book page that pairs a collage list with an order number. Instances come only
 * from the nested Builder, whose setters reject null and whose build() refuses to finish until
 * both properties are set. equals and hashCode use both properties, so pages with equal lists and
 * equal order numbers behave as the same key.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_BookPageOrder extends BookPageOrder {

  private final List<CollageOrderItem> collage;

  private final Integer order;

  private AutoValue_BookPageOrder(
      List<CollageOrderItem> collage,
      Integer order) {
    this.collage = collage;
    this.order = order;
  }

  @JsonProperty("collage")
  @Override
  public List<CollageOrderItem> collage() {
    return collage;
  }

  @JsonProperty("order")
  @Override
  public Integer order() {
    return order;
  }

  @Override
  public String toString() {
    return "BookPageOrder{"
        + "collage=" + collage + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookPageOrder) {
      BookPageOrder that = (BookPageOrder) o;
      // Compares through the accessors of that, so an equal BookPageOrder of another subclass also
      // matches. Neither field can be null here, because the builder refuses null.
      return (this.collage.equals(that.collage()))
           && (this.order.equals(that.order()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR per property: h starts at 1 and becomes 1000003 after the first multiply.
    // It is then XORed with collage's hash, multiplied by 1000003 again and XORed with order's
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.collage.hashCode();
    h *= 1000003;
    h ^= this.order.hashCode();
    return h;
  }

  static final class Builder extends BookPageOrder.Builder {
    private List<CollageOrderItem> collage;
    private Integer order;
    Builder() {
    }
    @Override
    public BookPageOrder.Builder collage(List<CollageOrderItem> collage) {
      if (collage == null) {
        throw new NullPointerException("Null collage");
      }
      this.collage = collage;
      return this;
    }
    @Override
    public BookPageOrder.Builder order(Integer order) {
      if (order == null) {
        throw new NullPointerException("Null order");
      }
      this.order = order;
      return this;
    }
    @Override
    public BookPageOrder build() {
      // Collects the name of every missing property before failing. With neither set, the message
      // reads "Missing required properties: collage order".
      String missing = "";
      if (this.collage == null) {
        missing += " collage";
      }
      if (this.order == null) {
        missing += " order";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BookPageOrder(
          this.collage,
          this.order);
    }
  }

}
