/*
 * Immutable value holding the home category list, created through the nested Builder. The Builder
 * refuses a null list, and build fails if the list was never set. Equality and hashing depend only
 * on the list, and equals accepts any HomeCategoriesListResponse, comparing through its accessor.
 */
package com.garlaro.solnovo.data.repository.home;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.HomeCategory;

import java.util.List;

final class AutoValue_HomeCategoriesListResponse extends HomeCategoriesListResponse {
  private final List<HomeCategory> homeCategories;

  private AutoValue_HomeCategoriesListResponse(
      List<HomeCategory> homeCategories) {
    this.homeCategories = homeCategories;
  }

  /**
   * Jackson names this property "categories" in JSON rather than "homeCategories".
   */
  @JsonProperty("categories")
  @Override
  public List<HomeCategory> homeCategories() {
    return homeCategories;
  }

  @Override
  public String toString() {
    return "HomeCategoriesListResponse{"
        + "homeCategories=" + homeCategories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeCategoriesListResponse) {
      HomeCategoriesListResponse that = (HomeCategoriesListResponse) o;
      return (this.homeCategories.equals(that.homeCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only the list feeds the hash, so equal responses hash alike; an empty list hashes to 1,
    // giving 1000003 ^ 1 = 1000002.
    int h = 1000003;
    h ^= this.homeCategories.hashCode();
    return h;
  }

  static final class Builder extends HomeCategoriesListResponse.Builder {
    private List<HomeCategory> homeCategories;
    Builder() {
    }
    @Override
    public HomeCategoriesListResponse.Builder homeCategories(List<HomeCategory> homeCategories) {
      if (homeCategories == null) {
        throw new NullPointerException("Null homeCategories");
      }
      this.homeCategories = homeCategories;
      return this;
    }
    @Override
    public HomeCategoriesListResponse build() {
      String missing = "";
      // Because the setter rejects null, this fails only when homeCategories was never called,
      // producing "Missing required properties: homeCategories".
      if (this.homeCategories == null) {
        missing += " homeCategories";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HomeCategoriesListResponse(
          this.homeCategories);
    }
  }

}
