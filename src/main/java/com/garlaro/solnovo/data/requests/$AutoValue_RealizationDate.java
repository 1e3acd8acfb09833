/*
 * Stores a non-null Integer id and a non-null date string, exposed to Jackson under the keys id
 * and date. The nested Builder collects both values, rejecting null in each setter, and its
 * build() reports any field never set before creating AutoValue_RealizationDate. equals and
 * hashCode use both fields.
 */
package com.garlaro.solnovo.data.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_RealizationDate extends RealizationDate {

  private final Integer id;

  private final String date;

  $AutoValue_RealizationDate(
      Integer id,
      String date) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // The date is kept as the raw string; no parsing or format check happens here.
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("date")
  @Override
  public String date() {
    return date;
  }

  @Override
  public String toString() {
    return "RealizationDate{"
        + "id=" + id + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RealizationDate) {
      RealizationDate that = (RealizationDate) o;
      // Both fields are non-null by construction, so they are compared without null guards.
      return (this.id.equals(that.id()))
           && (this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over id and date, in the order equals uses them.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.date.hashCode();
    return h;
  }

  static class Builder extends RealizationDate.Builder {
    private Integer id;
    private String date;
    @Override
    public RealizationDate.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public RealizationDate.Builder date(String date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public RealizationDate build() {
      // With neither value set the message reads "Missing required properties: id date".
      if (this.id == null
          || this.date == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.date == null) {
          missing.append(" date");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RealizationDate(
          this.id,
          this.date);
    }
  }

}
