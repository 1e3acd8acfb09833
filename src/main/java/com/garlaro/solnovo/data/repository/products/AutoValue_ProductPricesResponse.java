/*
 * Immutable wrapper around a list of per-product price responses and an optional list of category
 * promo codes, mapped to the JSON keys products and promo_codes. The Builder requires products: it
 * rejects null in the setter and again in build(). promoCodes may stay null. equals and hashCode
 * treat products as always present.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.CategoryPromo;

import java.util.List;

final class AutoValue_ProductPricesResponse extends ProductPricesResponse {

  private final List<PriceResponse> products;
  private final List<CategoryPromo> promoCodes;

  private AutoValue_ProductPricesResponse(
      List<PriceResponse> products,
      List<CategoryPromo> promoCodes) {
    this.products = products;
    this.promoCodes = promoCodes;
  }

  @JsonProperty(value = "products")
  @Override
  public List<PriceResponse> products() {
    return products;
  }

  @JsonProperty(value = "promo_codes")
  @Override
  public List<CategoryPromo> promoCodes() {
    return promoCodes;
  }

  @Override
  public String toString() {
    return "ProductPricesResponse{"
        + "products=" + products + ", "
        + "promoCodes=" + promoCodes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPricesResponse) {
      ProductPricesResponse that = (ProductPricesResponse) o;
      // products is compared without a null check, relying on the Builder having required it.
      // promoCodes match when both are null or when they are equal.
      return this.products.equals(that.products())
          && (this.promoCodes == null ? that.promoCodes() == null : this.promoCodes.equals(that.promoCodes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= (promoCodes == null) ? 0 : this.promoCodes.hashCode();
    return h;
  }

  static final class Builder extends ProductPricesResponse.Builder {
    private List<PriceResponse> products;
    private List<CategoryPromo> promoCodes;
    Builder() {
    }
    /**
     * Null is refused here, so build() fails only when products was never set.
     */
    @Override
    public ProductPricesResponse.Builder products(List<PriceResponse> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public ProductPricesResponse.Builder promoCodes(List<CategoryPromo> promoCodes) {
      this.promoCodes = promoCodes;
      return this;
    }
    @Override
    public ProductPricesResponse build() {
      // Missing names are gathered in a string. An empty string means every required field was set
      // and construction can go ahead.
      String missing = "";
      if (this.products == null) {
        missing += " products";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductPricesResponse(
          this.products,
          this.promoCodes);
    }
  }

}
