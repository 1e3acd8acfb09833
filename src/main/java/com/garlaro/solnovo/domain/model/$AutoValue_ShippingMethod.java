/*
 * Describes one shipping option with four required values (id, name, price, providerKey) and
 * twelve optional ones, including a payment type list and nested ShippingDeliveryDataRules. The
 * constructor throws NullPointerException only for the four required values. The nested Builder
 * lets optional setters take null and checks the required values in build, naming all that are
 * missing. Jackson property names match the accessor names except "type", "labelType" and
 * "deliveryDataRules". equals and hashCode cover all sixteen fields, treat two nulls as equal and
 * hash a null as 0.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.annotation.Nullable;

abstract class $AutoValue_ShippingMethod extends ShippingMethod {

  private final String key;

  private final Integer id;

  private final String name;

  /**
   * Float.equals compares bit patterns, so in equals and hashCode NaN matches NaN, but 0.0f and
   * -0.0f are different.
   */
  private final Float price;

  /**
   * BigDecimal.equals takes scale into account, so two methods that differ only by 10.0 versus
   * 10.00 here are unequal.
   */
  private final BigDecimal freeIfOrderOver;

  private final ShippingMethodType shippingMethodType;

  /**
   * Nothing here ties minDeliveryTime to maxDeliveryTime. Either may be null on its own, and no
   * check stops min from exceeding max.
   */
  private final Integer minDeliveryTime;

  private final Integer maxDeliveryTime;

  private final String providerKey;

  private final String providerLogo;

  /**
   * Stored as a raw string. It is neither parsed nor compared with shipmentDateMax.
   */
  private final String shipmentDateMin;

  private final String shipmentDateMax;

  private final Boolean express;

  private final ShippingMethodLabelType shippingMethodLabelType;

  /**
   * The list reference is stored as received, not copied. Later changes made through that list
   * alter what paymentTypes() returns and what equals and hashCode see.
   */
  private final ArrayList<PaymentType> paymentTypes;

  private final ShippingDeliveryDataRules shippingDeliveryDataRules;

  /**
   * Nullable parameters are assigned without checks. The four required ones are checked in
   * parameter order, so with id and name both null only id is reported.
   */
  $AutoValue_ShippingMethod(
      @Nullable String key,
      Integer id,
      String name,
      Float price,
      @Nullable BigDecimal freeIfOrderOver,
      @Nullable ShippingMethodType shippingMethodType,
      @Nullable Integer minDeliveryTime,
      @Nullable Integer maxDeliveryTime,
      String providerKey,
      @Nullable String providerLogo,
      @Nullable String shipmentDateMin,
      @Nullable String shipmentDateMax,
      @Nullable Boolean express,
      @Nullable ShippingMethodLabelType shippingMethodLabelType,
      @Nullable ArrayList<PaymentType> paymentTypes,
      @Nullable ShippingDeliveryDataRules shippingDeliveryDataRules) {
    this.key = key;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.freeIfOrderOver = freeIfOrderOver;
    this.shippingMethodType = shippingMethodType;
    this.minDeliveryTime = minDeliveryTime;
    this.maxDeliveryTime = maxDeliveryTime;
    if (providerKey == null) {
      throw new NullPointerException("Null providerKey");
    }
    this.providerKey = providerKey;
    this.providerLogo = providerLogo;
    this.shipmentDateMin = shipmentDateMin;
    this.shipmentDateMax = shipmentDateMax;
    this.express = express;
    this.shippingMethodLabelType = shippingMethodLabelType;
    this.paymentTypes = paymentTypes;
    this.shippingDeliveryDataRules = shippingDeliveryDataRules;
  }

  @JsonProperty("key")
  @Nullable
  @Override
  public String key() {
    return key;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("price")
  @Override
  public Float price() {
    return price;
  }

  @JsonProperty("freeIfOrderOver")
  @Nullable
  @Override
  public BigDecimal freeIfOrderOver() {
    return freeIfOrderOver;
  }

  /**
   * The Java name shippingMethodType maps to the JSON name "type". Renaming the accessor leaves
   * the JSON name unchanged, but editing this string changes the wire format.
   */
  @JsonProperty("type")
  @Nullable
  @Override
  public ShippingMethodType shippingMethodType() {
    return shippingMethodType;
  }

  @JsonProperty("minDeliveryTime")
  @Nullable
  @Override
  public Integer minDeliveryTime() {
    return minDeliveryTime;
  }

  @JsonProperty("maxDeliveryTime")
  @Nullable
  @Override
  public Integer maxDeliveryTime() {
    return maxDeliveryTime;
  }

  @JsonProperty("providerKey")
  @Override
  public String providerKey() {
    return providerKey;
  }

  @JsonProperty("providerLogo")
  @Nullable
  @Override
  public String providerLogo() {
    return providerLogo;
  }

  @JsonProperty("shipmentDateMin")
  @Nullable
  @Override
  public String shipmentDateMin() {
    return shipmentDateMin;
  }

  @JsonProperty("shipmentDateMax")
  @Nullable
  @Override
  public String shipmentDateMax() {
    return shipmentDateMax;
  }

  @JsonProperty("express")
  @Nullable
  @Override
  public Boolean express() {
    return express;
  }

  /**
   * As with "type", the JSON name "labelType" is independent of the accessor name
   * shippingMethodLabelType.
   */
  @JsonProperty("labelType")
  @Nullable
  @Override
  public ShippingMethodLabelType shippingMethodLabelType() {
    return shippingMethodLabelType;
  }

  @JsonProperty("paymentTypes")
  @Nullable
  @Override
  public ArrayList<PaymentType> paymentTypes() {
    // Returns the stored list itself, so a caller that modifies it changes this object's state.
    return paymentTypes;
  }

  /**
   * The JSON name "deliveryDataRules" drops the "shipping" prefix that the accessor has.
   */
  @JsonProperty("deliveryDataRules")
  @Nullable
  @Override
  public ShippingDeliveryDataRules shippingDeliveryDataRules() {
    return shippingDeliveryDataRules;
  }

  @Override
  public String toString() {
    // Optional fields that are null print as "null" through string concatenation rather than being
    // left out.
    return "ShippingMethod{"
        + "key=" + key + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "freeIfOrderOver=" + freeIfOrderOver + ", "
        + "shippingMethodType=" + shippingMethodType + ", "
        + "minDeliveryTime=" + minDeliveryTime + ", "
        + "maxDeliveryTime=" + maxDeliveryTime + ", "
        + "providerKey=" + providerKey + ", "
        + "providerLogo=" + providerLogo + ", "
        + "shipmentDateMin=" + shipmentDateMin + ", "
        + "shipmentDateMax=" + shipmentDateMax + ", "
        + "express=" + express + ", "
        + "shippingMethodLabelType=" + shippingMethodLabelType + ", "
        + "paymentTypes=" + paymentTypes + ", "
        + "shippingDeliveryDataRules=" + shippingDeliveryDataRules
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingMethod) {
      ShippingMethod that = (ShippingMethod) o;
      // Each nullable field uses "this null ? that null : this.equals(that)", so null matches only
      // null. Required fields call equals directly because the constructor guarantees they are
      // non-null. paymentTypes uses ArrayList.equals, so order and element equality both matter.
      return (this.key == null ? that.key() == null : this.key.equals(that.key()))
           && (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.price.equals(that.price()))
           && (this.freeIfOrderOver == null ? that.freeIfOrderOver() == null : this.freeIfOrderOver.equals(that.freeIfOrderOver()))
           && (this.shippingMethodType == null ? that.shippingMethodType() == null : this.shippingMethodType.equals(that.shippingMethodType()))
           && (this.minDeliveryTime == null ? that.minDeliveryTime() == null : this.minDeliveryTime.equals(that.minDeliveryTime()))
           && (this.maxDeliveryTime == null ? that.maxDeliveryTime() == null : this.maxDeliveryTime.equals(that.maxDeliveryTime()))
           && (this.providerKey.equals(that.providerKey()))
           && (this.providerLogo == null ? that.providerLogo() == null : this.providerLogo.equals(that.providerLogo()))
           && (this.shipmentDateMin == null ? that.shipmentDateMin() == null : this.shipmentDateMin.equals(that.shipmentDateMin()))
           && (this.shipmentDateMax == null ? that.shipmentDateMax() == null : this.shipmentDateMax.equals(that.shipmentDateMax()))
           && (this.express == null ? that.express() == null : this.express.equals(that.express()))
           && (this.shippingMethodLabelType == null ? that.shippingMethodLabelType() == null : this.shippingMethodLabelType.equals(that.shippingMethodLabelType()))
           && (this.paymentTypes == null ? that.paymentTypes() == null : this.paymentTypes.equals(that.paymentTypes()))
           && (this.shippingDeliveryDataRules == null ? that.shippingDeliveryDataRules() == null : this.shippingDeliveryDataRules.equals(that.shippingDeliveryDataRules()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0, and XOR with 0 leaves h$ unchanged. For example, with key null,
    // h$ stays 1000003 after the first step before id is mixed in.
    h$ ^= (key == null) ? 0 : this.key.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= price.hashCode();
    h$ *= 1000003;
    h$ ^= (freeIfOrderOver == null) ? 0 : this.freeIfOrderOver.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingMethodType == null) ? 0 : this.shippingMethodType.hashCode();
    h$ *= 1000003;
    h$ ^= (minDeliveryTime == null) ? 0 : this.minDeliveryTime.hashCode();
    h$ *= 1000003;
    h$ ^= (maxDeliveryTime == null) ? 0 : this.maxDeliveryTime.hashCode();
    h$ *= 1000003;
    h$ ^= providerKey.hashCode();
    h$ *= 1000003;
    h$ ^= (providerLogo == null) ? 0 : this.providerLogo.hashCode();
    h$ *= 1000003;
    h$ ^= (shipmentDateMin == null) ? 0 : this.shipmentDateMin.hashCode();
    h$ *= 1000003;
    h$ ^= (shipmentDateMax == null) ? 0 : this.shipmentDateMax.hashCode();
    h$ *= 1000003;
    h$ ^= (express == null) ? 0 : this.express.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingMethodLabelType == null) ? 0 : this.shippingMethodLabelType.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentTypes == null) ? 0 : this.paymentTypes.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingDeliveryDataRules == null) ? 0 : this.shippingDeliveryDataRules.hashCode();
    return h$;
  }

  /**
   * Optional setters accept null, so key(null) clears a key set earlier. Required setters throw on
   * null, so a required value can only be replaced.
   */
  static class Builder extends ShippingMethod.Builder {
    private String key;
    private Integer id;
    private String name;
    private Float price;
    private BigDecimal freeIfOrderOver;
    private ShippingMethodType shippingMethodType;
    private Integer minDeliveryTime;
    private Integer maxDeliveryTime;
    private String providerKey;
    private String providerLogo;
    private String shipmentDateMin;
    private String shipmentDateMax;
    private Boolean express;
    private ShippingMethodLabelType shippingMethodLabelType;
    private ArrayList<PaymentType> paymentTypes;
    private ShippingDeliveryDataRules shippingDeliveryDataRules;
    Builder() {
    }
    @Override
    public ShippingMethod.Builder key(String key) {
      // There is no null check, because key is optional in both the constructor and build.
      this.key = key;
      return this;
    }
    @Override
    public ShippingMethod.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ShippingMethod.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ShippingMethod.Builder price(Float price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public ShippingMethod.Builder freeIfOrderOver(BigDecimal freeIfOrderOver) {
      this.freeIfOrderOver = freeIfOrderOver;
      return this;
    }
    @Override
    public ShippingMethod.Builder shippingMethodType(ShippingMethodType shippingMethodType) {
      this.shippingMethodType = shippingMethodType;
      return this;
    }
    @Override
    public ShippingMethod.Builder minDeliveryTime(Integer minDeliveryTime) {
      this.minDeliveryTime = minDeliveryTime;
      return this;
    }
    @Override
    public ShippingMethod.Builder maxDeliveryTime(Integer maxDeliveryTime) {
      this.maxDeliveryTime = maxDeliveryTime;
      return this;
    }
    @Override
    public ShippingMethod.Builder providerKey(String providerKey) {
      if (providerKey == null) {
        throw new NullPointerException("Null providerKey");
      }
      this.providerKey = providerKey;
      return this;
    }
    @Override
    public ShippingMethod.Builder providerLogo(String providerLogo) {
      this.providerLogo = providerLogo;
      return this;
    }
    @Override
    public ShippingMethod.Builder shipmentDateMin(String shipmentDateMin) {
      this.shipmentDateMin = shipmentDateMin;
      return this;
    }
    @Override
    public ShippingMethod.Builder shipmentDateMax(String shipmentDateMax) {
      this.shipmentDateMax = shipmentDateMax;
      return this;
    }
    @Override
    public ShippingMethod.Builder express(Boolean express) {
      this.express = express;
      return this;
    }
    @Override
    public ShippingMethod.Builder shippingMethodLabelType(ShippingMethodLabelType shippingMethodLabelType) {
      this.shippingMethodLabelType = shippingMethodLabelType;
      return this;
    }
    @Override
    public ShippingMethod.Builder paymentTypes(ArrayList<PaymentType> paymentTypes) {
      this.paymentTypes = paymentTypes;
      return this;
    }
    @Override
    public ShippingMethod.Builder shippingDeliveryDataRules(ShippingDeliveryDataRules shippingDeliveryDataRules) {
      this.shippingDeliveryDataRules = shippingDeliveryDataRules;
      return this;
    }
    @Override
    public ShippingMethod build() {
      // Only the four required fields are tested; all other fields may stay null.
      if (id == null
          || name == null
          || price == null
          || providerKey == null) {
        // For example, with name and providerKey unset the message is "Missing required
        // properties: name providerKey".
        StringBuilder missing = new StringBuilder();
        if (id == null) {
          missing.append(" id");
        }
        if (name == null) {
          missing.append(" name");
        }
        if (price == null) {
          missing.append(" price");
        }
        if (providerKey == null) {
          missing.append(" providerKey");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's current values are passed as they are, including the same paymentTypes list
      // reference. If the builder is reused and that list is modified, the change shows up in
      // objects already built.
      return new AutoValue_ShippingMethod(
          this.key,
          this.id,
          this.name,
          this.price,
          this.freeIfOrderOver,
          this.shippingMethodType,
          this.minDeliveryTime,
          this.maxDeliveryTime,
          this.providerKey,
          this.providerLogo,
          this.shipmentDateMin,
          this.shipmentDateMax,
          this.express,
          this.shippingMethodLabelType,
          this.paymentTypes,
          this.shippingDeliveryDataRules);
    }
  }

}
