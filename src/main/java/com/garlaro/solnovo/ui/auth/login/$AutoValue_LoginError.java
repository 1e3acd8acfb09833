/*
 * Immutable value holding one non-null message, with equality and hash code derived only from that
 * message. The builder rejects a null message and refuses to build until one has been set. The
 * accessor carries the Jackson property name "msg".
 */
package com.garlaro.solnovo.ui.auth.login;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_LoginError extends LoginError {

  private final String msg;

  $AutoValue_LoginError(
      String msg) {
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @JsonProperty("msg")
  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "LoginError{"
        + "msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginError) {
      LoginError that = (LoginError) o;
      // Equal to any LoginError with the same message, not only to instances of this class.
      return (this.msg.equals(that.msg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR msg.hashCode(); for example, a message whose hash is 0 gives
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.msg.hashCode();
    return h;
  }

  static class Builder extends LoginError.Builder {
    private String msg;
    @Override
    public LoginError.Builder msg(String msg) {
      if (msg == null) {
        throw new NullPointerException("Null msg");
      }
      this.msg = msg;
      return this;
    }
    @Override
    public LoginError build() {
      // Reached only when msg was never set, so the exception reads "Missing required properties:
      // msg".
      if (this.msg == null) {
        String missing = "";
        if (this.msg == null) {
          missing += " msg";
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginError(
          this.msg);
    }
  }

}
