/*
 * Holds the one required password for an account-deletion request body, with equals, hashCode and
 * toString based on that value. The nested Builder rejects a null password and refuses to build
 * until one is set. Its build hands the value to AutoValue_DeleteAccountBody, the concrete
 * subclass that adds parcel support.
 */
package com.garlaro.solnovo.data.repository.user_account;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_DeleteAccountBody extends DeleteAccountBody {

  private final String password;

  $AutoValue_DeleteAccountBody(
                                                   String password) {
    // A null password is rejected here as well as in the builder, because the parcel path calls
    // this constructor directly and would otherwise bypass the builder's check.
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @JsonProperty("password")
  @Override
  public String password() {
    return password;
  }

  @Override
  public String toString() {
    return "DeleteAccountBody{"
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeleteAccountBody, not only this class, and compares through password(), so two
    // implementations with the same password are equal.
    if (o instanceof DeleteAccountBody) {
      DeleteAccountBody that = (DeleteAccountBody) o;
      return (this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With password "a" (hashCode 97), h becomes 1 * 1000003 = 1000003, then 1000003 ^ 97 =
    // 999970.
    h *= 1000003;
    h ^= this.password.hashCode();
    return h;
  }

  static class Builder extends DeleteAccountBody.Builder {
    private String password;
    @Override
    public DeleteAccountBody.Builder password(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }
    @Override
    public DeleteAccountBody build() {
      // Collects the names of all unset properties so the exception lists them together; here
      // password is the only one.
      String missing = "";
      if (this.password == null) {
        missing += " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeleteAccountBody(
          this.password);
    }
  }

}
