/*
 * Concrete login response holding a token, a message, a user and an analytics user id, with
 * equality, hashing and string form over all four. Its Builder is the deserialization target named
 * on LoginResponse. JSON keys token, msg, user and gtm_uid flow through the builder setters into
 * build, which produces the immutable instance. Only analyticsUserId is required: its setter
 * rejects null and build refuses to finish while it is unset. The other three fields may stay
 * null.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.User;

import javax.annotation.Nonnull;

final class AutoValue_LoginResponse extends LoginResponse {

  private final String token;
  private final String msg;
  private final User user;
  private final String analyticsUserId;

  /**
   * Private, so instances come only from the Builder, which has already made sure the analytics id
   * is not null.
   */
  private AutoValue_LoginResponse(String token, String msg, User user, String analyticsUserId) {
    this.token = token;
    this.msg = msg;
    this.user = user;
    this.analyticsUserId = analyticsUserId;
  }

  @JsonProperty("token")
  @Override
  public String token() {
    return token;
  }

  @JsonProperty("msg")
  @Override
  public String msg() {
    return msg;
  }

  @JsonProperty("user")
  @Override
  public User user() {
    return user;
  }

  @JsonProperty("gtm_uid")
  @Nonnull
  @Override
  public String analyticsUserId() {
    return analyticsUserId;
  }

  @Override
  public String toString() {
    return "LoginResponse{"
        + "token=" + token + ", "
        + "msg=" + msg + ", "
        + "user=" + user + ", "
        + "analyticsUserId=" + analyticsUserId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginResponse) {
      LoginResponse that = (LoginResponse) o;
      // token, msg and user are compared null-safely. analyticsUserId is dereferenced directly
      // because build guarantees it is never null.
      return (this.token == null ? that.token() == null : this.token.equals(that.token()))
          && (this.msg == null ? that.msg() == null : this.msg.equals(that.msg()))
          && (this.user == null ? that.user() == null : this.user.equals(that.user()))
          && (this.analyticsUserId.equals(that.analyticsUserId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = (h * 1000003) ^ fieldHash, in declaration order, and null
    // fields contribute 0.
    int h = 1;
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    h ^= this.analyticsUserId.hashCode();
    return h;
  }

  static final class Builder extends LoginResponse.Builder {
    private String token;
    private String msg;
    private User user;
    private String analyticsUserId;
    @Override
    public LoginResponse.Builder token(String token) {

      this.token = token;
      return this;
    }
    @Override
    public LoginResponse.Builder msg(String msg) {

      this.msg = msg;
      return this;
    }
    @Override
    public LoginResponse.Builder user(User user) {

      this.user = user;
      return this;
    }
    @Override
    public LoginResponse.Builder analyticsUserId(String analyticsUserId) {
      // An explicit null, including a JSON null for gtm_uid, fails here with NullPointerException
      // rather than later in build.
      if (analyticsUserId == null) {
        throw new NullPointerException("Null analyticsUserId");
      }
      this.analyticsUserId = analyticsUserId;
      return this;
    }
    @Override
    public LoginResponse build() {
      String missing = "";
      // JSON with no gtm_uid key leaves this field unset, so build fails instead of producing an
      // instance without an analytics id.
      if (this.analyticsUserId == null) {
        missing += " analyticsUserId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginResponse(
          this.token,
          this.msg,
          this.user,
          this.analyticsUserId);
    }
  }

}
