/*
 * Immutable top-level geocoding value holding a non-null list of Result entries, exposed under the
 * JSON key "results" by the accessor's annotation. Instances can be assembled through the nested
 * Builder, which rejects null and fails at build time if the list was never set.
 */
package com.garlaro.solnovo.domain.model.geocode;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_Geocode extends Geocode {

  private final List<Result> results;

  $AutoValue_Geocode(
      List<Result> results) {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
  }

  @JsonProperty(value = "results")
  @Override
  public List<Result> results() {
    return results;
  }

  @Override
  public String toString() {
    return "Geocode{"
        + "results=" + results
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Geocode) {
      Geocode that = (Geocode) o;
      // Equality is by list contents in order, against any Geocode implementation.
      return (this.results.equals(that.results()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equals 1000003 ^ results.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.results.hashCode();
    return h;
  }

  static class Builder extends Geocode.Builder {
    private List<Result> results;

    @Override
    public Geocode.Builder results(List<Result> results) {
      if (results == null) {
        throw new NullPointerException("Null results");
      }
      this.results = results;
      return this;
    }

    @Override
    public Geocode build() {
      if (this.results == null) {
        String missing = " results";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Geocode(
          this.results);
    }
  }

}
