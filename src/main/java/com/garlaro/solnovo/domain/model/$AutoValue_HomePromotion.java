/*
 * Immutable promotion value with an int id, required image URLs and action, and an optional
 * StringPair list and string, each exposed to Jackson by name. The constructor and the Builder
 * setters reject null urls or action, while bundle and faKey may be null. equals and hashCode use
 * all five fields and check for null only in the optional two. Builder.build verifies that id,
 * urls and action were all set, and reports every missing one at once, before creating
 * AutoValue_HomePromotion.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_HomePromotion extends HomePromotion {
  private final int id;

  private final PromotionImageUrl urls;

  private final HomePromotionAction action;

  private final ArrayList<StringPair> bundle;

  private final String faKey;

  $AutoValue_HomePromotion(
      int id,
      PromotionImageUrl urls,
      HomePromotionAction action,
      ArrayList<StringPair> bundle,
      String faKey) {
    this.id = id;
    // This check also runs in the constructor, not only in the Builder, so every construction path
    // guarantees non-null values. That lets equals and hashCode dereference urls and action
    // without checks.
    if (urls == null) {
      throw new NullPointerException("Null urls");
    }
    this.urls = urls;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.bundle = bundle;
    this.faKey = faKey;
  }

  @JsonProperty(value = "id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty(value = "urls")
  @Override
  public PromotionImageUrl urls() {
    return urls;
  }

  @JsonProperty(value = "action")
  @Override
  public HomePromotionAction action() {
    return action;
  }

  /**
   * Jackson names this property faBundle rather than bundle.
   */
  @JsonProperty(value = "faBundle")
  @Override
  public ArrayList<StringPair> bundle() {
    return bundle;
  }

  @JsonProperty(value = "faKey")
  @Override
  public String faKey() {
    return faKey;
  }

  @Override
  public String toString() {
    return "HomePromotion{"
        + "id=" + id + ", "
        + "urls=" + urls + ", "
        + "action=" + action + ", "
        + "bundle=" + bundle + ", "
        + "faKey=" + faKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePromotion) {
      HomePromotion that = (HomePromotion) o;
      // Compares against any HomePromotion through its accessors, so the other object's class need
      // not match. urls and action are compared with their own equals.
      return (this.id == that.id())
           && (this.urls.equals(that.urls()))
           && (this.action.equals(that.action()))
           && ((this.bundle == null) ? (that.bundle() == null) : this.bundle.equals(that.bundle()))
           && ((this.faKey == null) ? (that.faKey() == null) : this.faKey.equals(that.faKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR step for each field in declaration order; a null
    // bundle or faKey adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.urls.hashCode();
    h *= 1000003;
    h ^= this.action.hashCode();
    h *= 1000003;
    h ^= (bundle == null) ? 0 : this.bundle.hashCode();
    h *= 1000003;
    h ^= (faKey == null) ? 0 : this.faKey.hashCode();
    return h;
  }

  static class Builder extends HomePromotion.Builder {
    /**
     * A boxed Integer, so an id that was never set stays null and build can report it.
     */
    private Integer id;
    private PromotionImageUrl urls;
    private HomePromotionAction action;
    private ArrayList<StringPair> bundle;
    private String faKey;
    Builder() {
    }
    @Override
    public HomePromotion.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public HomePromotion.Builder urls(PromotionImageUrl urls) {
      if (urls == null) {
        throw new NullPointerException("Null urls");
      }
      this.urls = urls;
      return this;
    }
    @Override
    public HomePromotion.Builder action(HomePromotionAction action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public HomePromotion.Builder bundle(ArrayList<StringPair> bundle) {
      this.bundle = bundle;
      return this;
    }
    @Override
    public HomePromotion.Builder faKey(String faKey) {
      this.faKey = faKey;
      return this;
    }
    @Override
    public HomePromotion build() {
      // Names are listed in field order. For example, a builder given only id fails with "Missing
      // required properties: urls action".
      if (this.id == null
          || this.urls == null
          || this.action == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.urls == null) {
          missing.append(" urls");
        }
        if (this.action == null) {
          missing.append(" action");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HomePromotion(
          this.id,
          this.urls,
          this.action,
          this.bundle,
          this.faKey);
    }
  }

}
