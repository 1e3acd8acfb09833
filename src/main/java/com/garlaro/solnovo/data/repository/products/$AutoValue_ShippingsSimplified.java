/*
 * Immutable, reduced shipping option with a name and price that must be present and an optional
 * description and free-shipping threshold. Instances come from the constructor or from the nested
 * Builder, whose build() checks the two required fields. equals and hashCode cover all four fields
 * in the same order, which keeps them consistent with each other.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_ShippingsSimplified extends ShippingsSimplified {

  private final String name;
  private final BigDecimal price;
  private final String description;
  private final BigDecimal freeIfOrderOver;

  /**
   * name is checked before price, so when both are null the exception names only name.
   */
  $AutoValue_ShippingsSimplified(
      String name,
      BigDecimal price,
      String description,
      BigDecimal freeIfOrderOver) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.description = description;
    this.freeIfOrderOver = freeIfOrderOver;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "price")
  @Override
  public BigDecimal price() {
    return price;
  }

  @JsonProperty(value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * Jackson uses the key free_if_order_over for this accessor.
   */
  @JsonProperty(value = "free_if_order_over")
  @Override
  public BigDecimal freeIfOrderOver() {
    return freeIfOrderOver;
  }

  @Override
  public String toString() {
    return "ShippingsSimplified{"
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "description=" + description + ", "
        + "freeIfOrderOver=" + freeIfOrderOver
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingsSimplified) {
      ShippingsSimplified that = (ShippingsSimplified) o;
      // name and price are compared directly because construction rejects null for them.
      // description and freeIfOrderOver match when both are null or when they are equal.
      return this.name.equals(that.name())
          && this.price.equals(that.price())
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.freeIfOrderOver == null ? that.freeIfOrderOver() == null : this.freeIfOrderOver.equals(that.freeIfOrderOver()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other values here. A null
    // description or threshold contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (freeIfOrderOver == null) ? 0 : this.freeIfOrderOver.hashCode();
    return h;
  }

  /**
   * Fields stay null until set, and build() does not reset them, so a second call yields another
   * instance with the same values.
   */
  static class Builder extends ShippingsSimplified.Builder {
    private String name;
    private BigDecimal price;
    private String description;
    private BigDecimal freeIfOrderOver;
    Builder() {
    }
    /**
     * Null is rejected here immediately, so a required field can only be unset if its setter is
     * never called.
     */
    @Override
    public ShippingsSimplified.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ShippingsSimplified.Builder price(BigDecimal price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public ShippingsSimplified.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ShippingsSimplified.Builder freeIfOrderOver(BigDecimal freeIfOrderOver) {
      this.freeIfOrderOver = freeIfOrderOver;
      return this;
    }
    @Override
    public ShippingsSimplified build() {
      // If neither required field was set, the message reads "Missing required properties: name
      // price". Otherwise only the absent field is listed.
      if (this.name == null
          || this.price == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.price == null) {
          missing.append(" price");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingsSimplified(
          this.name,
          this.price,
          this.description,
          this.freeIfOrderOver);
    }
  }

}
