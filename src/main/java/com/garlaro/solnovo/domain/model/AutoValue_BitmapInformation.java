/*
 * Immutable description of a bitmap's width, height, rotation and horizontal flip, with value
 * equality, hashing and toString. The constructor is private, so instances come from the nested
 * Builder. Its setters store each value in a boxed field, and build checks that all four were set
 * before it constructs anything.
 */
package com.garlaro.solnovo.domain.model;

final class AutoValue_BitmapInformation extends BitmapInformation {

  private final int width;
  private final int height;
  private final int rotation;
  private final boolean flipHorizontal;

  private AutoValue_BitmapInformation(
      int width,
      int height,
      int rotation,
      boolean flipHorizontal) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.flipHorizontal = flipHorizontal;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public int rotation() {
    return rotation;
  }

  @Override
  public boolean flipHorizontal() {
    return flipHorizontal;
  }

  @Override
  public String toString() {
    return "BitmapInformation{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "rotation=" + rotation + ", "
        + "flipHorizontal=" + flipHorizontal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapInformation) {
      BitmapInformation that = (BitmapInformation) o;
      // Compares the primitive values directly, and accepts any BitmapInformation by reading its
      // accessors.
      return this.width == that.width()
           && this.height == that.height()
           && this.rotation == that.rotation()
           && this.flipHorizontal == that.flipHorizontal();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain over the four values. The ints are XORed in
    // unchanged, and the flag adds 1231 for true or 1237 for false, the same values
    // Boolean.hashCode uses. For example, a width, height and rotation of 0 with no flip gives
    // 1000003 to the fourth power, wrapped to an int, XOR 1237.
    int h = 1;
    h *= 1000003;
    h ^= this.width;
    h *= 1000003;
    h ^= this.height;
    h *= 1000003;
    h ^= this.rotation;
    h *= 1000003;
    h ^= this.flipHorizontal ? 1231 : 1237;
    return h;
  }

  static final class Builder extends BitmapInformation.Builder {
    /**
     * Boxed fields let build tell an unset value (null) apart from a set zero or false, so a width
     * of 0 counts as set.
     */
    private Integer width;
    private Integer height;
    private Integer rotation;
    private Boolean flipHorizontal;
    Builder() {
    }
    @Override
    public BitmapInformation.Builder width(int width) {
      this.width = width;
      return this;
    }
    @Override
    public BitmapInformation.Builder height(int height) {
      this.height = height;
      return this;
    }
    @Override
    public BitmapInformation.Builder rotation(int rotation) {
      this.rotation = rotation;
      return this;
    }
    @Override
    public BitmapInformation.Builder flipHorizontal(boolean flipHorizontal) {
      this.flipHorizontal = flipHorizontal;
      return this;
    }
    @Override
    public BitmapInformation build() {
      // Lists every missing property in declaration order before throwing. If only width was set,
      // the message is "Missing required properties: height rotation flipHorizontal".
      if (this.width == null
          || this.height == null
          || this.rotation == null
          || this.flipHorizontal == null) {
        StringBuilder missing = new StringBuilder();
        if (this.width == null) {
          missing.append(" width");
        }
        if (this.height == null) {
          missing.append(" height");
        }
        if (this.rotation == null) {
          missing.append(" rotation");
        }
        if (this.flipHorizontal == null) {
          missing.append(" flipHorizontal");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BitmapInformation(
          this.width,
          this.height,
          this.rotation,
          this.flipHorizontal);
    }
  }

}
