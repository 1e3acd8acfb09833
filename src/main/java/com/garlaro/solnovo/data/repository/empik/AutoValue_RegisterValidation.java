/*
 * Immutable wrapper around one required list of strings read under the "email" key, built through
 * a Builder that rejects null and checks the list was set.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_RegisterValidation extends RegisterValidation {

  private final List<String> email;

  private AutoValue_RegisterValidation(
      List<String> email) {
    // Stored by reference, so changes to the caller's list show through email() and hashCode().
    this.email = email;
  }

  @JsonProperty(value = "email")
  @Override
  public List<String> email() {
    return email;
  }

  @Override
  public String toString() {
    return "RegisterValidation{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterValidation) {
      RegisterValidation that = (RegisterValidation) o;
      // List.equals depends on order, so ["a", "b"] and ["b", "a"] are unequal.
      return (this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    return h$;
  }

  static final class Builder extends RegisterValidation.Builder {
    private List<String> email;
    Builder() {
    }
    @Override
    public RegisterValidation.Builder email(List<String> email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public RegisterValidation build() {
      // With email never set, build() throws "Missing required properties: email".
      String missing = "";
      if (email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RegisterValidation(
          this.email);
    }
  }

}
