/*
 * Concrete UploadConfig holding two required URL strings. It is built only through the nested
 * Builder, which checks that both values are set. Both the builder setters and the constructor
 * reject null. equals, hashCode and toString are derived from the two fields, and the accessors
 * name the JSON keys upload_url and upload_by_copy_url.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_UploadConfig extends UploadConfig {

  private final String uploadUrl;
  private final String uploadByCopyUrl;

  /**
   * The constructor is private, so build() is the only way to create an instance. Both null checks
   * run even though build() has already checked, so a stored field is never null.
   */
  private AutoValue_UploadConfig(
      String uploadUrl,
      String uploadByCopyUrl) {
    if (uploadUrl == null) {
      throw new NullPointerException("Null uploadUrl");
    }
    this.uploadUrl = uploadUrl;
    if (uploadByCopyUrl == null) {
      throw new NullPointerException("Null uploadByCopyUrl");
    }
    this.uploadByCopyUrl = uploadByCopyUrl;
  }

  /**
   * JsonProperty names the key this accessor maps to in JSON.
   */
  @JsonProperty("upload_url")
  @Override
  public String uploadUrl() {
    return uploadUrl;
  }

  @JsonProperty("upload_by_copy_url")
  @Override
  public String uploadByCopyUrl() {
    return uploadByCopyUrl;
  }

  @Override
  public String toString() {
    // For example, this yields "UploadConfig{uploadUrl=a, uploadByCopyUrl=b}" when the fields are
    // "a" and "b".
    return "UploadConfig{"
        + "uploadUrl=" + uploadUrl + ", "
        + "uploadByCopyUrl=" + uploadByCopyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any UploadConfig and compares through its accessors, so it does not depend
    // on the other object's concrete class.
    if (o instanceof UploadConfig) {
      UploadConfig that = (UploadConfig) o;
      return (this.uploadUrl.equals(that.uploadUrl()))
          && (this.uploadByCopyUrl.equals(that.uploadByCopyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, letting int overflow wrap, then XORs in a field hash. The
    // field order therefore matters. If both field hashes were 1, h goes 1000003, then 1000002,
    // then wraps to -722379962, and ends at -722379961.
    int h = 1;
    h *= 1000003;
    h ^= uploadUrl.hashCode();
    h *= 1000003;
    h ^= uploadByCopyUrl.hashCode();
    return h;
  }

  /**
   * Mutable collector for the two fields. Its setters return the builder itself so calls can be
   * chained.
   */
  static final class Builder extends UploadConfig.Builder {
    private String uploadUrl;
    private String uploadByCopyUrl;
    Builder() {
    }
    @Override
    public UploadConfig.Builder uploadUrl(String uploadUrl) {
      if (uploadUrl == null) {
        throw new NullPointerException("Null uploadUrl");
      }
      this.uploadUrl = uploadUrl;
      return this;
    }
    @Override
    public UploadConfig.Builder uploadByCopyUrl(String uploadByCopyUrl) {
      if (uploadByCopyUrl == null) {
        throw new NullPointerException("Null uploadByCopyUrl");
      }
      this.uploadByCopyUrl = uploadByCopyUrl;
      return this;
    }
    @Override
    public UploadConfig build() {
      // A builder missing both fields fails with "Missing required properties: uploadUrl
      // uploadByCopyUrl". Each absent name is appended with a leading space.
      if (this.uploadUrl == null
          || this.uploadByCopyUrl == null) {
        StringBuilder missing = new StringBuilder();
        if (this.uploadUrl == null) {
          missing.append(" uploadUrl");
        }
        if (this.uploadByCopyUrl == null) {
          missing.append(" uploadByCopyUrl");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UploadConfig(
          this.uploadUrl,
          this.uploadByCopyUrl);
    }
  }

}
