/*
 * Concrete value class for EmpikPhotosResponse holding the album's photo list, which must not be
 * null. It compares and hashes by that list, and its Builder is what Jackson fills when reading
 * the photos key.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_EmpikPhotosResponse extends EmpikPhotosResponse {

  private final List<EmpikPhotoResponse> photos;

  private AutoValue_EmpikPhotosResponse(
      List<EmpikPhotoResponse> photos) {
    // Refusing null here means photos() always returns a list, though the list may be empty.
    if (photos == null) {
      throw new NullPointerException("Null photos");
    }
    this.photos = photos;
  }

  @JsonProperty("photos")
  @Override
  public List<EmpikPhotoResponse> photos() {
    return photos;
  }

  @Override
  public String toString() {
    return "EmpikPhotosResponse{"
        + "photos=" + photos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikPhotosResponse) {
      EmpikPhotosResponse that = (EmpikPhotosResponse) o;
      // This delegates to List.equals, so two replies match when their photos are equal element by
      // element in the same order.
      return (this.photos.equals(that.photos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= photos.hashCode();
    return h;
  }

  static final class Builder extends EmpikPhotosResponse.Builder {
    private List<EmpikPhotoResponse> photos;
    Builder() {
    }
    @Override
    public EmpikPhotosResponse.Builder photos(List<EmpikPhotoResponse> photos) {
      // The setter fails at once on null, so a JSON photos value of null stops here instead of at
      // build().
      if (photos == null) {
        throw new NullPointerException("Null photos");
      }
      this.photos = photos;
      return this;
    }
    @Override
    public EmpikPhotosResponse build() {
      // This is reached only when photos was never set, such as JSON with no photos key. The error
      // message then names the photos property.
      if (this.photos == null) {
        StringBuilder missing = new StringBuilder();
        if (this.photos == null) {
          missing.append(" photos");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmpikPhotosResponse(
          this.photos);
    }
  }

}
