/*
 * Implements UpdatedProduct as an immutable pair of a required Integer id and a BigDecimal price,
 * checked for null both in the constructor and in the builder. equals and hashCode use both
 * values, and AutoValue_UpdatedProduct adds Parcel support on top.
 */
package com.garlaro.solnovo.data.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_UpdatedProduct extends UpdatedProduct {

  private final Integer id;
  private final BigDecimal price;

  /**
   * Checks id before price, so when both are null the exception names id.
   */
  $AutoValue_UpdatedProduct(
      Integer id,
      BigDecimal price) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("price")
  @Override
  public BigDecimal price() {
    return price;
  }

  @Override
  public String toString() {
    return "UpdatedProduct{"
        + "id=" + id + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdatedProduct) {
      UpdatedProduct that = (UpdatedProduct) o;
      // BigDecimal.equals also compares scale, so two values with prices 2.5 and 2.50 are unequal.
      return (this.id.equals(that.id()))
          && (this.price.equals(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in id and then price as h = ((1000003 XOR id hash) * 1000003) XOR price hash, all in
    // wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    return h;
  }

  static class Builder extends UpdatedProduct.Builder {
    private Integer id;
    private BigDecimal price;
    Builder() {
    }
    /**
     * Null is refused at once rather than at build(), so the stack trace points at the caller that
     * passed it.
     */
    @Override
    public UpdatedProduct.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public UpdatedProduct.Builder price(BigDecimal price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public UpdatedProduct build() {
      // Lists every property that is unset, each with a leading space. With neither set, the
      // message is "Missing required properties: id price".
      if (this.id == null
          || this.price == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.price == null) {
          missing.append(" price");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdatedProduct(
          this.id,
          this.price);
    }
  }

}
