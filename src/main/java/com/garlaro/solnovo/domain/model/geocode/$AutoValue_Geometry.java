/*
 * Immutable wrapper for a single Location of this package under the JSON key "location". It forms
 * one level of the nesting Geocode → Result → Geometry → Location.
 */
package com.garlaro.solnovo.domain.model.geocode;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Geometry extends Geometry {

  private final Location location;

  $AutoValue_Geometry(
      Location location) {
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @JsonProperty(value = "location")
  @Override
  public Location location() {
    return location;
  }

  @Override
  public String toString() {
    return "Geometry{"
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Geometry) {
      Geometry that = (Geometry) o;
      // Two geometries are equal when their wrapped Location objects are equal by their own
      // equals.
      return (this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.location.hashCode();
    return h;
  }

  /**
   * The Builder requires location before build(); setting it again overwrites the earlier value.
   */
  static class Builder extends Geometry.Builder {
    private Location location;

    @Override
    public Geometry.Builder location(Location location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }

    @Override
    public Geometry build() {
      if (this.location == null) {
        String missing = " location";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Geometry(
          this.location);
    }
  }

}
