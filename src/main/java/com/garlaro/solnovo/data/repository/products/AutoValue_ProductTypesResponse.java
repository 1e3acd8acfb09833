/*
 * Immutable wrapper around a single required list of product types. Unlike the snake_case keys of
 * neighbouring responses, it uses the camelCase JSON key productTypes. The Builder rejects null
 * for the list, and build() throws when the list was never set.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.ProductType;

import java.util.List;

final class AutoValue_ProductTypesResponse extends ProductTypesResponse {

  private final List<ProductType> productTypes;

  private AutoValue_ProductTypesResponse(
      List<ProductType> productTypes) {
    this.productTypes = productTypes;
  }

  @JsonProperty(value = "productTypes")
  @Override
  public List<ProductType> productTypes() {
    return productTypes;
  }

  @Override
  public String toString() {
    return "ProductTypesResponse{"
        + "productTypes=" + productTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductTypesResponse) {
      ProductTypesResponse that = (ProductTypesResponse) o;
      // Equality is plain list equality: the same elements in the same order.
      return this.productTypes.equals(that.productTypes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 XOR the list's hash. An empty list hashes to 1, which
    // gives 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.productTypes.hashCode();
    return h;
  }

  static final class Builder extends ProductTypesResponse.Builder {
    private List<ProductType> productTypes;
    Builder() {
    }
    @Override
    public ProductTypesResponse.Builder productTypes(List<ProductType> productTypes) {
      if (productTypes == null) {
        throw new NullPointerException("Null productTypes");
      }
      this.productTypes = productTypes;
      return this;
    }
    @Override
    public ProductTypesResponse build() {
      String missing = "";
      if (this.productTypes == null) {
        missing += " productTypes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductTypesResponse(
          this.productTypes);
    }
  }

}
