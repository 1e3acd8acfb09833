/*
 * Implements DisabledPoint as an immutable value holding one required string id, with equals,
 * hashCode and toString based on that id. It is abstract; build() creates the concrete
 * AutoValue_DisabledPoint, and the builder rejects a null id.
 */
package com.garlaro.solnovo.data.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_DisabledPoint extends DisabledPoint {

  private final String id;

  /**
   * A null id fails here with NullPointerException. Every instance therefore has an id, and the
   * later methods dereference it without checks.
   */
  $AutoValue_DisabledPoint(
      String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "DisabledPoint{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisabledPoint) {
      DisabledPoint that = (DisabledPoint) o;
      return (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For id "a" (hash 97), this gives 1000003 XOR 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    return h;
  }

  static class Builder extends DisabledPoint.Builder {
    private String id;
    Builder() {
    }
    @Override
    public DisabledPoint.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Because id(null) already throws, the only missing case is a builder whose id was never set.
     * That case ends in IllegalStateException "Missing required properties: id".
     */
    @Override
    public DisabledPoint build() {
      if (this.id == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisabledPoint(
          this.id);
    }
  }

}
