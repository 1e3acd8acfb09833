/*
 * Models one placed photo in a collage as four floats (x, y, width, height) plus an optional
 * Photo, each read through a Jackson-named accessor. Equality and hashing compare the floats by
 * their bit patterns and treat a null photo as equal only to another null photo. The nested
 * Builder collects the values and leaves photo optional. build() refuses to construct until all
 * four floats are set, then passes them to AutoValue_PhotoBookCollagePhotoDefinition.
 */
package com.garlaro.solnovo.domain.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_PhotoBookCollagePhotoDefinition extends PhotoBookCollagePhotoDefinition {

  private final float xPosition;
  private final float yPosition;
  private final float width;
  private final float height;
  /**
   * May be null, and equals, hashCode and toString all handle that case.
   */
  private final Photo photo;

  $AutoValue_PhotoBookCollagePhotoDefinition(
      float xPosition,
      float yPosition,
      float width,
      float height,
      @Nullable Photo photo) {
    this.xPosition = xPosition;
    this.yPosition = yPosition;
    this.width = width;
    this.height = height;
    this.photo = photo;
  }

  @JsonProperty("xPosition")
  @Override
  public float xPosition() {
    return xPosition;
  }

  @JsonProperty("yPosition")
  @Override
  public float yPosition() {
    return yPosition;
  }

  @JsonProperty("width")
  @Override
  public float width() {
    return width;
  }

  @JsonProperty("height")
  @Override
  public float height() {
    return height;
  }

  @JsonProperty("photo")
  @Nullable
  @Override
  public Photo photo() {
    return photo;
  }

  @Override
  public String toString() {
    return "PhotoBookCollagePhotoDefinition{"
        + "xPosition=" + xPosition + ", "
        + "yPosition=" + yPosition + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "photo=" + photo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoBookCollagePhotoDefinition) {
      PhotoBookCollagePhotoDefinition that = (PhotoBookCollagePhotoDefinition) o;
      // Float.floatToIntBits makes NaN equal to NaN and keeps 0.0f and -0.0f distinct, unlike ==,
      // so equals stays consistent with hashCode. Example: two definitions whose xPosition is NaN
      // are equal here even though NaN == NaN is false.
      return (Float.floatToIntBits(this.xPosition) == Float.floatToIntBits(that.xPosition()))
          && (Float.floatToIntBits(this.yPosition) == Float.floatToIntBits(that.yPosition()))
          && (Float.floatToIntBits(this.width) == Float.floatToIntBits(that.width()))
          && (Float.floatToIntBits(this.height) == Float.floatToIntBits(that.height()))
          && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and then XOR-ing, using the
    // same float bit patterns as equals; a null photo adds 0.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(xPosition);
    h *= 1000003;
    h ^= Float.floatToIntBits(yPosition);
    h *= 1000003;
    h ^= Float.floatToIntBits(width);
    h *= 1000003;
    h ^= Float.floatToIntBits(height);
    h *= 1000003;
    h ^= (photo == null) ? 0 : photo.hashCode();
    return h;
  }

  static class Builder extends PhotoBookCollagePhotoDefinition.Builder {
    /**
     * Boxed so that null marks a value never set; a primitive default of 0f could not be told
     * apart from a real 0.
     */
    private Float xPosition;
    private Float yPosition;
    private Float width;
    private Float height;
    private Photo photo;
    Builder() {
    }
    @Override
    public PhotoBookCollagePhotoDefinition.Builder xPosition(float xPosition) {
      this.xPosition = xPosition;
      return this;
    }
    @Override
    public PhotoBookCollagePhotoDefinition.Builder yPosition(float yPosition) {
      this.yPosition = yPosition;
      return this;
    }
    @Override
    public PhotoBookCollagePhotoDefinition.Builder width(float width) {
      this.width = width;
      return this;
    }
    @Override
    public PhotoBookCollagePhotoDefinition.Builder height(float height) {
      this.height = height;
      return this;
    }
    @Override
    public PhotoBookCollagePhotoDefinition.Builder photo(@Nullable Photo photo) {
      // No null check, because photo is optional and may be left unset or cleared.
      this.photo = photo;
      return this;
    }
    @Override
    public PhotoBookCollagePhotoDefinition build() {
      // photo is not checked here, so a definition may be built without one. Example: setting only
      // xPosition and width fails with "Missing required properties: yPosition height".
      if (this.xPosition == null
          || this.yPosition == null
          || this.width == null
          || this.height == null) {
        StringBuilder missing = new StringBuilder();
        if (this.xPosition == null) {
          missing.append(" xPosition");
        }
        if (this.yPosition == null) {
          missing.append(" yPosition");
        }
        if (this.width == null) {
          missing.append(" width");
        }
        if (this.height == null) {
          missing.append(" height");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed Float is unboxed into a float constructor parameter, and the null check above
      // prevents an unboxing NullPointerException.
      return new AutoValue_PhotoBookCollagePhotoDefinition(
          this.xPosition,
          this.yPosition,
          this.width,
          this.height,
          this.photo);
    }
  }

}
