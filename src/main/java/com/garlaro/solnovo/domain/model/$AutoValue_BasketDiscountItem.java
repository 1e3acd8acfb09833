/*
 * Describes a basket discount with a required total amount, a required promo code and a required
 * product list, plus an optional voucher code and an optional shipping method id. Jackson maps
 * each field to a JSON key. Values come in through the nested Builder, whose build names any of
 * the three required fields left unset before handing all five to the AutoValue_BasketDiscountItem
 * constructor. Equality and hashing use all five fields, with null optional fields treated as
 * values of their own.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.Product;

import java.math.BigDecimal;
import java.util.ArrayList;

abstract class $AutoValue_BasketDiscountItem extends BasketDiscountItem {

  private final BigDecimal total;
  private final String promoCode;
  private final String voucherCode;
  /**
   * Stored as the list passed in, without copying, so later changes to that list show through
   * products(), equals and hashCode.
   */
  private final ArrayList<Product> products;
  private final Integer shippingMethodId;

  $AutoValue_BasketDiscountItem(
      BigDecimal total,
      String promoCode,
      String voucherCode,
      ArrayList<Product> products,
      Integer shippingMethodId) {
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (promoCode == null) {
      throw new NullPointerException("Null promoCode");
    }
    this.promoCode = promoCode;
    // voucherCode and shippingMethodId are optional and are stored even when null.
    this.voucherCode = voucherCode;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.shippingMethodId = shippingMethodId;
  }

  @JsonProperty("total")
  @Override
  public BigDecimal total() {
    return total;
  }

  @JsonProperty("promo_code")
  @Override
  public String promoCode() {
    return promoCode;
  }

  @JsonProperty("voucher_code")
  @Override
  public String voucherCode() {
    return voucherCode;
  }

  @JsonProperty("products")
  @Override
  public ArrayList<Product> products() {
    return products;
  }

  @JsonProperty("shipping_method_id")
  @Override
  public Integer shippingMethodId() {
    return shippingMethodId;
  }

  @Override
  public String toString() {
    return "BasketDiscountItem{"
        + "total=" + total + ", "
        + "promoCode=" + promoCode + ", "
        + "voucherCode=" + voucherCode + ", "
        + "products=" + products + ", "
        + "shippingMethodId=" + shippingMethodId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasketDiscountItem) {
      BasketDiscountItem that = (BasketDiscountItem) o;
      // total uses BigDecimal.equals, which also compares scale, so totals of 5.0 and 5.00 make
      // two items unequal even though the amounts match. products uses list equality, element by
      // element in order.
      return (this.total.equals(that.total()))
           && (this.promoCode.equals(that.promoCode()))
           && ((this.voucherCode == null) ? (that.voucherCode() == null) : this.voucherCode.equals(that.voucherCode()))
           && (this.products.equals(that.products()))
           && ((this.shippingMethodId == null) ? (that.shippingMethodId() == null) : this.shippingMethodId.equals(that.shippingMethodId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.promoCode.hashCode();
    h *= 1000003;
    h ^= (voucherCode == null) ? 0 : this.voucherCode.hashCode();
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    // A null shipping method id adds 0, matching how equals treats it.
    h ^= (shippingMethodId == null) ? 0 : this.shippingMethodId.hashCode();
    return h;
  }

  static class Builder extends BasketDiscountItem.Builder {
    private BigDecimal total;
    private String promoCode;
    private String voucherCode;
    private ArrayList<Product> products;
    private Integer shippingMethodId;
    @Override
    public BasketDiscountItem.Builder total(BigDecimal total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    @Override
    public BasketDiscountItem.Builder promoCode(String promoCode) {
      if (promoCode == null) {
        throw new NullPointerException("Null promoCode");
      }
      this.promoCode = promoCode;
      return this;
    }
    @Override
    public BasketDiscountItem.Builder voucherCode(String voucherCode) {
      this.voucherCode = voucherCode;
      return this;
    }
    @Override
    public BasketDiscountItem.Builder products(ArrayList<Product> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    /**
     * Accepts null, which clears any earlier value; voucherCode behaves the same way.
     */
    @Override
    public BasketDiscountItem.Builder shippingMethodId(Integer shippingMethodId) {
      this.shippingMethodId = shippingMethodId;
      return this;
    }
    @Override
    public BasketDiscountItem build() {
      // An empty products list counts as set, and only a list that was never supplied is reported.
      // For example, a builder given just a total fails with "Missing required properties:
      // promoCode products".
      if (this.total == null
          || this.promoCode == null
          || this.products == null) {
        StringBuilder missing = new StringBuilder();
        if (this.total == null) {
          missing.append(" total");
        }
        if (this.promoCode == null) {
          missing.append(" promoCode");
        }
        if (this.products == null) {
          missing.append(" products");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BasketDiscountItem(
          this.total,
          this.promoCode,
          this.voucherCode,
          this.products,
          this.shippingMethodId);
    }
  }

}
