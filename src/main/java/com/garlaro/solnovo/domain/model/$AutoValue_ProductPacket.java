/*
 * Holds a quantity range (from and to) with a price and an optional promo price, which Jackson
 * maps under the names from, to, price and promo_price. The nested builder requires from, to and
 * price before `build()` hands the values to `AutoValue_ProductPacket`. `equals` and `hashCode`
 * treat a null promo price as a value of its own.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_ProductPacket extends ProductPacket {

  private final int from;

  private final int to;

  private final BigDecimal price;

  private final BigDecimal promoPrice;

  $AutoValue_ProductPacket(
      int from,
      int to,
      BigDecimal price,
      BigDecimal promoPrice) {
    this.from = from;
    this.to = to;
    // Price must be non-null, while `promoPrice` may be null and is stored as given.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.promoPrice = promoPrice;
  }

  @JsonProperty("from")
  @Override
  public int from() {
    return from;
  }

  @JsonProperty("to")
  @Override
  public int to() {
    return to;
  }

  @JsonProperty("price")
  @Override
  public BigDecimal price() {
    return price;
  }

  /**
   * The JSON name is promo_price, unlike the camel-case accessor, so JSON data must use the
   * underscore form.
   */
  @JsonProperty("promo_price")
  @Override
  public BigDecimal promoPrice() {
    return promoPrice;
  }

  @Override
  public String toString() {
    return "ProductPacket{"
        + "from=" + from + ", "
        + "to=" + to + ", "
        + "price=" + price + ", "
        + "promoPrice=" + promoPrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPacket) {
      ProductPacket that = (ProductPacket) o;
      // `BigDecimal.equals` also compares scale, so prices of 1.0 and 1.00 make two packets
      // unequal. A null `promoPrice` matches only another null.
      return (this.from == that.from())
          && (this.to == that.to())
          && (this.price.equals(that.price()))
          && ((this.promoPrice == null) ? (that.promoPrice() == null) : this.promoPrice.equals(that.promoPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.from;
    h *= 1000003;
    h ^= this.to;
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    // A null `promoPrice` hashes as 0, which fits `equals` treating two nulls as equal.
    h ^= (promoPrice == null) ? 0 : this.promoPrice.hashCode();
    return h;
  }

  static class Builder extends ProductPacket.Builder {
    private Integer from;
    private Integer to;
    private BigDecimal price;
    private BigDecimal promoPrice;
    Builder() {
    }
    @Override
    public ProductPacket.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public ProductPacket.Builder to(int to) {
      this.to = to;
      return this;
    }
    @Override
    public ProductPacket.Builder price(BigDecimal price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public ProductPacket.Builder promoPrice(BigDecimal promoPrice) {
      this.promoPrice = promoPrice;
      return this;
    }
    @Override
    public ProductPacket build() {
      // `promoPrice` is not checked here, so a packet built without calling `promoPrice()` has a
      // null promo price.
      String missing = "";
      if (from == null) {
        missing += " from";
      }
      if (to == null) {
        missing += " to";
      }
      if (price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductPacket(
          this.from,
          this.to,
          this.price,
          this.promoPrice);
    }
  }

}
