/*
 * Holds one agreement as an immutable triple: a required type string, a required Boolean value and
 * an optional context string, each mapped by Jackson to a JSON key of the same name. The nested
 * Builder gathers the values, and build refuses to go on without type and value. Equality and
 * hashing treat a null context as a value of its own.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Agreement extends Agreement {

  private final String type;
  private final Boolean value;
  private final String context;

  $AutoValue_Agreement(
      String type,
      Boolean value,
      String context) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    // context is the only field allowed to be null, so it is stored without a check.
    this.context = context;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("value")
  @Override
  public Boolean value() {
    return value;
  }

  @JsonProperty("context")
  @Override
  public String context() {
    return context;
  }

  @Override
  public String toString() {
    return "Agreement{"
        + "type=" + type + ", "
        + "value=" + value + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Agreement) {
      Agreement that = (Agreement) o;
      // Two agreements whose contexts are both null match on that field; if only one is null, they
      // differ.
      return (this.type.equals(that.type()))
           && (this.value.equals(that.value()))
           && ((this.context == null) ? (that.context() == null) : this.context.equals(that.context()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    // A null context adds 0, which keeps hashCode consistent with the null handling in equals.
    h ^= (context == null) ? 0 : this.context.hashCode();
    return h;
  }

  static class Builder extends Agreement.Builder {
    private String type;
    private Boolean value;
    private String context;
    @Override
    public Agreement.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Agreement.Builder value(Boolean value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    /**
     * Unlike type and value, null is accepted here and clears any context set earlier.
     */
    @Override
    public Agreement.Builder context(String context) {
      this.context = context;
      return this;
    }
    @Override
    public Agreement build() {
      // Only type and value are checked; for example, a builder given just a type fails with
      // "Missing required properties: value".
      if (this.type == null
          || this.value == null) {
        StringBuilder missing = new StringBuilder();
        if (this.type == null) {
          missing.append(" type");
        }
        if (this.value == null) {
          missing.append(" value");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Agreement(
          this.type,
          this.value,
          this.context);
    }
  }

}
