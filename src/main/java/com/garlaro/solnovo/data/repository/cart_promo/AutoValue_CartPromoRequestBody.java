/*
 * Concrete value class for CartPromoRequestBody holding the product list and the voucher code,
 * both optional. Neither the constructor nor the builder checks for null, so build() never fails,
 * and an empty builder yields a body with two null fields.
 */
package com.garlaro.solnovo.data.repository.cart_promo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.Product;

import java.util.List;
import javax.annotation.Nullable;

final class AutoValue_CartPromoRequestBody extends CartPromoRequestBody {

  private final List<Product> products;
  private final String voucherCode;

  private AutoValue_CartPromoRequestBody(
      @Nullable List<Product> products,
      @Nullable String voucherCode) {
    this.products = products;
    this.voucherCode = voucherCode;
  }

  /**
   * The JSON names on these getters, products and voucher_code, are the keys Jackson uses when
   * this body is written out.
   */
  @Nullable
  @JsonProperty("products")
  @Override
  public List<Product> products() {
    return products;
  }

  @Nullable
  @JsonProperty("voucher_code")
  @Override
  public String voucherCode() {
    return voucherCode;
  }

  @Override
  public String toString() {
    return "CartPromoRequestBody{"
        + "products=" + products + ", "
        + "voucherCode=" + voucherCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartPromoRequestBody) {
      CartPromoRequestBody that = (CartPromoRequestBody) o;
      // Fields are compared null-safely: two null product lists match, and a null never equals a
      // non-null, so equality holds field by field, absences included.
      return ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
          && ((this.voucherCode == null) ? (that.voucherCode() == null) : this.voucherCode.equals(that.voucherCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0, so a body with both fields null hashes to 1000003 * 1000003
    // wrapped to int. This keeps hashCode consistent with equals treating nulls as equal.
    h ^= (products == null) ? 0 : products.hashCode();
    h *= 1000003;
    h ^= (voucherCode == null) ? 0 : voucherCode.hashCode();
    return h;
  }

  static final class Builder extends CartPromoRequestBody.Builder {
    private List<Product> products;
    private String voucherCode;
    Builder() {
    }
    @Override
    public CartPromoRequestBody.Builder products(List<Product> products) {
      // The caller's list reference is stored as is, so later changes to that list show through
      // the built body.
      this.products = products;
      return this;
    }
    @Override
    public CartPromoRequestBody.Builder voucherCode(String voucherCode) {
      this.voucherCode = voucherCode;
      return this;
    }
    @Override
    public CartPromoRequestBody build() {
      return new AutoValue_CartPromoRequestBody(
          this.products,
          this.voucherCode);
    }
  }

}
