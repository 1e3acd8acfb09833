/*
 * Holds one photo album: optional id, cover URL, storage and source strings, a required name and a
 * required photo count. Jackson reads and writes the name under title, the cover under cover_thumb
 * and the count under img_count, and leaves source out entirely. The nested Builder collects the
 * values, and build checks that name and numberOfPhotos were set before passing all six to the
 * AutoValue_Album constructor. equals and hashCode cover all six fields, source included.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Album extends Album {

  private final String id;
  private final String name;
  private final String coverUrl;
  private final String storage;
  /**
   * A primitive int, so it always holds a value here; the builder tracks separately whether it was
   * ever set.
   */
  private final int numberOfPhotos;
  private final String source;

  $AutoValue_Album(
      String id,
      String name,
      String coverUrl,
      String storage,
      int numberOfPhotos,
      String source) {
    // id is not checked, so an album may exist without one; name is the only required string.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.coverUrl = coverUrl;
    this.storage = storage;
    this.numberOfPhotos = numberOfPhotos;
    this.source = source;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("title")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("cover_thumb")
  @Override
  public String coverUrl() {
    return coverUrl;
  }

  @JsonProperty("storage")
  @Override
  public String storage() {
    return storage;
  }

  @JsonProperty("img_count")
  @Override
  public int numberOfPhotos() {
    return numberOfPhotos;
  }

  /**
   * JsonIgnore keeps source out of the JSON form, yet source still takes part in equals, hashCode
   * and toString.
   */
  @JsonIgnore
  @Override
  public String source() {
    return source;
  }

  @Override
  public String toString() {
    return "Album{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "coverUrl=" + coverUrl + ", "
        + "storage=" + storage + ", "
        + "numberOfPhotos=" + numberOfPhotos + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Album) {
      Album that = (Album) o;
      // Nullable fields match when both sides are null or both are equal; numberOfPhotos is
      // compared with == because it is a primitive.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && ((this.coverUrl == null) ? (that.coverUrl() == null) : this.coverUrl.equals(that.coverUrl()))
           && ((this.storage == null) ? (that.storage() == null) : this.storage.equals(that.storage()))
           && (this.numberOfPhotos == that.numberOfPhotos())
           && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (coverUrl == null) ? 0 : this.coverUrl.hashCode();
    h *= 1000003;
    h ^= (storage == null) ? 0 : this.storage.hashCode();
    h *= 1000003;
    // The int count is XORed in directly as its own hash; for example, an album of 12 photos
    // contributes 12 after the multiply.
    h ^= this.numberOfPhotos;
    h *= 1000003;
    h ^= (source == null) ? 0 : this.source.hashCode();
    return h;
  }

  static class Builder extends Album.Builder {
    private String id;
    private String name;
    private String coverUrl;
    private String storage;
    /**
     * Boxed so that null can mean "never set"; the setter takes an int, so once it is called this
     * always holds a value, including 0.
     */
    private Integer numberOfPhotos;
    private String source;
    @Override
    public Album.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Album.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Album.Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }
    @Override
    public Album.Builder storage(String storage) {
      this.storage = storage;
      return this;
    }
    @Override
    public Album.Builder numberOfPhotos(int numberOfPhotos) {
      this.numberOfPhotos = numberOfPhotos;
      return this;
    }
    @Override
    public Album.Builder source(String source) {
      this.source = source;
      return this;
    }
    @Override
    public Album build() {
      // A count of 0 passes this check; only a count that was never set fails, for example with
      // "Missing required properties: numberOfPhotos".
      if (this.name == null
          || this.numberOfPhotos == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.numberOfPhotos == null) {
          missing.append(" numberOfPhotos");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Album(
          this.id,
          this.name,
          this.coverUrl,
          this.storage,
          this.numberOfPhotos,
          this.source);
    }
  }

}
