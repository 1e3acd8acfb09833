/*
 * Pairs a ShippingPhoneNumber rule with a ShippingZipCode rule; both are required and are exposed
 * to Jackson as "phoneNumber" and "zipCode". Instances are made either by the constructor, which
 * throws on the first null, or by the nested Builder, whose build call names every unset field
 * before constructing AutoValue_ShippingDeliveryDataRules. Equality and hashing defer to the two
 * rule objects' own equals and hashCode.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ShippingDeliveryDataRules extends ShippingDeliveryDataRules {

  private final ShippingPhoneNumber phoneNumber;

  private final ShippingZipCode zipCode;

  /**
   * The phoneNumber check runs first, so when both arguments are null only phoneNumber is named.
   */
  $AutoValue_ShippingDeliveryDataRules(
      ShippingPhoneNumber phoneNumber,
      ShippingZipCode zipCode) {
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (zipCode == null) {
      throw new NullPointerException("Null zipCode");
    }
    this.zipCode = zipCode;
  }

  @JsonProperty("phoneNumber")
  @Override
  public ShippingPhoneNumber phoneNumber() {
    return phoneNumber;
  }

  @JsonProperty("zipCode")
  @Override
  public ShippingZipCode zipCode() {
    return zipCode;
  }

  @Override
  public String toString() {
    return "ShippingDeliveryDataRules{"
        + "phoneNumber=" + phoneNumber + ", "
        + "zipCode=" + zipCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ShippingDeliveryDataRules is accepted and compared through its accessors, so the outcome
    // depends on how ShippingPhoneNumber and ShippingZipCode define equals.
    if (o instanceof ShippingDeliveryDataRules) {
      ShippingDeliveryDataRules that = (ShippingDeliveryDataRules) o;
      return (this.phoneNumber.equals(that.phoneNumber()))
           && (this.zipCode.equals(that.zipCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1 * 1000003) ^ phoneNumber hash) * 1000003 ^ zipCode hash in wrapping int
    // arithmetic. The multiply between the two fields makes each field's position affect the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= zipCode.hashCode();
    return h$;
  }

  static class Builder extends ShippingDeliveryDataRules.Builder {
    private ShippingPhoneNumber phoneNumber;
    private ShippingZipCode zipCode;
    Builder() {
    }
    @Override
    public ShippingDeliveryDataRules.Builder phoneNumber(ShippingPhoneNumber phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public ShippingDeliveryDataRules.Builder zipCode(ShippingZipCode zipCode) {
      if (zipCode == null) {
        throw new NullPointerException("Null zipCode");
      }
      this.zipCode = zipCode;
      return this;
    }
    @Override
    public ShippingDeliveryDataRules build() {
      if (phoneNumber == null
          || zipCode == null) {
        // With neither field set the message is "Missing required properties: phoneNumber
        // zipCode". With only zipCode set, it names phoneNumber alone.
        StringBuilder missing = new StringBuilder();
        if (phoneNumber == null) {
          missing.append(" phoneNumber");
        }
        if (zipCode == null) {
          missing.append(" zipCode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingDeliveryDataRules(
          this.phoneNumber,
          this.zipCode);
    }
  }

}
