/*
 * Immutable value holding the home promotion list, created through the nested Builder. The Builder
 * refuses null and fails on build when the list was never supplied. equals and hashCode use only
 * the list, and equals compares against any HomePromotionsListResponse through its accessor.
 */
package com.garlaro.solnovo.data.repository.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.HomePromotion;

import java.util.List;

final class AutoValue_HomePromotionsListResponse extends HomePromotionsListResponse {
  private final List<HomePromotion> promotions;

  private AutoValue_HomePromotionsListResponse(
      List<HomePromotion> promotions) {
    this.promotions = promotions;
  }

  /**
   * In JSON this property appears under the key "promos", not "promotions".
   */
  @JsonProperty("promos")
  @Override
  public List<HomePromotion> promotions() {
    return promotions;
  }

  @Override
  public String toString() {
    return "HomePromotionsListResponse{"
        + "promotions=" + promotions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePromotionsListResponse) {
      HomePromotionsListResponse that = (HomePromotionsListResponse) o;
      return (this.promotions.equals(that.promotions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only the list feeds the hash; for an empty list, whose hash is 1, the result is 1000003 ^ 1
    // = 1000002.
    int h = 1000003;
    h ^= this.promotions.hashCode();
    return h;
  }

  static final class Builder extends HomePromotionsListResponse.Builder {
    private List<HomePromotion> promotions;
    Builder() {
    }
    @Override
    public HomePromotionsListResponse.Builder promotions(List<HomePromotion> promotions) {
      if (promotions == null) {
        throw new NullPointerException("Null promotions");
      }
      this.promotions = promotions;
      return this;
    }
    @Override
    public HomePromotionsListResponse build() {
      String missing = "";
      // The setter already throws on null, so this triggers only if promotions was never set,
      // giving "Missing required properties: promotions".
      if (this.promotions == null) {
        missing += " promotions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HomePromotionsListResponse(
          this.promotions);
    }
  }

}
