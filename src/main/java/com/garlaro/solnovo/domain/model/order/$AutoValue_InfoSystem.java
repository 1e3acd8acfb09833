/*
 * Holds an immutable record of three required strings, version, platform and device, which Jackson
 * maps to keys of the same names. The constructor and the Builder setters both throw
 * NullPointerException on null, so once built every field is non-null and the value methods
 * dereference them directly. build reports every unset field in one IllegalStateException before
 * it creates an AutoValue_InfoSystem.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_InfoSystem extends InfoSystem {

  private final String version;
  private final String platform;
  private final String device;

  $AutoValue_InfoSystem(
      String version,
      String platform,
      String device) {
    // The checks run in parameter order, so when several arguments are null only the first one is
    // named in the exception: version before platform before device.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
  }

  @JsonProperty(value = "version")
  @Override
  public String version() {
    return version;
  }

  @JsonProperty(value = "platform")
  @Override
  public String platform() {
    return platform;
  }

  @JsonProperty(value = "device")
  @Override
  public String device() {
    return device;
  }

  @Override
  public String toString() {
    return "InfoSystem{"
        + "version=" + version + ", "
        + "platform=" + platform + ", "
        + "device=" + device
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any InfoSystem with equal strings counts
    // as equal; an empty string is a valid value and matches only another empty string.
    if (o instanceof InfoSystem) {
      InfoSystem that = (InfoSystem) o;
      return (this.version.equals(that.version()))
           && (this.platform.equals(that.platform()))
           && (this.device.equals(that.device()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: the same three strings placed in different fields give a different
    // hash, because h is multiplied by 1000003 before each XOR and int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= platform.hashCode();
    h *= 1000003;
    h ^= device.hashCode();
    return h;
  }

  static class Builder extends InfoSystem.Builder {
    private String version;
    private String platform;
    private String device;
    Builder() {
    }
    @Override
    public InfoSystem.Builder version(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    @Override
    public InfoSystem.Builder platform(String platform) {
      if (platform == null) {
        throw new NullPointerException("Null platform");
      }
      this.platform = platform;
      return this;
    }
    @Override
    public InfoSystem.Builder device(String device) {
      if (device == null) {
        throw new NullPointerException("Null device");
      }
      this.device = device;
      return this;
    }
    @Override
    public InfoSystem build() {
      // For example, setting only platform makes build throw "Missing required properties: version
      // device".
      if (this.version == null
          || this.platform == null
          || this.device == null) {
        StringBuilder missing = new StringBuilder();
        if (this.version == null) {
          missing.append(" version");
        }
        if (this.platform == null) {
          missing.append(" platform");
        }
        if (this.device == null) {
          missing.append(" device");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InfoSystem(
          this.version,
          this.platform,
          this.device);
    }
  }

}
