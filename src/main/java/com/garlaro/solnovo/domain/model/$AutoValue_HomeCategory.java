/*
 * Immutable value with a required int id and five optional fields: three strings, a StringPair
 * list and one more string. Jackson names the list faBundle. The constructor accepts null for
 * everything except the primitive id, and equals and hashCode treat null as a value in its own
 * right. The nested Builder takes fields in any order, and build refuses only when id was never
 * set; otherwise it passes all six values to AutoValue_HomeCategory.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_HomeCategory extends HomeCategory {
  private final int id;

  private final String prefix;

  private final String text;

  private final String crossText;

  /**
   * The list reference is stored and returned as given. A caller that later changes that list also
   * changes this object's equals, hashCode and toString results.
   */
  private final ArrayList<StringPair> bundle;

  private final String faKey;

  $AutoValue_HomeCategory(
      int id,
      String prefix,
      String text,
      String crossText,
      ArrayList<StringPair> bundle,
      String faKey) {
    this.id = id;
    this.prefix = prefix;
    this.text = text;
    this.crossText = crossText;
    this.bundle = bundle;
    this.faKey = faKey;
  }

  @JsonProperty(value = "id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty(value = "prefix")
  @Override
  public String prefix() {
    return prefix;
  }

  @JsonProperty(value = "text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty(value = "crossText")
  @Override
  public String crossText() {
    return crossText;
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
    return "HomeCategory{"
        + "id=" + id + ", "
        + "prefix=" + prefix + ", "
        + "text=" + text + ", "
        + "crossText=" + crossText + ", "
        + "bundle=" + bundle + ", "
        + "faKey=" + faKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeCategory) {
      HomeCategory that = (HomeCategory) o;
      // Each nullable field matches only when both sides are null or both are equal, so a null
      // bundle and an empty list are not equal.
      return (this.id == that.id())
           && ((this.prefix == null) ? (that.prefix() == null) : this.prefix.equals(that.prefix()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.crossText == null) ? (that.crossText() == null) : this.crossText.equals(that.crossText()))
           && ((this.bundle == null) ? (that.bundle() == null) : this.bundle.equals(that.bundle()))
           && ((this.faKey == null) ? (that.faKey() == null) : this.faKey.equals(that.faKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The primitive id is XORed in directly instead of through a hash method. For example, id 5
    // turns 1000003 into 1000006 before the next multiply.
    h ^= this.id;
    h *= 1000003;
    // A null field adds 0, which keeps the hash defined and consistent with equals, where two
    // nulls count as equal.
    h ^= (prefix == null) ? 0 : this.prefix.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (crossText == null) ? 0 : this.crossText.hashCode();
    h *= 1000003;
    h ^= (bundle == null) ? 0 : this.bundle.hashCode();
    h *= 1000003;
    h ^= (faKey == null) ? 0 : this.faKey.hashCode();
    return h;
  }

  static class Builder extends HomeCategory.Builder {
    /**
     * Boxed so that build can tell an unset id (null) from a real 0; the int setter autoboxes its
     * argument.
     */
    private Integer id;
    private String prefix;
    private String text;
    private String crossText;
    private ArrayList<StringPair> bundle;
    private String faKey;
    Builder() {
    }
    @Override
    public HomeCategory.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public HomeCategory.Builder prefix(String prefix) {
      this.prefix = prefix;
      return this;
    }
    @Override
    public HomeCategory.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public HomeCategory.Builder crossText(String crossText) {
      this.crossText = crossText;
      return this;
    }
    @Override
    public HomeCategory.Builder bundle(ArrayList<StringPair> bundle) {
      this.bundle = bundle;
      return this;
    }
    @Override
    public HomeCategory.Builder faKey(String faKey) {
      this.faKey = faKey;
      return this;
    }
    @Override
    public HomeCategory build() {
      // id is the only required property, so the message always names just id.
      if (this.id == null) {
        String missing = " id";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HomeCategory(
          this.id,
          this.prefix,
          this.text,
          this.crossText,
          this.bundle,
          this.faKey);
    }
  }

}
