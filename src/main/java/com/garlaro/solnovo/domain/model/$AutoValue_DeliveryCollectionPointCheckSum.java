/*
 * Immutable wrapper around a single required md5 string, exposed to Jackson as "md5". Null is
 * refused in both the constructor and the Builder setter, and build throws IllegalStateException
 * if md5 was never set, so every instance holds a non-null value.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_DeliveryCollectionPointCheckSum extends DeliveryCollectionPointCheckSum {

  private final String md5;

  $AutoValue_DeliveryCollectionPointCheckSum(
      String md5) {
    if (md5 == null) {
      throw new NullPointerException("Null md5");
    }
    this.md5 = md5;
  }

  @JsonProperty("md5")
  @Override
  public String md5() {
    return md5;
  }

  @Override
  public String toString() {
    return "DeliveryCollectionPointCheckSum{"
        + "md5=" + md5
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryCollectionPointCheckSum) {
      DeliveryCollectionPointCheckSum that = (DeliveryCollectionPointCheckSum) o;
      return this.md5.equals(that.md5());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field this reduces to 1000003 XOR md5.hashCode(), so instances with equal md5 text
    // always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= md5.hashCode();
    return h$;
  }

  static class Builder extends DeliveryCollectionPointCheckSum.Builder {
    private String md5;
    Builder() {
    }
    @Override
    public DeliveryCollectionPointCheckSum.Builder md5(String md5) {
      if (md5 == null) {
        throw new NullPointerException("Null md5");
      }
      this.md5 = md5;
      return this;
    }
    @Override
    public DeliveryCollectionPointCheckSum build() {
      if (this.md5 == null) {
        // Only one property can be missing, so the message is always "Missing required properties:
        // md5".
        StringBuilder missing = new StringBuilder();
        missing.append(" md5");
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeliveryCollectionPointCheckSum(
          this.md5);
    }
  }

}
