/*
 * Binds a producer name to an ArrayList of ProductType values, which Jackson writes as name and
 * productType. The constructor and the Builder setters both reject null, and build() throws until
 * both properties have been set.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_PhoneCaseProducer extends PhoneCaseProducer {

  private final String name;

  /**
   * Declared as ArrayList rather than List, so the accessor returns and the Builder setter
   * requires that concrete type; an empty list is accepted.
   */
  private final ArrayList<ProductType> productType;

  $AutoValue_PhoneCaseProducer(
      String name,
      ArrayList<ProductType> productType) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (productType == null) {
      throw new NullPointerException("Null productType");
    }
    this.productType = productType;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "productType")
  @Override
  public ArrayList<ProductType> productType() {
    return productType;
  }

  @Override
  public String toString() {
    return "PhoneCaseProducer{"
        + "name=" + name + ", "
        + "productType=" + productType
        + "}";
  }

  /**
   * List equality is element by element in order, so the same ProductType values in a different
   * order make two producers unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneCaseProducer) {
      PhoneCaseProducer that = (PhoneCaseProducer) o;
      return (this.name.equals(that.name()))
           && (this.productType.equals(that.productType()));
    }
    return false;
  }

  /**
   * The list's hash is derived from its elements in order, so it follows the same ordering rule as
   * equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= productType.hashCode();
    return h;
  }

  static class Builder extends PhoneCaseProducer.Builder {
    private String name;
    private ArrayList<ProductType> productType;
    Builder() {
    }
    @Override
    public PhoneCaseProducer.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public PhoneCaseProducer.Builder productType(ArrayList<ProductType> productType) {
      if (productType == null) {
        throw new NullPointerException("Null productType");
      }
      this.productType = productType;
      return this;
    }
    /**
     * With neither property set the message is "Missing required properties: name productType", in
     * the order the checks run.
     */
    @Override
    public PhoneCaseProducer build() {
      if (this.name == null
          || this.productType == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.productType == null) {
          missing.append(" productType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PhoneCaseProducer(
          this.name,
          this.productType);
    }
  }

}
