/*
 * Immutable holder of one version string under the JSON key version. The Builder requires the
 * string, rejecting null in the setter and in build().
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_VersionResponse extends VersionResponse {

  private final String version;

  private AutoValue_VersionResponse(
      String version) {
    this.version = version;
  }

  @JsonProperty(value = "version")
  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "VersionResponse{"
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionResponse) {
      VersionResponse that = (VersionResponse) o;
      // version is compared without a null check, relying on the Builder having required it.
      return this.version.equals(that.version());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the string's hash. For version "1.0", whose String hash is 48563,
    // the result is 1048560.
    h ^= this.version.hashCode();
    return h;
  }

  static final class Builder extends VersionResponse.Builder {
    private String version;
    Builder() {
    }
    /**
     * Null is refused here, so build() fails only when this setter was never called.
     */
    @Override
    public VersionResponse.Builder version(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    @Override
    public VersionResponse build() {
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VersionResponse(
          this.version);
    }
  }

}
