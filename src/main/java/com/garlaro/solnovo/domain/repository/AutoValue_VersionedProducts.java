/*
 * Immutable pairing of a product list with a version string, both required. Jackson writes them as
 * "products" and "version", and equality and hashing compare both fields by value.
 */
package com.garlaro.solnovo.domain.repository;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.Product;

import java.util.List;

final class AutoValue_VersionedProducts extends VersionedProducts {

  private final List<Product> products;
  private final String version;

  AutoValue_VersionedProducts(
      List<Product> products,
      String version) {
    // Null checks at construction let equals, hashCode and toString call methods on both fields
    // without guards.
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    // The list is stored as given, not copied. Changes made through the caller's reference
    // therefore show up in this object and affect equals and hashCode.
    this.products = products;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @JsonProperty("products")
  @Override
  public List<Product> products() {
    return products;
  }

  @JsonProperty("version")
  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "VersionedProducts{"
        + "products=" + products + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionedProducts) {
      VersionedProducts that = (VersionedProducts) o;
      return (this.products.equals(that.products()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List.hashCode depends on element order, so the same products in a different order give a
    // different hash, and equals also treats them as unequal.
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

}
