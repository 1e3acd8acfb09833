/*
 * Concrete immutable AlbumExistsResponse. Because the constructor is private, instances come only
 * from the nested builder. The builder rejects a null album both in its setter and in build(), so
 * every instance it produces holds a non-null Boolean, which equals and hashCode rely on. Two
 * instances are equal when they hold the same Boolean value.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AlbumExistsResponse extends AlbumExistsResponse {

  private final Boolean album;

  /**
   * Has no null check of its own; the builder is the only caller and has already checked.
   */
  private AutoValue_AlbumExistsResponse(
      Boolean album) {
    this.album = album;
  }

  @JsonProperty(value = "album")
  @Override
  public Boolean album() {
    return album;
  }

  @Override
  public String toString() {
    return "AlbumExistsResponse{"
        + "album=" + album
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlbumExistsResponse) {
      AlbumExistsResponse that = (AlbumExistsResponse) o;
      // Compares by value through the other object's accessor, so any AlbumExistsResponse with the
      // same flag is equal.
      return (this.album.equals(that.album()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.album.hashCode();
    return h;
  }

  static final class Builder extends AlbumExistsResponse.Builder {
    private Boolean album;
    Builder() {
    }
    @Override
    public AlbumExistsResponse.Builder album(Boolean album) {
      if (album == null) {
        throw new NullPointerException("Null album");
      }
      this.album = album;
      return this;
    }
    @Override
    public AlbumExistsResponse build() {
      // If the setter was never called, album is still null and the message reads "Missing
      // required properties: album".
      String missing = "";
      if (this.album == null) {
        missing += " album";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AlbumExistsResponse(
          this.album);
    }
  }

}
