/*
 * Immutable holder for a list of allowed locality strings, exposed under the JSON key "items"
 * rather than a key matching the accessor name. It is built through the nested Builder, which
 * Jackson reaches through the abstract class's annotation, and build() returns the Parcelable
 * AutoValue_PostalCodeResponse subclass. The concrete ArrayList type stays in the signatures, and
 * the given list reference is stored directly.
 */
package com.garlaro.solnovo.domain.model.location;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_PostalCodeResponse extends PostalCodeResponse {

  private final ArrayList<String> allowedLocalities;

  $AutoValue_PostalCodeResponse(
      ArrayList<String> allowedLocalities) {
    if (allowedLocalities == null) {
      throw new NullPointerException("Null allowedLocalities");
    }
    this.allowedLocalities = allowedLocalities;
  }

  @JsonProperty(value = "items")
  @Override
  public ArrayList<String> allowedLocalities() {
    return allowedLocalities;
  }

  @Override
  public String toString() {
    return "PostalCodeResponse{"
        + "allowedLocalities=" + allowedLocalities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostalCodeResponse) {
      PostalCodeResponse that = (PostalCodeResponse) o;
      // Equal when both lists hold the same strings in the same order.
      return (this.allowedLocalities.equals(that.allowedLocalities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.allowedLocalities.hashCode();
    return h;
  }

  static class Builder extends PostalCodeResponse.Builder {
    private ArrayList<String> allowedLocalities;

    @Override
    public PostalCodeResponse.Builder allowedLocalities(ArrayList<String> allowedLocalities) {
      if (allowedLocalities == null) {
        throw new NullPointerException("Null allowedLocalities");
      }
      this.allowedLocalities = allowedLocalities;
      return this;
    }

    @Override
    public PostalCodeResponse build() {
      // An empty list passes this check; only a list that was never set fails.
      if (this.allowedLocalities == null) {
        String missing = " allowedLocalities";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PostalCodeResponse(
          this.allowedLocalities);
    }
  }

}
