/*
 * Holds the discount data as twelve final fields, four of which (msg, total, discount, products)
 * are required and rejected when null by both the constructor and the nested Builder. Jackson
 * writes each field under the key in its accessor's @JsonProperty and reads JSON through the
 * Builder named on DiscountRequest. The Builder's build() checks the required fields and then
 * creates the concrete AutoValue_DiscountRequest. equals and hashCode cover all twelve fields, and
 * toBuilder copies them into a fresh Builder so a changed copy can be made without touching the
 * original.
 */
package com.garlaro.solnovo.data.requests;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.data.repository.products.ShippingsSimplified;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.PaymentType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract so that the Parcelable subclass AutoValue_DiscountRequest supplies describeContents and
 * writeToParcel; this class keeps only storage, accessors and value semantics.
 */
abstract class $AutoValue_DiscountRequest extends DiscountRequest {

  private final String msg;

  private final BigDecimal total;

  private final BigDecimal totalAmount;

  private final BigDecimal discount;

  /**
   * A Double, unlike the BigDecimal amounts, and read from the JSON key current_gift_card_value
   * rather than its own name.
   */
  private final Double currentVoucherValue;

  /**
   * Filled from the JSON key open_session, so input must use that key, not smallOrderCost.
   */
  private final BigDecimal smallOrderCost;

  private final List<DiscountProduct> products;

  private final List<UpdatedProduct> updatedProducts;

  private final List<RealizationDate> realizationDates;

  private final List<ShippingsSimplified> shippings;

  /**
   * Declared as ArrayList rather than List, so callers must pass that concrete type.
   */
  private final ArrayList<DisabledPoint> disabledDeliveryPoints;

  private final PaymentType payment;

  $AutoValue_DiscountRequest(
      String msg,
      BigDecimal total,
      BigDecimal totalAmount,
      BigDecimal discount,
      Double currentVoucherValue,
      BigDecimal smallOrderCost,
      List<DiscountProduct> products,
      List<UpdatedProduct> updatedProducts,
      List<RealizationDate> realizationDates,
      List<ShippingsSimplified> shippings,
      ArrayList<DisabledPoint> disabledDeliveryPoints,
      PaymentType payment) {
    // Required fields fail fast with a NullPointerException naming the field; optional ones such
    // as totalAmount are stored even when null.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    this.totalAmount = totalAmount;
    if (discount == null) {
      throw new NullPointerException("Null discount");
    }
    this.discount = discount;
    this.currentVoucherValue = currentVoucherValue;
    this.smallOrderCost = smallOrderCost;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    // The list is stored by reference, not copied, so later changes to the caller's list show
    // through products(), equals and hashCode.
    this.products = products;
    this.updatedProducts = updatedProducts;
    this.realizationDates = realizationDates;
    this.shippings = shippings;
    this.disabledDeliveryPoints = disabledDeliveryPoints;
    this.payment = payment;
  }

  @JsonProperty("msg")
  @Override
  public String msg() {
    return msg;
  }

  @JsonProperty("total")
  @Override
  public BigDecimal total() {
    return total;
  }

  @JsonProperty("total_amount")
  @Override
  public BigDecimal totalAmount() {
    return totalAmount;
  }

  @JsonProperty("discount")
  @Override
  public BigDecimal discount() {
    return discount;
  }

  @JsonProperty("current_gift_card_value")
  @Override
  public Double currentVoucherValue() {
    return currentVoucherValue;
  }

  /**
   * The key string, not the method name, decides both the JSON output name and what JSON input
   * must use.
   */
  @JsonProperty("open_session")
  @Override
  public BigDecimal smallOrderCost() {
    return smallOrderCost;
  }

  @JsonProperty("products")
  @Override
  public List<DiscountProduct> products() {
    return products;
  }

  @JsonProperty("updated_products")
  @Override
  public List<UpdatedProduct> updatedProducts() {
    return updatedProducts;
  }

  @JsonProperty("realization_dates")
  @Override
  public List<RealizationDate> realizationDates() {
    return realizationDates;
  }

  @JsonProperty("shippings")
  @Override
  public List<ShippingsSimplified> shippings() {
    return shippings;
  }

  @JsonProperty("disabledDeliveryPoints")
  @Override
  public ArrayList<DisabledPoint> disabledDeliveryPoints() {
    return disabledDeliveryPoints;
  }

  @JsonProperty("payment")
  @Override
  public PaymentType payment() {
    return payment;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order; null optional fields print as "null".
    return "DiscountRequest{"
        + "msg=" + msg + ", "
        + "total=" + total + ", "
        + "totalAmount=" + totalAmount + ", "
        + "discount=" + discount + ", "
        + "currentVoucherValue=" + currentVoucherValue + ", "
        + "smallOrderCost=" + smallOrderCost + ", "
        + "products=" + products + ", "
        + "updatedProducts=" + updatedProducts + ", "
        + "realizationDates=" + realizationDates + ", "
        + "shippings=" + shippings + ", "
        + "disabledDeliveryPoints=" + disabledDeliveryPoints + ", "
        + "payment=" + payment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DiscountRequest, not only this class, and reads the other side through its
    // accessors so another subclass with equal fields compares equal.
    if (o instanceof DiscountRequest) {
      DiscountRequest that = (DiscountRequest) o;
      // Required fields are compared directly since they can't be null; an optional field matches
      // when both sides are null. BigDecimal.equals also compares scale, so 1.0 and 1.00 count as
      // different here.
      return (this.msg.equals(that.msg()))
           && (this.total.equals(that.total()))
           && (this.totalAmount == null ? that.totalAmount() == null : this.totalAmount.equals(that.totalAmount()))
           && (this.discount.equals(that.discount()))
           && (this.currentVoucherValue == null ? that.currentVoucherValue() == null : this.currentVoucherValue.equals(that.currentVoucherValue()))
           && (this.smallOrderCost == null ? that.smallOrderCost() == null : this.smallOrderCost.equals(that.smallOrderCost()))
           && (this.products.equals(that.products()))
           && (this.updatedProducts == null ? that.updatedProducts() == null : this.updatedProducts.equals(that.updatedProducts()))
           && (this.realizationDates == null ? that.realizationDates() == null : this.realizationDates.equals(that.realizationDates()))
           && (this.shippings == null ? that.shippings() == null : this.shippings.equals(that.shippings()))
           && (this.disabledDeliveryPoints == null ? that.disabledDeliveryPoints() == null : this.disabledDeliveryPoints.equals(that.disabledDeliveryPoints()))
           && (this.payment == null ? that.payment() == null : this.payment.equals(that.payment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs
    // in the field's hash, with null giving 0; overflow wraps. After the first field h is 1000003
    // ^ msg.hashCode(), and each later multiply spreads earlier terms.
    int h = 1;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= (totalAmount == null) ? 0 : this.totalAmount.hashCode();
    h *= 1000003;
    h ^= this.discount.hashCode();
    h *= 1000003;
    h ^= (currentVoucherValue == null) ? 0 : this.currentVoucherValue.hashCode();
    h *= 1000003;
    h ^= (smallOrderCost == null) ? 0 : this.smallOrderCost.hashCode();
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= (updatedProducts == null) ? 0 : this.updatedProducts.hashCode();
    h *= 1000003;
    h ^= (realizationDates == null) ? 0 : this.realizationDates.hashCode();
    h *= 1000003;
    h ^= (shippings == null) ? 0 : this.shippings.hashCode();
    h *= 1000003;
    h ^= (disabledDeliveryPoints == null) ? 0 : this.disabledDeliveryPoints.hashCode();
    h *= 1000003;
    h ^= (payment == null) ? 0 : this.payment.hashCode();
    return h;
  }

  @Override
  public DiscountRequest.Builder toBuilder() {
    // Copies every current field, so changing the builder never alters this value.
    return new Builder(this);
  }

  /**
   * Mutable holder used by builder(), toBuilder() and Jackson; setters for required fields reject
   * null at once, and build() also catches required fields that were never set.
   */
  static class Builder extends DiscountRequest.Builder {
    private String msg;
    private BigDecimal total;
    private BigDecimal totalAmount;
    private BigDecimal discount;
    private Double currentVoucherValue;
    private BigDecimal smallOrderCost;
    private List<DiscountProduct> products;
    private List<UpdatedProduct> updatedProducts;
    private List<RealizationDate> realizationDates;
    private List<ShippingsSimplified> shippings;
    private ArrayList<DisabledPoint> disabledDeliveryPoints;
    private PaymentType payment;
    /**
     * Leaves all fields null, so msg, total, discount and products must be set before build().
     */
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any DiscountRequest subclass can be copied.
     */
    private Builder(DiscountRequest source) {
      this.msg = source.msg();
      this.total = source.total();
      this.totalAmount = source.totalAmount();
      this.discount = source.discount();
      this.currentVoucherValue = source.currentVoucherValue();
      this.smallOrderCost = source.smallOrderCost();
      this.products = source.products();
      this.updatedProducts = source.updatedProducts();
      this.realizationDates = source.realizationDates();
      this.shippings = source.shippings();
      this.disabledDeliveryPoints = source.disabledDeliveryPoints();
      this.payment = source.payment();
    }
    @Override
    public DiscountRequest.Builder msg(String msg) {
      if (msg == null) {
        throw new NullPointerException("Null msg");
      }
      this.msg = msg;
      return this;
    }
    @Override
    public DiscountRequest.Builder total(BigDecimal total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    /**
     * Accepts null, which clears any earlier value.
     */
    @Override
    public DiscountRequest.Builder totalAmount(BigDecimal totalAmount) {

      this.totalAmount = totalAmount;
      return this;
    }
    @Override
    public DiscountRequest.Builder discount(BigDecimal discount) {
      if (discount == null) {
        throw new NullPointerException("Null discount");
      }
      this.discount = discount;
      return this;
    }
    @Override
    public DiscountRequest.Builder currentVoucherValue(Double currentVoucherValue) {

      this.currentVoucherValue = currentVoucherValue;
      return this;
    }
    @Override
    public DiscountRequest.Builder smallOrderCost(BigDecimal smallOrderCost) {

      this.smallOrderCost = smallOrderCost;
      return this;
    }
    @Override
    public DiscountRequest.Builder products(List<DiscountProduct> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public DiscountRequest.Builder updatedProducts(List<UpdatedProduct> updatedProducts) {
      this.updatedProducts = updatedProducts;
      return this;
    }
    @Override
    public DiscountRequest.Builder realizationDates(List<RealizationDate> realizationDates) {
      this.realizationDates = realizationDates;
      return this;
    }
    @Override
    public DiscountRequest.Builder shippings(List<ShippingsSimplified> shippings) {
      this.shippings = shippings;
      return this;
    }
    @Override
    public DiscountRequest.Builder disabledDeliveryPoints(ArrayList<DisabledPoint> disabledDeliveryPoints) {
      this.disabledDeliveryPoints = disabledDeliveryPoints;
      return this;
    }
    @Override
    public DiscountRequest.Builder payment(PaymentType payment) {
      this.payment = payment;
      return this;
    }
    @Override
    public DiscountRequest build() {
      // Collects every missing required name, in a fixed order, before throwing; a builder with
      // only msg set fails with "Missing required properties: total discount products".
      if (this.msg == null
          || this.total == null
          || this.discount == null
          || this.products == null) {
        StringBuilder missing = new StringBuilder();
        if (this.msg == null) {
          missing.append(" msg");
        }
        if (this.total == null) {
          missing.append(" total");
        }
        if (this.discount == null) {
          missing.append(" discount");
        }
        if (this.products == null) {
          missing.append(" products");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Creates the Parcelable subclass, whose constructor repeats the null checks on the required
      // fields.
      return new AutoValue_DiscountRequest(
          this.msg,
          this.total,
          this.totalAmount,
          this.discount,
          this.currentVoucherValue,
          this.smallOrderCost,
          this.products,
          this.updatedProducts,
          this.realizationDates,
          this.shippings,
          this.disabledDeliveryPoints,
          this.payment);
    }
  }

}
