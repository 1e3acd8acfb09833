/*
 * Holds a promo code with its text and an expiry `Date`, all three required and non-null. The
 * constructor and each builder setter reject null at once, and `build()` also lists any property
 * whose setter was never called before creating `AutoValue_PromoCode`. Jackson reads and writes
 * `expire` as a string in the form yyyy-MM-dd HH:mm:ss.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

abstract class $AutoValue_PromoCode extends PromoCode {

  private final String code;

  private final String text;

  private final Date expire;

  $AutoValue_PromoCode(
      String code,
      String text,
      Date expire) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (expire == null) {
      throw new NullPointerException("Null expire");
    }
    // The `Date` is stored by reference, so changing it through another reference alters
    // `expire()`, `equals` and `hashCode` for this object.
    this.expire = expire;
  }

  @JsonProperty("code")
  @Override
  public String code() {
    return code;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * The pattern has no time zone part, so the text is read and written in whatever time zone
   * Jackson is configured to use.
   */
  @JsonFormat(
      shape = JsonFormat.Shape.STRING,
      pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonProperty("expire")
  @Override
  public Date expire() {
    return expire;
  }

  @Override
  public String toString() {
    return "PromoCode{"
        + "code=" + code + ", "
        + "text=" + text + ", "
        + "expire=" + expire
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromoCode) {
      PromoCode that = (PromoCode) o;
      // `Date.equals` compares millisecond instants, so two expiries that print alike under the
      // pattern but differ in milliseconds are unequal.
      return (this.code.equals(that.code()))
          && (this.text.equals(that.text()))
          && (this.expire.equals(that.expire()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.expire.hashCode();
    return h;
  }

  static class Builder extends PromoCode.Builder {
    private String code;
    private String text;
    private Date expire;
    Builder() {
    }
    @Override
    public PromoCode.Builder code(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public PromoCode.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public PromoCode.Builder expire(Date expire) {
      if (expire == null) {
        throw new NullPointerException("Null expire");
      }
      this.expire = expire;
      return this;
    }
    @Override
    public PromoCode build() {
      // Because the setters reject null, a field can be null here only if its setter was never
      // called. For example, skipping `expire()` gives "Missing required properties: expire".
      String missing = "";
      if (code == null) {
        missing += " code";
      }
      if (text == null) {
        missing += " text";
      }
      if (expire == null) {
        missing += " expire";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromoCode(
          this.code,
          this.text,
          this.expire);
    }
  }

}
