/*
 * Holds a rotation as an immutable pair of a degree count and a direction string, both required
 * and never null once built. The nested Builder collects the two values, and its build reports
 * whichever are missing before creating an AutoValue_Rotation. equals and hashCode compare both
 * fields.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Rotation extends Rotation {

  private final Integer degrees;

  private final String direction;

  $AutoValue_Rotation(
      Integer degrees,
      String direction) {
    // Both fields are checked here, so equals and hashCode use them without null tests.
    if (degrees == null) {
      throw new NullPointerException("Null degrees");
    }
    this.degrees = degrees;
    if (direction == null) {
      throw new NullPointerException("Null direction");
    }
    this.direction = direction;
  }

  @JsonProperty("degrees")
  @Override
  public Integer degrees() {
    return degrees;
  }

  @JsonProperty("direction")
  @Override
  public String direction() {
    return direction;
  }

  @Override
  public String toString() {
    return "Rotation{"
        + "degrees=" + degrees + ", "
        + "direction=" + direction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rotation) {
      Rotation that = (Rotation) o;
      // Any Rotation is compared by value. direction uses String.equals, which is case-sensitive,
      // so "Left" and "left" make two rotations unequal.
      return (this.degrees.equals(that.degrees()))
           && (this.direction.equals(that.direction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= degrees.hashCode();
    h *= 1000003;
    h ^= direction.hashCode();
    return h;
  }

  static class Builder extends Rotation.Builder {
    private Integer degrees;
    private String direction;
    Builder() {
    }
    @Override
    public Rotation.Builder degrees(Integer degrees) {
      if (degrees == null) {
        throw new NullPointerException("Null degrees");
      }
      this.degrees = degrees;
      return this;
    }
    @Override
    public Rotation.Builder direction(String direction) {
      if (direction == null) {
        throw new NullPointerException("Null direction");
      }
      this.direction = direction;
      return this;
    }
    @Override
    public Rotation build() {
      // With neither value set, the message reads "Missing required properties: degrees
      // direction".
      if (this.degrees == null ||
          this.direction == null) {
        StringBuilder missing = new StringBuilder();
        if (this.degrees == null) {
          missing.append(" degrees");
        }
        if (this.direction == null) {
          missing.append(" direction");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Rotation(
          this.degrees,
          this.direction);
    }
  }

}
