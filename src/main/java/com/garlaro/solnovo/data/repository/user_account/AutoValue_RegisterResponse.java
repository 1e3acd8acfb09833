/*
 * Holds the immutable registration answer. All four properties are optional, so any of them may be
 * null in a built value. The builder collects values, Jackson fills it through RegisterResponse's
 * @JsonDeserialize, and build() hands them straight to the private constructor without any checks.
 * equals, hashCode and toString treat null as an ordinary value.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.data.repository.empik.RegisterValidation;

import javax.annotation.Nullable;

final class AutoValue_RegisterResponse extends RegisterResponse {

  private final String token;
  private final String email;
  private final String msg;
  private final RegisterValidation validation;

  /**
   * Private, so instances come only from Builder.build().
   */
  private AutoValue_RegisterResponse(
      @Nullable String token,
      @Nullable String email,
      @Nullable String msg,
      @Nullable RegisterValidation validation) {
    this.token = token;
    this.email = email;
    this.msg = msg;
    this.validation = validation;
  }

  @Nullable
  @JsonProperty("token")
  @Override
  public String token() {
    return token;
  }

  @Nullable
  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @JsonProperty("msg")
  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @JsonProperty("validation")
  @Override
  public RegisterValidation validation() {
    return validation;
  }

  @Override
  public String toString() {
    return "RegisterResponse{"
        + "token=" + token + ", "
        + "email=" + email + ", "
        + "msg=" + msg + ", "
        + "validation=" + validation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RegisterResponse and compares through its accessors, so equality does not depend
    // on the concrete class. Two nulls count as equal.
    if (o instanceof RegisterResponse) {
      RegisterResponse that = (RegisterResponse) o;
      return ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
          && ((this.validation == null) ? (that.validation() == null) : this.validation.equals(that.validation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each property in declaration order, it multiplies by 1000003 and then XORs
    // in that property's hash, with null contributing 0, so reordering the steps changes every
    // hash. With all four properties null, the result is 1000003 to the fourth power, wrapped to
    // 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : msg.hashCode();
    h *= 1000003;
    h ^= (validation == null) ? 0 : validation.hashCode();
    return h;
  }

  /**
   * Properties that are never set stay null, and build() accepts that. An untouched builder
   * therefore yields a response with every field null.
   */
  static final class Builder extends RegisterResponse.Builder {
    private String token;
    private String email;
    private String msg;
    private RegisterValidation validation;
    Builder() {
    }
    @Override
    public RegisterResponse.Builder token(String token) {
      this.token = token;
      return this;
    }
    @Override
    public RegisterResponse.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public RegisterResponse.Builder msg(String msg) {
      this.msg = msg;
      return this;
    }
    @Override
    public RegisterResponse.Builder validation(RegisterValidation validation) {
      this.validation = validation;
      return this;
    }
    @Override
    public RegisterResponse build() {
      return new AutoValue_RegisterResponse(
          this.token,
          this.email,
          this.msg,
          this.validation);
    }
  }

}
