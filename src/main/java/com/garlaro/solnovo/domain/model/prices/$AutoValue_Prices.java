/*
 * Immutable price set made of a current amount, a required regular DiscountablePrice and an
 * optional omnibus one, mapped by Jackson to "current", "regular" and "omnibus". Equality and
 * hashing cover all three fields. The Builder checks the required fields and then creates
 * AutoValue_Prices, which adds Parcel support.
 */
package com.garlaro.solnovo.domain.model.prices;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

abstract class $AutoValue_Prices extends Prices {

  private final double current;
  private final DiscountablePrice regular;
  private final DiscountablePrice omnibus;

  $AutoValue_Prices(
      double current,
      DiscountablePrice regular,
      @Nullable DiscountablePrice omnibus) {
    this.current = current;
    // The constructor rejects a null regular even when it is called without the builder, for
    // example when a Parcel yields null, so equals and hashCode can use regular without a guard.
    if (regular == null) {
      throw new NullPointerException("Null regular");
    }
    this.regular = regular;
    this.omnibus = omnibus;
  }

  @JsonProperty("current")
  @Override
  public double current() {
    return current;
  }

  @JsonProperty("regular")
  @Override
  public DiscountablePrice regular() {
    return regular;
  }

  @JsonProperty("omnibus")
  @Nullable
  @Override
  public DiscountablePrice omnibus() {
    return omnibus;
  }

  @Override
  public String toString() {
    return "Prices{"
        + "current=" + current + ", "
        + "regular=" + regular + ", "
        + "omnibus=" + omnibus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Prices) {
      Prices that = (Prices) o;
      // current is compared by bit pattern and regular is compared directly because it is never
      // null. omnibus is compared with a null check.
      return (Double.doubleToLongBits(this.current) == Double.doubleToLongBits(that.current()))
           && (this.regular.equals(that.regular()))
           && ((this.omnibus == null) ? (that.omnibus() == null) : this.omnibus.equals(that.omnibus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Same high-half xor fold as for any double field, keeping the low 32 bits.
    h ^= (Double.doubleToLongBits(current) >>> 32) ^ Double.doubleToLongBits(current);
    h *= 1000003;
    h ^= this.regular.hashCode();
    h *= 1000003;
    h ^= (omnibus == null) ? 0 : this.omnibus.hashCode();
    return h;
  }

  static class Builder implements Prices.Builder {
    /**
     * Boxed so that build() can tell an unset current from 0.0.
     */
    private Double current;
    private DiscountablePrice regular;
    private DiscountablePrice omnibus;
    Builder() {
    }
    @Override
    public Prices.Builder current(double current) {
      this.current = current;
      return this;
    }
    @Override
    public Prices.Builder regular(DiscountablePrice regular) {
      // A null regular fails here at once instead of being reported later by build().
      if (regular == null) {
        throw new NullPointerException("Null regular");
      }
      this.regular = regular;
      return this;
    }
    @Override
    public Prices.Builder omnibus(@Nullable DiscountablePrice omnibus) {
      this.omnibus = omnibus;
      return this;
    }
    @Override
    public Prices build() {
      // Gathers every missing name so that one exception lists them all. For example, a builder
      // with neither field set throws "Missing required properties: current regular".
      String missing = "";
      if (current == null) {
        missing += " current";
      }
      if (regular == null) {
        missing += " regular";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Prices(
          this.current,
          this.regular,
          this.omnibus);
    }
  }

}
