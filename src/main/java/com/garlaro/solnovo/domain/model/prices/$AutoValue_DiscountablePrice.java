/*
 * Holds an immutable price amount with an optional discount percent string, and gives
 * DiscountablePrice its accessors, value equality, hashing and text form. Jackson reads and writes
 * the fields as "value" and "discount_percent". The nested Builder collects the fields and creates
 * the Parcel-capable AutoValue_DiscountablePrice subclass.
 */
package com.garlaro.solnovo.domain.model.prices;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

abstract class $AutoValue_DiscountablePrice extends DiscountablePrice {

  private final double value;
  private final String discountPercent;

  $AutoValue_DiscountablePrice(
      double value,
      @Nullable String discountPercent) {
    this.value = value;
    this.discountPercent = discountPercent;
  }

  @JsonProperty("value")
  @Override
  public double value() {
    return value;
  }

  @JsonProperty("discount_percent")
  @Nullable
  @Override
  public String discountPercent() {
    return discountPercent;
  }

  @Override
  public String toString() {
    return "DiscountablePrice{"
        + "value=" + value + ", "
        + "discountPercent=" + discountPercent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiscountablePrice) {
      DiscountablePrice that = (DiscountablePrice) o;
      // Comparing doubleToLongBits rather than using == makes NaN equal to itself and keeps 0.0
      // apart from -0.0, which matches hashCode. A null discountPercent matches only null.
      return (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value()))
           && ((this.discountPercent == null) ? (that.discountPercent() == null) : this.discountPercent.equals(that.discountPercent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern of the double into the int by xoring the high half onto the low
    // half. The compound assignment then keeps the low 32 bits.
    h ^= (Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value);
    h *= 1000003;
    h ^= (discountPercent == null) ? 0 : this.discountPercent.hashCode();
    return h;
  }

  static class Builder implements DiscountablePrice.Builder {
    private String discountPercent;
    /**
     * A boxed Double lets null mark a value that was never set. A primitive would default to 0.0
     * and hide the omission.
     */
    private Double value;
    Builder() {
    }
    @Override
    public DiscountablePrice.Builder value(double value) {
      this.value = value;
      return this;
    }
    @Override
    public DiscountablePrice.Builder discountPercent(@Nullable String discountPercent) {
      this.discountPercent = discountPercent;
      return this;
    }
    @Override
    public DiscountablePrice build() {
      // Only value is required; discountPercent may stay null.
      if (this.value == null) {
        throw new IllegalStateException("Missing required properties:" + " value");
      }
      return new AutoValue_DiscountablePrice(
          this.value,
          this.discountPercent);
    }
  }

}
