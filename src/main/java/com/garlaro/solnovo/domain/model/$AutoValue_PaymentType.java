/*
 * Pairs a type string with a BigDecimal price as a value Jackson writes under the keys type and
 * price. Both are required and never null, whether passed to the constructor or set through the
 * Builder, whose build() lists any property left unset.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_PaymentType extends PaymentType {

  private final String type;

  private final BigDecimal price;

  $AutoValue_PaymentType(
      String type,
      BigDecimal price) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "price")
  @Override
  public BigDecimal price() {
    return price;
  }

  @Override
  public String toString() {
    return "PaymentType{"
        + "type=" + type + ", "
        + "price=" + price
        + "}";
  }

  /**
   * BigDecimal.equals also compares scale, so prices of 1.0 and 1.00 make two PaymentType values
   * unequal even when the type matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentType) {
      PaymentType that = (PaymentType) o;
      return (this.type.equals(that.type()))
           && (this.price.equals(that.price()));
    }
    return false;
  }

  /**
   * For type "A", whose String hash is 65, h becomes 1000003 ^ 65 = 999938 before it is multiplied
   * again and XOR-ed with the price's hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    return h;
  }

  static class Builder extends PaymentType.Builder {
    private String type;
    private BigDecimal price;
    Builder() {
    }
    @Override
    public PaymentType.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PaymentType.Builder price(BigDecimal price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    /**
     * With only the type set, this throws "Missing required properties: price".
     */
    @Override
    public PaymentType build() {
      if (this.type == null
          || this.price == null) {
        StringBuilder missing = new StringBuilder();
        if (this.type == null) {
          missing.append(" type");
        }
        if (this.price == null) {
          missing.append(" price");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentType(
          this.type,
          this.price);
    }
  }

}
