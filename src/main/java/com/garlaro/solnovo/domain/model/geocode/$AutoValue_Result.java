/*
 * Immutable single geocoding result carrying one non-null Geometry under the JSON key "geometry";
 * a list of these makes up a Geocode's results.
 */
package com.garlaro.solnovo.domain.model.geocode;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Result extends Result {

  private final Geometry geometry;

  $AutoValue_Result(
      Geometry geometry) {
    if (geometry == null) {
      throw new NullPointerException("Null geometry");
    }
    this.geometry = geometry;
  }

  @JsonProperty(value = "geometry")
  @Override
  public Geometry geometry() {
    return geometry;
  }

  @Override
  public String toString() {
    return "Result{"
        + "geometry=" + geometry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Result) {
      Result that = (Result) o;
      // Two results are equal when their geometries are equal, whichever Result subclass each one
      // is.
      return (this.geometry.equals(that.geometry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.geometry.hashCode();
    return h;
  }

  static class Builder extends Result.Builder {
    private Geometry geometry;

    @Override
    public Result.Builder geometry(Geometry geometry) {
      if (geometry == null) {
        throw new NullPointerException("Null geometry");
      }
      this.geometry = geometry;
      return this;
    }

    /**
     * Throws "Missing required properties: geometry" when geometry(...) was never called;
     * geometry(null) fails earlier with NullPointerException.
     */
    @Override
    public Result build() {
      if (this.geometry == null) {
        String missing = " geometry";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Result(
          this.geometry);
    }
  }

}
