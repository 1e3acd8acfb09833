/*
 * Links a category id to a promo code as an immutable value; the promo code must be non-null and
 * the id is a primitive int. Equality compares both with == and equals, and hashing XORs them in
 * after multiplying by 1000003. The Builder keeps the id boxed so build can detect an unset id
 * before constructing an AutoValue_CategoryPromo.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CategoryPromo extends CategoryPromo {
  private final int categoryId;
  private final PromoCode promoCode;

  $AutoValue_CategoryPromo(
      int categoryId,
      PromoCode promoCode) {
    this.categoryId = categoryId;
    if (promoCode == null) {
      throw new NullPointerException("Null promoCode");
    }
    this.promoCode = promoCode;
  }

  @JsonProperty("category_id")
  @Override
  public int categoryId() {
    return categoryId;
  }

  @JsonProperty("promo_code")
  @Override
  public PromoCode promoCode() {
    return promoCode;
  }

  @Override
  public String toString() {
    return "CategoryPromo{"
        + "categoryId=" + categoryId + ", "
        + "promoCode=" + promoCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryPromo) {
      CategoryPromo that = (CategoryPromo) o;
      return (this.categoryId == that.categoryId())
           && (this.promoCode.equals(that.promoCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example for categoryId 5: h becomes 1000003, and XOR with 5 flips the low bits 011 to
    // 110, giving 1000006, before the next multiply, which overflows and wraps.
    int h = 1;
    h *= 1000003;
    h ^= categoryId;
    h *= 1000003;
    h ^= this.promoCode.hashCode();
    return h;
  }

  static class Builder extends CategoryPromo.Builder {
    /**
     * Boxed so that an unset id is null; categoryId(0) counts as set.
     */
    private Integer categoryId;
    private PromoCode promoCode;
    Builder() {
    }
    @Override
    public CategoryPromo.Builder categoryId(int categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public CategoryPromo.Builder promoCode(PromoCode promoCode) {
      if (promoCode == null) {
        throw new NullPointerException("Null promoCode");
      }
      this.promoCode = promoCode;
      return this;
    }
    @Override
    public CategoryPromo build() {
      // If only promoCode is set, the message is "Missing required properties: categoryId".
      if (this.categoryId == null
          || this.promoCode == null) {
        StringBuilder missing = new StringBuilder();
        if (this.categoryId == null) {
          missing.append(" categoryId");
        }
        if (this.promoCode == null) {
          missing.append(" promoCode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CategoryPromo(
          this.categoryId,
          this.promoCode);
    }
  }

}
