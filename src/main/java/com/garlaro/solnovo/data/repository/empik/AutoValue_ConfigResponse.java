/*
 * Concrete immutable ConfigResponse holding one UploadConfig, mapped from the JSON field "config"
 * rather than from the accessor's name. Instances come only from the nested builder, which rejects
 * null in its setter and reports an unset value in build(), so equals and hashCode can use the
 * field without null checks. equals accepts any ConfigResponse and delegates to
 * UploadConfig.equals, so equality depends on how that class defines it.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.UploadConfig;

final class AutoValue_ConfigResponse extends ConfigResponse {

  private final UploadConfig uploadConfig;

  private AutoValue_ConfigResponse(
      UploadConfig uploadConfig) {
    this.uploadConfig = uploadConfig;
  }

  /**
   * JSON name "config" differs from the accessor name uploadConfig.
   */
  @JsonProperty(value = "config")
  @Override
  public UploadConfig uploadConfig() {
    return uploadConfig;
  }

  @Override
  public String toString() {
    return "ConfigResponse{"
        + "uploadConfig=" + uploadConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigResponse) {
      ConfigResponse that = (ConfigResponse) o;
      return (this.uploadConfig.equals(that.uploadConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the hash of the UploadConfig.
    int h = 1;
    h *= 1000003;
    h ^= this.uploadConfig.hashCode();
    return h;
  }

  static final class Builder extends ConfigResponse.Builder {
    private UploadConfig uploadConfig;
    Builder() {
    }
    @Override
    public ConfigResponse.Builder uploadConfig(UploadConfig uploadConfig) {
      if (uploadConfig == null) {
        throw new NullPointerException("Null uploadConfig");
      }
      this.uploadConfig = uploadConfig;
      return this;
    }
    @Override
    public ConfigResponse build() {
      // An empty string after the check means uploadConfig was set; otherwise build() throws
      // IllegalStateException naming it.
      String missing = "";
      if (this.uploadConfig == null) {
        missing += " uploadConfig";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConfigResponse(
          this.uploadConfig);
    }
  }

}
