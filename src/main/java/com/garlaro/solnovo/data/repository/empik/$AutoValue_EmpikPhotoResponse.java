/*
 * Holds an immutable photo record, with Jackson property names on each accessor and a builder for
 * assembly. id, storage, full and thumb are required: both the constructor and the builder setters
 * reject null for them. midview and preview may be null. width and height are ints mapped to
 * "full_width" and "full_height". equals and hashCode cover all eight fields, treat the two
 * optional strings null-safely, and accept any EmpikPhotoResponse by comparing through its
 * accessors. The builder collects values, and build() either passes them to
 * AutoValue_EmpikPhotoResponse or fails with a list of every unset required property.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_EmpikPhotoResponse extends EmpikPhotoResponse {

  private final String id;
  private final String storage;
  private final String full;
  private final String thumb;
  private final String midview;
  private final String preview;
  private final int width;
  private final int height;

  $AutoValue_EmpikPhotoResponse(
      String id,
      String storage,
      String full,
      String thumb,
      String midview,
      String preview,
      int width,
      int height) {
    // Null checks run in field order, so the first null among id, storage, full and thumb names
    // the exception.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (storage == null) {
      throw new NullPointerException("Null storage");
    }
    this.storage = storage;
    if (full == null) {
      throw new NullPointerException("Null full");
    }
    this.full = full;
    if (thumb == null) {
      throw new NullPointerException("Null thumb");
    }
    this.thumb = thumb;
    // midview and preview are not checked, so null is a valid value for both.
    this.midview = midview;
    this.preview = preview;
    this.width = width;
    this.height = height;
  }

  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "storage")
  @Override
  public String storage() {
    return storage;
  }

  @JsonProperty(value = "full")
  @Override
  public String full() {
    return full;
  }

  @JsonProperty(value = "thumb")
  @Override
  public String thumb() {
    return thumb;
  }

  @JsonProperty(value = "midview")
  @Override
  public String midview() {
    return midview;
  }

  @JsonProperty(value = "preview")
  @Override
  public String preview() {
    return preview;
  }

  /**
   * The JSON name differs from the accessor: "full_width" maps to width, and likewise
   * "full_height" maps to height.
   */
  @JsonProperty(value = "full_width")
  @Override
  public int width() {
    return width;
  }

  @JsonProperty(value = "full_height")
  @Override
  public int height() {
    return height;
  }

  @Override
  public String toString() {
    return "EmpikPhotoResponse{"
        + "id=" + id + ", "
        + "storage=" + storage + ", "
        + "full=" + full + ", "
        + "thumb=" + thumb + ", "
        + "midview=" + midview + ", "
        + "preview=" + preview + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit. Otherwise any EmpikPhotoResponse compares field by field through its
    // accessors, so two different implementations holding the same values are equal.
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikPhotoResponse) {
      EmpikPhotoResponse that = (EmpikPhotoResponse) o;
      // Required strings are compared with equals directly because the constructor keeps them
      // non-null. For the optional ones, two nulls count as equal.
      return (this.id.equals(that.id()))
           && (this.storage.equals(that.storage()))
           && (this.full.equals(that.full()))
           && (this.thumb.equals(that.thumb()))
           && ((this.midview == null) ? (that.midview() == null) : this.midview.equals(that.midview()))
           && ((this.preview == null) ? (that.preview() == null) : this.preview.equals(that.preview()))
           && (this.width == that.width())
           && (this.height == that.height());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping. The first step gives 1 * 1000003 = 1000003, which is then XORed with
    // the hash of id.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.storage.hashCode();
    h *= 1000003;
    h ^= this.full.hashCode();
    h *= 1000003;
    h ^= this.thumb.hashCode();
    h *= 1000003;
    // A null optional string contributes 0 to the hash.
    h ^= (midview == null) ? 0 : this.midview.hashCode();
    h *= 1000003;
    h ^= (preview == null) ? 0 : this.preview.hashCode();
    h *= 1000003;
    // The ints are XORed in directly as their own hash values.
    h ^= this.width;
    h *= 1000003;
    h ^= this.height;
    return h;
  }

  static class Builder extends EmpikPhotoResponse.Builder {
    private String id;
    private String storage;
    private String full;
    private String thumb;
    private String midview;
    private String preview;
    /**
     * width and height are boxed as Integer, so an unset value stays null and build() can tell it
     * apart from 0.
     */
    private Integer width;
    private Integer height;
    Builder() {
    }
    @Override
    public EmpikPhotoResponse.Builder id(String id) {
      // Required setters reject null at once, so build() reports a missing value only when a
      // setter was never called.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder storage(String storage) {
      if (storage == null) {
        throw new NullPointerException("Null storage");
      }
      this.storage = storage;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder full(String full) {
      if (full == null) {
        throw new NullPointerException("Null full");
      }
      this.full = full;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder thumb(String thumb) {
      if (thumb == null) {
        throw new NullPointerException("Null thumb");
      }
      this.thumb = thumb;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder midview(String midview) {
      this.midview = midview;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder preview(String preview) {
      this.preview = preview;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder width(int width) {
      // The int is autoboxed, so any value, including 0, counts as set.
      this.width = width;
      return this;
    }
    @Override
    public EmpikPhotoResponse.Builder height(int height) {
      this.height = height;
      return this;
    }
    @Override
    public EmpikPhotoResponse build() {
      // Checks all six required values before building.
      if (this.id == null
          || this.storage == null
          || this.full == null
          || this.thumb == null
          || this.width == null
          || this.height == null) {
        // Each missing name is appended with a leading space: unset id and height give "Missing
        // required properties: id height".
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.storage == null) {
          missing.append(" storage");
        }
        if (this.full == null) {
          missing.append(" full");
        }
        if (this.thumb == null) {
          missing.append(" thumb");
        }
        if (this.width == null) {
          missing.append(" width");
        }
        if (this.height == null) {
          missing.append(" height");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // midview and preview pass through even when null. width and height unbox to int here, and
      // the check above guarantees they are non-null.
      return new AutoValue_EmpikPhotoResponse(
          this.id,
          this.storage,
          this.full,
          this.thumb,
          this.midview,
          this.preview,
          this.width,
          this.height);
    }
  }

}
