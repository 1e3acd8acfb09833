/*
 * Immutable value holding a year and a month as strings. It is built either by a subclass
 * constructor or by the nested Builder, which checks each property when it is set and again at
 * build time. Both fields are never null, so equals, hashCode and toString use them without
 * further checks. Equality compares field values, read through accessors, against any
 * CalendarDate.
 */
package com.garlaro.solnovo.domain.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CalendarDate extends CalendarDate {

  private final String year;
  private final String month;

  /**
   * Rejects null for either argument, so no half-built instance can exist.
   */
  $AutoValue_CalendarDate(
      String year,
      String month) {
    if (year == null) {
      throw new NullPointerException("Null year");
    }
    this.year = year;
    if (month == null) {
      throw new NullPointerException("Null month");
    }
    this.month = month;
  }

  @JsonProperty(value = "year")
  @Override
  public String year() {
    return year;
  }

  @JsonProperty(value = "month")
  @Override
  public String month() {
    return month;
  }

  @Override
  public String toString() {
    return "CalendarDate{"
        + "year=" + year + ", "
        + "month=" + month
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Checks instanceof against the abstract type and reads the other side through its accessors,
    // so any CalendarDate subclass with the same year and month compares equal.
    if (o instanceof CalendarDate) {
      CalendarDate that = (CalendarDate) o;
      return (this.year.equals(that.year()))
           && (this.month.equals(that.month()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields by multiplying by 1000003 and xoring, with int overflow wrapping: h = ((1000003
    // ^ year.hashCode()) * 1000003) ^ month.hashCode(), so swapping year and month changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.year.hashCode();
    h *= 1000003;
    h ^= this.month.hashCode();
    return h;
  }

  /**
   * Mutable, single-use staging area; both fields start null, and null means the property has not
   * been set yet.
   */
  static class Builder extends CalendarDate.Builder {
    private String year;
    private String month;

    @Override
    public CalendarDate.Builder year(String year) {
      if (year == null) {
        throw new NullPointerException("Null year");
      }
      this.year = year;
      return this;
    }

    @Override
    public CalendarDate.Builder month(String month) {
      if (month == null) {
        throw new NullPointerException("Null month");
      }
      this.month = month;
      return this;
    }

    @Override
    public CalendarDate build() {
      // Reports every unset property at once; with neither set the message is "Missing required
      // properties: year month".
      if (this.year == null || this.month == null) {
        StringBuilder missing = new StringBuilder();
        if (this.year == null) {
          missing.append(" year");
        }
        if (this.month == null) {
          missing.append(" month");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CalendarDate(
          this.year,
          this.month);
    }
  }

}
