/*
 * Holds one suborder as an immutable value in which number, realisationDate and status are
 * required and the products list may be null. Jackson maps the accessors to keys, writing
 * realisationDate as realisation_date. The date is kept as a plain String, so equals compares its
 * exact text rather than a parsed date. The Builder mirrors the constructor's null checks, and
 * build() reports any of the three required fields left unset.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_Suborder extends Suborder {

  private final String number;

  private final String realisationDate;

  private final OrderStatus status;

  private final List<OrderProduct> products;

  /**
   * Checks number, then realisationDate, then status, and the first null among them names the
   * exception.
   */
  $AutoValue_Suborder(
      String number,
      String realisationDate,
      OrderStatus status,
      List<OrderProduct> products) {
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
    if (realisationDate == null) {
      throw new NullPointerException("Null realisationDate");
    }
    this.realisationDate = realisationDate;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // products is stored unchecked and uncopied, so it may be null or may change through the
    // caller's reference.
    this.products = products;
  }

  @Override
  @JsonProperty(value = "number")
  public String number() {
    return number;
  }

  @Override
  @JsonProperty(value = "realisation_date")
  public String realisationDate() {
    return realisationDate;
  }

  @Override
  @JsonProperty(value = "status")
  public OrderStatus status() {
    return status;
  }

  @Override
  @JsonProperty(value = "products")
  public List<OrderProduct> products() {
    return products;
  }

  @Override
  public String toString() {
    return "Suborder{"
        + "number=" + number + ", "
        + "realisationDate=" + realisationDate + ", "
        + "status=" + status + ", "
        + "products=" + products
        + "}";
  }

  /**
   * The products lists are compared with List.equals, which checks elements in order. A null list
   * equals only another null list, and an empty list does not equal null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Suborder) {
      Suborder that = (Suborder) o;
      return (this.number.equals(that.number()))
           && (this.realisationDate.equals(that.realisationDate()))
           && (this.status.equals(that.status()))
           && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()));
    }
    return false;
  }

  /**
   * A null products list contributes 0, while an empty list hashes to 1 under the List contract.
   * Null and empty therefore usually give different hashes, matching equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.number.hashCode();
    h *= 1000003;
    h ^= this.realisationDate.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (products == null) ? 0 : this.products.hashCode();
    return h;
  }

  static class Builder extends Suborder.Builder {
    private String number;
    private String realisationDate;
    private OrderStatus status;
    private List<OrderProduct> products;
    Builder() {
    }
    @Override
    public Suborder.Builder number(String number) {
      if (number == null) {
        throw new NullPointerException("Null number");
      }
      this.number = number;
      return this;
    }
    @Override
    public Suborder.Builder realisationDate(String realisationDate) {
      if (realisationDate == null) {
        throw new NullPointerException("Null realisationDate");
      }
      this.realisationDate = realisationDate;
      return this;
    }
    @Override
    public Suborder.Builder status(OrderStatus status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    /**
     * Accepts null, unlike the three required setters.
     */
    @Override
    public Suborder.Builder products(List<OrderProduct> products) {
      this.products = products;
      return this;
    }
    /**
     * If only number is unset the message is "Missing required properties: number"; further
     * missing names are appended in field order.
     */
    @Override
    public Suborder build() {
      if (this.number == null
          || this.realisationDate == null
          || this.status == null) {
        StringBuilder missing = new StringBuilder();
        if (this.number == null) {
          missing.append(" number");
        }
        if (this.realisationDate == null) {
          missing.append(" realisationDate");
        }
        if (this.status == null) {
          missing.append(" status");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Suborder(
          this.number,
          this.realisationDate,
          this.status,
          this.products);
    }
  }

}
