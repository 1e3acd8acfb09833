/*
 * Immutable set of four required strings: token, union id, name and authorization code. Jackson
 * sees them as token, union_id, name and authorization_code. The constructor throws
 * NullPointerException on the first null argument in parameter order, and each Builder setter
 * rejects null when it is called, so every instance has all four fields. Builder.build checks that
 * every setter was called, and names all missing fields together, before passing the values to
 * AutoValue_HuaweiAccountData.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_HuaweiAccountData extends HuaweiAccountData {
  private final String token;

  private final String unionId;

  private final String name;

  private final String authorizationCode;

  $AutoValue_HuaweiAccountData(
      String token,
      String unionId,
      String name,
      String authorizationCode) {
    // Checks run in parameter order. If token and name are both null, the message is only "Null
    // token".
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (unionId == null) {
      throw new NullPointerException("Null unionId");
    }
    this.unionId = unionId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (authorizationCode == null) {
      throw new NullPointerException("Null authorizationCode");
    }
    this.authorizationCode = authorizationCode;
  }

  @JsonProperty(value = "token")
  @Override
  public String token() {
    return token;
  }

  /**
   * JSON names use snake_case: union_id here and authorization_code below.
   */
  @JsonProperty(value = "union_id")
  @Override
  public String unionId() {
    return unionId;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "authorization_code")
  @Override
  public String authorizationCode() {
    return authorizationCode;
  }

  /**
   * Prints every field value exactly as stored, including token and authorizationCode.
   */
  @Override
  public String toString() {
    return "HuaweiAccountData{"
        + "token=" + token + ", "
        + "unionId=" + unionId + ", "
        + "name=" + name + ", "
        + "authorizationCode=" + authorizationCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HuaweiAccountData) {
      HuaweiAccountData that = (HuaweiAccountData) o;
      // All four fields are non-null by construction, so plain equals calls need no null guards.
      // Any HuaweiAccountData implementation can match.
      return (this.token.equals(that.token()))
           && (this.unionId.equals(that.unionId()))
           && (this.name.equals(that.name()))
           && (this.authorizationCode.equals(that.authorizationCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, in declaration order, with int overflow
    // wrapping. Swapping two field values therefore generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.token.hashCode();
    h *= 1000003;
    h ^= this.unionId.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.authorizationCode.hashCode();
    return h;
  }

  static class Builder extends HuaweiAccountData.Builder {
    private String token;
    private String unionId;
    private String name;
    private String authorizationCode;
    Builder() {
    }
    @Override
    public HuaweiAccountData.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public HuaweiAccountData.Builder unionId(String unionId) {
      if (unionId == null) {
        throw new NullPointerException("Null unionId");
      }
      this.unionId = unionId;
      return this;
    }
    @Override
    public HuaweiAccountData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public HuaweiAccountData.Builder authorizationCode(String authorizationCode) {
      if (authorizationCode == null) {
        throw new NullPointerException("Null authorizationCode");
      }
      this.authorizationCode = authorizationCode;
      return this;
    }
    @Override
    public HuaweiAccountData build() {
      // A field is null here only when its setter was never called. For example, setting just
      // token and name yields "Missing required properties: unionId authorizationCode".
      if (this.token == null
          || this.unionId == null
          || this.name == null
          || this.authorizationCode == null) {
        StringBuilder missing = new StringBuilder();
        if (this.token == null) {
          missing.append(" token");
        }
        if (this.unionId == null) {
          missing.append(" unionId");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.authorizationCode == null) {
          missing.append(" authorizationCode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HuaweiAccountData(
          this.token,
          this.unionId,
          this.name,
          this.authorizationCode);
    }
  }

}
