/*
 * Holds one order as an immutable value in which every field except invoice must be non-null,
 * checked one by one in the constructor. Jackson maps each accessor to the JSON key in its
 * annotation, so priceToPay is written as price_to_pay. equals, hashCode and toString cover all
 * nine fields in one fixed order. The nested Builder collects the same fields through chained
 * setters that also reject null, except for invoice. Its build() either reports every unset
 * required field in a single IllegalStateException or passes all fields, in declaration order, to
 * the AutoValue_OrderSingle constructor.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.InvoiceData;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_OrderSingle extends OrderSingle {

  private final Integer id;

  private final BigDecimal total;

  private final BigDecimal priceToPay;

  private final String type;

  private final OrderShipping shipping;

  /**
   * The only field allowed to be null, so it is the only one compared and hashed with a null-aware
   * test below.
   */
  private final InvoiceData invoice;

  private final Payment payment;

  /**
   * Stored as the caller passed it, with no copy made here. Changes made later through the
   * caller's reference show through suborders() and alter the results of equals and hashCode.
   */
  private final List<Suborder> suborders;

  private final Boolean paid;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names only the
   * first. For example, a null total together with a null type throws "Null total".
   */
  $AutoValue_OrderSingle(
      Integer id,
      BigDecimal total,
      BigDecimal priceToPay,
      String type,
      OrderShipping shipping,
      InvoiceData invoice,
      Payment payment,
      List<Suborder> suborders,
      Boolean paid) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (priceToPay == null) {
      throw new NullPointerException("Null priceToPay");
    }
    this.priceToPay = priceToPay;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (shipping == null) {
      throw new NullPointerException("Null shipping");
    }
    this.shipping = shipping;
    // invoice is assigned without a null check, so an order may have no invoice data.
    this.invoice = invoice;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
    if (suborders == null) {
      throw new NullPointerException("Null suborders");
    }
    this.suborders = suborders;
    if (paid == null) {
      throw new NullPointerException("Null paid");
    }
    this.paid = paid;
  }

  @Override
  @JsonProperty(value = "id")
  public Integer id() {
    return id;
  }

  @Override
  @JsonProperty(value = "total")
  public BigDecimal total() {
    return total;
  }

  /**
   * The JSON key uses an underscore even though the Java name is camelCase.
   */
  @Override
  @JsonProperty(value = "price_to_pay")
  public BigDecimal priceToPay() {
    return priceToPay;
  }

  @Override
  @JsonProperty(value = "type")
  public String type() {
    return type;
  }

  @Override
  @JsonProperty(value = "shipping")
  public OrderShipping shipping() {
    return shipping;
  }

  @Override
  @JsonProperty(value = "invoice")
  public InvoiceData invoice() {
    return invoice;
  }

  @Override
  @JsonProperty(value = "payment")
  public Payment payment() {
    return payment;
  }

  @Override
  @JsonProperty(value = "suborders")
  public List<Suborder> suborders() {
    return suborders;
  }

  @Override
  @JsonProperty(value = "paid")
  public Boolean paid() {
    return paid;
  }

  @Override
  public String toString() {
    return "OrderSingle{"
        + "id=" + id + ", "
        + "total=" + total + ", "
        + "priceToPay=" + priceToPay + ", "
        + "type=" + type + ", "
        + "shipping=" + shipping + ", "
        + "invoice=" + invoice + ", "
        + "payment=" + payment + ", "
        + "suborders=" + suborders + ", "
        + "paid=" + paid
        + "}";
  }

  /**
   * Matches any OrderSingle, not only this class, by comparing this object's fields with the other
   * object's accessors. The non-null fields can call equals directly because the constructor
   * guarantees they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderSingle) {
      OrderSingle that = (OrderSingle) o;
      return (this.id.equals(that.id()))
           && (this.total.equals(that.total()))
           && (this.priceToPay.equals(that.priceToPay()))
           && (this.type.equals(that.type()))
           && (this.shipping.equals(that.shipping()))
           && ((this.invoice == null) ? (that.invoice() == null) : this.invoice.equals(that.invoice()))
           && (this.payment.equals(that.payment()))
           && (this.suborders.equals(that.suborders()))
           && (this.paid.equals(that.paid()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order that equals compares them: multiply by 1000003, then XOR in
   * the field's hash, letting int overflow wrap around. For example, with an id of 5 the first
   * step gives 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.priceToPay.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.shipping.hashCode();
    h *= 1000003;
    // A null invoice contributes 0, which keeps the hash consistent with equals treating two null
    // invoices as equal.
    h ^= (invoice == null) ? 0 : this.invoice.hashCode();
    h *= 1000003;
    h ^= this.payment.hashCode();
    h *= 1000003;
    h ^= this.suborders.hashCode();
    h *= 1000003;
    h ^= this.paid.hashCode();
    return h;
  }

  /**
   * A mutable collector with no cross-field validation; required fields are only checked for
   * presence when build() runs.
   */
  static class Builder extends OrderSingle.Builder {
    private Integer id;
    private BigDecimal total;
    private BigDecimal priceToPay;
    private String type;
    private OrderShipping shipping;
    private InvoiceData invoice;
    private Payment payment;
    private List<Suborder> suborders;
    private Boolean paid;
    Builder() {
    }
    @Override
    public OrderSingle.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OrderSingle.Builder total(BigDecimal total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    @Override
    public OrderSingle.Builder priceToPay(BigDecimal priceToPay) {
      if (priceToPay == null) {
        throw new NullPointerException("Null priceToPay");
      }
      this.priceToPay = priceToPay;
      return this;
    }
    @Override
    public OrderSingle.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public OrderSingle.Builder shipping(OrderShipping shipping) {
      if (shipping == null) {
        throw new NullPointerException("Null shipping");
      }
      this.shipping = shipping;
      return this;
    }
    @Override
    public OrderSingle.Builder invoice(InvoiceData invoice) {
      // Accepts null, in line with the constructor, and can therefore clear an invoice that was
      // set earlier.
      this.invoice = invoice;
      return this;
    }
    @Override
    public OrderSingle.Builder payment(Payment payment) {
      if (payment == null) {
        throw new NullPointerException("Null payment");
      }
      this.payment = payment;
      return this;
    }
    @Override
    public OrderSingle.Builder suborders(List<Suborder> suborders) {
      if (suborders == null) {
        throw new NullPointerException("Null suborders");
      }
      this.suborders = suborders;
      return this;
    }
    @Override
    public OrderSingle.Builder paid(Boolean paid) {
      if (paid == null) {
        throw new NullPointerException("Null paid");
      }
      this.paid = paid;
      return this;
    }
    /**
     * invoice is left out of the required set. Each missing name is prefixed with a space, so with
     * id and paid unset the message reads "Missing required properties: id paid".
     */
    @Override
    public OrderSingle build() {
      if (this.id == null
          || this.total == null
          || this.priceToPay == null
          || this.type == null
          || this.shipping == null
          || this.payment == null
          || this.suborders == null
          || this.paid == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.total == null) {
          missing.append(" total");
        }
        if (this.priceToPay == null) {
          missing.append(" priceToPay");
        }
        if (this.type == null) {
          missing.append(" type");
        }
        if (this.shipping == null) {
          missing.append(" shipping");
        }
        if (this.payment == null) {
          missing.append(" payment");
        }
        if (this.suborders == null) {
          missing.append(" suborders");
        }
        if (this.paid == null) {
          missing.append(" paid");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must stay in the constructor's parameter order, since several of them share the
      // same type, BigDecimal, and would otherwise be silently swapped.
      return new AutoValue_OrderSingle(
          this.id,
          this.total,
          this.priceToPay,
          this.type,
          this.shipping,
          this.invoice,
          this.payment,
          this.suborders,
          this.paid);
    }
  }

}
