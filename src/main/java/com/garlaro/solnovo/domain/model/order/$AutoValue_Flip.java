/*
 * Holds an immutable pair of optional Boolean flags, horizontal and vertical, which Jackson
 * serializes under those names. Nothing is required: the constructor and the Builder accept null,
 * and build never throws.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Flip extends Flip {

  private final Boolean horizontal;
  private final Boolean vertical;

  $AutoValue_Flip(
      Boolean horizontal,
      Boolean vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  @JsonProperty(value = "horizontal")
  @Override
  public Boolean horizontal() {
    return horizontal;
  }

  @JsonProperty(value = "vertical")
  @Override
  public Boolean vertical() {
    return vertical;
  }

  @Override
  public String toString() {
    return "Flip{"
        + "horizontal=" + horizontal + ", "
        + "vertical=" + vertical
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Flip) {
      Flip that = (Flip) o;
      // Null counts as a third state of its own, so a flip with horizontal null differs from one
      // with horizontal false.
      return (this.horizontal == null ? that.horizontal() == null : this.horizontal.equals(that.horizontal()))
           && (this.vertical == null ? that.vertical() == null : this.vertical.equals(that.vertical()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0; with both fields null the result is 1000003 squared wrapped to
    // int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (horizontal == null) ? 0 : horizontal.hashCode();
    h *= 1000003;
    h ^= (vertical == null) ? 0 : vertical.hashCode();
    return h;
  }

  static class Builder extends Flip.Builder {
    private Boolean horizontal;
    private Boolean vertical;
    Builder() {
    }
    @Override
    public Flip.Builder horizontal(Boolean horizontal) {
      this.horizontal = horizontal;
      return this;
    }
    @Override
    public Flip.Builder vertical(Boolean vertical) {
      this.vertical = vertical;
      return this;
    }
    @Override
    public Flip build() {
      // Flags that were never set pass through as null.
      return new AutoValue_Flip(
          this.horizontal,
          this.vertical);
    }
  }

}
