/*
 * Holds one immutable photo gift entry with four required values and exposes them as JSON
 * properties through Jackson annotations. Instances come only from the nested builder, which
 * rejects null in each setter and refuses to build while any value is unset, so every field of a
 * built object is non-null. Equality and hashing use all four values.
 */
package com.garlaro.solnovo.ui.shop.categories.photogift;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

final class AutoValue_PhotoGiftItem extends PhotoGiftItem {

  private final Integer image;
  private final BigDecimal price;
  private final String title;
  private final Boolean group;

  /**
   * Private, so the builder's build method is the only way to create an instance; values are
   * stored unchecked because build has already verified them.
   */
  private AutoValue_PhotoGiftItem(
      final Integer image,
      final BigDecimal price,
      final String title,
      final Boolean group) {
    this.image = image;
    this.price = price;
    this.title = title;
    this.group = group;
  }

  @JsonProperty("image")
  @Override
  public Integer image() {
    return image;
  }

  @JsonProperty("price")
  @Override
  public BigDecimal price() {
    return price;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("group")
  @Override
  public Boolean group() {
    return group;
  }

  @Override
  public String toString() {
    return "PhotoGiftItem{"
        + "image=" + image + ", "
        + "price=" + price + ", "
        + "title=" + title + ", "
        + "group=" + group
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoGiftItem) {
      PhotoGiftItem that = (PhotoGiftItem) o;
      // Accepts any PhotoGiftItem and reads it through its accessors; price uses
      // BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as different.
      return this.image.equals(that.image())
          && this.price.equals(that.price())
          && this.title.equals(that.title())
          && this.group.equals(that.group());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
    // hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= group.hashCode();
    return h;
  }

  static final class Builder extends PhotoGiftItem.Builder {
    private Integer image;
    private BigDecimal price;
    private String title;
    private Boolean group;
    Builder() {
    }
    @Override
    public PhotoGiftItem.Builder image(final Integer image) {
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }

    @Override
    public PhotoGiftItem.Builder price(final BigDecimal price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }

    @Override
    public PhotoGiftItem.Builder title(final String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public PhotoGiftItem.Builder group(final Boolean group) {
      if (group == null) {
        throw new NullPointerException("Null group");
      }
      this.group = group;
      return this;
    }

    @Override
    public PhotoGiftItem build() {
      // Collects every unset property name before failing, so one exception lists them all; with
      // price and group unset the message ends in " price group".
      String missing = "";
      if (this.image == null) {
        missing += " image";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.group == null) {
        missing += " group";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PhotoGiftItem(
          this.image,
          this.price,
          this.title,
          this.group);
    }

  }

}
