/*
 * Holds a named set of mask URLs as an immutable value; both the name and the map are required,
 * and the constructor and builder setters throw NullPointerException on null. JSON names the map
 * "masks" although the Java property is maskUrl. Equality and hashing use both properties, and
 * build reports any property left unset before constructing an AutoValue_CalendarMask.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

abstract class $AutoValue_CalendarMask extends CalendarMask {
  private final String name;
  private final Map<String, String> maskUrl;

  $AutoValue_CalendarMask(
      String name,
      Map<String, String> maskUrl) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (maskUrl == null) {
      throw new NullPointerException("Null maskUrl");
    }
    this.maskUrl = maskUrl;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * Serialized as "masks", not maskUrl, so JSON producers and consumers must use that key.
   */
  @JsonProperty("masks")
  @Override
  public Map<String, String> maskUrl() {
    return maskUrl;
  }

  @Override
  public String toString() {
    return "CalendarMask{"
        + "name=" + name + ", "
        + "maskUrl=" + maskUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CalendarMask) {
      CalendarMask that = (CalendarMask) o;
      // Map equality compares entries regardless of the map implementation, so two masks with the
      // same name and the same key/value pairs are equal.
      return (this.name.equals(that.name()))
           && (this.maskUrl.equals(that.maskUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.maskUrl.hashCode();
    return h;
  }

  static class Builder extends CalendarMask.Builder {
    private String name;
    private Map<String, String> maskUrl;
    Builder() {
    }
    @Override
    public CalendarMask.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public CalendarMask.Builder maskUrl(Map<String, String> maskUrl) {
      if (maskUrl == null) {
        throw new NullPointerException("Null maskUrl");
      }
      this.maskUrl = maskUrl;
      return this;
    }
    @Override
    public CalendarMask build() {
      // With neither property set the message reads "Missing required properties: name maskUrl".
      if (this.name == null
          || this.maskUrl == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.maskUrl == null) {
          missing.append(" maskUrl");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CalendarMask(
          this.name,
          this.maskUrl);
    }
  }

}
