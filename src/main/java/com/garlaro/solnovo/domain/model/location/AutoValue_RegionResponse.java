/*
 * Final immutable implementation of RegionResponse that wraps one Region under the JSON key
 * "region" and holds storage, equality and the builder in one class. The constructor is private,
 * so instances come only from the nested Builder. Its setter rejects null and its build() requires
 * a region.
 */
package com.garlaro.solnovo.domain.model.location;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_RegionResponse extends RegionResponse {

  private final Region region;

  /**
   * Performs no null check itself; the Builder, its only caller, has already ensured that region
   * is not null.
   */
  private AutoValue_RegionResponse(
      Region region) {
    this.region = region;
  }

  @JsonProperty(value = "region")
  @Override
  public Region region() {
    return region;
  }

  @Override
  public String toString() {
    return "RegionResponse{"
        + "region=" + region
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegionResponse) {
      RegionResponse that = (RegionResponse) o;
      // Dereferences region directly, relying on the Builder's guarantee that it is not null.
      return (this.region.equals(that.region()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equals 1000003 ^ region.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.region.hashCode();
    return h;
  }

  static final class Builder extends RegionResponse.Builder {
    private Region region;

    @Override
    public RegionResponse.Builder region(Region region) {
      if (region == null) {
        throw new NullPointerException("Null region");
      }
      this.region = region;
      return this;
    }

    @Override
    public RegionResponse build() {
      if (this.region == null) {
        String missing = " region";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RegionResponse(
          this.region);
    }
  }

}
