/*
 * Carries a list of shipping methods together with the ids of the best standard and best express
 * delivery methods, read through Jackson-named accessors. All three values are required. The
 * constructor and each Builder setter throw NullPointerException on null, and build() throws
 * IllegalStateException naming whichever values were never set. Equality, hashing and toString
 * cover all three fields, and build() passes them to AutoValue_ShippingMethodResponse.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_ShippingMethodResponse extends ShippingMethodResponse {

  private final List<ShippingMethod> shippingMethods;
  /**
   * Boxed, but never null once constructed, so equals and hashCode call methods on it without a
   * null guard.
   */
  private final Integer bestStandardDeliveryMethodId;
  private final Integer bestExpressDeliveryMethodId;

  $AutoValue_ShippingMethodResponse(
      List<ShippingMethod> shippingMethods,
      Integer bestStandardDeliveryMethodId,
      Integer bestExpressDeliveryMethodId) {
    // Fields are checked in declaration order, so when several are null the message names the
    // first, shippingMethods before either id.
    if (shippingMethods == null) {
      throw new NullPointerException("Null shippingMethods");
    }
    this.shippingMethods = shippingMethods;
    if (bestStandardDeliveryMethodId == null) {
      throw new NullPointerException("Null bestStandardDeliveryMethodId");
    }
    this.bestStandardDeliveryMethodId = bestStandardDeliveryMethodId;
    if (bestExpressDeliveryMethodId == null) {
      throw new NullPointerException("Null bestExpressDeliveryMethodId");
    }
    this.bestExpressDeliveryMethodId = bestExpressDeliveryMethodId;
  }

  @JsonProperty("shippingMethods")
  @Override
  public List<ShippingMethod> shippingMethods() {
    return shippingMethods;
  }

  @JsonProperty("bestStandardDeliveryMethodId")
  @Override
  public Integer bestStandardDeliveryMethodId() {
    return bestStandardDeliveryMethodId;
  }

  @JsonProperty("bestExpressDeliveryMethodId")
  @Override
  public Integer bestExpressDeliveryMethodId() {
    return bestExpressDeliveryMethodId;
  }

  @Override
  public String toString() {
    return "ShippingMethodResponse{"
        + "shippingMethods=" + shippingMethods + ", "
        + "bestStandardDeliveryMethodId=" + bestStandardDeliveryMethodId + ", "
        + "bestExpressDeliveryMethodId=" + bestExpressDeliveryMethodId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingMethodResponse) {
      ShippingMethodResponse that = (ShippingMethodResponse) o;
      // The ids are compared with Integer.equals, not ==, so two separately boxed equal values
      // such as 1000 and 1000 still match.
      return (this.shippingMethods.equals(that.shippingMethods()))
          && (this.bestStandardDeliveryMethodId.equals(that.bestStandardDeliveryMethodId()))
          && (this.bestExpressDeliveryMethodId.equals(that.bestExpressDeliveryMethodId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the three field hashes in declaration order by multiplying by 1000003 and then
    // XOR-ing; Integer.hashCode is the int value itself, so an id of 7 adds 7.
    int h = 1;
    h *= 1000003;
    h ^= shippingMethods.hashCode();
    h *= 1000003;
    h ^= bestStandardDeliveryMethodId.hashCode();
    h *= 1000003;
    h ^= bestExpressDeliveryMethodId.hashCode();
    return h;
  }

  static class Builder extends ShippingMethodResponse.Builder {
    private List<ShippingMethod> shippingMethods;
    /**
     * Unlike the fields of the immutable object, these may be null, and build() uses that to
     * detect an unset property.
     */
    private Integer bestStandardDeliveryMethodId;
    private Integer bestExpressDeliveryMethodId;
    Builder() {
    }
    @Override
    public ShippingMethodResponse.Builder shippingMethods(List<ShippingMethod> shippingMethods) {
      if (shippingMethods == null) {
        throw new NullPointerException("Null shippingMethods");
      }
      this.shippingMethods = shippingMethods;
      return this;
    }
    @Override
    public ShippingMethodResponse.Builder bestStandardDeliveryMethodId(Integer bestStandardDeliveryMethodId) {
      // Rejects null in the setter, so a missing id at build() can only mean the setter was never
      // called.
      if (bestStandardDeliveryMethodId == null) {
        throw new NullPointerException("Null bestStandardDeliveryMethodId");
      }
      this.bestStandardDeliveryMethodId = bestStandardDeliveryMethodId;
      return this;
    }
    @Override
    public ShippingMethodResponse.Builder bestExpressDeliveryMethodId(Integer bestExpressDeliveryMethodId) {
      if (bestExpressDeliveryMethodId == null) {
        throw new NullPointerException("Null bestExpressDeliveryMethodId");
      }
      this.bestExpressDeliveryMethodId = bestExpressDeliveryMethodId;
      return this;
    }
    @Override
    public ShippingMethodResponse build() {
      // Example: a builder given only shippingMethods fails with "Missing required properties:
      // bestStandardDeliveryMethodId bestExpressDeliveryMethodId".
      if (this.shippingMethods == null
          || this.bestStandardDeliveryMethodId == null
          || this.bestExpressDeliveryMethodId == null) {
        StringBuilder missing = new StringBuilder();
        if (this.shippingMethods == null) {
          missing.append(" shippingMethods");
        }
        if (this.bestStandardDeliveryMethodId == null) {
          missing.append(" bestStandardDeliveryMethodId");
        }
        if (this.bestExpressDeliveryMethodId == null) {
          missing.append(" bestExpressDeliveryMethodId");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShippingMethodResponse(
          this.shippingMethods,
          this.bestStandardDeliveryMethodId,
          this.bestExpressDeliveryMethodId);
    }
  }

}
