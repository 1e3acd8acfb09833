/*
 * Holds an ordered pair of strings where the first is required and the second may be null, exposed
 * under Jackson names. The constructor and the first() setter reject a null first value, and
 * build() throws IllegalStateException if first was never set. second may be left out, and
 * equality and hashing compare both values in order.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

abstract class $AutoValue_StringPair extends StringPair {

  private final String first;
  private final String second;

  $AutoValue_StringPair(
      String first,
      @Nullable String second) {
    if (first == null) {
      throw new NullPointerException("Null first");
    }
    this.first = first;
    // No check here because second is optional.
    this.second = second;
  }

  @JsonProperty("first")
  @Override
  public String first() {
    return first;
  }

  @Nullable
  @JsonProperty("second")
  @Override
  public String second() {
    return second;
  }

  @Override
  public String toString() {
    return "StringPair{"
        + "first=" + first + ", "
        + "second=" + second
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StringPair) {
      StringPair that = (StringPair) o;
      // Order matters: ("a", "b") does not equal ("b", "a").
      return (this.first.equals(that.first()))
          && ((this.second == null) ? (that.second() == null) : this.second.equals(that.second()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= first.hashCode();
    h *= 1000003;
    // A null second adds 0 to the hash.
    h ^= (second == null) ? 0 : second.hashCode();
    return h;
  }

  static class Builder extends StringPair.Builder {
    private String first;
    private String second;
    Builder() {
    }
    @Override
    public StringPair.Builder first(String first) {
      if (first == null) {
        throw new NullPointerException("Null first");
      }
      this.first = first;
      return this;
    }
    @Override
    public StringPair.Builder second(String second) {
      this.second = second;
      return this;
    }
    @Override
    public StringPair build() {
      // Example: a builder given only second fails with "Missing required properties: first".
      if (this.first == null) {
        StringBuilder missing = new StringBuilder();
        if (this.first == null) {
          missing.append(" first");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StringPair(
          this.first,
          this.second);
    }
  }

}
