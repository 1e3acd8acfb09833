/*
 * Carries an int message and an optional List of integers; only message is required, and toAppend
 * may stay null both in the constructor and through the Builder.
 */
package com.garlaro.solnovo.domain.model;

import java.util.List;

abstract class $AutoValue_PhoneValidationErrorMessage extends PhoneValidationErrorMessage {

  private final int message;

  private final List<Integer> toAppend;

  $AutoValue_PhoneValidationErrorMessage(
      int message,
      List<Integer> toAppend) {
    this.message = message;
    this.toAppend = toAppend;
  }

  @Override
  public int message() {
    return message;
  }

  @Override
  public List<Integer> toAppend() {
    return toAppend;
  }

  @Override
  public String toString() {
    return "PhoneValidationErrorMessage{"
        + "message=" + message + ", "
        + "toAppend=" + toAppend
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneValidationErrorMessage) {
      PhoneValidationErrorMessage that = (PhoneValidationErrorMessage) o;
      // A null toAppend matches only another null, so an empty list and null count as different
      // values.
      return (this.message == that.message())
           && ((this.toAppend == null) ? (that.toAppend() == null) : this.toAppend.equals(that.toAppend()));
    }
    return false;
  }

  /**
   * With message 0 and a null toAppend this returns -721379959; an empty list hashes to 1, which
   * turns the last XOR into -721379960.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= message;
    h *= 1000003;
    h ^= (toAppend == null) ? 0 : toAppend.hashCode();
    return h;
  }

  static class Builder extends PhoneValidationErrorMessage.Builder {
    /**
     * Boxed here so null can mean never set; message(0) still counts as set.
     */
    private Integer message;
    private List<Integer> toAppend;
    Builder() {
    }
    @Override
    public PhoneValidationErrorMessage.Builder message(int message) {
      this.message = message;
      return this;
    }
    @Override
    public PhoneValidationErrorMessage.Builder toAppend(List<Integer> toAppend) {
      this.toAppend = toAppend;
      return this;
    }
    @Override
    public PhoneValidationErrorMessage build() {
      // Only message is checked, so build() succeeds without toAppend and passes null through.
      if (this.message == null) {
        StringBuilder missing = new StringBuilder();
        if (this.message == null) {
          missing.append(" message");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PhoneValidationErrorMessage(
          this.message,
          this.toAppend);
    }
  }

}
