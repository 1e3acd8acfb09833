/*
 * Immutable value with two required string lists, "title" and "album_id". Its Builder rejects null
 * in each setter and lists every unset field in build(), and equals and hashCode compare both
 * lists by content in a fixed order.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Validation extends Validation {

  private final List<String> title;

  private final List<String> albumId;

  private AutoValue_Validation(
      List<String> title,
      List<String> albumId) {
    // Both lists are stored by reference without copying, so later changes by the caller alter
    // this value's equality and hash.
    this.title = title;
    this.albumId = albumId;
  }

  @JsonProperty(value = "title")
  @Override
  public List<String> title() {
    return title;
  }

  /**
   * The JSON key is "album_id", while the Java accessor is albumId.
   */
  @JsonProperty(value = "album_id")
  @Override
  public List<String> albumId() {
    return albumId;
  }

  @Override
  public String toString() {
    return "Validation{"
        + "title=" + title + ", "
        + "albumId=" + albumId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Validation) {
      Validation that = (Validation) o;
      // Neither list can be null after build(), so plain equals() is used; lists with the same
      // elements in a different order are unequal.
      return (this.title.equals(that.title()))
           && (this.albumId.equals(that.albumId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= albumId.hashCode();
    return h$;
  }

  static final class Builder extends Validation.Builder {
    private List<String> title;
    private List<String> albumId;
    Builder() {
    }
    @Override
    public Validation.Builder title(List<String> title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Validation.Builder albumId(List<String> albumId) {
      if (albumId == null) {
        throw new NullPointerException("Null albumId");
      }
      this.albumId = albumId;
      return this;
    }
    @Override
    public Validation build() {
      // With only title set, build() throws "Missing required properties: albumId".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (albumId == null) {
        missing += " albumId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Validation(
          this.title,
          this.albumId);
    }
  }

}
