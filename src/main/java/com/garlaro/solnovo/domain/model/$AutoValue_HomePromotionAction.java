/*
 * Immutable action description with a required type string, an optional Integer item id and an
 * optional URL string. Jackson maps the accessors to type, item_id and url. The constructor and
 * the Builder reject a null type. build also fails if type was never set; otherwise it forwards
 * the three values to AutoValue_HomePromotionAction.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_HomePromotionAction extends HomePromotionAction {
  private final String type;

  /**
   * Boxed, so null means absent, and equals keeps it distinct from 0.
   */
  private final Integer itemId;

  private final String url;

  $AutoValue_HomePromotionAction(
      String type,
      Integer itemId,
      String url) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.itemId = itemId;
    this.url = url;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  /**
   * The JSON name uses snake_case: item_id.
   */
  @JsonProperty(value = "item_id")
  @Override
  public Integer itemId() {
    return itemId;
  }

  @JsonProperty(value = "url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "HomePromotionAction{"
        + "type=" + type + ", "
        + "itemId=" + itemId + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePromotionAction) {
      HomePromotionAction that = (HomePromotionAction) o;
      // type is never null, so it is compared directly. itemId and url match when both are null or
      // both are equal.
      return (this.type.equals(that.type()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // An absent itemId and itemId 0 both add 0 here, since Integer 0 hashes to 0; equals still
    // tells them apart.
    h ^= (itemId == null) ? 0 : this.itemId.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

  static class Builder extends HomePromotionAction.Builder {
    private String type;
    private Integer itemId;
    private String url;
    Builder() {
    }
    @Override
    public HomePromotionAction.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public HomePromotionAction.Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public HomePromotionAction.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public HomePromotionAction build() {
      // Only type is required, so the message always names just type.
      if (this.type == null) {
        String missing = " type";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HomePromotionAction(
          this.type,
          this.itemId,
          this.url);
    }
  }

}
