/*
 * Holds one immutable profile menu entry with four values: a title id, an action id, an optional
 * image id and a flag for an extra view. The constructor and the Builder both reject null title,
 * action and additionalView, so image is the only value that can be null, and equals and hashCode
 * handle it separately. The accessors carry JSON property names so Jackson maps them to keys, with
 * additionalView written as additional_view.
 */
package com.garlaro.solnovo.ui.profile.main;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ProfileItem extends ProfileItem {

  private final Integer title;

  private final Integer image;

  private final Integer action;

  private final Boolean additionalView;

  /**
   * The null checks run in field order, so when several values are null the exception names the
   * first of title, action and additionalView, while image is stored as given.
   */
  $AutoValue_ProfileItem(
      Integer title,
      Integer image,
      Integer action,
      Boolean additionalView) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.image = image;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (additionalView == null) {
      throw new NullPointerException("Null additionalView");
    }
    this.additionalView = additionalView;
  }

  @JsonProperty("title")
  @Override
  public Integer title() {
    return title;
  }

  @JsonProperty("image")
  @Override
  public Integer image() {
    return image;
  }

  @JsonProperty("action")
  @Override
  public Integer action() {
    return action;
  }

  @JsonProperty("additional_view")
  @Override
  public Boolean additionalView() {
    return additionalView;
  }

  @Override
  public String toString() {
    return "ProfileItem{"
        + "title=" + title + ", "
        + "image=" + image + ", "
        + "action=" + action + ", "
        + "additionalView=" + additionalView
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProfileItem is compared through its accessors, not just this class, so another subclass
    // holding the same four values is equal to this one.
    if (o instanceof ProfileItem) {
      ProfileItem that = (ProfileItem) o;
      return (this.title.equals(that.title()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && (this.action.equals(that.action()))
           && (this.additionalView.equals(that.additionalView()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order by multiplying by 1000003 and then xoring, and a null image adds
    // 0, which keeps the hash consistent with equals. Integer hashes are their values, so with
    // title 5 the first step gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= additionalView.hashCode();
    return h$;
  }

  /**
   * Mutable builder whose setters for required values reject null at once, while build checks
   * again for any required value that was never set.
   */
  static class Builder extends ProfileItem.Builder {
    private Integer title;
    private Integer image;
    private Integer action;
    private Boolean additionalView;
    @Override
    public ProfileItem.Builder title(Integer title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ProfileItem.Builder image(Integer image) {
      this.image = image;
      return this;
    }
    @Override
    public ProfileItem.Builder action(Integer action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public ProfileItem.Builder additionalView(Boolean additionalView) {
      if (additionalView == null) {
        throw new NullPointerException("Null additionalView");
      }
      this.additionalView = additionalView;
      return this;
    }
    @Override
    public ProfileItem build() {
      if (this.title == null
          || this.action == null
          || this.additionalView == null) {
        // Collects the name of every missing required value rather than stopping at the first, so
        // with title and additionalView unset the message reads "Missing required properties:
        // title additionalView".
        StringBuilder missing = new StringBuilder();
        if (this.title == null) {
          missing.append(" title");
        }
        if (this.action == null) {
          missing.append(" action");
        }
        if (this.additionalView == null) {
          missing.append(" additionalView");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileItem(
          this.title,
          this.image,
          this.action,
          this.additionalView);
    }
  }

}
