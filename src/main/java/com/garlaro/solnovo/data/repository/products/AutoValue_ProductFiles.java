/*
 * Immutable pair of optional strings exposed under the JSON keys image and image_mask. Its Builder
 * performs no checks, so build() succeeds even when nothing was set.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ProductFiles extends ProductFiles {

  private final String image;
  private final String imageMask;

  private AutoValue_ProductFiles(
      String image,
      String imageMask) {
    this.image = image;
    this.imageMask = imageMask;
  }

  @JsonProperty(value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * Jackson uses the key image_mask for this accessor.
   */
  @JsonProperty(value = "image_mask")
  @Override
  public String imageMask() {
    return imageMask;
  }

  @Override
  public String toString() {
    return "ProductFiles{"
        + "image=" + image + ", "
        + "imageMask=" + imageMask
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductFiles) {
      ProductFiles that = (ProductFiles) o;
      // Each field matches when both sides are null or equal, so two instances with no files are
      // equal.
      return (this.image == null ? that.image() == null : this.image.equals(that.image()))
          && (this.imageMask == null ? that.imageMask() == null : this.imageMask.equals(that.imageMask()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0. An instance with both fields null therefore hashes to 1000003 *
    // 1000003 wrapped to an int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (imageMask == null) ? 0 : this.imageMask.hashCode();
    return h;
  }

  static final class Builder extends ProductFiles.Builder {
    private String image;
    private String imageMask;
    Builder() {
    }
    @Override
    public ProductFiles.Builder image(String image) {
      this.image = image;
      return this;
    }
    @Override
    public ProductFiles.Builder imageMask(String imageMask) {
      this.imageMask = imageMask;
      return this;
    }
    @Override
    public ProductFiles build() {
      return new AutoValue_ProductFiles(
          this.image,
          this.imageMask);
    }
  }

}
