/*
 * Holds six required image URL strings keyed by width and exposes them to Jackson under the bare
 * names "320" through "1440". Instances come either from the constructor, which rejects any null
 * at once, or from the nested Builder, whose setters also reject null and whose build call reports
 * every unset value together before constructing AutoValue_PromotionImageUrl. The fields are
 * final, so equals, hashCode and toString all read the same six values in the same fixed order.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_PromotionImageUrl extends PromotionImageUrl {

  private final String s320;

  private final String s480;

  private final String s560;

  private final String s720;

  private final String s1080;

  private final String s1440;

  /**
   * Checks run in parameter order, so if both s320 and s480 are null the exception names only
   * s320.
   */
  $AutoValue_PromotionImageUrl(
      String s320,
      String s480,
      String s560,
      String s720,
      String s1080,
      String s1440) {
    if (s320 == null) {
      throw new NullPointerException("Null s320");
    }
    this.s320 = s320;
    if (s480 == null) {
      throw new NullPointerException("Null s480");
    }
    this.s480 = s480;
    if (s560 == null) {
      throw new NullPointerException("Null s560");
    }
    this.s560 = s560;
    if (s720 == null) {
      throw new NullPointerException("Null s720");
    }
    this.s720 = s720;
    if (s1080 == null) {
      throw new NullPointerException("Null s1080");
    }
    this.s1080 = s1080;
    if (s1440 == null) {
      throw new NullPointerException("Null s1440");
    }
    this.s1440 = s1440;
  }

  /**
   * The JSON property name is the bare width, while the Java accessor keeps the s prefix because
   * an identifier cannot start with a digit.
   */
  @JsonProperty("320")
  @Override
  public String s320() {
    return s320;
  }

  @JsonProperty("480")
  @Override
  public String s480() {
    return s480;
  }

  @JsonProperty("560")
  @Override
  public String s560() {
    return s560;
  }

  @JsonProperty("720")
  @Override
  public String s720() {
    return s720;
  }

  @JsonProperty("1080")
  @Override
  public String s1080() {
    return s1080;
  }

  @JsonProperty("1440")
  @Override
  public String s1440() {
    return s1440;
  }

  @Override
  public String toString() {
    return "PromotionImageUrl{"
        + "s320=" + s320 + ", "
        + "s480=" + s480 + ", "
        + "s560=" + s560 + ", "
        + "s720=" + s720 + ", "
        + "s1080=" + s1080 + ", "
        + "s1440=" + s1440
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PromotionImageUrl is accepted and read through its accessors, so another subclass
    // holding the same six strings compares equal. The && chain stops at the first field that
    // differs.
    if (o instanceof PromotionImageUrl) {
      PromotionImageUrl that = (PromotionImageUrl) o;
      return (this.s320.equals(that.s320()))
           && (this.s480.equals(that.s480()))
           && (this.s560.equals(that.s560()))
           && (this.s720.equals(that.s720()))
           && (this.s1080.equals(that.s1080()))
           && (this.s1440.equals(that.s1440()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in declaration order: multiply by 1000003, then XOR in that field's
    // hash, with int overflow wrapping. For example, after the first multiply h$ is 1000003, and
    // XOR with s320's hash gives the value that is multiplied again before s480 is mixed in. Equal
    // objects hold equal strings, so the result agrees with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= s320.hashCode();
    h$ *= 1000003;
    h$ ^= s480.hashCode();
    h$ *= 1000003;
    h$ ^= s560.hashCode();
    h$ *= 1000003;
    h$ ^= s720.hashCode();
    h$ *= 1000003;
    h$ ^= s1080.hashCode();
    h$ *= 1000003;
    h$ ^= s1440.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs. Setters refuse null, so a value that has been set
   * can be replaced but not cleared.
   */
  static class Builder extends PromotionImageUrl.Builder {
    private String s320;
    private String s480;
    private String s560;
    private String s720;
    private String s1080;
    private String s1440;
    Builder() {
    }
    @Override
    public PromotionImageUrl.Builder s320(String s320) {
      if (s320 == null) {
        throw new NullPointerException("Null s320");
      }
      this.s320 = s320;
      return this;
    }
    @Override
    public PromotionImageUrl.Builder s480(String s480) {
      if (s480 == null) {
        throw new NullPointerException("Null s480");
      }
      this.s480 = s480;
      return this;
    }
    @Override
    public PromotionImageUrl.Builder s560(String s560) {
      if (s560 == null) {
        throw new NullPointerException("Null s560");
      }
      this.s560 = s560;
      return this;
    }
    @Override
    public PromotionImageUrl.Builder s720(String s720) {
      if (s720 == null) {
        throw new NullPointerException("Null s720");
      }
      this.s720 = s720;
      return this;
    }
    @Override
    public PromotionImageUrl.Builder s1080(String s1080) {
      if (s1080 == null) {
        throw new NullPointerException("Null s1080");
      }
      this.s1080 = s1080;
      return this;
    }
    @Override
    public PromotionImageUrl.Builder s1440(String s1440) {
      if (s1440 == null) {
        throw new NullPointerException("Null s1440");
      }
      this.s1440 = s1440;
      return this;
    }
    @Override
    public PromotionImageUrl build() {
      // One combined test guards the normal path, and the missing names are gathered only when it
      // fails.
      if (s320 == null
          || s480 == null
          || s560 == null
          || s720 == null
          || s1080 == null
          || s1440 == null) {
        // Each missing name is appended with a leading space, so with s480 and s1440 unset the
        // message reads "Missing required properties: s480 s1440".
        StringBuilder missing = new StringBuilder();
        if (s320 == null) {
          missing.append(" s320");
        }
        if (s480 == null) {
          missing.append(" s480");
        }
        if (s560 == null) {
          missing.append(" s560");
        }
        if (s720 == null) {
          missing.append(" s720");
        }
        if (s1080 == null) {
          missing.append(" s1080");
        }
        if (s1440 == null) {
          missing.append(" s1440");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromotionImageUrl(
          this.s320,
          this.s480,
          this.s560,
          this.s720,
          this.s1080,
          this.s1440);
    }
  }

}
