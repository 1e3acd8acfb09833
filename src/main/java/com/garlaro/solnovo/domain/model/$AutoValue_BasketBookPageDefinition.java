/*
 * Pairs a required PageSizes with an optional PhotoBookCollageItem as one immutable value, and
 * Jackson writes each under its own Java name. The nested Builder collects the two values, and
 * build fails if pageSizes was never set. equals and hashCode use both fields, treating a null
 * collage item as a value of its own.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_BasketBookPageDefinition extends BasketBookPageDefinition {

  private final PageSizes pageSizes;
  private final PhotoBookCollageItem photoBookCollageItem;

  $AutoValue_BasketBookPageDefinition(
      PageSizes pageSizes,
      PhotoBookCollageItem photoBookCollageItem) {
    if (pageSizes == null) {
      throw new NullPointerException("Null pageSizes");
    }
    this.pageSizes = pageSizes;
    // The collage item may be null and is stored without a check.
    this.photoBookCollageItem = photoBookCollageItem;
  }

  @JsonProperty("pageSizes")
  @Override
  public PageSizes pageSizes() {
    return pageSizes;
  }

  @JsonProperty("photoBookCollageItem")
  @Override
  public PhotoBookCollageItem photoBookCollageItem() {
    return photoBookCollageItem;
  }

  @Override
  public String toString() {
    return "BasketBookPageDefinition{"
        + "pageSizes=" + pageSizes + ", "
        + "photoBookCollageItem=" + photoBookCollageItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasketBookPageDefinition) {
      BasketBookPageDefinition that = (BasketBookPageDefinition) o;
      // pageSizes can never be null here, so it is compared directly; the collage item needs a
      // null-aware comparison.
      return (this.pageSizes.equals(that.pageSizes()))
           && ((this.photoBookCollageItem == null) ? (that.photoBookCollageItem() == null) : this.photoBookCollageItem.equals(that.photoBookCollageItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.pageSizes.hashCode();
    h *= 1000003;
    // A null collage item adds 0, so hashing agrees with equals.
    h ^= (photoBookCollageItem == null) ? 0 : this.photoBookCollageItem.hashCode();
    return h;
  }

  static class Builder extends BasketBookPageDefinition.Builder {
    private PageSizes pageSizes;
    private PhotoBookCollageItem photoBookCollageItem;
    @Override
    public BasketBookPageDefinition.Builder pageSizes(PageSizes pageSizes) {
      if (pageSizes == null) {
        throw new NullPointerException("Null pageSizes");
      }
      this.pageSizes = pageSizes;
      return this;
    }
    @Override
    public BasketBookPageDefinition.Builder photoBookCollageItem(PhotoBookCollageItem photoBookCollageItem) {
      this.photoBookCollageItem = photoBookCollageItem;
      return this;
    }
    @Override
    public BasketBookPageDefinition build() {
      // Builds the list of missing fields as a plain string and fails when it is not empty; since
      // only pageSizes is required, the message can only end in " pageSizes".
      String missing = "";
      if (this.pageSizes == null) {
        missing += " pageSizes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BasketBookPageDefinition(
          this.pageSizes,
          this.photoBookCollageItem);
    }
  }

}
