/*
 * Immutable product price record with a required Integer id and regularPrice and an optional
 * discountedPrice, mapped by Jackson to "id", "regular_price" and "discounted_price". The
 * constructor and the id and regularPrice setters reject null, and build throws
 * IllegalStateException listing whichever required value was never set. equals and hashCode cover
 * all three values, and a null discountedPrice equals only another null.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_DiscountProduct extends DiscountProduct {

  private final Integer id;

  private final BigDecimal regularPrice;

  private final BigDecimal discountedPrice;

  $AutoValue_DiscountProduct(
      Integer id,
      BigDecimal regularPrice,
      BigDecimal discountedPrice) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (regularPrice == null) {
      throw new NullPointerException("Null regularPrice");
    }
    this.regularPrice = regularPrice;
    // discountedPrice is not checked, so null is accepted here and kept as the value for a product
    // without a discounted price.
    this.discountedPrice = discountedPrice;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("regular_price")
  @Override
  public BigDecimal regularPrice() {
    return regularPrice;
  }

  @JsonProperty("discounted_price")
  @Override
  public BigDecimal discountedPrice() {
    return discountedPrice;
  }

  @Override
  public String toString() {
    return "DiscountProduct{"
        + "id=" + id + ", "
        + "regularPrice=" + regularPrice + ", "
        + "discountedPrice=" + discountedPrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiscountProduct) {
      DiscountProduct that = (DiscountProduct) o;
      // BigDecimal.equals also compares scale, so a regularPrice of 10.0 and one of 10.00 make two
      // otherwise identical products unequal.
      return this.id.equals(that.id())
          && this.regularPrice.equals(that.regularPrice())
          && (this.discountedPrice == null ? that.discountedPrice() == null : this.discountedPrice.equals(that.discountedPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= regularPrice.hashCode();
    h$ *= 1000003;
    // A null discountedPrice contributes 0, matching the null-aware comparison in equals.
    h$ ^= (discountedPrice == null) ? 0 : discountedPrice.hashCode();
    return h$;
  }

  static class Builder extends DiscountProduct.Builder {
    private Integer id;
    private BigDecimal regularPrice;
    private BigDecimal discountedPrice;
    Builder() {
    }
    @Override
    public DiscountProduct.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public DiscountProduct.Builder regularPrice(BigDecimal regularPrice) {
      if (regularPrice == null) {
        throw new NullPointerException("Null regularPrice");
      }
      this.regularPrice = regularPrice;
      return this;
    }
    @Override
    public DiscountProduct.Builder discountedPrice(BigDecimal discountedPrice) {
      this.discountedPrice = discountedPrice;
      return this;
    }
    @Override
    public DiscountProduct build() {
      // discountedPrice is optional and never reported. With neither id nor regularPrice set, the
      // message is "Missing required properties: id regularPrice".
      if (this.id == null
          || this.regularPrice == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.regularPrice == null) {
          missing.append(" regularPrice");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DiscountProduct(
          this.id,
          this.regularPrice,
          this.discountedPrice);
    }
  }

}
