/*
 * Implements Region as an immutable value of two required strings, code and name, with value-based
 * equals, hashCode and toString. Nulls are refused both in the constructor and in each builder
 * setter. build names every property left unset and otherwise returns the final subclass
 * AutoValue_Region.
 */
package com.garlaro.solnovo.domain.model.location;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Region extends Region {

  private final String code;
  private final String name;

  $AutoValue_Region(
      String code,
      String name) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @JsonProperty(value = "code")
  @Override
  public String code() {
    return code;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Region{"
        + "code=" + code + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any Region, so it equals another Region implementation
    // with the same code and name. hashCode uses the same two fields, which keeps the two methods
    // consistent.
    if (o instanceof Region) {
      Region that = (Region) o;
      return (this.code.equals(that.code()))
          && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes with the multiplier 1000003, letting int overflow wrap: h = ((1 * 1000003
    // ^ code.hashCode()) * 1000003) ^ name.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  static class Builder extends Region.Builder {
    private String code;
    private String name;
    Builder() {
    }
    @Override
    public Region.Builder code(String val) {
      if (val == null) {
        throw new NullPointerException("Null code");
      }
      this.code = val;
      return this;
    }
    @Override
    public Region.Builder name(String val) {
      if (val == null) {
        throw new NullPointerException("Null name");
      }
      this.name = val;
      return this;
    }
    @Override
    public Region build() {
      // Reports all missing properties at once. With neither set, the message is "Missing required
      // properties: code name".
      if (this.code == null
          || this.name == null) {
        StringBuilder missing = new StringBuilder();
        if (this.code == null) {
          missing.append(" code");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Region(
          this.code,
          this.name);
    }
  }

}
