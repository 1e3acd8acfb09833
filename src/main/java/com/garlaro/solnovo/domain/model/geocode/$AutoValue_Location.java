/*
 * Immutable latitude/longitude pair stored as boxed Doubles and exposed under the JSON keys "lat"
 * and "lng". Both values are required: the constructor and the builder setters reject null, and
 * build() lists every coordinate left unset.
 */
package com.garlaro.solnovo.domain.model.geocode;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Location extends Location {

  private final Double lat;
  private final Double lng;

  $AutoValue_Location(
      Double lat,
      Double lng) {
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (lng == null) {
      throw new NullPointerException("Null lng");
    }
    this.lng = lng;
  }

  @JsonProperty(value = "lat")
  @Override
  public Double lat() {
    return lat;
  }

  @JsonProperty(value = "lng")
  @Override
  public Double lng() {
    return lng;
  }

  @Override
  public String toString() {
    return "Location{"
        + "lat=" + lat + ", "
        + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
      // unlike the == operator on primitives.
      return (this.lat.equals(that.lat()))
           && (this.lng.equals(that.lng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h = ((1000003 ^ lat.hashCode()) * 1000003) ^ lng.hashCode(), with int overflow wrapping
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= this.lat.hashCode();
    h *= 1000003;
    h ^= this.lng.hashCode();
    return h;
  }

  static class Builder extends Location.Builder {
    private Double lat;
    private Double lng;

    @Override
    public Location.Builder lat(Double lat) {
      if (lat == null) {
        throw new NullPointerException("Null lat");
      }
      this.lat = lat;
      return this;
    }

    @Override
    public Location.Builder lng(Double lng) {
      if (lng == null) {
        throw new NullPointerException("Null lng");
      }
      this.lng = lng;
      return this;
    }

    @Override
    public Location build() {
      // A builder given only lat fails with "Missing required properties: lng".
      if (this.lat == null || this.lng == null) {
        StringBuilder missing = new StringBuilder();
        if (this.lat == null) {
          missing.append(" lat");
        }
        if (this.lng == null) {
          missing.append(" lng");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Location(
          this.lat,
          this.lng);
    }
  }

}
