/*
 * Immutable value holding a rectangle given by x and y start and end coordinates plus an optional
 * photo, with Jackson property names matching the accessor names. The class stores the values
 * passed to its constructor and bases toString, equals and hashCode on all five of them. The
 * nested Builder collects values one setter at a time and hands them to AutoValue_CollageItem in
 * build. Coordinates have no range or ordering check, so an xEnd below xStart is kept as given.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CollageItem extends CollageItem {

  private final int xStart;

  private final int xEnd;

  private final int yStart;

  private final int yEnd;

  private final Photo photo;

  $AutoValue_CollageItem(
      int xStart,
      int xEnd,
      int yStart,
      int yEnd,
      Photo photo) {
    this.xStart = xStart;
    this.xEnd = xEnd;
    this.yStart = yStart;
    this.yEnd = yEnd;
    this.photo = photo;
  }

  @JsonProperty("xStart")
  @Override
  public int xStart() {
    return xStart;
  }

  @JsonProperty("xEnd")
  @Override
  public int xEnd() {
    return xEnd;
  }

  @JsonProperty("yStart")
  @Override
  public int yStart() {
    return yStart;
  }

  @JsonProperty("yEnd")
  @Override
  public int yEnd() {
    return yEnd;
  }

  @JsonProperty("photo")
  @Override
  public Photo photo() {
    return photo;
  }

  @Override
  public String toString() {
    return "CollageItem{"
        + "xStart=" + xStart + ", "
        + "xEnd=" + xEnd + ", "
        + "yStart=" + yStart + ", "
        + "yEnd=" + yEnd + ", "
        + "photo=" + photo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on CollageItem rather than this class lets any CollageItem with equal accessor
    // values compare equal. Only photo may be null, so it alone gets a null-aware comparison.
    if (o instanceof CollageItem) {
      CollageItem that = (CollageItem) o;
      return this.xStart == that.xStart()
          && this.xEnd == that.xEnd()
          && this.yStart == that.yStart()
          && this.yEnd == that.yEnd()
          && (this.photo == null ? that.photo() == null : this.photo.equals(that.photo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing, with int overflow wrapping
    // silently; a null photo contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= xStart;
    h$ *= 1000003;
    h$ ^= xEnd;
    h$ *= 1000003;
    h$ ^= yStart;
    h$ *= 1000003;
    h$ ^= yEnd;
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    return h$;
  }

  static class Builder extends CollageItem.Builder {
    /**
     * Boxed Integer fields let build tell an unset coordinate (null) from one explicitly set to 0.
     */
    private Integer xStart;
    private Integer xEnd;
    private Integer yStart;
    private Integer yEnd;
    private Photo photo;
    Builder() {
    }
    @Override
    public CollageItem.Builder xStart(int xStart) {
      this.xStart = xStart;
      return this;
    }
    @Override
    public CollageItem.Builder xEnd(int xEnd) {
      this.xEnd = xEnd;
      return this;
    }
    @Override
    public CollageItem.Builder yStart(int yStart) {
      this.yStart = yStart;
      return this;
    }
    @Override
    public CollageItem.Builder yEnd(int yEnd) {
      this.yEnd = yEnd;
      return this;
    }
    @Override
    public CollageItem.Builder photo(Photo photo) {
      this.photo = photo;
      return this;
    }
    @Override
    public CollageItem build() {
      // photo is left out of this check, so a CollageItem may be built without one. For example,
      // with only xStart and yEnd set, the message reads "Missing required properties: xEnd
      // yStart".
      if (this.xStart == null
          || this.xEnd == null
          || this.yStart == null
          || this.yEnd == null) {
        StringBuilder missing = new StringBuilder();
        if (this.xStart == null) {
          missing.append(" xStart");
        }
        if (this.xEnd == null) {
          missing.append(" xEnd");
        }
        if (this.yStart == null) {
          missing.append(" yStart");
        }
        if (this.yEnd == null) {
          missing.append(" yEnd");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CollageItem(
          this.xStart,
          this.xEnd,
          this.yStart,
          this.yEnd,
          this.photo);
    }
  }

}
